// Placeholder for src/main/java/app/messaging/tasks/UiActionRunnable.java (sdk area, issue 9),
// which is still left out of this branch's build: kind 7 as that file writes it. Delete at merge.
package app.messaging.tasks;

import android.view.View;
import android.view.animation.Animation;

import running.jogging.runtracker.runforweightloss.activity.SplashActivity;

public final class UiActionRunnable implements Runnable {
    public final SplashActivity target;
    public final Animation argument;

    public UiActionRunnable(SplashActivity splashActivity, Animation animation) {
        this.target = splashActivity;
        this.argument = animation;
    }

    @Override
    public void run() {
        target.getBinding().tvSplash.setVisibility(View.VISIBLE);
        target.getBinding().gifLoading.setVisibility(View.VISIBLE);
        target.getBinding().tvSplash.startAnimation(argument);
        target.getBinding().gifLoading.startAnimation(argument);
        target.getBinding().tvLoading.setVisibility(View.VISIBLE);
        target.getBinding().tvLoading.startAnimation(argument);
    }
}
