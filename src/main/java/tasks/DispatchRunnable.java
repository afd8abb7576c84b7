/*
 * Runs one of nine actions on a stored target, chosen by a type code that each constructor fixes
 * from the target's class. The actions are UI-ready callbacks, removing a click listener, clearing
 * route-point lists, an eviction loop over an f_2 target, a timer tick that updates run time, pace
 * and calories, a step-time counter saved to shared preferences, and one countdown tick. A checked
 * exception thrown inside run, such as a ParseException from the timer case, leaves unwrapped
 * through throwUnchecked.
 */
package tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ironsource.mediationsdk.testSuite.e.b_2$b;
import com.ironsource.sdk.controller.h_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.steps.StepTrackerFragment;

import prefs.PrefsHelper;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.CompletedRunActivity;
import running.jogging.runtracker.runforweightloss.activity.MainActivity;
import running.jogging.runtracker.runforweightloss.activity.RunTrackingCountActivity;
import running.jogging.runtracker.runforweightloss.activity.ViewHistoryRun;

import we.d_2;

import ye.e_2;
import ye.f_2;

import disposable.ClickHolder;
import clicks.ClickObservable;
import countdown.Countdown;

public final class DispatchRunnable implements Runnable {

    /**
     * run casts this back according to type, so the two fields are set together and only by the
     * constructors.
     */
    public final Object target;

    /**
     * Codes 0 to 8 pick the switch case in run; code 8 is handled by the default branch.
     */
    public final int type;

    public DispatchRunnable(ClickHolder target) {
        this.type = 2;
        this.target = target;
    }

    public DispatchRunnable(b_2$b target) {
        this.type = 1;
        this.target = target;
    }

    public DispatchRunnable(h_2 target) {
        this.type = 0;
        this.target = target;
    }

    public DispatchRunnable(StepTrackerFragment target) {
        this.type = 6;
        this.target = target;
    }

    public DispatchRunnable(CompletedRunActivity target) {
        this.type = 4;
        this.target = target;
    }

    public DispatchRunnable(RunTrackingCountActivity target) {
        this.type = 5;
        this.target = target;
    }

    public DispatchRunnable(ViewHistoryRun target) {
        this.type = 7;
        this.target = target;
    }

    public DispatchRunnable(f_2 target) {
        this.type = 3;
        this.target = target;
    }

