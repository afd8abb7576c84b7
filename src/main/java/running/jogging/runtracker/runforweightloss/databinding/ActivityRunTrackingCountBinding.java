package running.jogging.runtracker.runforweightloss.databinding;

import android.widget.TextView;

// PLACEHOLDER for the runs area's run screen binding (issue 8): only the views DispatchRunnable kind 5 reads.
public final class ActivityRunTrackingCountBinding {

    public final TextView timerText;
    public final TextView distanceText;
    public final TextView paceText;
    public final TextView caloriesText;

    public ActivityRunTrackingCountBinding(TextView timerText, TextView distanceText, TextView paceText, TextView caloriesText) {
        this.timerText = timerText;
        this.distanceText = distanceText;
        this.paceText = paceText;
        this.caloriesText = caloriesText;
    }
}
