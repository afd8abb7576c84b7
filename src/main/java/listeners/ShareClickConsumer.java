/*
 * Each accept call reads the three texts from ViewHistoryRun at that moment, fills them into
 * run_share_text, and starts a chooser over a plain-text ACTION_SEND intent.
 */
package listeners;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.ViewHistoryRun;

/**
 * Hands the shown run's distance, time and calories to the share sheet. ViewHistoryRun throttles
 * the clicks that reach it.
 */
public final class ShareClickConsumer implements Consumer<Unit> {
    public final ViewHistoryRun activity;

    public ShareClickConsumer(ViewHistoryRun activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Unit click) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // run_share_text must take three format arguments, in the order distance, time, calories.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.run_share_text,
                activity.getDistanceText(), activity.getTimeText(), activity.getCaloriesText()));
        // The chooser makes the app picker appear on every share, with run_share_title as its
        // heading.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.run_share_title)));
    }
}
