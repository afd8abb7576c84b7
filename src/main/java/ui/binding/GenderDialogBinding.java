/*
 * Holds dialog_gender's views, passed in already found: the two gender rows with their checkboxes,
 * btnAdd, lnCenter and the title.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_gender, looked up by MeasureOptionListener.
 */
public final class GenderDialogBinding {

    private final ConstraintLayout rootView;
    public final TextView btnAdd;
    public final LinearLayout btnFemale;
    public final LinearLayout btnMale;
    public final CheckBox checkboxFemale;
    public final CheckBox checkboxMale;
    public final LinearLayout lnCenter;
    public final TextView tvTitle;

    /**
     * Only stores its arguments. Three LinearLayout and two CheckBox parameters share a type, so a
     * swapped argument still compiles, and the argument order must follow the parameter list.
     */
    public GenderDialogBinding(ConstraintLayout rootView, TextView btnAdd, LinearLayout btnFemale,
                               LinearLayout btnMale, CheckBox checkboxFemale, CheckBox checkboxMale,
                               LinearLayout lnCenter, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.checkboxFemale = checkboxFemale;
        this.checkboxMale = checkboxMale;
        this.lnCenter = lnCenter;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
