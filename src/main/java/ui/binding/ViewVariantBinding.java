/*
 * One holder type shared by five layouts. Each constructor takes six views of its own classes,
 * records a variant number from 0 to 4, and stores the views in six Object fields, so callers must
 * read variant before casting. The static factories inflate a layout, find its views by id and
 * reach the intended constructor through the argument types. getContentLayout and getRoot both
 * return primaryView, which every constructor fills with the layout's root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;

import running.jogging.runtracker.runforweightloss.R;
import running.jogging.runtracker.runforweightloss.utils.CustomViewPager;
import running.jogging.runtracker.runforweightloss.utils.RulerView;

public final class ViewVariantBinding {

    // Tells which layout constructor filled the fields
    public final int variant;
    /**
     * The root of the layout in all five variants: a LinearLayout, RelativeLayout or
     * ConstraintLayout, so always a ViewGroup.
     */
    public final Object primaryView;

    public final Object secondaryView;

    public final Object tertiaryView;

    public final Object quaternaryView;

    /**
     * An AppCompatTextView in variant 0, a RecyclerView in variant 1, and a TextView in variants 2
     * to 4.
     */
    public final Object labelView;

    /**
     * Its class depends on the variant: CustomViewPager (0), RelativeLayout (1), TextView (2 and
     * 4) or WaveLoadingView (3).
     */
    public final Object extraView;


    /**
     * Variant 0. The last parameter is the CustomViewPager.
     */
    public ViewVariantBinding(LinearLayout primaryView, FrameLayout secondaryView,
                              ImageView tertiaryView, LinearLayout quaternaryView,
                              AppCompatTextView labelView, CustomViewPager viewPager){
        this.variant = 0;
        this.primaryView=primaryView;
        this.secondaryView=secondaryView;
        this.tertiaryView=tertiaryView;
        this.quaternaryView=quaternaryView;
        this.labelView=labelView;
        this.extraView=viewPager;
    }

    /**
     * Variant 1: labelView holds a RecyclerView and extraView holds the RelativeLayout passed as
     * bodyLayout.
     */
    public ViewVariantBinding(RelativeLayout primaryView, FrameLayout secondaryView,
                              ImageView tertiaryView, ImageView quaternaryView,
                              RecyclerView labelView, RelativeLayout bodyLayout){
        this.variant = 1;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView =tertiaryView;
        this.quaternaryView = quaternaryView;
        this.labelView = labelView;
        this.extraView = bodyLayout;
    }

    /**
     * Variant 2 lists its parameters out of field order. The second argument, a
     * LottieAnimationView, goes to quaternaryView and the fourth goes to secondaryView. None of
     * the factories here builds this variant.
     */
    public ViewVariantBinding(ConstraintLayout primaryView, LottieAnimationView quaternaryView,
                              ImageView tertiaryView, ImageView secondaryView,
                              TextView labelView, TextView extraView){
        this.variant = 2;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.labelView = labelView;
        this.extraView = extraView;
    }

    /**
     * Variant 3 also treats its second argument, here a TextView, as quaternaryView, and its
     * third, an AppCompatImageView, as secondaryView.
     */
    public ViewVariantBinding(ConstraintLayout primaryView, TextView quaternaryView,
                              AppCompatImageView secondaryView, RelativeLayout tertiaryView,
                              TextView labelView, WaveLoadingView waveView){
        this.variant = 3;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.labelView = labelView;
        this.extraView = waveView;
    }

    /** Variant 3 from the water tab's layout. */
    public static ViewVariantBinding inflateDrinkWater(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new view itself, with layout
        // parameters taken from parent. The view is added to parent by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_drink_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The explicit type arguments make the second argument a TextView, which the variant 2
        // constructor (expecting a LottieAnimationView) cannot take, so only variant 3 applies.
        // txtDrinkWater becomes quaternaryView, imgSettingDrink secondaryView, layoutWave
        // tertiaryView, txtTitleDrink labelView and waveLoadingView extraView.
        return new ViewVariantBinding((ConstraintLayout) root,
                root.<TextView>findViewById(R.id.txtDrinkWater),
                root.<AppCompatImageView>findViewById(R.id.imgSettingDrink),
                root.<RelativeLayout>findViewById(R.id.layoutWave),
                root.<TextView>findViewById(R.id.txtTitleDrink),
                root.<WaveLoadingView>findViewById(R.id.waveLoadingView));
    }

    /**
     * Variant 4: quaternaryView holds the second argument, a LinearLayout, and secondaryView holds
     * the RulerView.
     */
    public ViewVariantBinding(LinearLayout primaryView, LinearLayout quaternaryView,
                              RulerView secondaryView, TextView tertiaryView,
                              TextView labelView, TextView extraView){
        this.variant = 4;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.labelView = labelView;
        this.extraView = extraView;
    }

    /**
     * The root layout: a ConstraintLayout in variants 2 and 3, a LinearLayout or RelativeLayout in
     * variants 0, 1 and 4.
     */
    public ViewGroup getContentLayout(){
        // Every branch returns primaryView. The casts for variants 2 and 3 always hold, because
        // each constructor's first parameter type fixes primaryView's class.
        switch(this.variant){
            case 2:
                return (ConstraintLayout)primaryView;
            case 3:
                return (ConstraintLayout)primaryView;
            default:
                return (ViewGroup)primaryView;
        }


    }

    /** The root view of whichever layout filled this binding. */
    public View getRoot() {
        // The same object getContentLayout returns, typed as View only.
        return (View) primaryView;
    }

    /** Variant 1 from activity_language (LanguageActivity). */
    public static ViewVariantBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // Only the variant 1 constructor takes a RelativeLayout first, so this cast selects it.
        // flNative becomes secondaryView, imgBack tertiaryView, imgSave quaternaryView,
        // rcvLanguage labelView and rlTop extraView.
        return new ViewVariantBinding((RelativeLayout) root, root.findViewById(R.id.flNative),
                root.findViewById(R.id.imgBack), root.findViewById(R.id.imgSave),
                root.findViewById(R.id.rcvLanguage), root.findViewById(R.id.rlTop));
    }

    /** Variant 4 from fragment_intro_height (HeightFragment). */
    public static ViewVariantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike inflateDrinkWater, this passes attachToParent straight through to inflate.
        View root = inflater.inflate(R.layout.fragment_intro_height, parent, attachToParent);
        if (attachToParent) {
            // When attaching, inflate returns parent rather than the new view, so the inflated
            // root is read back as parent's last child, where inflate appended it.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // ln_control goes to quaternaryView and tvCurrentValue to tertiaryView, following the
        // variant 4 parameter order. The root must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new ViewVariantBinding((LinearLayout) root, root.findViewById(R.id.ln_control),
                root.<RulerView>findViewById(R.id.ruler), root.findViewById(R.id.tvCurrentValue),
                root.findViewById(R.id.tvLeft), root.findViewById(R.id.tvRight));
    }

    /** Variant 0 from activity_introduction (IntroductionActivity). */
    public static ViewVariantBinding inflateIntroduction(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_introduction, null, false);
        // flNative becomes secondaryView, imgBack tertiaryView, lnBottom quaternaryView, tvNext
        // labelView and the view pager extraView. The root must be a LinearLayout, or the cast
        // throws ClassCastException.
        return new ViewVariantBinding((LinearLayout) root, root.findViewById(R.id.flNative),
                root.findViewById(R.id.imgBack), root.findViewById(R.id.lnBottom),
                root.findViewById(R.id.tvNext), root.<CustomViewPager>findViewById(R.id.viewPager));
    }


}
