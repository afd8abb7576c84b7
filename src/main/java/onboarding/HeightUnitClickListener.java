/*
 * Switches the height picker between centimetres (mode 0) and feet.inches (any other mode). Each
 * branch reads the static HeightFragment.unit before overwriting it, so the static defaultHeight
 * is converted only when the unit changes. A repeated tap just restyles the buttons and resets the
 * ruler. The RulerView then gets bounds and step for the new unit: 61 to 274 by 1, or 1.12 to 8.12
 * by 0.1.
 */
package onboarding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.utils.RulerView;
import text.parse.StringSplitter;
import kotlin.jvm.internal.Intrinsics;

public final class HeightUnitClickListener implements View.OnClickListener {
   /**
    * 0 selects centimetres, any other value feet.inches.
    */
   public final int mode;
   public final HeightFragment owner;

   public HeightUnitClickListener(HeightFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            HeightFragment fragment = this.owner;
            // Read before the unit is overwritten below; checking afterwards would always see the
            // new unit and skip the conversion.
            String unit = HeightFragment.unit;
            Intrinsics.checkNotNullParameter(fragment, "");
            // Only a height this listener turned into feet.inches is converted back to cm.
            boolean inFeet = unit.equals(fragment.getString(R.string._ft_inch));
            ((TextView)fragment.getBinding().labelView).setBackgroundResource(R.drawable.bg_btn_init);
            ((TextView)fragment.getBinding().labelView).setTextColor(Color.WHITE);
            ((TextView)fragment.getBinding().extraView).setBackgroundResource(R.drawable.bg_btn_init_2);
            ((TextView)fragment.getBinding().extraView).setTextColor(Color.parseColor(""));
            unit = fragment.getString(R.string._cm);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
            // Static, so the choice outlives this fragment instance and is what the next tap
            // compares against.
            HeightFragment.unit = unit;
            TextView heightText = (TextView)fragment.getBinding().tertiaryView;
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            if (inFeet) {
               // The stored height is turned into text, split at ".", and its two parts passed to
               // toCentimeters; for example 5.7 gives "5" and "7". The same conversion is repeated
               // to store the result.
               heightText.setText(String.valueOf(helper.toCentimeters(StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(0), StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(1))));
               HeightFragment.defaultHeight = helper.toCentimeters(StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(0), StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(1));
            }
            ((RulerView)fragment.getBinding().secondaryView).setValues(HeightFragment.defaultHeight, 61.0F, 274.0F, 1.0F);
            break;
         default:
            fragment = this.owner;
            unit = HeightFragment.unit;
            Intrinsics.checkNotNullParameter(fragment, "");
            // A height already in feet.inches is not converted again.
            inFeet = unit.equals(fragment.getString(R.string._ft_inch));
            ((TextView)fragment.getBinding().labelView).setBackgroundResource(R.drawable.bg_btn_init_2);
            ((TextView)fragment.getBinding().labelView).setTextColor(Color.parseColor(""));
            ((TextView)fragment.getBinding().extraView).setBackgroundResource(R.drawable.bg_btn_init);
            ((TextView)fragment.getBinding().extraView).setTextColor(Color.WHITE);
            unit = fragment.getString(R.string._ft_inch);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
            HeightFragment.unit = unit;
            TextView valueText = (TextView)fragment.getBinding().tertiaryView;
            AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
            // Only a centimetre value is converted; the label and the parsed float come from
            // toFeetInches on the same input.
            if (!inFeet) {
               valueText.setText(converter.toFeetInches(HeightFragment.defaultHeight));
               HeightFragment.defaultHeight = Float.parseFloat(converter.toFeetInches(HeightFragment.defaultHeight));
            }
            ((RulerView)fragment.getBinding().secondaryView).setValues(HeightFragment.defaultHeight, 1.12F, 8.12F, 0.1F);
      }

   }
}
