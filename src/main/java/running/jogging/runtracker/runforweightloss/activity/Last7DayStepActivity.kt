/*
 * Shows a bar chart of daily steps for the current calendar week, plus total and average figures.
 * The week number is passed to WeekUtils.getWeekDates, which gives one entry per day. Records from
 * the first day's 00:00:00 to the last day's 23:59:59 are queried and matched to days by date, and
 * each day becomes one bar. Total and average come from a separate queryDailyRecords call, not
 * from the week query.
 */
package running.jogging.runtracker.runforweightloss.activity

import com.google.gson.Gson
import android.os.Bundle
import android.util.Log
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.text.DecimalFormat
import java.util.Calendar
import helpers.AdManager
import app.storage.LocalDatabaseHelper
import ui.binding.Last7DayStepBinding
import running.jogging.runtracker.runforweightloss.R
import model.DailyRecord
import week.WeekDayData
import week.WeekUtils

class Last7DayStepActivity : BaseActivity() {
	lateinit var binding: Last7DayStepBinding
	private lateinit var dbHelper: LocalDatabaseHelper
	private lateinit var weekDataArray: ArrayList<WeekDayData>
	private var records: ArrayList<DailyRecord>? = null
	/**
	 * Added to once per record in onCreate and never reset.
	 */
	private var totalSteps  = 0


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = Last7DayStepBinding.inflate(layoutInflater)
		setContentView(binding.root)

		dbHelper = LocalDatabaseHelper(this)

		// The week number comes from the device's default calendar.
		val currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
		weekDataArray = WeekUtils.getWeekDates(currentWeek)
		Log.e("TAG", "getWeekDates:==>>Weeks==> " + Gson().toJson(weekDataArray))

		// Any exception while building the chart is only printed, so the banner, the totals and
		// the back button are still set up.
		try {
			val description = binding.chart.getDescription()
			description?.isEnabled = false
			binding.chart.setMaxVisibleValueCount(60)
			binding.chart.setPinchZoom(false)
			binding.chart.setDrawBarShadow(false)
			binding.chart.setDrawGridBackground(false)
			val xAxis = binding.chart.getXAxis()
			xAxis?.position = XAxis.XAxisPosition.BOTTOM
			xAxis?.setDrawGridLines(false)
			val yAxisLeft = binding.chart.getAxisLeft()
			val yAxisRight = binding.chart.getAxisRight()
			xAxis?.setTextColor(getResources().getColor(R.color.txtChart))
			yAxisLeft?.setTextColor(getResources().getColor(R.color.txtChart))
			yAxisRight?.setTextColor(getResources().getColor(R.color.txtChart))
			binding.chart.getAxisLeft()?.setDrawGridLines(false)
			binding.chart.animateY(1500)
			val legend = binding.chart.getLegend()
			legend?.isEnabled = false


			// Takes the first space-separated token of dateRange as the day and widens it to
			// whole-day bounds for the query.
			val firstDate = weekDataArray[0].dateRange.split(" ")[0] + " 00:00:00"
			val lastDate = weekDataArray[weekDataArray.size - 1].dateRange.split(" ")[0] + " 23:59:59"
			val weeklyData: ArrayList<DailyRecord> =dbHelper.queryWeeklyRecords(this, firstDate, lastDate)
			val updatedDailyRecords = ArrayList<DailyRecord>()

			// One entry per week day; days without records get an empty record
			for (i in weekDataArray.indices)
			{
				val matchedRecords = ArrayList<DailyRecord>()
				for (record in weeklyData)
				{
					// Days are matched by exact equality of the date strings.
					if (record.date == weekDataArray[i].date)
					{
						matchedRecords.add(record)
					}
				}
				if (matchedRecords.isEmpty())
				{
					updatedDailyRecords.add(DailyRecord())
				}
				else
				{
					updatedDailyRecords.addAll(matchedRecords)
				}
			}

			val yVals = ArrayList<BarEntry>()
			for (i in weekDataArray.indices) {
				Log.e("TAG", "setChartData:::X Value==>>  " + weekDataArray[i].value.toFloat())
				// x is the day's value field; y is the steps of the record at the same index in
				// updatedDailyRecords.
				yVals.add(BarEntry(weekDataArray[i].value.toFloat(), updatedDailyRecords[i].steps.toFloat()))

			}

			val set1: BarDataSet
			// If the chart already holds a data set, its values are replaced in place. Otherwise a
			// new set is made in the theme colour, without value labels, with bars fitted to the
			// axis.
			if (binding.chart.getData() != null && binding.chart.getData().dataSetCount > 0) {
				set1 = binding.chart.getData().getDataSetByIndex(0) as BarDataSet
				set1.values = yVals
				set1.notifyDataSetChanged()
				binding.chart.getData().notifyDataChanged()
				binding.chart.notifyDataSetChanged()
			} else {
				set1 = BarDataSet(yVals, "Data Set")
				set1.color = resources.getColor(R.color.theme)
				set1.setDrawValues(false)
				val dataSets = ArrayList<IBarDataSet>()
				dataSets.add(set1)
				val data = BarData(dataSets)
				binding.chart.data = data
				binding.chart.setFitBars(true)
			}
			binding.chart.invalidate()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Total and average cover whatever this query returns, not the week range used for the
		// chart.
		records = dbHelper.queryDailyRecords(true, "")
		binding.imBack.setOnClickListener {
			onBackPressed()
		}
		if (records.isNullOrEmpty()) {
			binding.tvTotal.text = "0"
			binding.tvAverage.text = "0"
		} else {
			for (i in records!!.indices) {
				totalSteps += records!![i].steps
			}
			binding.tvTotal.text = "$totalSteps"
			val df = DecimalFormat("##.##")
			// The divisor is always 7, whatever the record count. For example, 1234 steps gives
			// 176.2857, shown as "176.29", since "##.##" keeps at most two decimals.
			binding.tvAverage.text = "" + df.format(totalSteps.toDouble() / 7)
		}

		// The banner is loaded into frBanner, with binding.view passed alongside.
		AdManager.loadBanner(
			this,
			"ca-app-pub-0000000000000000/0000000000",
			binding.frBanner,
			binding.view
		)
	}
}
