// Stand-in for a small task class of an ad SDK (it sits in androidx.activity's package): counts the
// latch down.
package androidx.activity;

import java.util.concurrent.CountDownLatch;

public final class c_2 implements Runnable {

    private final CountDownLatch latch;

    public c_2(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
