package running.jogging.runtracker.runforweightloss.databinding;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

// PLACEHOLDER for the start area's splash binding (issue 5): only the views UiActionRunnable kind 7 reads.
public final class ActivitySplashBinding {

    public final TextView tvSplash;
    public final LottieAnimationView gifLoading;
    public final TextView tvLoading;

    public ActivitySplashBinding(TextView tvSplash, LottieAnimationView gifLoading, TextView tvLoading) {
        this.tvSplash = tvSplash;
        this.gifLoading = gifLoading;
        this.tvLoading = tvLoading;
    }
}
