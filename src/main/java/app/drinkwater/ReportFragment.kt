/*
 * Builds a weekly report screen. On each resume it starts IO-dispatcher coroutines that load
 * today's distance, calories and duration totals and pass them to text listeners. The duration
 * load joins the distance job first, so the pace listener runs after the distance callback. On
 * view creation it builds seven Monday-first day entries for a chosen week and shows their span in
 * a header. It then counts history records per day on IO and switches to Main to show a daily
 * average and fill or refresh a bar chart. The binding is set in onCreateView and read by both
 * later callbacks.
 */
package app.drinkwater

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import ui.binding.FragmentReportBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import week.WeekDayData
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import app.storage.getAllDistanceCoroutine
import app.storage.getAllDurationCoroutine
import app.storage.GetAllKcalJob

class ReportFragment : Fragment() {

    /**
     * DEFAULT_OFFSET is the starting index of the seven-day loop in onViewCreated.
     */
    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReportBinding
    /**
     * Filled in onViewCreated, before the counting coroutine indexes it; entries run Monday first.
     */
    lateinit var weekDataArray: ArrayList<WeekDayData>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentReportBinding.bind(inflater.inflate(R.layout.fragment_report,container,false))

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        val context: Context = requireContext()
        val listener = DistanceTextListener(this)

        // The dd-MM-yyyy string is the key the loader uses to pick today's records.
        val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        // The Job is kept so the duration coroutine below can wait on it with join.
        val distanceJob = CoroutineScope(Dispatchers.IO).launch {
            getAllDistanceCoroutine(context,currentDate,listener)
        }
        val context1: Context = requireContext()
        val listener1 = CaloriesTextListener(this)

        val currentDate1 = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        CoroutineScope(Dispatchers.IO).launch {
            GetAllKcalJob(context1,currentDate1,listener1).run()
        }
        val context2: Context = requireContext()
        val listener2 = PaceTextListener(this)

