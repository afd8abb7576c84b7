/*
 * One listener class serves three buttons of ViewHistoryRun, each built with its own action code.
 * onClick branches on that code and acts on the run the activity currently shows.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import running.jogging.runtracker.runforweightloss.activity.RunInDetailActivity;
import running.jogging.runtracker.runforweightloss.activity.ViewHistoryRun;
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE;

/**
 * ViewHistoryRun's clicks, chosen by action: 0 back, 1 deletes the shown run and closes, 2 opens
 * the run in detail.
 */
public final class ViewHistoryClickListener implements View.OnClickListener {
    public final ViewHistoryRun activity;
    public final int action;

    public ViewHistoryClickListener(ViewHistoryRun activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The database allows main-thread queries; the row is matched by its id.
                APP_DATABASE.getInstance(activity).historyDao().deleteRecords(activity.getHistoryDataTable());
                // Closing right after the delete keeps the removed run off the screen.
                // ReportsActivity reloads its list on resume, so the run is gone there too.
                activity.finish();
                break;
            default:
                // Every action other than 0 and 1 lands here, and the run is passed on as the
                // "history" extra.
                activity.startActivity(new Intent(activity, RunInDetailActivity.class)
                        .putExtra("history", activity.getHistoryDataTable()));
        }
    }
}
