package listeners

import android.content.Intent
import android.view.View
import app.storage.InsertRunJob
import callback.RunInsertCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import running.jogging.runtracker.runforweightloss.activity.RunInDetailActivity
import running.jogging.runtracker.runforweightloss.activity.ViewHistoryRun

/** ViewHistoryRun's clicks by kind: 0 back, 1 delete the run and close, 2 open the run in detail. */
class ViewHistoryClickListener(private val activity: ViewHistoryRun, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> CoroutineScope(Dispatchers.Main).launch {
                InsertRunJob(activity, activity.historyDataTable, RunInsertCallback { activity.finish() }).run()
            }
            else -> activity.startActivity(
                Intent(activity, RunInDetailActivity::class.java).putExtra("history", activity.historyDataTable)
            )
        }
    }
}
