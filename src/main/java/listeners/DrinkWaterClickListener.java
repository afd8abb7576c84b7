/*
 * Handles clicks on the drink-water screen, choosing the reaction by the action code given at
 * construction.
 */
package listeners;

import android.view.View;

import helpers.AnalyticsHelper;

import running.jogging.runtracker.runforweightloss.drinkwater.DrinkWaterActivity;

public final class DrinkWaterClickListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
	public final int action;
	
    @Override
    public final void onClick(View view) {
		// Code 0 passes the activity and the clicked view to onDrinkClick; any other code only
		// records an analytics event.
		switch(this.action){
		case 0:
			DrinkWaterActivity.onDrinkClick(this.activity, view);
		break;
		default:
			AnalyticsHelper.INSTANCE.track(this.activity);
		}
    }
	
    public DrinkWaterClickListener(DrinkWaterActivity activity,int action) {
	    this.action = action;
		this.activity = activity;
    }
	
}
