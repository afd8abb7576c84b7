package app.drinkwater;

import androidx.fragment.app.Fragment;

import com.shawnlin.numberpicker.NumberPicker;

import ce.n_2;
import ce.o_2;
import running.jogging.runtracker.runforweightloss.R;
import util.AnalyticsHelper;
import v7.e_2;

/**
 * Handles the kg/lbs picker. It records the unit and converts the current weight so the number
 * picker shows it in the new unit.
 */
public final class WeightTypePickerListener implements NumberPicker.OnValueChangeListener {
    
    public final n_2 numberHolder;
    public final NumberPicker picker;
    public final String[] data;
    public final MeFragment fragment;
    public final o_2 typeHolder;
    

    public WeightTypePickerListener(o_2 typeHolder, String[] data, n_2 numberHolder, MeFragment fragment, NumberPicker picker) {
        this.typeHolder = typeHolder;
        this.data = data;
        this.numberHolder = numberHolder;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int finalValue;
        o_2 typeHolder = this.typeHolder;
        String[] data = this.data;
        n_2 weightNumber = this.numberHolder;
        Fragment fragment = this.fragment;
        NumberPicker weightPicker = this.picker;
        int i = MeFragment.DEFAULT_INDEX;
        e_2.g(typeHolder, "$weightType");
        e_2.g(data, "$data");
        e_2.g(weightNumber, "$weightNumber");
        // data needs one unit per picker value. A value above data.length throws
        // ArrayIndexOutOfBoundsException.
        e_2.g(fragment, "this$0");

        // Picker values start at 1
        typeHolder.c = data[newVal - 1];
        // Switching to kg converts with true and any other unit with false. SaveMeasureListener
        // also passes true for lbs values.
        if (e_2.a(typeHolder.c, fragment.getString(R.string._kg))) {
            finalValue = AnalyticsHelper.INSTANCE.convertWeight(weightNumber.c, true);
        } else {
            finalValue = AnalyticsHelper.INSTANCE.convertWeight(weightNumber.c, false);
        }
        weightNumber.c = finalValue;

        // this.picker is the weight number picker, not the unit picker passed in.
        weightPicker.setValue(finalValue);
    }
}
