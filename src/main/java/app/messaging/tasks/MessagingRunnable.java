/*
 * Deferred messaging work with two branches chosen by mode. Mode 0 calls g() on the messaging
 * instance when its g field reports b(). Any other mode reads a boolean from the app's manifest
 * metadata and, on Android Q or newer, passes it to a TokenRefreshTask run synchronously. That
 * non-zero branch is skipped when the private "com.google.firebase.messaging" preferences already
 * hold proxy_notification_initialized as true.
 */
package app.messaging.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/* Runnable for deferred messaging work (mode 0 = call g() when enabled, other modes = set up notification delegation unless already initialized). */
public final class MessagingRunnable implements Runnable {

    public final FirebaseMessaging messaging;
    /**
     * 0 selects the g() branch; every other value, not just 1, takes the default branch.
     */
    public final int mode;

    public MessagingRunnable(FirebaseMessaging messaging, int mode) {
        this.mode = mode;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FirebaseMessaging messaging = this.messaging;
                if (messaging.g.b()) {
                    messaging.g();
                    return;
                }
                return;
            default:
                Context context = this.messaging.d;
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context for the preferences, but falls back to the
                // passed context when getApplicationContext() returns null.
                if ((applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Stays true unless the manifest metadata explicitly holds the delegation key; a
                // missing package manager, application info, metadata bundle or key leaves it
                // true.
                boolean shouldDeleteToken = true;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // Without GET_META_DATA metaData is null and the manifest key is never read.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                        if (applicationInfo != null) {
                            Bundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                shouldDeleteToken = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // keeps the default value
                }
                // Below Android Q no TokenRefreshTask runs and the flag read above is unused; only
                // an already-completed null task is created.
                if (PlatformVersion.isAtLeastQ()) {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new TokenRefreshTask(context, shouldDeleteToken, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                Tasks.forResult(null);
                return;
        }
    }
}
