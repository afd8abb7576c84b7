/*
 * The positive-button handler of an AlertDialog. It closes the dialog and launches the system
 * application-details screen for this app's own package. The intent is started from the
 * StepTrackerFragment, which must still be attached when the button is pressed.
 */
package app.steps;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.vapp.admoblibrary.ads.AppOpenManager;

import running.jogging.runtracker.runforweightloss.activity.MainActivity;

/**
 * "Go to setting" of the dialog shown after the activity-recognition permission is denied: opens
 * this app's details in the system settings, where the permission can be granted.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final StepTrackerFragment fragment;
    public final AlertDialog dialog;

    public PermissionDialogClickListener(StepTrackerFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        // The dialog is closed first, so it is not left showing when the user returns from
        // settings.
        dialog.dismiss();
        AppOpenManager.k().g(MainActivity.class);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's own package name selects this app's details page.
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
