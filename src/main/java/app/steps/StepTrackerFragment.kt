/*
 * Shows daily step statistics and, while tracking is switched on, turns step-counter sensor
 * readings into today's count, saves it through LocalDatabaseHelper and redraws the screen.
 * onCreateView binds the views, creates the database helper, draws from stored records and wires
 * the play/pause button. onResume restores elapsed seconds and today's offset from StepDatabase
 * and registers the fragment as a sensor listener; onPause unregisters it. Each reading flows
 * through onSensorChanged into updateStepsData, which saves it and then calls refreshDisplay. The
 * default preference "preference_steps_switch_on_off" is the shared on/off state: toggleSteps and
 * the permission result write it, and the lifecycle and sensor callbacks read it.
 */
package app.steps

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.applovin.sdk.AppLovinSdkUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vapp.admoblibrary.ads.AppOpenManager

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.PartyFactory
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.trackerservice.SensorListener
import running.jogging.runtracker.runforweightloss.trackerservice.StepDatabase

import app.storage.LocalDatabaseHelper
import ui.binding.StatisticsBinding
import model.DailyRecord
import week.WeekDayData
import week.WeekUtils
import helpers.AnalyticsHelper
import tasks.DispatchRunnable

/**
 * Implements SensorEventListener so the fragment itself receives step-counter events once onResume
 * registers it.
 */
class StepTrackerFragment : Fragment(), SensorEventListener {
    /**
     * Bound in onCreateView; because it is lateinit, any method that reaches a view before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StatisticsBinding
    /**
     * Created in onCreateView, so updateStepsData and refreshDisplay can run only after the view
     * has been created.
     */
    lateinit var dbHelper: LocalDatabaseHelper
    /**
     * Replaced on every refresh by the full result of queryDailyRecords(true, "").
     */
    var stepRecords = ArrayList<DailyRecord>()
    /**
     * Filled in onCreateView from WeekUtils.getWeekDates for the current WEEK_OF_YEAR; here it is
     * only logged.
     */
    lateinit var weekDataArray: ArrayList<WeekDayData>
    /**
     * Reset to 0 at the start of refreshDisplay, then set to the sum of steps over every record
     * that the all-records query returns, and shown in labelTwo.
     */
    var todaySteps = 0
    @JvmField var timeSeconds = 0
    /**
     * Replaced on each startTimer call after the previous Timer is cancelled.
     */
    lateinit var mTimer: Timer
    /**
     * Added to the raw sensor counter to give today's steps; onResume loads it from StepDatabase
     * for today's midnight key. Int.MIN_VALUE means no offset is known yet, which triggers the
     * first-reading path in onSensorChanged. Example: offset -5000 and counter 5300 give 300
     * steps.
     */
    var stepOffset = 0
    /**
     * Raw step-counter value. onResume adjusts it by the pause difference, and each sensor event
     * overwrites it with the raw reading.
     */
    var sinceBootSteps = 0

    val goalSteps = 10000


    init {
        val sensorManager: SensorManager =
            MainActivity.getInstance().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    }

