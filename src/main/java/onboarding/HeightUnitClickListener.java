package onboarding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.utils.RulerView;
import text.parse.StringSplitter;
import v7.Preconditions;

public final class HeightUnitClickListener implements View.OnClickListener {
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
            String unit = HeightFragment.unit;
            Preconditions.checkParameter(fragment, "");
            ((TextView)fragment.getBinding().cmButton).setBackgroundResource(R.drawable.bg_btn_init);
            ((TextView)fragment.getBinding().cmButton).setTextColor(-1);
            ((TextView)fragment.getBinding().ftInchButton).setBackgroundResource(R.drawable.bg_btn_init_2);
            ((TextView)fragment.getBinding().ftInchButton).setTextColor(Color.parseColor(""));
            unit = fragment.getString(R.string._cm);
            Preconditions.checkResult(unit, "getString(...)");
            HeightFragment.unit = unit;
            TextView heightText = (TextView)fragment.getBinding().heightText;
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            heightText.setText(String.valueOf(helper.toCentimeters((String)StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(0), (String)StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(1))));
            HeightFragment.defaultHeight = helper.toCentimeters((String)StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(0), (String)StringSplitter.split(String.valueOf(HeightFragment.defaultHeight), new String[]{"."}, false, 0, 6).get(1));
            ((RulerView)fragment.getBinding().rulerView).setValues(HeightFragment.defaultHeight, 61.0F, 274.0F, 1.0F);
            break;
         default:
            fragment = this.owner;
            unit = HeightFragment.unit;
            Preconditions.checkParameter(fragment, "");
            ((TextView)fragment.getBinding().cmButton).setBackgroundResource(R.drawable.bg_btn_init_2);
            ((TextView)fragment.getBinding().cmButton).setTextColor(Color.parseColor(""));
            ((TextView)fragment.getBinding().ftInchButton).setBackgroundResource(R.drawable.bg_btn_init);
            ((TextView)fragment.getBinding().ftInchButton).setTextColor(-1);
            unit = fragment.getString(R.string._ft_inch);
            Preconditions.checkResult(unit, "getString(...)");
            HeightFragment.unit = unit;
            TextView valueText = (TextView)fragment.getBinding().heightText;
            AnalyticsHelper converter = AnalyticsHelper.INSTANCE;
            valueText.setText(converter.toFeetInches(HeightFragment.defaultHeight));
            HeightFragment.defaultHeight = Float.parseFloat(converter.toFeetInches(HeightFragment.defaultHeight));
            ((RulerView)fragment.getBinding().rulerView).setValues(HeightFragment.defaultHeight, 1.12F, 8.12F, 0.1F);
      }

   }
}
