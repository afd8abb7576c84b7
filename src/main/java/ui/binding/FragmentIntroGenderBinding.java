/*
 * Inflates fragment_intro_gender and holds the two gender rows with their images and labels. Each
 * view is found once by id, so the fragment reads the fields without repeated lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import running.jogging.runtracker.runforweightloss.R;

/** The views of fragment_intro_gender (GenderFragment). */
public final class FragmentIntroGenderBinding {
    public final LinearLayout root;
    public final TextView checkFemale;
    public final TextView checkMale;
    public final ImageView imgMen;
    public final ImageView imgWomen;
    public final LinearLayout lnMan;
    public final LinearLayout lnWomen;

    private FragmentIntroGenderBinding(View root) {
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        checkFemale = root.findViewById(R.id.checkFemale);
        checkMale = root.findViewById(R.id.checkMale);
        imgMen = root.findViewById(R.id.imgMen);
        imgWomen = root.findViewById(R.id.imgWomen);
        lnMan = root.findViewById(R.id.lnMan);
        lnWomen = root.findViewById(R.id.lnWomen);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentIntroGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // without adding the view. Adding is done by hand below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_intro_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIntroGenderBinding(root);
    }
}
