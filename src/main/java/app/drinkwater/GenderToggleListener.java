/*
 * Click listener for the two rows of the gender dialog. It reads the dialog binding from a shared
 * Ref.ObjectRef, checks one checkbox and unchecks the other, so the two boxes behave as one
 * choice.
 */
package app.drinkwater;

import android.view.View;

import kotlin.jvm.internal.Ref;
import ui.binding.GenderDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenderToggleListener implements View.OnClickListener {

    /**
     * Filled with a GenderDialogBinding before this listener is attached; onClick casts element on
     * each click, so the binding must already be set by then.
     */
    public final Ref.ObjectRef dialogBinding;
    // 0 checks the male box, any other value the female box
    public final int option;
    
    public GenderToggleListener(Ref.ObjectRef dialogBinding, int option) {
        this.option = option;
        this.dialogBinding = dialogBinding;
    }

    
    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                Ref.ObjectRef dialogBinding = this.dialogBinding;
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                ((GenderDialogBinding) dialogBinding.element).checkboxMale.setChecked(true);
                ((GenderDialogBinding) dialogBinding.element).checkboxFemale.setChecked(false);
                break;
            // Any option other than 0 lands here, so only 0 selects male.
            default:
                dialogBinding = this.dialogBinding;
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                ((GenderDialogBinding) dialogBinding.element).checkboxMale.setChecked(false);
                ((GenderDialogBinding) dialogBinding.element).checkboxFemale.setChecked(true);
                break;
        }
    }
}
