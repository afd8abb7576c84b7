package running.jogging.runtracker.runforweightloss.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import ui.actions.ActionClickListener
import ui.binding.ReportItemBinding
import java.util.Locale

/**
 * One saved run (the "history" extra) in detail. Its share icon opens the share dialog, whose
 * button (ActionClickListener kind 5) shares the run, behind an interstitial unless purchased.
 */
class RunInDetailActivity : BaseActivity() {

    lateinit var binding: ReportItemBinding
    lateinit var historyDataTable: HistoryDataTable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportItemBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout as View)
        historyDataTable = intent.getSerializableExtra("history") as HistoryDataTable

        (binding.titleLabel as TextView).text = historyDataTable.date
        (binding.valueLabel as TextView).text = getString(R.string.run_item_distance, historyDataTable.distance.toString())
        (binding.subtitleLabel as TextView).text = durationText()
        (binding.unitLabel as TextView).text = getString(R.string.run_item_kcal, historyDataTable.kcal.toString())
        binding.actionIcon.setOnClickListener { finish() }
        (binding.shareIcon as View).setOnClickListener { showShareDialog() }
    }

    private fun durationText(): String {
        val seconds = historyDataTable.duration
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** The text the share sheet gets. */
    fun shareText(): String =
        getString(R.string.run_share_text, historyDataTable.distance.toString(), durationText(), historyDataTable.kcal.toString())

    private fun showShareDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_share)
        dialog.findViewById<View>(R.id.btnShareNow)!!.setOnClickListener(ActionClickListener(this, dialog))
        dialog.show()
    }
}
