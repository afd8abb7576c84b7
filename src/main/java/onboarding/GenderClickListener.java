/*
 * Handles a tap on one of two gender choices: mode 0 selects female and any other mode selects
 * male. Each branch swaps which image shows its highlighted drawable and recolours both labels. It
 * then saves the choice through AnalyticsHelper and stores the localized name in the static
 * GenderFragment.gender.
 */
package onboarding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;
import kotlin.jvm.internal.Intrinsics;

public final class GenderClickListener implements View.OnClickListener {
   /**
    * Fixes the branch for this listener's lifetime: 0 means female, any other value male.
    */
   public final int mode;
   public final GenderFragment owner;

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            GenderFragment fragment = this.owner;
            // Throws if the fragment is null, before any view is touched.
            Intrinsics.checkNotNullParameter(fragment, "");
            ((RoundedImageView)fragment.getBinding().imgMen).setImageResource(R.drawable.male);
            ((RoundedImageView)fragment.getBinding().imgWomen).setImageResource(R.drawable.female_on);
            fragment.getBinding().checkMale.setTextColor(Color.parseColor(""));
            fragment.getBinding().checkFemale.setTextColor(Color.parseColor(""));
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Saved as lowercase "female", while the other branch saves "Male".
            helper.saveGender(context, "female");
            String gender = fragment.getString(R.string.female);
            Intrinsics.checkNotNullExpressionValue(gender, "getString(...)");
            // A static field, so the last tap wins whichever fragment instance handled it.
            GenderFragment.gender = gender;
            return;
         }
         default: {
            GenderFragment fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "");
            ((RoundedImageView)fragment.getBinding().imgMen).setImageResource(R.drawable.male_on);
            ((RoundedImageView)fragment.getBinding().imgWomen).setImageResource(R.drawable.female);
            fragment.getBinding().checkFemale.setTextColor(Color.parseColor(""));
            fragment.getBinding().checkMale.setTextColor(Color.parseColor(""));
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            helper.saveGender(context, "Male");
            String gender = fragment.getString(R.string.male);
            Intrinsics.checkNotNullExpressionValue(gender, "getString(...)");
            GenderFragment.gender = gender;
            return;
         }
      }
   }

   /**
    * The owner supplies the binding, context and strings used by both branches.
    */
   public GenderClickListener(GenderFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
