package onboarding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;
import v7.Preconditions;

public final class GenderClickListener implements View.OnClickListener {
   public final int mode;
   public final GenderFragment owner;

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            GenderFragment fragment = this.owner;
            String currentGender = GenderFragment.gender;
            Preconditions.checkParameter(fragment, "");
            ((RoundedImageView)fragment.getBinding().maleImage).setImageResource(R.drawable.male);
            ((RoundedImageView)fragment.getBinding().femaleImage).setImageResource(R.drawable.female_on);
            fragment.getBinding().genderHint.setTextColor(Color.parseColor(""));
            ((TextView)fragment.getBinding().genderText).setTextColor(Color.parseColor(""));
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            Context context = fragment.requireContext();
            Preconditions.checkResult(context, "requireContext(...)");
            helper.saveGender(context, "female");
            String gender = fragment.getString(R.string.female);
            Preconditions.checkResult(gender, "getString(...)");
            GenderFragment.gender = gender;
            return;
         }
         default: {
            GenderFragment fragment = this.owner;
            String currentGender = GenderFragment.gender;
            Preconditions.checkParameter(fragment, "");
            ((RoundedImageView)fragment.getBinding().maleImage).setImageResource(R.drawable.male_on);
            ((RoundedImageView)fragment.getBinding().femaleImage).setImageResource(R.drawable.female);
            ((TextView)fragment.getBinding().genderText).setTextColor(Color.parseColor(""));
            fragment.getBinding().genderHint.setTextColor(Color.parseColor(""));
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            Context context = fragment.requireContext();
            Preconditions.checkResult(context, "requireContext(...)");
            helper.saveGender(context, "Male");
            String gender = fragment.getString(R.string.male);
            Preconditions.checkResult(gender, "getString(...)");
            GenderFragment.gender = gender;
            return;
         }
      }
   }

   public GenderClickListener(GenderFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
