/*
 * Stateless click listener, shared as a single INSTANCE, that opens DrinkWaterActivity from the
 * current MainActivity. It uses startActivityForResult with request code 1000, so the result
 * returns to MainActivity.
 */
package app.drinkwater;

import android.content.Intent;
import android.view.View;

import running.jogging.runtracker.runforweightloss.activity.MainActivity;
import running.jogging.runtracker.runforweightloss.drinkwater.DrinkWaterActivity;

public final class OpenDrinkWaterListener implements View.OnClickListener {
    
    public static final OpenDrinkWaterListener INSTANCE = new OpenDrinkWaterListener();

    @Override
    public final void onClick(View view) {
        MainActivity activity = MainActivity.getInstance();
        Intent destination = new Intent(MainActivity.getInstance(), DrinkWaterActivity.class);
        activity.startActivityForResult(destination, 1000);
    }
}
