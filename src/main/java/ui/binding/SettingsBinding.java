/*
 * Plain holder for the reminder settings screen. bind looks up the views it needs by id on an
 * inflated root and passes them to a 23-parameter constructor, which keeps eleven of them as
 * public final fields. Several are stored under new names: row becomes firstRow, textRow becomes
 * secondRow, footer becomes footerLayout, txtLabel2 becomes labelOne and txtSpeaker becomes
 * labelTwo.
 */
package ui.binding;

import android.view.View;

import running.jogging.runtracker.runforweightloss.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.suke.widget.SwitchButton;

public final class SettingsBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout firstRow;
    public final SwitchButton toggle;
    public final TextView titleText;
    public final AppCompatImageView iconView;
    public final ConstraintLayout footerLayout;
    public final EditText inputField;
    public final LinearLayout secondRow;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;


    /**
     * pickerLayout, linearLayout, languageLayout, alertLayout, autoStartFragmentLayout,
     * localeLayout, relativeLayout, speakerLayout, topAppBarLayout, txtLabelData, speakerLabel and
     * txtLabelUsage are accepted but not stored.
     */
    public SettingsBinding(ConstraintLayout rootLayout, TextView titleText, EditText inputField,
                           AppCompatImageView iconView, LinearLayout pickerLayout, LinearLayout linearLayout,
                           LinearLayout languageLayout, LinearLayout alertLayout, LinearLayout autoStartFragmentLayout,
                           LinearLayout localeLayout, LinearLayout row, LinearLayout textRow, RelativeLayout relativeLayout,
                           LinearLayout speakerLayout, RelativeLayout topAppBarLayout, ConstraintLayout footer,
                           AppCompatTextView txtLabel2, AppCompatTextView txtSpeaker, AppCompatTextView txtLabelCloseAutoStart,
                           SwitchButton toggle, TextView txtLabelData, TextView speakerLabel, AppCompatTextView txtLabelUsage){
        this.rootLayout= rootLayout;
        this.titleText = titleText;
        this.inputField= inputField;
        this.iconView =iconView;
        this.firstRow = row;
        this.secondRow = textRow;
        this.footerLayout = footer;
        this.labelOne = txtLabel2;
        this.labelTwo = txtSpeaker;
        this.labelThree = txtLabelCloseAutoStart;
        this.toggle= toggle;
    }

    /** Binds activity_reminder; views that no field keeps are not looked up. */
    public static SettingsBinding bind(View root) {
        // Arguments are positional. The nulls fill the dropped parameters plus inputField, footer
        // and txtLabelCloseAutoStart, so after bind the inputField, footerLayout and labelThree
        // fields are null. The view under R.id.toggle must be the SwitchButton class imported
        // here, or the inferred cast throws ClassCastException.
        return new SettingsBinding((ConstraintLayout) root, root.findViewById(R.id.titleText), null,
                root.findViewById(R.id.iconView), null, null, null, null, null, null, root.findViewById(R.id.row),
                root.findViewById(R.id.textRow), null, null, null, null, root.findViewById(R.id.txtLabel2),
                root.findViewById(R.id.txtSpeaker), null, root.findViewById(R.id.toggle), null, null, null);
    }
}
