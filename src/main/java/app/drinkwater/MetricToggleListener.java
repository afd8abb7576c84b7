/*
 * Handles the two options of the distance-unit popup. A click stores the choice as the KEY_METER
 * boolean, true for kilometres and false for miles, in preferences named after the package. It
 * then updates the unit label on MeFragment's binding, recolours the popup's two labels and
 * dismisses the popup.
 */
package app.drinkwater;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import popup.PopupMetricBinding;
import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MetricToggleListener implements View.OnClickListener {
    
    public final MeFragment fragment;
    public final PopupMetricBinding metricBinding;
    public final PopupWindow popupWindow;
    // 0 switches to kilometres, any other value to miles
    public final int mode;

    public MetricToggleListener(MeFragment fragment, PopupMetricBinding popupMetricBinding, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.metricBinding = popupMetricBinding;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MeFragment fragment = this.fragment;
                PopupMetricBinding metricBinding = this.metricBinding;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(metricBinding, "$popupMetricBinding");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Preferences are reached through the static MainActivity instance, not the
                // fragment's context, so that instance must exist when the popup is clicked.
                MainActivity activity = MainActivity.getInstance();
                // The file is named after the package.
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit();
                // true means kilometres; the miles branch writes false under the same key.
                editor.putBoolean("KEY_METER", true);
                // apply queues the write without blocking, so the label update below does not wait
                // for storage.
                editor.apply();
                // The picked option is shown in #12BD7A and the other in white.
                fragment.getBinding().switchOnOffUnits.setText(fragment.getString(R.string.km));
                metricBinding.txtKm.setTextColor(Color.parseColor("#12BD7A"));
                metricBinding.txtMile.setTextColor(Color.WHITE);
                popupWindow.dismiss();
                break;
            default:
                fragment = this.fragment;
                metricBinding = this.metricBinding;
                popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(metricBinding, "$popupMetricBinding");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                
                // Same steps as the kilometre branch, with the flag, the label and the two colours
                // swapped.
                activity = MainActivity.getInstance();
                editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit();
                editor.putBoolean("KEY_METER", false);
                editor.apply();
                fragment.getBinding().switchOnOffUnits.setText(fragment.getString(R.string.mile));
                metricBinding.txtKm.setTextColor(Color.WHITE);
                metricBinding.txtMile.setTextColor(Color.parseColor("#12BD7A"));
                popupWindow.dismiss();
                break;
        }
    }
}
