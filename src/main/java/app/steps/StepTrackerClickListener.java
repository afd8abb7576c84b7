/*
 * Handles taps on the step tracker screen. A non-zero kind opens Last7DayStepActivity. Kind 0
 * builds a NumberPicker of goals starting at the stored one, then saves the chosen goal to default
 * shared preferences and redraws the fragment.
 */
package app.steps;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.preference.PreferenceManager;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.activity.Last7DayStepActivity;

/**
 * Taps on the step screen. Kind 0, the goal label, picks a new daily goal (in steps of 500); any
 * other kind, the icon, opens the last 7 days.
 */
public final class StepTrackerClickListener implements View.OnClickListener {

    /**
     * Both the spacing of the offered goals and the factor between a picker value and its stored
     * goal.
     */
    private static final int GOAL_STEP = 500;

    public final StepTrackerFragment fragment;
    public final int kind;

    public StepTrackerClickListener(StepTrackerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero kind opens the history, not just 1.
        if (kind != 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), Last7DayStepActivity.class));
            return;
        }
        NumberPicker picker = new NumberPicker(fragment.requireContext());
        // One hundred entries, 500 up to 50000 steps.
        String[] goals = new String[100];
        for (int i = 0; i < goals.length; i++) {
            goals[i] = String.valueOf((i + 1) * GOAL_STEP);
        }
        // The picker values run from 1 to 100, matching displayed entries 0 to 99. Value v
        // therefore shows v * 500, and value 4 shows "2000".
        picker.setMinValue(1);
        picker.setMaxValue(goals.length);
        picker.setDisplayedValues(goals);
        // 2000 steps is the goal used when none has been saved.
        int goal = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                .getInt("preference_set_goal_step", 2000);
        // The stored goal maps back to a value by integer division and is clamped to the picker
        // range. A goal of 2000 gives 4; 1200 gives 2, shown as 1000; 0 gives 1; 60000 gives 100.
        picker.setValue(Math.max(1, Math.min(goals.length, goal / GOAL_STEP)));
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.goal)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A new goal can be celebrated again once reached.
                    PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                            .putInt("preference_set_goal_step", picker.getValue() * GOAL_STEP)
                            .putBoolean("show_success_step", true)
                            .apply();
                    // apply() updates the in-memory preferences at once, so refreshDisplay already
                    // reads the new goal.
                    fragment.refreshDisplay();
                })
                .show();
    }
}
