/*
 * A click listener that only dismisses the dialog it was built with; the mode passed in is stored
 * on the instance.
 */
package app.steps;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the Me screen's sheets and dialogs: closes the dialog, saving nothing.
 */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;
    // 2 the weight sheet, 3 the height sheet
    public final int mode;

    public DialogCancelListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing still triggers whatever dismiss listener the dialog carries, so closing
        // without saving can still refresh the screen.
        dialog.dismiss();
    }
}
