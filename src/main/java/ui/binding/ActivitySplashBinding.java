/*
 * Inflates activity_splash without a parent and keeps its root and three child views, found by id.
 * Callers set the root as content and update the loading views through the fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import running.jogging.runtracker.runforweightloss.R;

/** The views of activity_splash (SplashActivity). */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView gifLoading;
    public final TextView tvLoading;
    public final TextView tvSplash;

    private ActivitySplashBinding(View root) {
        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException; an
        // id that is not found leaves its field null.
        this.root = (ConstraintLayout) root;
        gifLoading = root.findViewById(R.id.gifLoading);
        tvLoading = root.findViewById(R.id.tvLoading);
        tvSplash = root.findViewById(R.id.tvSplash);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
