// Stand-in for Firebase Messaging's topic sync task: topic operations wait in h, and g(delay)
// applies them on the main thread after the delay (with no server, applying one records the
// topic as subscribed). g is true while a sync is scheduled or running.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {

    public final Pending h = new Pending();

    public boolean g;

    public final Set<String> topics = new LinkedHashSet<>();

    public void g(long delayMillis) {
        synchronized (this) {
            g = true;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String topic;
            while ((topic = h.poll()) != null) {
                topics.add(topic);
            }
            synchronized (this) {
                g = false;
            }
        }, delayMillis);
    }

    /** Topics waiting to be subscribed. */
    public static final class Pending {

        private final ArrayDeque<String> queue = new ArrayDeque<>();

        public synchronized void add(String topic) {
            queue.add(topic);
        }

        /** The next waiting topic, or null. */
        public synchronized String a() {
            return queue.peek();
        }

        synchronized String poll() {
            return queue.poll();
        }
    }
}
