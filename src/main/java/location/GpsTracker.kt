/*
 * Reads both provider states and one last known position only once, while the tracker is
 * constructed, and never updates them, so a new GpsTracker is needed for a newer position. Callers
 * check canGetLocation and call promptEnableLocation when it is false.
 */
package location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import running.jogging.runtracker.runforweightloss.R

/**
 * The device's last known position from the platform's GPS or network provider, read when the
 * tracker is made, and the prompt to turn location on when neither provider is enabled.
 */
class GpsTracker(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val canGetLocation: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    private val location: Location? = if (canGetLocation) lastKnownLocation() else null

    private fun lastKnownLocation(): Location? = try {
        // GPS is tried first; the network provider's position is used only when GPS has none.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    } catch (e: SecurityException) {
        null
    }

    /** 0.0 while no position is known. */
    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    /** Asks the user to open the location settings. */
    fun promptEnableLocation() {
        // androidx's AlertDialog needs an activity context with an AppCompat theme.
        AlertDialog.Builder(context)
            .setTitle(R.string.run_gps_off)
            .setMessage(R.string.run_gps_message)
            .setPositiveButton(R.string.run_settings) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.run_cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
