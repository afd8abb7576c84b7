/*
 * A click listener that starts the runtime request for both location permissions from
 * PermissionActivity; the activity receives the outcome under REQUEST_LOCATION.
 */
package app.steps;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import running.jogging.runtracker.runforweightloss.activity.PermissionActivity;

/** The permission card (0), its subtitle (1) and its icon (2) each ask for fine and coarse location. */
public final class PermissionClickListener implements View.OnClickListener {
   /**
    * The request code that PermissionActivity's permission result callback sees for this request.
    */
   public static final int REQUEST_LOCATION = 1;
   public final int mode;
   public final PermissionActivity activity;

   public PermissionClickListener(PermissionActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Fine and coarse are requested together in one call, so the user answers both in a single
      // system prompt.
      ActivityCompat.requestPermissions(activity, new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
   }
}
