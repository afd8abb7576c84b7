/*
 * Holds the weight screen's root, ruler and three text views that the caller has already found.
 * The constructor does no lookups, so a field is null whenever null was passed for it.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import running.jogging.runtracker.runforweightloss.utils.RulerView;

/** The views of fragment_intro_profile (WeightFragment) that are read after creation. */
public final class FragmentIntroProfileBinding {
    public final LinearLayout root;
    public final RulerView rulerView;
    public final TextView weightText;
    public final TextView kgButton;
    public final TextView lbsButton;

    public FragmentIntroProfileBinding(LinearLayout root, AppCompatTextView content, LinearLayout lnControl, RulerView ruler,
               AppCompatTextView title, TextView tvCurrentValue, TextView tvLeft, TextView tvRight) {
        this.root = root;
        this.rulerView = ruler;
        // The current-value text is kept as weightText, and the left and right texts as kgButton
        // and lbsButton.
        this.weightText = tvCurrentValue;
        this.kgButton = tvLeft;
        this.lbsButton = tvRight;
    }
}
