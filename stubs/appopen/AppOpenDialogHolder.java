// Stand-in for the ad library's app-open ad screen state (com.vapp.admoblibrary is not served):
// the activity the ad shows over, its loading dialog, and whether the user cancelled.
package appopen;

import android.app.Activity;
import android.app.Dialog;

public final class AppOpenDialogHolder {

    public final Activity activity;
    public Dialog loadingDialog;
    public boolean isCancelled;

    public AppOpenDialogHolder(Activity activity) {
        this.activity = activity;
    }
}
