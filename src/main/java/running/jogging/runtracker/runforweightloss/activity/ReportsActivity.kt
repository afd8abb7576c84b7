/*
 * Sets up the list once on creation. On every resume it loads all runs through GetAllRunJob and
 * swaps in a new adapter built from them. Each row shows the date, distance, duration, calories
 * and the avgKm text, and a tap opens that run.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.GetAllRunJob
import callback.RunListCallback
import com.vapp.admoblibrary.ads.AppOpenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import ui.binding.ItemRunNewBinding
import java.util.Locale

/**
 * The run history: every saved run from GetAllRunJob, reloaded on each resume so that a deleted
 * run is gone. A run opens ViewHistoryRun with the run as the "history" extra.
 */
class ReportsActivity : BaseActivity() {

    private lateinit var runList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports)
        // The !! throws at once if the layout lacks imgBack or rvRuns.
        findViewById<View>(R.id.imgBack)!!.setOnClickListener { finish() }
        runList = findViewById(R.id.rvRuns)!!
        runList.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.k().i(ReportsActivity::class.java)
        // The job is started from a main-thread coroutine. Its callback replaces the whole
        // adapter, so the rows always reflect the latest load.
        CoroutineScope(Dispatchers.Main).launch {
            GetAllRunJob(this@ReportsActivity, RunListCallback { runs -> runList.adapter = RunAdapter(runs) }).run()
        }
    }

    private class RunHolder(val binding: ItemRunNewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RunAdapter(private val runs: List<HistoryDataTable>) : RecyclerView.Adapter<RunHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunHolder =
            RunHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_run_new, parent, false))

        override fun getItemCount(): Int = runs.size

        override fun onBindViewHolder(holder: RunHolder, position: Int) {
            val run = runs[position]
            holder.binding.labelOne.text = run.date
            holder.binding.labelTwo.text = getString(R.string.run_item_distance, run.distance.toString())
            // Treats duration as seconds: 3725 gives 01:02:05. Locale.ENGLISH fixes the digit
            // style whatever default locale LanguageHelper has set.
            holder.binding.labelThree.text = String.format(
                Locale.ENGLISH, "%02d:%02d:%02d", run.duration / 3600, run.duration % 3600 / 60, run.duration % 60
            )
            holder.binding.labelFour.text = getString(R.string.run_item_kcal, run.kcal.toString())
            holder.binding.labelFive.text = run.avgKm
            // Each row's listener captures that row's own run, so a recycled holder is bound again
            // with the new row's run.
            holder.binding.root.setOnClickListener {
                startActivity(Intent(this@ReportsActivity, ViewHistoryRun::class.java).putExtra("history", run))
            }
        }
    }
}
