package running.jogging.runtracker.runforweightloss.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import running.jogging.runtracker.runforweightloss.R;

/** Views of activity_run_tracking_count. */
public final class ActivityRunTrackingCountBinding {
    private final FrameLayout rootView;
    public final TextView timerText;
    public final TextView distanceText;
    public final TextView paceText;
    public final TextView caloriesText;
    public final TextView countdownText;
    public final TextView btnFinish;

    private ActivityRunTrackingCountBinding(FrameLayout rootView) {
        this.rootView = rootView;
        timerText = ActivityCompletedRunBinding.find(rootView, R.id.timerText);
        distanceText = ActivityCompletedRunBinding.find(rootView, R.id.distanceText);
        paceText = ActivityCompletedRunBinding.find(rootView, R.id.paceText);
        caloriesText = ActivityCompletedRunBinding.find(rootView, R.id.caloriesText);
        countdownText = ActivityCompletedRunBinding.find(rootView, R.id.countdownText);
        btnFinish = ActivityCompletedRunBinding.find(rootView, R.id.btnFinish);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRunTrackingCountBinding inflate(LayoutInflater inflater) {
        return new ActivityRunTrackingCountBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_run_tracking_count, null, false));
    }
}
