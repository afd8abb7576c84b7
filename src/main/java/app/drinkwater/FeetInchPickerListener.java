package app.drinkwater;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Ref;
import helpers.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the centimetre holder in step with the feet and inch pickers, since only centimetres are
 * saved.
 */
public final class FeetInchPickerListener implements NumberPicker.OnValueChangeListener {
    
    // The picker's own part (feet in mode 0, inch in any other mode), the centimetres and the
    // other part
    public final Ref.IntRef valueHolder;
    public final Ref.IntRef cmHolder;
    public final Ref.IntRef otherHolder;
    public final int mode;

    public FeetInchPickerListener(Ref.IntRef valueHolder, Ref.IntRef cmHolder, Ref.IntRef otherHolder, int mode) {
        this.mode = mode;
        this.valueHolder = valueHolder;
        this.cmHolder = cmHolder;
        this.otherHolder = otherHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Ref.IntRef valueHolder;
        Ref.IntRef cmHolder;
        Ref.IntRef otherHolder;
        switch (this.mode) {
            case 0:
                valueHolder = this.valueHolder;
                cmHolder = this.cmHolder;
                otherHolder = this.otherHolder;
                Intrinsics.checkNotNullParameter(valueHolder, "$heightNumberFeet");
                Intrinsics.checkNotNullParameter(cmHolder, "$heightNumberCm");
                Intrinsics.checkNotNullParameter(otherHolder, "$heightNumberInch");
                valueHolder.element = newVal;
                // newVal is passed directly because valueHolder was just set to it. The (int) cast
                // truncates, so 175.9 becomes 175.
                cmHolder.element = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(newVal), String.valueOf(otherHolder.element));
                break;
            default:
                valueHolder = this.valueHolder;
                cmHolder = this.cmHolder;
                otherHolder = this.otherHolder;
                Intrinsics.checkNotNullParameter(valueHolder, "$heightNumberInch");
                Intrinsics.checkNotNullParameter(cmHolder, "$heightNumberCm");
                Intrinsics.checkNotNullParameter(otherHolder, "$heightNumberFeet");
                valueHolder.element = newVal;
                // feetInchToCm takes feet, then inch. In this mode otherHolder holds feet and
                // valueHolder the new inch value, so valueHolder must be set first.
                cmHolder.element = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(otherHolder.element), String.valueOf(valueHolder.element));
                break;
        }
    }
}
