package app.messaging.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import tokens.TokenProvider;

/* Success listener that, when messaging is enabled and the result has something pending, calls g(0L) on it unless its g flag is already set. */
public final class SyncSuccessListener implements TokenProvider.Listener, OnSuccessListener {

    public final FirebaseMessaging messaging;

    /**
     * The kind argument is ignored.
     */
    public SyncSuccessListener(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging messaging = this.messaging;
        com.google.firebase.messaging.j_2 messagingSyncTask = (com.google.firebase.messaging.j_2) result;
        // Both conditions must hold before the flag is read.
        if (messaging.g.b() && messagingSyncTask.h.a() != null) {
            boolean syncing;
            // The flag is read under the sync task's monitor, but g(0L) is called after the lock
            // is released.
            synchronized (messagingSyncTask) {
                syncing = messagingSyncTask.g;
            }
            if (!syncing) {
                messagingSyncTask.g(0L);
            }
        }
    }
}
