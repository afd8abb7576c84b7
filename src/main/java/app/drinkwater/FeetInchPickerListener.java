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
    
    // In mode 0 these hold feet, cm and inch; in any other mode inch, cm and feet
    public final Ref.IntRef feetHolder;
    public final Ref.IntRef cmHolder;
    public final Ref.IntRef inchHolder;
    public final int mode;

    public FeetInchPickerListener(Ref.IntRef feetHolder, Ref.IntRef cmHolder, Ref.IntRef inchHolder, int mode) {
        this.mode = mode;
        this.feetHolder = feetHolder;
        this.cmHolder = cmHolder;
        this.inchHolder = inchHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Ref.IntRef feetHolder;
        Ref.IntRef cmHolder;
        Ref.IntRef inchHolder;
        switch (this.mode) {
            case 0:
                feetHolder = this.feetHolder;
                cmHolder = this.cmHolder;
                inchHolder = this.inchHolder;
                Intrinsics.checkNotNullParameter(feetHolder, "$heightNumberFeet");
                Intrinsics.checkNotNullParameter(cmHolder, "$heightNumberCm");
                Intrinsics.checkNotNullParameter(inchHolder, "$heightNumberInch");
                feetHolder.element = newVal;
                // newVal is passed directly because feetHolder was just set to it. The (int) cast
                // truncates, so 175.9 becomes 175.
                cmHolder.element = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(newVal), String.valueOf(inchHolder.element));
                break;
            default:
                feetHolder = this.feetHolder;
                cmHolder = this.cmHolder;
                inchHolder = this.inchHolder;
                Intrinsics.checkNotNullParameter(feetHolder, "$heightNumberInch");
                Intrinsics.checkNotNullParameter(cmHolder, "$heightNumberCm");
                Intrinsics.checkNotNullParameter(inchHolder, "$heightNumberFeet");
                feetHolder.element = newVal;
                // feetInchToCm takes feet, then inch. In this mode this.inchHolder holds feet and
                // feetHolder the new inch value, so feetHolder must be set first.
                cmHolder.element = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(this.inchHolder.element), String.valueOf(feetHolder.element));
                break;
        }
    }
}