    /**
     * Saves the given total and then redraws, choosing one of three cases: an empty table gets a
     * first insert with 50.0 and isToday false; records without one for today's date get a new
     * insert, also with isToday false; an existing record for today is saved again with 100.0, an
     * empty end date and isToday true. Calories and distance come from WeekUtils for the same step
     * count.
     */
    fun updateStepsData(steps: Int) {
        stepRecords = ArrayList()
        stepRecords = dbHelper.queryDailyRecords(true, "")
        Log.e("TAG", "getAndSetStepsData::::All Data==>>> " + Gson().toJson(stepRecords))
        if (stepRecords.isEmpty()) {
            //insert steps
            Log.e(
                "TAG",
                "getAndSetStepsData:::insertedData Else " + dbHelper.saveDailyRecord(
                    steps,
                    50.0,
                    WeekUtils.calculateCalories(steps).toDouble(),
                    WeekUtils.calculateDistance(steps),
                    WeekUtils.getCurrentDate(),
                    WeekUtils.getCurrentTime(),
                    false
                )
            )
        } else {
            var isToday = false
            var endDate = ""
            // The false-plus-date form of queryDailyRecords serves here as the per-date lookup; an
            // empty result means today has no row yet.
            if (dbHelper.queryDailyRecords(false, WeekUtils.getCurrentDate()).isEmpty()) {
                //insert steps
                Log.e(
                    "TAG",
                    "getAndSetStepsData:::insertedData " + dbHelper.saveDailyRecord(
                        steps,
                        50.0,
                        WeekUtils.calculateCalories(steps).toDouble(),
                        WeekUtils.calculateDistance(steps),
                        WeekUtils.getCurrentDate(),
                        WeekUtils.getCurrentTime(),
                        isToday
                    )
                )
            } else {
                //update steps
                isToday = true
                // In the update case, the empty endDate is passed where the insert cases pass the
                // current time.
                endDate = ""

                Log.e(
                    "TAG",
                    "getAndSetStepsData:::updateData " + dbHelper.saveDailyRecord(
                        steps,
                        100.0,
                        WeekUtils.calculateCalories(steps).toDouble(),
                        WeekUtils.calculateDistance(steps),
                        WeekUtils.getCurrentDate(),
                        endDate,
                        isToday
                    )
                )
            }

        }
        // Rereads from the database, so the labels show what was just saved.
        refreshDisplay()

        // Integer division: for example, 5400 seconds gives hour 1 and minutes 1800 / 60 = 30,
        // shown as "1h 30m".
        val hour = timeSeconds / 3600
        val minutes = (timeSeconds.rem(3600)).div(60)
        binding.labelOne.text =
            String.format(Locale.ENGLISH, "%dh %dm", hour, minutes)

    }

