package app.drinkwater;

import com.shawnlin.numberpicker.NumberPicker;

import ce.n_2;
import v7.e_2;

/**
 * Copies a number picker's value into the shared holder unchanged. Unit conversion happens in the
 * type listeners and on save.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    
    public final n_2 numberHolder;
    // 0 tracks the weight, any other value the height in centimetres
    public final int mode;

    public PickerValueListener(n_2 numberHolder, int mode) {
        this.mode = mode;
        this.numberHolder = numberHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        n_2 weightNumber;
        n_2 heightNumberCm;
        int i;
        switch (this.mode) {
            case 0:
                weightNumber = this.numberHolder;
                i = MeFragment.DEFAULT_INDEX;
                e_2.g(weightNumber, "$weightNumber");
                weightNumber.c = newVal;
                break;
            default:
                heightNumberCm = this.numberHolder;
                i = MeFragment.DEFAULT_INDEX;
                e_2.g(heightNumberCm, "$heightNumberCm");
                heightNumberCm.c = newVal;
                break;
        }
    }
}