        val currentDate2 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        CoroutineScope(Dispatchers.IO).launch {
            // The pace reads the distance shown, so the distance callback runs first.
            distanceJob.join()
            getAllDurationCoroutine(context2,currentDate2,listener2)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance(Locale.US)
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Gives the week before the current one: in week 10 this yields 9. In week 1 it yields 0,
        // which is replaced by 52.
        var weekOfYear = calendar[Calendar.WEEK_OF_YEAR] - 1
        if (weekOfYear == 0)
             weekOfYear = 52 // Last week of the previous year
        // Any value at or below zero maps to week 1.
        val weekNumber = if (weekOfYear <= 0) 1 else weekOfYear
        val weekData: MutableList<WeekDayData> = ArrayList()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val dateFormat2 = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val monthYearFormat = SimpleDateFormat("MMM - yyyy", Locale.US)
        val dayFormat = SimpleDateFormat("dd", Locale.US)

        val calendarWeek = Calendar.getInstance()
        // In week 1 the week before lies in the year of seven days ago.
        if (calendar[Calendar.WEEK_OF_YEAR] == 1) calendarWeek.add(Calendar.DAY_OF_MONTH, -7)
        // Setting the weekday before the week number resolves this calendar to the Monday of that
        // week in its year.
        calendarWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        calendarWeek[Calendar.WEEK_OF_YEAR] = weekNumber

        // Seven passes, each advancing one day, so the entries cover Monday through Sunday of the
        // resolved week.
        for (i in DEFAULT_OFFSET until 7) {
            val fullDate = dateFormat2.format(calendarWeek.time)
            val monthYear = monthYearFormat.format(calendarWeek.time)
            val day = dayFormat.format(calendarWeek.time)
            // The date string uses the same pattern as fullDate and is the value passed to
            // countRecords.
            val date = dateFormat.format(calendarWeek.time)
            weekData.add(WeekDayData(fullDate, monthYear, day, date))
            calendarWeek.add(Calendar.DAY_OF_MONTH, 1)
        }
       weekDataArray = weekData as ArrayList<WeekDayData>
        // Splitting the "MMM - yyyy" text on "-" keeps the month part with its trailing space. The
        // header therefore joins month and day of the first and last entries.
        binding.txtCurrentWeek.text=weekDataArray[0].monthYear.split("-")[0].toString() +" "+weekDataArray[0].day.toString() + " - " + weekDataArray[weekDataArray.size - 1].monthYear.split("-")[0].toString() + " "+weekDataArray[weekDataArray.size - 1].day.toString()

        try {
            binding.chart.description?.isEnabled = false
            // Value labels are drawn only while fewer than 60 entries are visible, so all seven
            // bars qualify.
            binding.chart.setMaxVisibleValueCount(60)

            binding.chart.setPinchZoom(true)
            binding.chart.setScaleEnabled(false)
            binding.chart.setDrawBarShadow(false)
            binding.chart.setDrawGridBackground(false)

            val xAxis = binding.chart.xAxis
            xAxis?.position = XAxis.XAxisPosition.BOTTOM
            xAxis?.setDrawGridLines(false)
            binding.chart.axisLeft?.setDrawGridLines(false)
            xAxis?.textColor = resources.getColor(R.color.txtChart)
            binding.chart.axisLeft?.textColor = resources.getColor(R.color.txtChart)
            binding.chart.axisRight?.textColor = resources.getColor(R.color.txtChart)

            // Bars grow along Y over 1500 milliseconds.
            binding.chart.animateY(1500)

            binding.chart.legend?.isEnabled = false
            val barEntries = ArrayList<BarEntry>()
            // Total record count over the week, averaged per day when shown
            var weeklyRecordTotal = 0
            // Counts are appended in weekDataArray order, so index i of dailyCounts matches day i.
            val dailyCounts: MutableList<Int> = ArrayList()
            // Count the records off the main thread, then update the chart on it
            CoroutineScope(Dispatchers.IO).launch {
                for (i in 0 until weekDataArray.size) {
                    // One countRecords query runs per day, keyed by that day's date string.
                    val dayCount = APP_DATABASE.getInstance(
                        MainActivity.getAppContext()).historyDao().countRecords(weekDataArray[i].date)
                    weeklyRecordTotal += dayCount
                    dailyCounts.add(dayCount)
                }

                for(i in 0 until weekDataArray.size)
                {
                    // X is the day of month parsed from "dd", so "07" gives 7.0 and bars sit at
                    // their day numbers.
                    val xValue=weekDataArray[i].day.toFloat()
                    val yValue=dailyCounts[i].toFloat()
                    barEntries.add(BarEntry(xValue,yValue))
                }
                // Text and chart updates must run on the main thread, so the UI work switches
                // there after the counts are ready.
                withContext(Dispatchers.Main) {

                    try {
                        if (weeklyRecordTotal != 0) {
                            // The total is always divided by 7, whatever the number of days with
                            // records. A total of 10 gives 1.428…, which the ##.## pattern shows
                            // as 1.43.
                            binding.tvDailyAverage.text= getString(R.string.weekly_averge_0_ml) + " " + DecimalFormat(
                                "##.##"
                            ).format(
                                weeklyRecordTotal.toDouble() / 7
                            )

                        } else {
                            // A zero total skips the division and shows " 0" directly.
                            binding.tvDailyAverage.text =
                            getString(R.string.weekly_averge_0_ml) +  " 0"
                        }
                    } catch (e: Exception) {
                    }


                    // When the chart already holds a data set, its values are swapped in place.
                    // The notify calls make the chart recompute bounds before redrawing.
                    if (binding.chart.data != null &&
                        binding.chart.data.getDataSetCount() > 0
                    ) {
                        val set1: BarDataSet = binding.chart.data.getDataSetByIndex(0) as BarDataSet
                        set1.values = barEntries
                        set1.notifyDataSetChanged()
                        binding.chart.data.notifyDataChanged()
                        binding.chart.notifyDataSetChanged()
                        binding.chart.invalidate()
                    } else {
                        // On first fill, a single data set is built in the theme colour with
                        // highlighting off. Its label is not shown because the legend is disabled
                        // above.
                        val set1 = BarDataSet(barEntries, "Data Set")
                        set1.setColor(MainActivity.getAppContext().resources.getColor(R.color.theme))
                        set1.isHighlightEnabled = false

                        val dataSets: MutableList<IBarDataSet> = ArrayList()
                        dataSets.add(set1)

                        val data = BarData(dataSets)

                        binding.chart.data = data
                        // setFitBars pads the X axis by half a bar width so the first and last
                        // bars are not clipped.
                        binding.chart.setFitBars(true)
                        binding.chart.invalidate()
                    }

                }
            }


        } catch (_: Exception) {
        }

        binding.btnMore.setOnClickListener {

        }

    }

}
