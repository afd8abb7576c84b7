package listeners;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import running.jogging.runtracker.runforweightloss.drinkwater.SettingDrinkActivity;

/**
 * Actions 0 to 3 give 2000 to 3500 ml in 500 ml steps. The stored int and the label text must stay
 * in step.
 */
public final class PopupDrinkClickListener implements View.OnClickListener {
    public final SettingDrinkActivity activity;
	public final PopupWindow popupWindow;
	public final int action;
	
    // Each action stores a different daily drink target and closes the popup.
    @Override
    public final void onClick(View view) {
		SettingDrinkActivity activity = this.activity;
		PopupWindow popupWindow = this.popupWindow;
		switch(this.action){
		case 0:
			// The file is named after the package, so readers of KEY_DRINK must open that same
			// file. apply() writes in the background, so the label changes before the write is
			// on disk.
			activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_DRINK", 2000).apply();
			activity.getBinding().labelOne.setText("2000 ml");
			popupWindow.dismiss();
		break;
		case 1:
			activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_DRINK", 2500).apply();
			activity.getBinding().labelOne.setText("2500 ml");
			popupWindow.dismiss();
		break;
		case 2:
			activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_DRINK", 3000).apply();
			activity.getBinding().labelOne.setText("3000 ml");
			popupWindow.dismiss();
		break;
		case 3:
			activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_DRINK", 3500).apply();
			activity.getBinding().labelOne.setText("3500 ml");
			popupWindow.dismiss();
		break;
		// Action 4 and any out-of-range value land here and store 4000 ml.
		default:
			activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putInt("KEY_DRINK", 4000).apply();
			activity.getBinding().labelOne.setText("4000 ml");
			popupWindow.dismiss();
		}
    }
		
	
    public PopupDrinkClickListener(SettingDrinkActivity activity,PopupWindow popupWindow,int action) {
	    this.action = action;
		this.activity = activity;
		this.popupWindow = popupWindow;
    }
	
}
