/*
 * Reacts to the unit picker in the height sheet, switching between centimetre entry and
 * feet-and-inch entry. The chosen label is stored in a shared holder and the matching pickers are
 * shown or hidden. The current height is carried across by converting between the shared feet,
 * inch and centimetre holders through AnalyticsHelper. The new mode's pickers therefore start from
 * the value last held rather than from their defaults.
 */
package app.drinkwater;

import android.view.View;
import android.widget.LinearLayout;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Ref;
import running.jogging.runtracker.runforweightloss.R;
import helpers.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HeightTypePickerListener implements NumberPicker.OnValueChangeListener {
    
    public final Ref.ObjectRef typeHolder;
    public final String[] data;
    public final MeFragment fragment;
    public final NumberPicker feetPicker;
    public final NumberPicker inchPicker;
    public final NumberPicker cmPicker;
    public final LinearLayout indicator;
    public final Ref.IntRef feetHolder;
    public final Ref.IntRef inchHolder;
    public final Ref.IntRef cmHolder;

    public HeightTypePickerListener(Ref.ObjectRef typeHolder, String[] data, MeFragment fragment, NumberPicker feetPicker, NumberPicker inchPicker, NumberPicker cmPicker, LinearLayout indicator, Ref.IntRef feetHolder, Ref.IntRef inchHolder, Ref.IntRef cmHolder) {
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
        Ref.ObjectRef typeHolder = this.typeHolder;
        String[] data = this.data;
        MeFragment fragment = this.fragment;
        NumberPicker feetPicker = this.feetPicker;
        NumberPicker inchPicker = this.inchPicker;
        NumberPicker cmPicker = this.cmPicker;
        LinearLayout indicator = this.indicator;
        Ref.IntRef feetHolder = this.feetHolder;
        Ref.IntRef inchHolder = this.inchHolder;
        Ref.IntRef cmHolder = this.cmHolder;
        Intrinsics.checkNotNullParameter(typeHolder, "$heightType");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(feetHolder, "$heightNumberFeet");
        Intrinsics.checkNotNullParameter(inchHolder, "$heightNumberInch");
        Intrinsics.checkNotNullParameter(cmHolder, "$heightNumberCm");

        // Picker values start at 1
        typeHolder.element = data[newVal - 1];
        // The label is compared with the localized cm string, so any other entry in data is
        // treated as feet and inch.
        if (Intrinsics.areEqual(typeHolder.element, fragment.getString(R.string._cm))) {
            Intrinsics.checkNotNull(feetPicker);
            // Feet becomes INVISIBLE and keeps its layout space, while inch becomes GONE and frees
            // its space.
            feetPicker.setVisibility(View.INVISIBLE);
            Intrinsics.checkNotNull(inchPicker);
            inchPicker.setVisibility(View.GONE);
            Intrinsics.checkNotNull(cmPicker);
            cmPicker.setVisibility(View.VISIBLE);
            indicator.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.seleted_tab_indicator));
            // Stores the resource string itself; it compared equal to the data entry above, so the
            // text stays the same.
            typeHolder.element = fragment.getString(R.string._cm);
            AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
            int feet = feetHolder.element;
            int inch = inchHolder.element;
            // The cm value comes from the feet and inch holders, and the cast truncates it, so
            // 175.9 would become 175. The same value is written to cmHolder on the next line, so
            // picker and holder agree.
            cmPicker.setValue((int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch)));
            cmHolder.element = (int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch));
        } else {
              Intrinsics.checkNotNull(feetPicker);
              feetPicker.setVisibility(View.VISIBLE);
              Intrinsics.checkNotNull(inchPicker);
              inchPicker.setVisibility(View.VISIBLE);
              Intrinsics.checkNotNull(cmPicker);
              cmPicker.setVisibility(View.GONE);
              // Both branches set the same indicator drawable, so the indicator does not change
              // with the unit.
              indicator.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.seleted_tab_indicator));
              typeHolder.element = fragment.getString(R.string._ft_inch);
              // Integer.parseInt throws NumberFormatException unless cmToFeetOrInch returns a plain
              // integer string.
              feetPicker.setValue(Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetOrInch(cmHolder.element, true)));
              // Feet and inch both come from cmHolder, which holds the last centimetre value. The
              // true flag asks cmToFeetOrInch for the feet part and false for the inch part.
              feetHolder.element = Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetOrInch(cmHolder.element, true));
              inchPicker.setValue(Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetOrInch(cmHolder.element, false)));
              inchHolder.element = Integer.parseInt(AnalyticsHelper.INSTANCE.cmToFeetOrInch(cmHolder.element, false));
              AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
              int feet = feetHolder.element;
              int inch = inchHolder.element;

              // cmHolder is recomputed from the whole feet and inch values just set, so it matches
              // the feet and inch now shown rather than the earlier cm value.
              cmHolder.element = (int) converter.feetInchToCm(String.valueOf(feet), String.valueOf(inch));
        }

    }
}
