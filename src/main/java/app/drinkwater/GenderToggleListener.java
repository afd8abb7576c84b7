package app.drinkwater;

import android.view.View;

import ce.o_2;
import ui.binding.GenderDialogBinding;
import v7.e_2;

/**
 * Makes the gender dialog's two checkboxes act as a radio pair. Each click sets both boxes, so
 * exactly one stays checked.
 */
public final class GenderToggleListener implements View.OnClickListener {

    public final o_2 dialogBinding;
    // 0 checks the male box, any other value the female box
    public final int option;
    
    public GenderToggleListener(o_2 dialogBinding, int option) {
        this.option = option;
        this.dialogBinding = dialogBinding;
    }

    
    @Override
    public final void onClick(View it) {
        // Clicking the option that is already selected leaves the state unchanged.
        switch (this.option) {
            case 0:
                o_2 dialogBinding = this.dialogBinding;
                int i = MeFragment.DEFAULT_INDEX;
                e_2.g(dialogBinding, "$dialogBinding");
                ((GenderDialogBinding) dialogBinding.c).checkboxMale.setChecked(true);
                ((GenderDialogBinding) dialogBinding.c).checkboxFemale.setChecked(false);
                break;
            default:
                dialogBinding = this.dialogBinding;
                i = MeFragment.DEFAULT_INDEX;
                e_2.g(dialogBinding, "$dialogBinding");
                ((GenderDialogBinding) dialogBinding.c).checkboxMale.setChecked(false);
                ((GenderDialogBinding) dialogBinding.c).checkboxFemale.setChecked(true);
                break;
        }
    }
}
