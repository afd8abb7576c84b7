/*
 * The save handler of the gender dialog. It reads the checkbox state from the dialog binding,
 * stores the matching string through AnalyticsHelper, refreshes the Me fragment's rows and then
 * dismisses the dialog.
 */
package app.steps;

import android.app.Dialog;
import android.view.View;

import app.drinkwater.MeFragment;
import helpers.AnalyticsHelper;
import kotlin.jvm.internal.Ref;
import running.jogging.runtracker.runforweightloss.R;
import ui.binding.GenderDialogBinding;

/**
 * Save button of the gender dialog: stores the checked gender, refills the Me rows and closes.
 */
public final class SaveGenderListener implements View.OnClickListener {

    /**
     * A Kotlin Ref.ObjectRef holding the dialog binding. Its element is read at click time, so a
     * binding assigned after this listener was built is still seen.
     */
    public final Ref.ObjectRef dialogBinding;
    public final MeFragment fragment;
    public final Dialog dialog;

    public SaveGenderListener(Ref.ObjectRef dialogBinding, MeFragment fragment, Dialog dialog) {
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GenderDialogBinding binding = (GenderDialogBinding) dialogBinding.element;
        // Anything other than a checked male box, including nothing checked, saves female. The
        // saved text is the localized string, so it follows the app's current language.
        String gender = fragment.getString(binding.checkboxMale.isChecked() ? R.string.male : R.string.female);
        AnalyticsHelper.saveGender(fragment.requireContext(), gender);
        // The rows are refreshed before dismissing, so they already show the new gender when the
        // dialog closes.
        fragment.refreshSettingValues();
        dialog.dismiss();
    }
}
