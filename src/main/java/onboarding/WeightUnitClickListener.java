/*
 * Switches the weight picker between kilograms (mode 0) and pounds (any other mode). Each branch
 * checks the static WeightFragment.unit against the pounds string and converts the static
 * defaultWeight only when the unit changes. It then resets the RulerView (20 to 300 for kilograms,
 * 44 to 661 for pounds, step 1) and restyles both buttons. The new unit is recorded last.
 */
package onboarding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;
import kotlin.jvm.internal.Intrinsics;

public final class WeightUnitClickListener implements View.OnClickListener {
   /**
    * 0 selects kilograms, any other value pounds.
    */
   public final int mode;
   public final WeightFragment owner;

   public WeightUnitClickListener(WeightFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            WeightFragment fragment = this.owner;
            String unit = WeightFragment.unit;
            Intrinsics.checkNotNullParameter(fragment, "");
            TextView weightText = fragment.getBinding().weightText;
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            // Only a weight this listener turned into lbs is converted back to kg.
            boolean inLbs = unit.equals(fragment.getString(R.string._lbs));
            // convertWeight with true is the call used when leaving pounds for kilograms.
            if (inLbs) {
               weightText.setText(String.valueOf(helper.convertWeight(WeightFragment.defaultWeight, true)));
               WeightFragment.defaultWeight = helper.convertWeight(WeightFragment.defaultWeight, true);
            }
            fragment.getBinding().rulerView.setValues(WeightFragment.defaultWeight, 20.0F, 300.0F, 1.0F);
            fragment.getBinding().kgButton.setBackgroundResource(R.drawable.bg_btn_init);
            fragment.getBinding().kgButton.setTextColor(Color.WHITE);
            fragment.getBinding().lbsButton.setBackgroundResource(R.drawable.bg_btn_init_2);
            fragment.getBinding().lbsButton.setTextColor(Color.parseColor(""));
            unit = fragment.getString(R.string._kg);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
            // Written last, after the check at the top of the branch has used the old unit.
            WeightFragment.unit = unit;
            break;
         default:
            fragment = this.owner;
            unit = WeightFragment.unit;
            Intrinsics.checkNotNullParameter(fragment, "");
            TextView valueText = fragment.getBinding().weightText;
            AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
            // A weight already in lbs is not converted again.
            inLbs = unit.equals(fragment.getString(R.string._lbs));
            // convertWeight with false is the call used when leaving kilograms for pounds.
            if (!inLbs) {
               valueText.setText(String.valueOf(converter.convertWeight(WeightFragment.defaultWeight, false)));
               WeightFragment.defaultWeight = converter.convertWeight(WeightFragment.defaultWeight, false);
            }
            fragment.getBinding().rulerView.setValues(WeightFragment.defaultWeight, 44.0F, 661.0F, 1.0F);
            fragment.getBinding().kgButton.setBackgroundResource(R.drawable.bg_btn_init_2);
            fragment.getBinding().kgButton.setTextColor(Color.parseColor(""));
            fragment.getBinding().lbsButton.setBackgroundResource(R.drawable.bg_btn_init);
            fragment.getBinding().lbsButton.setTextColor(Color.WHITE);
            unit = fragment.getString(R.string._lbs);
            Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
            WeightFragment.unit = unit;
      }

   }
}
