/*
 * Bundles nine unrelated deferred actions into one Runnable. Each constructor fixes a kind from 0
 * to 8 and stores two objects. run() switches on that kind, casts target and argument back to the
 * types that constructor took, and performs the matching action. The actions complete a
 * TaskCompletionSource from a call, run a task before a latch step, forward a native ad load
 * failure, attach and script test-suite views, show an app-open ad after hiding loading views,
 * reveal splash views with an animation, or show an interstitial behind a progress dialog.
 */
package app.messaging.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.vapp.admoblibrary.ads.AppOpenManager;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.SplashActivity;

import ads.AdsSource;
import appopen.AppOpenDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import interstitial.AdCallbackWrapper;
import ads.AdProgressHolder;
import interstitial.InterstitialCallback;

/* Runs one of several unrelated deferred actions, selected by {@code kind}. */
public final class UiActionRunnable implements Runnable {

    /**
     * Set only by the constructor used and never changed, so it decides how run() casts target and
     * argument; kind 8 has no case of its own and reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the first constructor argument, the receiver of the action; its runtime type matches
     * the kind set alongside it.
     */
    public final Object target;
    /**
     * Holds the second constructor argument, which is a completion source, latch, error, activity,
     * script, ad, animation or ads callback, depending on kind.
     */
    public final Object argument;

    public UiActionRunnable(FirebaseMessaging messaging, TaskCompletionSource taskCompletionSource) {
        this.kind = 0;
        this.target = messaging;
        this.argument = taskCompletionSource;
    }

    public UiActionRunnable(com.google.firebase.messaging.f_2 messagingExecutor, TaskCompletionSource taskCompletionSource) {
        this.kind = 1;
        this.target = messagingExecutor;
        this.argument = taskCompletionSource;
    }

    public UiActionRunnable(Runnable runnable, CountDownLatch countDownLatch) {
        this.kind = 2;
        this.target = runnable;
        this.argument = countDownLatch;
    }

    public UiActionRunnable(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
        this.kind = 3;
        this.target = levelPlayNativeAd;
        this.argument = ironSourceError;
    }

    public UiActionRunnable(com.ironsource.mediationsdk.testSuite.a_2 suiteView, TestSuiteActivity testSuiteActivity) {
        this.kind = 4;
        this.target = suiteView;
        this.argument = testSuiteActivity;
    }

    public UiActionRunnable(com.ironsource.mediationsdk.testSuite.e.b_2 webView, String script) {
        this.kind = 5;
        this.target = webView;
        this.argument = script;
    }

    public UiActionRunnable(AppOpenDialogHolder appOpenDialogHolder, AppOpenAd appOpenAd) {
        this.kind = 6;
        this.target = appOpenDialogHolder;
        this.argument = appOpenAd;
    }

    public UiActionRunnable(SplashActivity splashActivity, Animation animation) {
        this.kind = 7;
        this.target = splashActivity;
        this.argument = animation;
    }

    public UiActionRunnable(Context context, AdsSource fireADS) {
        this.kind = 8;
        this.target = context;
        this.argument = fireADS;
    }

