package countdown;

import android.view.animation.Animation;
import android.widget.TextView;

// PLACEHOLDER for the runs area's 3-2-1 countdown (issue 8): only what DispatchRunnable kind 8 reads and writes.
public final class Countdown {

    public int count;
    public TextView countdownView;
    public Animation animation;
    public Listener listener;

    public interface Listener {

        void onFinish(Countdown countdown);
    }
}
