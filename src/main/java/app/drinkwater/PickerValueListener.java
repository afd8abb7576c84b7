/*
 * Value-change listener for one number picker. It copies each new value into a shared IntRef, so
 * the holder always has the picker's current number for other code to read. Both modes make the
 * same write and differ only in the holder name used in the null check.
 */
package app.drinkwater;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    
    public final Ref.IntRef numberHolder;
    // 0 tracks the weight, any other value the height in centimetres
    public final int mode;

    public PickerValueListener(Ref.IntRef numberHolder, int mode) {
        this.mode = mode;
        this.numberHolder = numberHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Ref.IntRef weightNumber;
        Ref.IntRef heightNumberCm;
        switch (this.mode) {
            case 0:
                weightNumber = this.numberHolder;
                Intrinsics.checkNotNullParameter(weightNumber, "$weightNumber");
                // Stored exactly as shown on the picker, in whatever unit is selected; no
                // conversion happens here.
                weightNumber.element = newVal;
                break;
            default:
                heightNumberCm = this.numberHolder;
                Intrinsics.checkNotNullParameter(heightNumberCm, "$heightNumberCm");
                heightNumberCm.element = newVal;
                break;
        }
    }
}