    /**
     * Fills labelTwo with the sum over all records, then looks up today's record by a "dd/MM/yyyy"
     * date and, when one exists, fills the step, derived-value, time and progress views from its
     * first element. For example, 1234 steps show as 987.2 (steps × 0.8) and 61.7 (steps × 0.05).
     * The pattern "##.##" keeps at most two decimals and drops trailing zeros. When today's record
     * reaches the goal and "show_success_step" is still true, it shows a one-time confetti dialog.
     */
    @SuppressLint("SetTextI18n")
    fun refreshDisplay() {

        stepRecords = ArrayList()

        todaySteps = 0

        stepRecords = dbHelper.queryDailyRecords(true, "")

        // With no records at all, labelTwo shows "0" and todaySteps stays 0.
        if (stepRecords.isEmpty()) {
            binding.labelTwo.text = "0"
        } else {
            for (i in stepRecords.indices) {
                val dailyRecord = stepRecords[i]
                todaySteps += dailyRecord.steps
            }

            binding.labelTwo.text = todaySteps.toString()
        }

        val currentTime: Date = Calendar.getInstance().time
        // Locale.ENGLISH keeps the lookup key's digits and separators the same whatever the device
        // locale is.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        Log.e("TAG", "Current time Date===> " + currentTime + "  " + dateFormat.format(currentTime))

        val currentDate = dateFormat.format(currentTime)
        val record = dbHelper.queryDailyRecords(false, currentDate)

        // Display goal from the default preferences; it is 2000 when the key has never been
        // written.
        val goal = PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
            .getInt("preference_set_goal_step", 2000)
        binding.txtCircularLabelBottom.text = "${this.getString(R.string.goal)} ${goal}"

        // Only the first record returned for today's date is used.
        if (!record.isEmpty()) {
            binding.labelFour.text = record[0].steps.toString()
            binding.subtitleText.text =
                DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH))
                    .format(record[0].steps * 0.8)
            binding.titleText.text =
                DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH))
                    .format(record[0].steps * 0.05)
            val hour = timeSeconds / 3600
            val minutes = (timeSeconds.rem(3600)).div(60)
            binding.labelOne.text =
                String.format(Locale.ENGLISH, "%dh %dm", hour, minutes)

            // The max is set before the progress because ProgressBar clamps progress to the
            // current max; in the other order, a count above the old max would be cut short.
            binding.progressBar.max = goal
            binding.progressBar.progress = record[0].steps

            // Any reading at or past the goal fires the celebration, so a jump from 1999 to 2001
            // with goal 2000 shows it too.
            if (record[0].steps >= PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                    .getInt("preference_set_goal_step", 2000)
            ) {
                // Defaults to true and is set to false right after the dialog is shown, so the
                // celebration appears at most once; nothing in this file sets it back to true.
                if (PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                        .getBoolean("show_success_step", true)
                ) {
                    // Writes "isShowSs" as false through the platform android.preference API
                    // rather than the androidx one used elsewhere.
                    val editor = android.preference.PreferenceManager
                        .getDefaultSharedPreferences(MainActivity.getInstance()).edit()
                    editor.putBoolean("isShowSs", false)
                    editor.apply()

                    val builder = AlertDialog.Builder(MainActivity.getInstance())
                    val inflater = layoutInflater
                    // Inflated with a null parent because the AlertDialog, not a view tree,
                    // becomes its container.
                    val dialogLayout = inflater.inflate(R.layout.dialog_success_step, null)
                    builder.setView(dialogLayout)

                    val dialog = builder.create()
                    dialog.setCancelable(true)
                    // A transparent window background leaves only the layout's own drawing
                    // visible; the !! throws if the dialog has no window.
                    val window = dialog.window!!
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()

                    val konfettiView = dialogLayout.findViewById<KonfettiView>(R.id.konfettiView)
                    // One emitter config shared by both bursts: it emits for 5 seconds at 50
                    // particles per second.
                    val emitterConfig = Emitter(5L, TimeUnit.SECONDS).perSecond(50)
                    // Left burst: starts at the left edge, halfway down, and is aimed at -45
                    // degrees with a 30-degree spread.
                    val party = PartyFactory(emitterConfig)
                        .angle(-45)
                        .spread(30)
                        .colors(listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def))
                        .setSpeedBetween(10f, 30f)
                        .position(Position.Relative(0.0, 0.5))
                        .build()
                    // Mirror of the first burst: starts at the right edge, halfway down, and is
                    // aimed at 225 degrees.
                    val party2 = PartyFactory(emitterConfig)
                        .angle(225)
                        .spread(30)
                        .colors(listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def))
                        .setSpeedBetween(10f, 30f)
                        .position(Position.Relative(1.0, 0.5))
                        .build()
                    konfettiView.start(party, party2)
                    // Closes the dialog once activeSystems reaches 0, that is, when both bursts
                    // have finished.
                    konfettiView.onParticleSystemUpdateListener = (object :
                        OnParticleSystemUpdateListener {
                        override fun onParticleSystemStarted(
                            view: KonfettiView,
                            party: Party,
                            activeSystems: Int
                        ) {
                        }

                        override fun onParticleSystemEnded(
                            view: KonfettiView,
                            party: Party,
                            activeSystems: Int
                        ) {
                            if (activeSystems == 0) {
                                if (dialog.isShowing) dialog.dismiss()
                            }
                        }
                    })
                    // A tap anywhere on the layout also closes it; the isShowing checks keep the
                    // tap and the particle listener from both dismissing the dialog.
                    dialogLayout.setOnClickListener {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance()).edit {
                        putBoolean(
                            "show_success_step",
                            false
                        )
                    }
                }
            }
        } else {
            // No record for today: every per-day view goes back to zero, and the progress keeps
            // the max set by an earlier call.
            binding.labelFour.text = "0"
            binding.progressBar.progress = 0
            binding.titleText.text = "0"
            binding.labelOne.text = "0h 0m"
            binding.subtitleText.text = "0"
        }
    }

    /**
     * Each call cancels the Timer before it and starts a new one as mTimer, so one runs at a time.
     * The first tick runs at once, then one runs every 1000 ms.
     */
    fun startTimer() {
        if (::mTimer.isInitialized) mTimer.cancel()
        mTimer = Timer()
        // Ticks once a second and hands the work to the UI thread
        mTimer.schedule(object: TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread, so each tick posts
                // a DispatchRunnable for this fragment to the UI thread.
                AppLovinSdkUtils.runOnUiThread(DispatchRunnable(this@StepTrackerFragment))
            }

        }, 0, 1000)

    }

    /**
     * "CheckResult" is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so that the fragment manager, not this call, attaches the view to
        // the container.
        val rootView = layoutInflater.inflate(R.layout.activity_step_tracker, container, false)
        binding = StatisticsBinding.bind(rootView)

        AnalyticsHelper.logEvent(MainActivity.getInstance(), "step_counter_screen")

        dbHelper = LocalDatabaseHelper(MainActivity.getInstance())

        val currentWeek: Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)

        weekDataArray = ArrayList()
        weekDataArray = WeekUtils.getWeekDates(currentWeek)
        Log.e("TAG", "getWeekDates:==>>Weeks==> " + Gson().toJson(weekDataArray))

        // The first draw comes from stored records, before any sensor reading arrives; binding and
        // dbHelper must already be set at this point.
        refreshDisplay()

        binding.txtCircularLabelBottom.setOnClickListener(StepTrackerClickListener(this, 0))

        // The icon and the timer are restored from the switch preference: the pause icon means
        // tracking is on.
        if (PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                .getBoolean("preference_steps_switch_on_off", false)
        ) {
            binding.iconTwo.setImageResource(R.drawable.ic_pause_step)
            startTimer()
        } else {
            binding.iconTwo.setImageResource(R.drawable.ic_play_step)
        }

        // throttleFirst passes the first click and drops any others within 1500 ms, so a quick
        // double tap does not toggle twice.
        binding.iconTwo.clicks()
            .throttleFirst(1500, TimeUnit.MILLISECONDS)
            .subscribe {
                // From API 29 (Q), the step counter needs the ACTIVITY_RECOGNITION runtime
                // permission; request code 101 is the one matched in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACTIVITY_RECOGNITION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                            101
                        )
                    } else {
                        toggleSteps(this)
                    }
                } else {
                    toggleSteps(this)
                }
            }

        // An empty listener makes the container clickable, so it consumes taps instead of letting
        // them reach views below it.
        binding.container.setOnClickListener {}

        binding.iconOne.setOnClickListener(StepTrackerClickListener(this, 1))

        return binding.rootLayout
    }

    /**
     * On a grant for request 101, it repeats the start branch of toggleSteps: start the
     * SensorListener foreground service, show the pause icon, start the timer and store the switch
     * as true. A denial shows a dialog whose positive button is handled by
     * PermissionDialogClickListener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 101) {
            // An empty grantResults array, as with a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // ForegroundServiceStartNotAllowedException exists only from API 31 (S), so only
                // that branch catches it by type; the older branch catches any Exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        MainActivity.getInstance().startForegroundService(
                            Intent(
                                MainActivity.getInstance(),
                                SensorListener::class.java
                            )
                        )
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                    }
                } else {
                    try {
                        MainActivity.getInstance().startForegroundService(
                            Intent(
                                MainActivity.getInstance(),
                                SensorListener::class.java
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
                binding.iconTwo.setImageResource(R.drawable.ic_pause_step)
                startTimer()
                MainActivity.getInstance().let { PreferenceManager.getDefaultSharedPreferences(it).edit {
                    putBoolean(
                        "preference_steps_switch_on_off",
                        true
                    )
                } }
            } else {
                // Handle permission denial

                val permissionDialog: AlertDialog =
                    AlertDialog.Builder(MainActivity.getInstance()).create()
                permissionDialog.setTitle("Grant Permission")
                permissionDialog.setMessage("Please grant all permissions to access additional functionality.")
                permissionDialog.setCancelable(true)
                permissionDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, "Go to setting",
                    PermissionDialogClickListener(this, permissionDialog)
                )
                permissionDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AppOpenManager.k().i(StepTrackerFragment::class.java)

        val context: Context = MainActivity.getInstance()
        // Elapsed seconds come from the package-named preferences file opened with
        // MODE_MULTI_PROCESS, with 0 when unset; onSensorChanged resets this key to 0.
        val defaultValue = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt("KEY_TIME_STEP", 0)
        timeSeconds = defaultValue
        val hour = timeSeconds / 3600
        val minutes = (timeSeconds.rem(3600)).div(60)
        binding.labelOne.text =
            String.format(Locale.ENGLISH, "%dh %dm", hour, minutes)

        if (PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                .getBoolean("preference_steps_switch_on_off", false)
        ) {
            // The !! throws if StepDatabase.getInstance returns null, and the whole method then
            // aborts.
            val stepDatabase = StepDatabase.getInstance(MainActivity.getInstance())!!

            // Builds local midnight of today in milliseconds, the key under which StepDatabase
            // stores today's row.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val timeInMillis = calendar.timeInMillis
            stepOffset = stepDatabase.getSteps(timeInMillis)
            Log.d("TAG=====","onResume: $stepOffset")
            PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                .getInt("goal", goalSteps)
            sinceBootSteps = stepDatabase.getCurrentSteps()
            // With no stored pauseCount, the default equals sinceBootSteps, so pauseDifference is
            // 0.
            val pauseCount = PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
                .getInt("pauseCount", sinceBootSteps)
            // Example: 8000 steps since boot and a stored pauseCount of 7600 give 400, and the
            // adjustment below lowers sinceBootSteps to 7600.
            val pauseDifference = sinceBootSteps - pauseCount
            Log.d("TAG=====","since_boot: $sinceBootSteps")

            val sensorManager: SensorManager =
                MainActivity.getInstance().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            // Without a step-counter sensor, only an explanatory dialog is shown and no listener
            // is registered, so no readings ever arrive.
            if (sensor == null) {
                AlertDialog.Builder(MainActivity.getInstance()).setTitle(R.string.no_sensor)
                    .setMessage(R.string.no_sensor_explain).setOnDismissListener {
                    }.setNeutralButton(android.R.string.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }.create().show()
            } else {
                // A maxReportLatencyUs of 0 asks for events without batching delay.
                sensorManager.registerListener(this@StepTrackerFragment, sensor, SensorManager.SENSOR_DELAY_UI, 0)
            }

            sinceBootSteps -= pauseDifference

            val cursorToday = stepDatabase.getReadableDatabase().query("steps", arrayOf("SUM(steps)"), "steps > 0 AND date > 0 AND date < ?", arrayOf(
                            Calendar.getInstance().let { calendar ->
                                calendar.timeInMillis = System.currentTimeMillis()
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                calendar.timeInMillis
                            }.toString()
                        ), null, null, null)
            cursorToday.moveToFirst()
            cursorToday.getInt(0)
            cursorToday.close()

            val cursorFullDay = stepDatabase.getReadableDatabase().query("steps", arrayOf("COUNT(*)"), "steps > ? AND date < ? AND date > 0", arrayOf("0", Calendar.getInstance().
                        let { calendar ->
                            calendar.timeInMillis = System.currentTimeMillis()
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            calendar.timeInMillis
                        }.toString()), null, null, null)
            cursorFullDay.moveToFirst()
            cursorFullDay.getInt(0)
            cursorFullDay.close()
            stepDatabase.close()

            // The pause icon marks tracking as on, matching the switch preference read above.
            binding.iconTwo.setImageResource(R.drawable.ic_pause_step)
        }else{
            binding.iconTwo.setImageResource(R.drawable.ic_play_step)
        }

    }


    override fun onPause() {
        super.onPause()
        // onResume registers the listener again while tracking is on.
        (MainActivity.getInstance().getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    /**
     * Cancelling the timer stops ticks from posting work for this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mTimer.isInitialized) mTimer.cancel()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Turns a raw step-counter reading into today's total as stepOffset plus the reading, clamped
     * at 0, and passes it to updateStepsData. On the first reading with no known offset, it sets
     * the offset to minus the reading, records a new day in StepDatabase and resets the stored
     * seconds.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        try {
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance())
            // Unlike the other reads of this key, here an unset switch counts as true, so readings
            // are processed before the key has ever been written.
            if (prefs.getBoolean("preference_steps_switch_on_off", true)) {
                // Readings of exactly 0, or above Int.MAX_VALUE, are dropped before any conversion
                // to Int.
                if (event!!.values.get(0) > Integer.MAX_VALUE || event.values.get(0) == 0f) {
                    return
                }

                if (stepOffset == Int.MIN_VALUE) {
                    // No offset known yet: derive it from the current counter and store the reading
                    stepOffset = -(event.values[0].roundToInt())
                    val stepDatabase = StepDatabase.getInstance(MainActivity.getInstance())!!
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val timeInMillis = calendar.timeInMillis
                    val currentSteps = event.values[0].toInt()
                    val currentTime: Date = Calendar.getInstance().time
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    Log.e("TAG", "Current time Date===> " + currentTime + "  " + dateFormat.format(currentTime))
                    // The new day row is keyed by today's midnight and holds the raw counter value
                    // and the "dd/MM/yyyy" date.
                    stepDatabase.insertNewDay(timeInMillis, currentSteps, dateFormat.format(currentTime))
                    stepDatabase.close()
                    val context: Context = MainActivity.getInstance()
                    context.getSharedPreferences(
                        context.packageName,
                        Context.MODE_MULTI_PROCESS
                    )
                        .edit().putInt("KEY_TIME_STEP", 0).apply()
                }

                sinceBootSteps = event.values[0].roundToInt()
                val totalSteps = stepOffset + sinceBootSteps
                // Negative totals clamp to 0; for example, offset -5000 with a counter of 4800
                // gives -200, which is shown as 0.
                val steps = if (totalSteps >= 0) totalSteps else 0
                Log.e("TAG", "onSensorChanged:::Total Steps::==>>  " + steps)

                updateStepsData(steps)
            }
        } catch (e: Exception) {
            // Any exception, including a NullPointerException from a null event at the !!, is
            // printed and that reading is dropped.
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun toggleSteps(fragment: StepTrackerFragment) {
            if (!PreferenceManager.getDefaultSharedPreferences(MainActivity.getInstance()).getBoolean(
                    "preference_steps_switch_on_off",
                    false
                )
            ) {
                AnalyticsHelper.logEvent(MainActivity.getInstance(), "play_click")
                // The catches follow the same API-level split as in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        MainActivity.getInstance().startForegroundService(
                            Intent(
                                MainActivity.getInstance(),
                                SensorListener::class.java
                            )
                        )
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                    }
                } else {
                    try {
                        MainActivity.getInstance().startForegroundService(
                            Intent(
                                MainActivity.getInstance(),
                                SensorListener::class.java
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
                fragment.binding.iconTwo.setImageResource(R.drawable.ic_pause_step)

                fragment.startTimer()

                MainActivity.getInstance().let {
                    PreferenceManager.getDefaultSharedPreferences(it).edit {
                        putBoolean(
                            "preference_steps_switch_on_off",
                            true
                        )
                    }
                }

            } else {
                AnalyticsHelper.logEvent(MainActivity.getInstance(), "pause_click")
                // The timer stops before the service stops, so ticks end as soon as tracking is
                // turned off.
                fragment.mTimer.cancel()
                fragment.binding.iconTwo.setImageResource(R.drawable.ic_play_step)
                MainActivity.getInstance().let {
                    PreferenceManager.getDefaultSharedPreferences(it).edit {
                        putBoolean(
                            "preference_steps_switch_on_off",
                            false
                        )
                    }
                }

                // Stopping with an Intent for the same SensorListener class ends the service
                // started by the on branch or by the permission result.
                MainActivity.getInstance().stopService(
                    Intent(
                        MainActivity.getInstance(),
                        SensorListener::class.java
                    )
                )
            }
        }
    }
}
