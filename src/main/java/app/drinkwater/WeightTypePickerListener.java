/*
 * Reacts to the weight unit picker. It records the chosen label in the shared type holder and
 * converts the shared weight value to that unit. It then moves the weight picker to the converted
 * number, so holder and picker show the same value.
 */
package app.drinkwater;

import androidx.fragment.app.Fragment;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Ref;
import running.jogging.runtracker.runforweightloss.R;
import helpers.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WeightTypePickerListener implements NumberPicker.OnValueChangeListener {
    
    public final Ref.IntRef numberHolder;
    /**
     * The weight picker, captured at construction; the picker passed to onValueChange is the unit
     * picker, not this one.
     */
    public final NumberPicker picker;
    public final String[] data;
    public final MeFragment fragment;
    public final Ref.ObjectRef typeHolder;
    

    public WeightTypePickerListener(Ref.ObjectRef typeHolder, String[] data, Ref.IntRef numberHolder, MeFragment fragment, NumberPicker picker) {
        this.typeHolder = typeHolder;
        this.data = data;
        this.numberHolder = numberHolder;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int finalValue;
        Ref.ObjectRef typeHolder = this.typeHolder;
        String[] data = this.data;
        Ref.IntRef weightNumber = this.numberHolder;
        Fragment fragment = this.fragment;
        NumberPicker weightPicker = this.picker;
        Intrinsics.checkNotNullParameter(typeHolder, "$weightType");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(weightNumber, "$weightNumber");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Picker values start at 1
        typeHolder.element = data[newVal - 1];
        // kg calls convertWeight with true and any other label with false, so switching to kg
        // converts the held number with the true flag.
        if (Intrinsics.areEqual(typeHolder.element, fragment.getString(R.string._kg))) {
            finalValue = AnalyticsHelper.INSTANCE.convertWeight(weightNumber.element, true);
        } else {
            finalValue = AnalyticsHelper.INSTANCE.convertWeight(weightNumber.element, false);
        }
        weightNumber.element = finalValue;

        // The weight picker shows the converted number, matching the holder written just above.
        weightPicker.setValue(finalValue);
    }
}
