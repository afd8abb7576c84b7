package app.messaging.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

import events.TaskListener;
import events.TaskResult;

/* Handles an event by calling g() on the owning FirebaseMessaging when its owner reports b(). */
public final class AutoInitListener implements TaskListener {

    public final FirebaseMessaging.a_2 owner;

    public AutoInitListener(FirebaseMessaging.a_2 autoInitCallback) {
        this.owner = autoInitCallback;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        FirebaseMessaging.a_2 autoInitCallback = this.owner;
        // The event's result is ignored; only the owner's b() decides whether g() is called.
        if (autoInitCallback.b()) {
            FirebaseMessaging firebaseMessaging = autoInitCallback.this$0;
            firebaseMessaging.g();
        }
    }
}
