/*
 * A RulerView listener shared by the onboarding height and weight screens. The constructor used
 * fixes kind, and onChooseValueChange writes the value to that fragment's static default and its
 * label.
 */
package app.steps;

import android.widget.TextView;

import onboarding.HeightFragment;
import onboarding.WeightFragment;

import running.jogging.runtracker.runforweightloss.utils.RulerView;

/** Keeps the onboarding height (kind 0) or weight (kind 1) and its value label in step with the ruler. */
public final class RulerListener implements RulerView.OnChooseValueChangeListener {
   /**
    * Set only by the constructors: 0 for HeightFragment, 1 for WeightFragment. onChooseValueChange
    * casts owner to match.
    */
   public final int kind;
   public final Object owner;

   public RulerListener(HeightFragment owner) {
      this.kind = 0;
      this.owner = owner;
   }

   public RulerListener(WeightFragment owner) {
      this.kind = 1;
      this.owner = owner;
   }

   @Override
   public void onChooseValueChange(float value) {
      if (kind == 0) {
         // A static field, so the chosen height outlives this fragment instance.
         HeightFragment.defaultHeight = value;
         // Whole values drop the decimal: 170.0 shows as "170", while 170.5 shows as "170.5".
         String text = value % 1 == 0 ? String.valueOf((int) value) : String.valueOf(value);
         ((TextView) ((HeightFragment) owner).getBinding().tertiaryView).setText(text);
      } else {
         // The weight is truncated toward zero: 65.8 is stored and shown as 65.
         WeightFragment.defaultWeight = (int) value;
         ((WeightFragment) owner).getBinding().weightText.setText(String.valueOf((int) value));
      }
   }
}
