// Stand-in for the events SDK's utility class (short name): K runs a task off the main thread.
package com.facebook.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a0_2 {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "a0_2");
        thread.setDaemon(true);
        return thread;
    });

    private a0_2() {
    }

    public static void K(Runnable task) {
        EXECUTOR.execute(task);
    }
}
