/*
 * Stateless click listener, shared as a single INSTANCE, that opens LanguageActivity from the
 * current MainActivity. It uses startActivityForResult with request code 1000, the same code the
 * drink-water screen uses.
 */
package app.drinkwater;

import android.content.Intent;
import android.view.View;

import running.jogging.runtracker.runforweightloss.activity.LanguageActivity;
import running.jogging.runtracker.runforweightloss.activity.MainActivity;

public final class OpenLanguageListener implements View.OnClickListener {
    
    public static final OpenLanguageListener INSTANCE = new OpenLanguageListener();

    @Override
    public final void onClick(View view) {
        MainActivity activity = MainActivity.getInstance();
        Intent destination = new Intent(MainActivity.getInstance(), LanguageActivity.class);
        activity.startActivityForResult(destination, 1000);
    }
}
