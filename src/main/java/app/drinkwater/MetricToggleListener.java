package app.drinkwater;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import popup.PopupMetricBinding;
import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Km/mile option in the metric popup. It stores the choice, updates the Me screen's label and
 * highlights the picked option.
 */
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
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                MeFragment fragment = this.fragment;
                PopupMetricBinding metricBinding  = this.metricBinding;
                PopupWindow popupWindow = this.popupWindow;
                int i = MeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(metricBinding , "$popupMetricBinding");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                MainActivity activity = MainActivity.getInstance();
                // Mode 4 is Context.MODE_MULTI_PROCESS. The file is named after the package.
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 4);
                SharedPreferences self = sharedPreferences;


                SharedPreferences.Editor preferences = self.edit();
                // true means kilometres, false means miles.
                preferences.putBoolean("KEY_METER", true);
                preferences.apply();
                // The picked option is shown in #12BD7A and the other in -1, which is opaque
                // white.
                fragment.getBinding().switchOnOffUnits.setText((CharSequence)fragment.getString(R.string.km));
                ((TextView) metricBinding.txtKm).setTextColor(Color.parseColor("#12BD7A"));
                ((TextView) metricBinding.txtMile).setTextColor(-1);
                // The popup closes after every choice, even when the unit didn't change.
                popupWindow.dismiss();
                break;
            default:
                fragment = this.fragment;
                metricBinding = this.metricBinding;
                popupWindow = this.popupWindow;
                i = MeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(metricBinding, "$popupMetricBinding");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                
                activity = MainActivity.getInstance();
                sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 4);
                self = sharedPreferences;


                preferences = self.edit();
                preferences.putBoolean("KEY_METER", false);
                preferences.apply();
                fragment.getBinding().switchOnOffUnits.setText((CharSequence)fragment.getString(R.string.mile));
                ((TextView) metricBinding.txtKm).setTextColor(-1);
                ((TextView) metricBinding.txtMile).setTextColor(Color.parseColor("#12BD7A"));
                popupWindow.dismiss();
                break;
        }
    }
}