    @Override
    public final void run() {
        // Declared outside the switch but assigned only in kind 6, where it stays null when the
        // holder has no loading dialog.
        TextView loadingLabel = null;
        switch (kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // An Exception thrown by a() completes the task with that exception instead of
                    // escaping run(), so the task is finished on both paths.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 1:
                com.google.firebase.messaging.f_2 messagingExecutor = (com.google.firebase.messaging.f_2) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
                Objects.requireNonNull(messagingExecutor);
                try {
                    // Same pattern as kind 0, but the result comes from a() on the f_2 instance.
                    taskCompletionSource2.setResult(messagingExecutor.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource2.setException(e);
                    return;
                }
            case 2:
                Runnable task = (Runnable) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                Intrinsics.checkNotNullParameter(task, "$it");
                Intrinsics.checkNotNullParameter(latch, "$latch");
                // The latch step runs only after task returns normally; if task throws, the
                // exception leaves run() and androidx.activity.c_2 is never built or run.
                task.run();
                new androidx.activity.c_2(latch).run();
                return;
            case 3:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) this.target;
                IronSourceError error = (IronSourceError) this.argument;
                Intrinsics.checkNotNullParameter(nativeAd, "this$0");
                LevelPlayNativeAdListener listener = nativeAd.c;
                // With no listener set on the ad, the failure is dropped.
                if (listener != null) {
                    listener.onAdLoadFailed(nativeAd, error);
                    return;
                }
                return;
            case 4:
                com.ironsource.mediationsdk.testSuite.a_2 suiteView = (com.ironsource.mediationsdk.testSuite.a_2) this.target;
                TestSuiteActivity activity = (TestSuiteActivity) this.argument;
                Intrinsics.checkNotNullParameter(suiteView, "this$0");
                RelativeLayout relativeLayout = suiteView.c;
                // Inner view d is attached to c only when c exists; c is then added to the
                // activity's container in every case.
                if (relativeLayout != null) {
                    relativeLayout.addView(suiteView.d);
                }
                activity.getContainer().addView(suiteView.c);
                return;
            case 5:
                com.ironsource.mediationsdk.testSuite.e.b_2 webView = (com.ironsource.mediationsdk.testSuite.e.b_2) this.target;
                String script = (String) this.argument;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                Intrinsics.checkNotNullParameter(script, "$script");
                // Builds a javascript: URL from the script and passes it to loadUrl on c; for
                // example, script "init()" becomes "javascript:init()".
                webView.c.loadUrl("javascript:" + script);
                return;
            case 6:
                AppOpenDialogHolder dialogHolder = (AppOpenDialogHolder) this.target;
                AppOpenAd appOpenAd = (AppOpenAd) this.argument;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                Intrinsics.checkNotNullParameter(appOpenAd, "$this_run");
                // A null AppOpenManager.k() throws here before any flag is checked; after that,
                // nothing is shown when AppOpenManager.p is set or the holder was cancelled.
                Objects.requireNonNull(AppOpenManager.k());
                if (AppOpenManager.p || dialogHolder.isCancelled) {
                    return;
                }
                try {
                    Dialog dialog = dialogHolder.loadingDialog;
                    LottieAnimationView loadingAnimation = dialog == null ? null : (LottieAnimationView) dialog.findViewById(R.id.imageView3);
                    Dialog dialog2 = dialogHolder.loadingDialog;
                    if (dialog2 != null) {
                        loadingLabel = (TextView) dialog2.findViewById(R.id.txtLoading);
                    }
                    // Each loading view is hidden only if it was found, and any exception while
                    // hiding is swallowed, so the ad is still shown below.
                    if (loadingAnimation != null) {
                        loadingAnimation.setVisibility(View.INVISIBLE);
                    }
                    if (loadingLabel != null) {
                        loadingLabel.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // hiding the loading views is best effort
                }
                // The paid-event listener, built from the holder and the ad, is set before show()
                // is called with the holder's activity.
                appOpenAd.setOnPaidEventListener(new com.applovin.exoplayer2.a.j_2(dialogHolder, appOpenAd));
                appOpenAd.show(dialogHolder.activity);
                return;
            case 7:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Animation animation = (Animation) this.argument;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                TextView tvSplash = splashActivity.getBinding().tvSplash;
                Intrinsics.checkNotNullExpressionValue(tvSplash, "tvSplash");
                // Each view is made visible before its animation starts; the same Animation object
                // is started on tvSplash, gifLoading and tvLoading, in that order.
                tvSplash.setVisibility(View.VISIBLE);
                LottieAnimationView gifLoading = splashActivity.getBinding().gifLoading;
                Intrinsics.checkNotNullExpressionValue(gifLoading, "gifLoading");
                gifLoading.setVisibility(View.VISIBLE);
                splashActivity.getBinding().tvSplash.startAnimation(animation);
                splashActivity.getBinding().gifLoading.startAnimation(animation);
                TextView tvLoading = splashActivity.getBinding().tvLoading;
                Intrinsics.checkNotNullExpressionValue(tvLoading, "tvLoading");
                tvLoading.setVisibility(View.VISIBLE);
                splashActivity.getBinding().tvLoading.startAnimation(animation);
                return;
            default:
                Context context = (Context) this.target;
                AdsSource fireADS = (AdsSource) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(fireADS, "$fireADS");
                // AdProgressHolder.progress must be set before this runs; when it is null, the
                // Kotlin lateinit check at the end throws UninitializedPropertyAccessException and
                // nothing else happens.
                ProgressDialog progressDialog = AdProgressHolder.progress;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // The interstitial's show() takes an Activity, so the context is cast here,
                    // outside the try; a context that is not an Activity throws
                    // ClassCastException.
                    Activity activity2 = (Activity) context;
                    final AdCallbackWrapper callback = new AdCallbackWrapper(fireADS);
                    try {
                        final InterstitialAd ad = AdProgressHolder.interstitialAd;
                        // With no interstitial loaded, fireADS.onComplete() is called directly;
                        // otherwise fireADS is only handed to the AdCallbackWrapper inside the
                        // full-screen callback.
                        if (ad != null) {
                            ad.setFullScreenContentCallback(new InterstitialCallback(callback));
                            InterstitialAd ad2 = AdProgressHolder.interstitialAd;
                            Intrinsics.checkNotNull(ad2);
                            ad2.show(activity2);
                            return;
                        }
                        fireADS.onComplete();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
        }
    }
}