    public DispatchRunnable(Countdown target) {
        this.type = 8;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.type) {
                case 0:
                    h_2 uiLifeCycleListener = (h_2) this.target;
                    uiLifeCycleListener.onUIReady();
                    break;
                case 1:
                    // The b_2$b target can be assigned to an h_2 variable, so it is a subtype of
                    // h_2 and this is the same onUIReady call as in case 0.
                    h_2 testSuiteListener = (b_2$b) this.target;
                    testSuiteListener.onUIReady();
                    break;
                case 2:
                    ClickObservable.ViewHolder viewHolder = (ClickObservable.ViewHolder) this.target;
                    viewHolder.view.setOnClickListener(null);
                    break;
                case 3:
                    f_2 pool = (f_2) this.target;
                    // This loop ends only through the return below or an exception, so case 3
                    // never falls into case 4; each pass evicts one entry and rescans, waits, or
                    // returns.
                    while (true) {
                        long now = System.nanoTime();
                        long waitNanos;
                        // Evicts the longest idle entry when it is over the limits, else computes how long to wait.
                        evict:
                        {
                            e_2 longestIdle;
                            synchronized (pool) {
                                long longestIdleNanos = Long.MIN_VALUE;
                                int idleCount = 0;
                                int inUseCount = 0;
                                longestIdle = null;
                                for (e_2 entry : pool.d) {
                                    // Entries with a positive pool.b(entry, now) are only counted;
                                    // all the others compete on how long ago entry.q was, measured
                                    // against one shared now.
                                    if (pool.b(entry, now) > 0) {
                                        inUseCount++;
                                        continue;
                                    }
                                    idleCount++;
                                    long idleNanos = now - entry.q;
                                    if (idleNanos > longestIdleNanos) {
                                        longestIdle = entry;
                                        longestIdleNanos = idleNanos;
                                    }
                                }
                                waitNanos = pool.b_4;
                                // Nothing is evicted while the longest idle span is below pool.b_4
                                // and the idle count does not exceed pool.a. For example, a
                                // pool.b_4 of 300 s and a longest idle span of 120 s leave a wait
                                // of 180 s, when that entry reaches the limit; with no idle
                                // entries but some counted ones the full pool.b_4 is waited.
                                if (longestIdleNanos < waitNanos && idleCount <= pool.a) {
                                    if (idleCount > 0) {
                                        waitNanos -= longestIdleNanos;
                                        break evict;
                                    }
                                    if (inUseCount > 0) {
                                        break evict;
                                    }
                                    // With no entries at all, pool.f is cleared and -1 tells the
                                    // loop to stop.
                                    pool.f = false;
                                    waitNanos = -1L;
                                    break evict;
                                }
                                // Reached when either limit is exceeded; the removal happens under
                                // the pool's monitor, while d_2.e runs after that monitor is
                                // released.
                                pool.d.remove(longestIdle);
                            }
                            d_2.e(longestIdle.e);
                            // Zero skips the wait, so the next pass rescans at once in case
                            // another entry is also over a limit.
                            waitNanos = 0L;
                        }
                        if (waitNanos == -1L) {
                            return;
                        }
                        if (waitNanos > 0L) {
                            // Object.wait takes milliseconds plus a nanosecond part from 0 to
                            // 999999, so the wait is split; for example, 2500000 ns becomes 2 ms
                            // and 500000 ns.
                            long waitMillis = waitNanos / 1000000L;
                            long remainderNanos = waitNanos - (1000000L * waitMillis);
                            synchronized (pool) {
                                try {
                                    // wait needs the monitor held and releases it while sleeping;
                                    // an early wake by notify or interrupt just leads to another
                                    // scan, which recomputes the remaining time.
                                    pool.wait(waitMillis, (int) remainderNanos);
                                } catch (InterruptedException ignored) {
                                }
                            }
                        }
                    }
                case 4:
                    CompletedRunActivity completedRun = (CompletedRunActivity) this.target;
                    // Clears the list returned by getLatLngPoints; nothing else on the activity
                    // changes here, and case 7 does the same for ViewHistoryRun.
                    ArrayList<LatLng> points = completedRun.getLatLngPoints();
                    points.clear();
                    break;
                case 5:
                    RunTrackingCountActivity runActivity = (RunTrackingCountActivity) this.target;
                    // Each run adds one second to the activity's seconds field, and this case
                    // rolls seconds over into minutes and minutes into hours.
                    runActivity.seconds++;
                    // At 60 the values are shown once as they stand, then seconds wrap to 0 and
                    // minutes advance; minutes reaching 60 wrap to 0 and add an hour, so 00:59:59
                    // plus one tick becomes 01:00:00.
                    if (runActivity.seconds == 60) {
                        TextView timerView = runActivity.getBinding().timerText;
                        Locale locale = Locale.ENGLISH;
                        String hoursText = String.format(locale, "%02d", runActivity.hours);
                        String minutesText = String.format(locale, "%02d", runActivity.minutes);
                        String secondsText = String.format(locale, "%02d", runActivity.seconds);
                        timerView.setText(hoursText + ":" + minutesText + ":" + secondsText);
                        int nextMinutes = runActivity.minutes + 1;
                        runActivity.minutes = nextMinutes;
                        runActivity.seconds %= 60;
                        if (nextMinutes == 60) {
                            runActivity.minutes = nextMinutes % 60;
                            runActivity.hours++;
                        }
                        // distanceText must hold text that Double.parseDouble accepts; anything
                        // else throws NumberFormatException, which leaves run through the catch
                        // below.
                        if (Double.parseDouble(runActivity.getBinding().distanceText.getText().toString()) > 0.0d) {
                            String time = runActivity.getBinding().timerText.getText().toString();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                            // Both strings go through the same format, so subtracting the parsed
                            // 00:00:00 cancels the time-zone offset and leaves the timer's elapsed
                            // milliseconds; dividing them by 1000 as a long drops partial seconds
                            // before the division by distance.
                            Date startDate = simpleDateFormat.parse("00:00:00");
                            Date elapsedDate = simpleDateFormat.parse(time);
                            // elapsed seconds per unit of distance
                            double paceSeconds = (elapsedDate.getTime() - startDate.getTime()) / 1000L
                                    / Double.parseDouble(runActivity.getBinding().distanceText.getText().toString());
                            TextView paceView = runActivity.getBinding().paceText;
                            double secondsPerMinute = 60;
                            // This shows whole minutes, then the remaining whole seconds, of
                            // paceSeconds. For example, a timer of 00:30:00 and a distance of 5
                            // give 360 s, shown as "06:00".
                            String paceText = String.format(locale, "%02d:%02d",
                                    (long) (paceSeconds / secondsPerMinute),
                                    (long) (paceSeconds % secondsPerMinute));
                            paceView.setText(paceText);
                        } else {
                            // With a distance of zero or less, the pace shows the _00_00 string
                            // resource instead of dividing by zero.
                            runActivity.getBinding().paceText.setText(runActivity.getString(R.string._00_00));
                        }
                    }
                    // This display runs on every tick and overwrites the text set above when the
                    // minute rolled over, repeating the pace calculation on the updated timer.
                    TextView timerView2 = runActivity.getBinding().timerText;
                    Locale locale2 = Locale.ENGLISH;
                    String hoursText2 = String.format(locale2, "%02d", runActivity.hours);
                    String minutesText2 = String.format(locale2, "%02d", runActivity.minutes);
                    String secondsText2 = String.format(locale2, "%02d", runActivity.seconds);
                    timerView2.setText(hoursText2 + ":" + minutesText2 + ":" + secondsText2);
                    if (Double.parseDouble(runActivity.getBinding().distanceText.getText().toString()) > 0.0d) {
                        String time2 = runActivity.getBinding().timerText.getText().toString();
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
                        Date startDate2 = simpleDateFormat2.parse("00:00:00");
                        Date elapsedDate2 = simpleDateFormat2.parse(time2);
                        double paceSeconds2 = (elapsedDate2.getTime() - startDate2.getTime()) / 1000L
                                / Double.parseDouble(runActivity.getBinding().distanceText.getText().toString());
                        TextView paceView2 = runActivity.getBinding().paceText;
                        double secondsPerMinute2 = 60;
                        String paceText2 = String.format(locale2, "%02d:%02d",
                                (long) (paceSeconds2 / secondsPerMinute2),
                                (long) (paceSeconds2 % secondsPerMinute2));
                        paceView2.setText(paceText2);
                    } else {
                        runActivity.getBinding().paceText.setText(runActivity.getString(R.string._00_00));
                    }
                    // The weight is read from preferences as an int, defaulting to 75 when unset,
                    // and widened to float.
                    float weightKg = PrefsHelper.getPreferences(runActivity).getInt("SELECTED_WEIGHT_NUMBER", 75);
                    String hoursValue = String.format("%02d", runActivity.hours);
                    int parsedHours = Integer.parseInt(hoursValue);
                    String minutesValue = String.format("%02d", runActivity.minutes);
                    int parsedMinutes = Integer.parseInt(minutesValue);
                    String secondsValue = String.format("%02d", runActivity.seconds);
                    int parsedSeconds = Integer.parseInt(secondsValue);
                    // The format-and-parse round trip returns the same non-negative counts, so
                    // this is the run time in seconds; for example, 0 h 30 m 0 s gives 1800.
                    int totalSeconds = (parsedMinutes * 60) + (parsedHours * 3600) + parsedSeconds;
                    // With the default weight of 75, 1800 s gives 1800 * 2 * 3.5 * 75 / 6000 =
                    // 157.5.
                    runActivity.totalCalories = totalSeconds * 2 * 3.5d * weightKg / 6000;
                    Log.e(runActivity.logTag, "totalCalories:==>>Values  " + weightKg + "  " + parsedHours + "  " + parsedMinutes + "  " + parsedSeconds + "  " + totalSeconds + "  " + runActivity.totalCalories);
                    // The pattern prints every integer digit and at most two decimals with English
                    // symbols, so 157.5 shows as "157.5" and 157.456 as "157.46".
                    DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(locale2));
                    runActivity.getBinding().caloriesText.setText(decimalFormat.format(runActivity.totalCalories));
                    break;
                case 6:
                    StepTrackerFragment fragment = (StepTrackerFragment) this.target;
                    // The counter is increased and saved on every tick at any API level; only the
                    // label update below depends on the level.
                    fragment.timeSeconds++;
                    Context appContext = MainActivity.getAppContext();
                    int timeStep = fragment.timeSeconds;
                    // The value goes to preferences named after the package under KEY_TIME_STEP;
                    // apply writes in the background and reports no failure.
                    SharedPreferences.Editor editor = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_MULTI_PROCESS).edit();
                    editor.putInt("KEY_TIME_STEP", timeStep);
                    editor.apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        TextView timeView = fragment.getBinding().labelOne;
                        int elapsedSeconds = fragment.timeSeconds;
                        // Minutes are counted after whole hours are removed, and leftover seconds
                        // are not shown; for example, 3725 s gives "1h 2m".
                        long hoursPart = elapsedSeconds / 3600;
                        long minutesPart = (elapsedSeconds % 3600) / 60;
                        Locale locale3 = Locale.ENGLISH;
                        String timeText = String.format(locale3, "%dh %dm", hoursPart, minutesPart);
                        timeView.setText(timeText);
                    }
                    break;
                case 7:
                    ViewHistoryRun historyRun = (ViewHistoryRun) this.target;
                    ArrayList<LatLng> routePoints = historyRun.getRoutePoints();
                    routePoints.clear();
                    break;
                default:
                    // Only the Countdown constructor sets type 8, and codes 0 to 7 have their own
                    // cases, so this cast matches the stored target.
                    Countdown countdown = (Countdown) this.target;
                    // Each run shows and animates the current count and then lowers it; with count
                    // 3, four runs show 3, 2 and 1 and then hide the view.
                    if (countdown.count > 0) {
                        countdown.countdownView.setText(countdown.count + "");
                        countdown.countdownView.startAnimation(countdown.animation);
                        countdown.count--;
                    } else {
                        countdown.countdownView.setVisibility(View.GONE);
                        // The listener is optional; when it is null, the view is only hidden.
                        Countdown.Listener countdownListener = countdown.listener;
                        if (countdownListener != null) {
                            countdownListener.onFinish(countdown);
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // throwUnchecked always throws, so this throw is never executed; it only lets the
            // compiler treat the path as ending run.
            throw throwUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as RuntimeException at the call
        // site, so the original throwable, checked or not, propagates as it is without run
        // declaring it.
        throw (T) thrown;
    }
}
