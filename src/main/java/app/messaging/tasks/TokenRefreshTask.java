/*
 * Runnable meant to run once, with the caller waiting on source.getTask(). It reads and sets the
 * app's notification delegate through NotificationManager and writes a flag to a private
 * preferences file. It then completes the TaskCompletionSource in a finally block, so the waiting
 * task is always released, whether run returns normally or throws.
 */
package app.messaging.tasks;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/*
 * Sets up notification delegation once: when enabled, the app's notifications are delegated to
 * the Play services proxy; when disabled, a delegation to it is removed. The setup is then marked
 * done ("proxy_notification_initialized") and the source completed, also when the setup fails.
 */
public final class TokenRefreshTask implements Runnable {

    /**
     * Compared with equals against the current delegate, so only an exact package match counts.
     */
    static final String PROXY_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final boolean delegationEnabled;
    private final TaskCompletionSource<Void> source;

    public TokenRefreshTask(Context context, boolean delegationEnabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // When enabled, the delegate is set every time, even if it already names this package.
            if (delegationEnabled) {
                manager.setNotificationDelegate(PROXY_PACKAGE);
            } else if (PROXY_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            // The application context is used when available, falling back to the given context
            // when it is null. apply() writes the flag asynchronously.
            Context app = context.getApplicationContext();
            (app == null ? context : app).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    .edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            // If any call above throws, the preference write is skipped and the flag stays unset,
            // but the source is still completed and the exception then propagates. trySetResult
            // does nothing if the source was already completed, unlike setResult, which would
            // throw.
            source.trySetResult(null);
        }
    }
}
