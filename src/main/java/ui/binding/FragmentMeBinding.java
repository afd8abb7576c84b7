/*
 * Holds the views of one inflated fragment_me: a root plus rows, texts and an image that the
 * caller passes in already found. Every field is final, so one binding always points at the same
 * views, and a new inflation needs a new binding.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_me, looked up by MeFragment.onCreateView.
 */
public final class FragmentMeBinding {

    /**
     * Private, unlike the other fields, so getRoot is the only way to read it.
     */
    private final ConstraintLayout rootView;
    public final ImageView imgLanguage;
    public final LinearLayout llGender;
    public final LinearLayout llHeight;
    public final LinearLayout llLanguage;
    public final LinearLayout llMertric;
    public final LinearLayout llProfileReminder;
    public final LinearLayout llRate;
    public final LinearLayout llWeight;
    public final LinearLayout lnMetric;
    public final RelativeLayout rlTool;
    public final AppCompatTextView switchOnOffUnits;
    public final TextView tvHome;
    public final AppCompatTextView txtSettingGender;
    public final AppCompatTextView txtSettingHeight;
    public final AppCompatTextView txtSettingWeight;

    /**
     * Only stores its arguments: no lookup, cast or null check happens here. Many parameters share
     * the type LinearLayout or AppCompatTextView, so a swapped argument still compiles, and the
     * argument order must follow the parameter list exactly.
     */
    public FragmentMeBinding(ConstraintLayout rootView, ImageView imgLanguage, LinearLayout llGender,
                             LinearLayout llHeight, LinearLayout llLanguage, LinearLayout llMertric,
                             LinearLayout llProfileReminder, LinearLayout llRate, LinearLayout llWeight,
                             LinearLayout lnMetric, RelativeLayout rlTool, AppCompatTextView switchOnOffUnits,
                             TextView tvHome, AppCompatTextView txtSettingGender,
                             AppCompatTextView txtSettingHeight, AppCompatTextView txtSettingWeight) {
        this.rootView = rootView;
        this.imgLanguage = imgLanguage;
        this.llGender = llGender;
        this.llHeight = llHeight;
        this.llLanguage = llLanguage;
        this.llMertric = llMertric;
        this.llProfileReminder = llProfileReminder;
        this.llRate = llRate;
        this.llWeight = llWeight;
        this.lnMetric = lnMetric;
        this.rlTool = rlTool;
        this.switchOnOffUnits = switchOnOffUnits;
        this.tvHome = tvHome;
        this.txtSettingGender = txtSettingGender;
        this.txtSettingHeight = txtSettingHeight;
        this.txtSettingWeight = txtSettingWeight;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
