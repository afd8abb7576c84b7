package running.jogging.runtracker.runforweightloss.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import app.storage.InsertRunJob
import callback.RunInsertCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import countdown.Countdown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import running.jogging.runtracker.runforweightloss.databinding.ActivityRunTrackingCountBinding
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import tasks.DispatchRunnable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A run in progress: a 3-2-1 countdown, then each second the timer, pace and calories
 * (DispatchRunnable kind 5), with the distance summed from the location updates. Finishing saves
 * the run and opens CompletedRunActivity.
 */
class RunTrackingCountActivity : BaseActivity(), Countdown.Listener {

    lateinit var binding: ActivityRunTrackingCountBinding

    @JvmField
    var seconds = 0

    @JvmField
    var minutes = 0

    @JvmField
    var hours = 0

    @JvmField
    var totalCalories = 0.0

    @JvmField
    val logTag = "RunTrackingCountActivity"

    private val handler = Handler(Looper.getMainLooper())
    private val tick = DispatchRunnable(this)
    private val ticker = object : Runnable {
        override fun run() {
            tick.run()
            handler.postDelayed(this, 1000)
        }
    }
    private lateinit var countdown: Countdown
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val routePoints = ArrayList<LatLng>()
    private var lastLocation: Location? = null
    private var distanceKm = 0.0

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                lastLocation?.let { distanceKm += it.distanceTo(location) / 1000.0 }
                lastLocation = location
                routePoints.add(LatLng(location.latitude, location.longitude))
            }
            binding.distanceText.text = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(distanceKm)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRunTrackingCountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding.btnFinish.setOnClickListener { finishRun() }

        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 900
        countdown = Countdown(binding.countdownText, 3, animation)
        countdown.listener = this
        countdown.start()
    }

    override fun onFinish(countdown: Countdown) {
        handler.postDelayed(ticker, 1000)
        val request = LocationRequest.create()
        request.interval = 1000
        request.fastestInterval = 500
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    private fun stopTracking() {
        countdown.cancel()
        handler.removeCallbacks(ticker)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Saves the run as shown (date dd-MM-yyyy, whole seconds, km, kcal, route) through InsertRunJob,
     * then opens the summary.
     */
    private fun finishRun() {
        binding.btnFinish.isEnabled = false
        stopTracking()
        val route = Gson().toJson(routePoints)
        val run = HistoryDataTable(
            date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()),
            duration = (hours * 3600 + minutes * 60 + seconds).toLong(),
            distance = binding.distanceText.text.toString().toDouble(),
            avgKm = binding.paceText.text.toString(),
            kcal = binding.caloriesText.text.toString().toDouble(),
            routeJson = route,
        )
        val time = binding.timerText.text.toString()
        CoroutineScope(Dispatchers.Main).launch {
            InsertRunJob(this@RunTrackingCountActivity, run, RunInsertCallback {
                val intent = Intent(this@RunTrackingCountActivity, CompletedRunActivity::class.java)
                intent.putExtra("history", run)
                intent.putExtra("time", time)
                intent.putExtra("latLongData", route)
                startActivity(intent)
                finish()
            }).run()
        }
    }

    override fun onDestroy() {
        stopTracking()
        super.onDestroy()
    }
}
