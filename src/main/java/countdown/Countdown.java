/*
 * Runs a countdown on the main thread by re-posting a Runnable to a main-looper Handler once a
 * second. Each tick calls the shared DispatchRunnable step. start shows the view and queues the
 * first tick, and cancel removes the pending tick. listener is a public field that must be
 * assigned before the final step if it is to be told.
 */
package countdown;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import tasks.DispatchRunnable;

/**
 * Counts down on countdownView one number a second, then hides it and tells the listener. Each
 * step is a DispatchRunnable of kind 8.
 */
public final class Countdown {

    /**
     * Checked before each step to decide whether another tick follows.
     */
    public int count;
    public final TextView countdownView;
    public final Animation animation;
    public Listener listener;

    /**
     * Bound to the main looper, so every step touches the view on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DispatchRunnable step = new DispatchRunnable(this);
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The step after the last number is the one that finishes, so nothing follows it.
            boolean counting = count > 0;
            // counting is read before step.run(), which may change count. If count is 0 when a
            // tick runs, that step runs once and nothing more is posted.
            step.run();
            if (counting) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public interface Listener {

        void onFinish(Countdown countdown);
    }

    public Countdown(TextView countdownView, int count, Animation animation) {
        this.countdownView = countdownView;
        this.count = count;
        this.animation = animation;
    }

    public void start() {
        countdownView.setVisibility(View.VISIBLE);
        // The first step is posted, not run inline, so it happens on the main thread after start
        // returns.
        handler.post(next);
    }

    public void cancel() {
        // Only the pending tick is removed; the listener is not told and the view stays visible.
        handler.removeCallbacks(next);
    }
}
