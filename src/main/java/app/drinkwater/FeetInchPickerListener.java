package app.drinkwater;

import com.shawnlin.numberpicker.NumberPicker;

import ce.n_2;
import util.AnalyticsHelper;
import v7.e_2;

/**
 * Keeps the centimetre holder in step with the feet and inch pickers, since only centimetres are
 * saved.
 */
public final class FeetInchPickerListener implements NumberPicker.OnValueChangeListener {
    
    // In mode 0 these hold feet, cm and inch; in any other mode inch, cm and feet
    public final n_2 feetHolder;
    public final n_2 cmHolder;
    public final n_2 inchHolder;
    public final int mode;

    public FeetInchPickerListener(n_2 feetHolder, n_2 cmHolder, n_2 inchHolder, int mode) {
        this.mode = mode;
        this.feetHolder = feetHolder;
        this.cmHolder = cmHolder;
        this.inchHolder = inchHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int i;
        n_2 feetHolder;
        n_2 cmHolder;
        n_2 inchHolder;
        switch (this.mode) {
            case 0:
                feetHolder = this.feetHolder;
                cmHolder = this.cmHolder;
                inchHolder = this.inchHolder;
                i = MeFragment.DEFAULT_INDEX;
                e_2.g(feetHolder, "$heightNumberFeet");
                e_2.g(cmHolder, "$heightNumberCm");
                e_2.g(inchHolder, "$heightNumberInch");
                feetHolder.c = newVal;
                // newVal is passed directly because feetHolder was just set to it. The (int) cast
                // truncates, so 175.9 becomes 175.
                cmHolder.c = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(newVal), String.valueOf(inchHolder.c));
                break;
            default:
                feetHolder = this.feetHolder;
                cmHolder = this.cmHolder;
                inchHolder = this.inchHolder;
                 i = MeFragment.DEFAULT_INDEX;
                e_2.g(feetHolder, "$heightNumberInch");
                e_2.g(cmHolder, "$heightNumberCm");
                e_2.g(inchHolder, "$heightNumberFeet");
                feetHolder.c = newVal;
                // feetInchToCm takes feet, then inch. In this mode this.inchHolder holds feet and
                // feetHolder the new inch value, so feetHolder must be set first.
                cmHolder.c = (int) AnalyticsHelper.INSTANCE.feetInchToCm(String.valueOf(this.inchHolder.c), String.valueOf(feetHolder.c));
                break;
        }
    }
}
