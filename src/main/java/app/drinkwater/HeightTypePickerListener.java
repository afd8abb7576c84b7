package app.drinkwater;

import android.view.View;
import android.widget.LinearLayout;

import com.shawnlin.numberpicker.NumberPicker;

import ce.n_2;
import ce.o_2;
import running.jogging.runtracker.runforweightloss.R;
import util.AnalyticsHelper;
import v7.e_2;

/**
 * Handles the cm / ft-inch unit picker. It swaps which pickers are visible and converts the
 * current height so all three holders describe the same height.
 */
public final class HeightTypePickerListener implements NumberPicker.OnValueChangeListener {
    
    public final o_2 typeHolder;
    public final String[] data;
    public final MeFragment fragment;
    public final NumberPicker feetPicker;
    public final NumberPicker inchPicker;
    public final NumberPicker cmPicker;
    public final LinearLayout indicator;
    public final n_2 feetHolder;
    public final n_2 inchHolder;
    public final n_2 cmHolder;

    public HeightTypePickerListener(o_2 typeHolder, String[] data, MeFragment fragment, NumberPicker feetPicker, NumberPicker inchPicker, NumberPicker cmPicker, LinearLayout indicator, n_2 feetHolder, n_2 inchHolder, n_2 cmHolder) {
        this.typeHolder = typeHolder;
        this.data = data;
        this.fragment = fragment;
        this.feetPicker = feetPicker;
        this.inchPicker = inchPicker;
        this.cmPicker = cmPicker;
        this.indicator = indicator;
        this.feetHolder = feetHolder;
        this.inchHolder = inchHolder;
        this.cmHolder = cmHolder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        o_2 typeHolder = this.typeHolder;
        String[] data = this.data;
        MeFragment fragment = this.fragment;
        NumberPicker feetPicker = this.feetPicker;
        NumberPicker inchPicker = this.inchPicker;
        NumberPicker cmPicker = this.cmPicker;
        LinearLayout indicator = this.indicator;
        n_2 feetHolder = this.feetHolder;
        n_2 inchHolder = this.inchHolder;
        n_2 cmHolder = this.cmHolder;
        int i = MeFragment.DEFAULT_INDEX;
        e_2.g(typeHolder, "$heightType");
        e_2.g(data, "$data");
        e_2.g(fragment, "this$0");
        e_2.g(feetHolder, "$heightNumberFeet");
        e_2.g(inchHolder, "$heightNumberInch");
        e_2.g(cmHolder, "$heightNumberCm");

        // Picker values start at 1
        typeHolder.c = data[newVal - 1];
        // Units are matched against the current localized strings, so data must contain exactly
        // those strings.
        if (e_2.a(typeHolder.c, fragment.getString(R.string._cm))) {
            e_2.c(feetPicker);
            // INVISIBLE keeps the feet picker's space in the layout, while the inch picker is
            // GONE.
            feetPicker.setVisibility(View.INVISIBLE);
            e_2.c(inchPicker);
            inchPicker.setVisibility(View.GONE);
            e_2.c(cmPicker);
            cmPicker.setVisibility(View.VISIBLE);
            indicator.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.seleted_tab_indicator));
            // Overwritten with the resource string so later comparisons with R.string._cm match
            // exactly.
            typeHolder.c = fragment.getString(R.string._cm);
            AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
            int feet = feetHolder.c;
            int inch = inchHolder.c;
            // Centimetres come from the last feet and inch values, and the (int) cast truncates.
            cmPicker.setValue((int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch)));
             converter = AnalyticsHelper.INSTANCE;
             feet = feetHolder.c;
             inch = inchHolder.c;
            cmHolder.c = (int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch));
        } else {
              e_2.c(feetPicker);
              feetPicker.setVisibility(View.VISIBLE);
              e_2.c(inchPicker);
              inchPicker.setVisibility(View.VISIBLE);
              e_2.c(cmPicker);
              cmPicker.setVisibility(View.GONE);
              indicator.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.seleted_tab_indicator));
              // Same as in the cm branch: the resource string keeps later unit comparisons exact.
              typeHolder.c = fragment.getString(R.string._ft_inch);
              // Integer.parseInt throws NumberFormatException unless cmToFeetInch returns a plain
              // integer string.
              feetPicker.setValue(Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetInch(cmHolder.c, true)));
              feetHolder.c = Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetInch(cmHolder.c, true));
              inchPicker.setValue(Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetInch(cmHolder.c, false)));
              inchHolder.c = Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetInch(cmHolder.c, false));
              AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
              int feet = feetHolder.c;
              int inch = inchHolder.c;

              // cm is recomputed from whole feet and inches, so switching units can change the
              // stored centimetres.
              cmHolder.c = (int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch));
        }

    }
}
