package running.jogging.runtracker.runforweightloss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import running.jogging.runtracker.runforweightloss.R;

/** Views of activity_completed_run. */
public final class ActivityCompletedRunBinding {
    private final LinearLayout rootView;
    public final ImageView imgClose;
    public final ImageView imageView;
    public final TextView distance;
    public final TextView duration;
    public final TextView kcal;
    public final TextView pace;
    public final TextView btnShare;
    public final View view;
    public final FrameLayout frBanner;

    private ActivityCompletedRunBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imgClose = find(rootView, R.id.imgClose);
        imageView = find(rootView, R.id.imageView);
        distance = find(rootView, R.id.distance);
        duration = find(rootView, R.id.duration);
        kcal = find(rootView, R.id.kcal);
        pace = find(rootView, R.id.pace);
        btnShare = find(rootView, R.id.btnShare);
        view = find(rootView, R.id.view);
        frBanner = find(rootView, R.id.frBanner);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompletedRunBinding inflate(LayoutInflater inflater) {
        return new ActivityCompletedRunBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_completed_run, null, false));
    }

    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
