/*
 * Shows the summary of a finished run and a map centred on the device's position. onCreate reads
 * route JSON, a HistoryDataTable and a time string from the launching Intent, fills distance,
 * duration and calories, and derives pace from them. It then asks for location permission or
 * builds GpsTracker, registers for fused location updates on the main looper and requests the map
 * asynchronously. onMapReady later reads locationTracker for the marker, creating it first if it
 * is still null. onDestroy removes the update callback, but only once it has been assigned.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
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
import com.vapp.admoblibrary.ads.AppOpenManager
import helpers.AdManager
import helpers.AnalyticsHelper
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import androidx.core.content.ContextCompat
import location.GpsTracker
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.databinding.ActivityCompletedRunBinding
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import running.jogging.runtracker.runforweightloss.utils.WorkaroundMapFragment

class CompletedRunActivity : BaseActivity(), OnMapReadyCallback {
    private var map: GoogleMap? = null
    var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    private var latitude = 0.0

    private var longitude = 0.0

    var locationTracker: GpsTracker? = null
    private lateinit var locationCallback: LocationCallback

    /**
     * Starts as an empty list. It is replaced by whatever Gson parses from "latLongData", which is
     * null when that key is absent.
     */
    var latLngPoints: ArrayList<LatLng>? = null
    var time = ""
    var distance = ""
    var kcal = ""
    lateinit var historyDataTable: HistoryDataTable
    lateinit var binding: ActivityCompletedRunBinding

    /**
     * Called from onCreate when either location permission is held, and from onMapReady when fine
     * location is held but no tracker exists yet. When a fix is available it only logs the
     * coordinates; otherwise GpsTracker prompts the user to enable location.
     */
    fun initLocationTracker() {
        locationTracker = GpsTracker(this@CompletedRunActivity)
        if (locationTracker!!.canGetLocation) {
            val latitude = locationTracker!!.getLatitude()
            val longitude = locationTracker!!.getLongitude()
            Log.e("TAG", "onCreate::::Lat Long $latitude  $longitude")
        } else {
            locationTracker!!.promptEnableLocation()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which comes a few lines later; requesting a window
        // feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = ActivityCompletedRunBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        AnalyticsHelper.logEvent(this, "well_done_screen")
        val windowInsetsController = ViewCompat.getWindowInsetsController(this.window.decorView)
        if (windowInsetsController != null) {
            windowInsetsController.isAppearanceLightStatusBars = true
        }
        Glide.get(this).requestManagerRetriever.get(this).load(R.drawable.gifmap).into(binding.imageView)

        latLngPoints = ArrayList()

        val extras = intent.extras
        if (extras != null) {


            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds LatLng
            // objects instead of a list of untyped maps.
            var type: Type = object : TypeToken<ArrayList<LatLng>>() {}.type

            latLngPoints = Gson().fromJson(extras.getString("latLongData"), type)

            // The launching Intent must carry "history": a missing value makes this cast throw and
            // the screen fails to open.
            historyDataTable = extras.getSerializable("history") as HistoryDataTable
            // Appending "" turns a missing "time" extra into the text "null", which the later
            // parse cannot read.
            time = extras.getString("time") + ""
            distance = "" + historyDataTable.distance
            kcal = "" + historyDataTable.kcal
            binding.distance.text = distance
            binding.duration.text = time
            binding.kcal.text = kcal

            if (distance.toDouble() > 0) {
                val sdf = SimpleDateFormat("HH:mm:ss")
                val d1: Date? = sdf.parse("00:00:00")
                val d2: Date? = sdf.parse(time)

                // Both times are parsed with the same format, so their difference is the run
                // length in milliseconds. For "00:30:00" and a distance of 5 this gives 1,800,000
                // ms, then 1800 s / 5 = 360 s per unit.
                val elapsed: Long = d2!!.time - d1!!.time
                val seconds = (elapsed / 1000) / distance.toDouble()
                val secondsInAMinute = 60.0
                // The fields are whole minutes and leftover seconds of that per-unit time. 360 s
                // gives 6 and 0, shown as "06:00". Locale.ENGLISH keeps the digits ASCII whatever
                // the device locale.
                val timePerKm = String.format(
                    Locale.ENGLISH,
                    "%02d:%02d",
                    (seconds / secondsInAMinute).toLong(),
                    (seconds % secondsInAMinute).toLong()
                )
                binding.pace.text = timePerKm
            } else {
                binding.pace.text = getString(R.string._00_00)

            }
        }

        binding.imgClose.setOnClickListener {
            finish()
        }
        // Any exception from the permission check or tracker setup is printed and onCreate carries
        // on with the map and location setup.
        try {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This path does not create the tracker. If fine location is granted later,
                // onMapReady creates it.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    101
                )
            } else {
                initLocationTracker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)


        // The layout must contain a WorkaroundMapFragment with id map; if it does not, the !!
        // throws. onMapReady is called back once the map is ready.
        var mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment!!.getMapAsync(this)

        // Asks for high-accuracy fixes every 100 ms, and accepts them as often as every 50 ms when
        // other clients already produce them.
        locationRequest = LocationRequest.create()
        locationRequest!!.setInterval(100)
        locationRequest!!.setFastestInterval(50)
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Keeps the most recently reported position
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // lastLocation can be null in a result, and then the stored position is left
                // unchanged.
                val location = locationResult.lastLocation ?: return
                latitude = location.latitude
                longitude = location.longitude
            }
        }

        // The main looper runs the callback on the UI thread, so writes to latitude and longitude
        // need no synchronisation. Updates are asked for only with fine location, which high
        // accuracy needs.
        if (AnalyticsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest!!,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        // Finishing after starting ReportsActivity means Back from there does not return to this
        // summary.
        binding.btnShare.setOnClickListener {
            startActivity(Intent(this, ReportsActivity::class.java))
            finish()
        }
        AdManager.loadBanner(
            this@CompletedRunActivity,
            "ca-app-pub-0000000000000000/0000000000",
            binding.frBanner,
            binding.view
        )
    }


    /**
     * Runs once the map from getMapAsync is ready. It wires touch handling, turns off the location
     * button and toolbar, and places one marker with the camera on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        var mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?

        mapFragment?.mapTouchListener = object : WorkaroundMapFragment.OnMapTouchListener {
            override fun onMapTouch() {

                // Stops ancestor views from intercepting the rest of the gesture, so drags pan the
                // map instead of scrolling the page.
                binding.root.requestDisallowInterceptTouchEvent(true)
            }
        }
        map = googleMap

        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        map!!.getUiSettings().isMyLocationButtonEnabled = false

        map!!.uiSettings.isMapToolbarEnabled = false
        var markerPosition: LatLng
        // Only fine location is checked here. The else branch makes locationTracker when fine
        // location was granted after onCreate.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                101
            )
            // A fixed fallback position, used for the marker while fine location is not granted.
            markerPosition = LatLng(-32.0, 151.0)
        } else {
            if (locationTracker == null) initLocationTracker()
            markerPosition = LatLng(locationTracker!!.getLatitude(), locationTracker!!.getLongitude())

        }
        map?.addMarker(MarkerOptions().position(markerPosition))
        // Moves the camera instantly, without animation, to zoom level 17 centred on the marker.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17f))
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.k().i(CompletedRunActivity::class.java)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an UninitializedPropertyAccessException when onCreate
        // failed before the callback was assigned.
        if (::locationCallback.isInitialized) fusedLocationClient?.removeLocationUpdates(locationCallback)
    }
}
