/*
 * Shows the summary of one saved run. onCreate reads a serialized HistoryDataTable from the intent
 * extras and decodes its route JSON into LatLng points with Gson. It fills the card with distance,
 * duration, calories and a computed pace, then wires the click targets, checks location
 * permissions, loads the map asynchronously and registers for high-accuracy location updates.
 * onMapReady places one marker and zooms the camera to it. gpsTracker is shared between onCreate
 * and onMapReady through startLocationTracking, and onDestroy unregisters the callback that
 * onCreate registered.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding4.view.clicks
import com.vapp.admoblibrary.ads.AppOpenManager
import helpers.AnalyticsHelper

import ui.binding.SummaryCardBinding
import listeners.ShareClickConsumer
import listeners.ViewHistoryClickListener
import location.GpsTracker

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import running.jogging.runtracker.runforweightloss.utils.WorkaroundMapFragment

/**
 * Implements OnMapReadyCallback so that onMapReady runs after getMapAsync is called in onCreate.
 */
class ViewHistoryRun : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: SummaryCardBinding
    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    var gpsTracker: GpsTracker? = null

    /**
     * Set to an empty list in onCreate and replaced by the decoded route when extras exist; Gson
     * returns null here if routeJson is null.
     */
    var routePoints: ArrayList<LatLng>? = null
    /**
     * Assigned only when the intent has extras; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyDataTable: HistoryDataTable
    private lateinit var locationCallback: LocationCallback


    /**
     * distanceText is parsed back to a Double for the pace check and division, so it must stay the
     * plain string form of the distance.
     */
    var timeText = ""
    var distanceText = ""
    var caloriesText = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SummaryCardBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = true

        routePoints = arrayListOf()

        val extras = intent.extras
        if (extras != null) {
            val type = object : TypeToken<ArrayList<LatLng>>() {}.type

            historyDataTable = (extras.getSerializable("history") as HistoryDataTable)

            routePoints = Gson().fromJson<ArrayList<LatLng>>(historyDataTable.routeJson, type)


            // Integer division splits the seconds into fields; for example, 3725 gives 1, 2 and 5
            // and shows as 01:02:05. Hours are not wrapped here.
            val totalSeconds = historyDataTable.duration
            val hr = totalSeconds / 3600
            val min = (totalSeconds % 3600) / 60
            val sec = totalSeconds % 60

            timeText = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hr, min, sec)
            distanceText = "" + historyDataTable.distance
            caloriesText = "" + historyDataTable.kcal

            binding.titleText.text = distanceText
            binding.descText.text = timeText
            binding.labelOne.text = caloriesText

            // Pace is computed only for a positive distance, which avoids dividing by zero; zero
            // shows the fallback string resource.
            if (distanceText.toDouble() > 0.0) {
                val formatter = SimpleDateFormat("HH:mm:ss")
                // Both the duration and 00:00:00 are parsed with the same formatter, so their
                // difference is the elapsed time whatever the default time zone is.
                val reference = formatter.parse("00:00:00")
                val entered = formatter.parse(timeText)
                // whole seconds elapsed divided by the distance
                val secondsPassed = (entered!!.time - reference!!.time) / 1000
                // Pace is seconds per distance unit. For example, 1800 s over 5.0 gives 360, which
                // displays as "06:00": the first field is whole minutes and the second is whole
                // seconds, and fractions of a second are dropped.
                val pace = secondsPassed / distanceText.toDouble()
                val pMin: Long = (pace / 60).toLong()
                val pSec: Long = (pace % 60).toLong()
                binding.labelTwo.text = String.format(Locale.ENGLISH, "%02d:%02d", pMin, pSec)
            } else {
                binding.labelTwo.text = getString(R.string._00_00)
            }
        }



        // Each listener gets this activity and a different int (0, 1 or 2) so the clicks can be
        // told apart.
        binding.leftIcon.setOnClickListener(ViewHistoryClickListener(this, 0))

        binding.iconOne.setOnClickListener(ViewHistoryClickListener(this, 1))

        // throttleFirst lets only the first tap in each one-second window reach
        // ShareClickConsumer, and quick repeat taps are dropped.
        binding.iconTwo.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(ShareClickConsumer(this))


        binding.cardLayout.setOnClickListener(ViewHistoryClickListener(this, 2))

       // Any exception from the permission check or the tracker setup is printed, and onCreate
       // continues.
       try {

           // Permissions are requested only when neither fine nor coarse location is granted. With
           // coarse alone, tracking starts at once.
           if (ContextCompat.checkSelfPermission(
                   applicationContext,
                   android.Manifest.permission.ACCESS_FINE_LOCATION
               ) != PackageManager.PERMISSION_GRANTED &&
               ContextCompat.checkSelfPermission(
                   this,
                   android.Manifest.permission.ACCESS_COARSE_LOCATION
               ) != PackageManager.PERMISSION_GRANTED
           ) {
               ActivityCompat.requestPermissions(
                   this, arrayOf(
                       android.Manifest.permission.ACCESS_FINE_LOCATION,
                       android.Manifest.permission.ACCESS_COARSE_LOCATION
                   ), 101
               )
           } else {
               startLocationTracking()
           }
       }catch (e:Exception){
           e.printStackTrace()
       }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The next line asserts non-null, so the layout must hold a WorkaroundMapFragment with id
        // map.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?

        mapFragment!!.getMapAsync(this)
        // Asks for updates every 100 ms, accepting them as often as every 50 ms.
        locationRequest = LocationRequest.create()
        locationRequest!!.interval = 100
        locationRequest?.setFastestInterval(50)
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The same callback object must be passed to removeLocationUpdates in onDestroy for the
        // unregistering to match.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
            }
        }

        // Updates are asked for only with fine location, which high accuracy needs.
        if (AnalyticsHelper.isPermissionGranted(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers the case where onCreate threw before locationCallback was assigned,
        // such as at the map fragment lookup.
        if (::locationCallback.isInitialized) fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        supportMapFragment?.mapTouchListener =
            object : WorkaroundMapFragment.OnMapTouchListener {
                // Stops contentLayout and its ancestors from intercepting the rest of this
                // gesture, so drags go to the map.
                override fun onMapTouch() {
                    binding.contentLayout.requestDisallowInterceptTouchEvent(true)
                }
            }
        this.googleMap = googleMap
        this.googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap!!.uiSettings.isMyLocationButtonEnabled = false
        this.googleMap!!.uiSettings.isMapToolbarEnabled = false
        val location: LatLng

        // Without fine location, the marker and camera use a fixed fallback point. Otherwise they
        // use the tracker's position; the tracker is made here when fine location was granted
        // after onCreate.
        if (ContextCompat.checkSelfPermission(
                this.applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                101
            )
            location = LatLng(-32.0, 151.0)

        } else {
            // gpsTracker!! on the next line relies on startLocationTracking, which assigns the
            // tracker before anything else.
            if (gpsTracker == null) startLocationTracking()
            location = LatLng(gpsTracker!!.getLatitude(), gpsTracker!!.getLongitude())
        }
        // Only this single marker is added, at the chosen location.
        this.googleMap?.addMarker(
            MarkerOptions()
                .position(location)
        )

        // Zoom 17 is close enough to show nearby streets.
        this.googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(location, 17.0f)
        )
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.k().i(ViewHistoryRun::class.java)
    }

    private fun startLocationTracking() {
        gpsTracker = GpsTracker(this)

        // The coordinates are only logged. If the tracker cannot get a location, it is asked to
        // prompt the user to enable it.
        if (gpsTracker!!.canGetLocation) {

            Log.e(
                "TAG",
                "onCreate::::Lat Long ${gpsTracker!!.getLatitude()}  ${gpsTracker!!.getLongitude()}"
            )

        } else {
            gpsTracker!!.promptEnableLocation()
        }
    }

    fun slideDown(view: View) {
        // Moves the view from its place down by its own height over 500 ms, and fillAfter keeps
        // the end position.
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
        // GONE is set right after the animation starts, so the view gives up its layout space at
        // once instead of after 500 ms.
        view.visibility = View.GONE
    }

    fun slideUp(view: View) {
        // VISIBLE is set first so the slide from one height below back to its place can be drawn.
        // If the view has not been laid out, its height is 0 and it does not move.
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)

    }
}
