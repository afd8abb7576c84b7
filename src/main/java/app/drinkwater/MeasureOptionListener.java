/*
 * Handles taps on the profile rows of MeFragment. The weight and height rows open the fragment's
 * bottom sheet, titled with the localized label. The gender row builds a dialog by hand: it
 * inflates dialog_gender, looks up each required child view in turn and wraps them in a
 * GenderDialogBinding. It then presets the checkboxes from the stored SELECTED_GENDER preference
 * and attaches GenderToggleListener to both rows and SaveGenderListener to the add button. The
 * binding travels in a Ref.ObjectRef, so this method and those listeners share one instance.
 */
package app.drinkwater;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.steps.SaveGenderListener;
import kotlin.jvm.internal.Ref;
import androidx.preference.PreferenceManager;
import running.jogging.runtracker.runforweightloss.R;
import ui.binding.GenderDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class MeasureOptionListener implements View.OnClickListener {
    
    public final MeFragment fragment;
    // 0 opens the weight sheet, 1 the height sheet, any other value the gender dialog
    public final int mode;

    public MeasureOptionListener(MeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        Resources resources;
        String title;
        switch (this.mode) {
            case 0:
                MeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                resources = fragment.getResources();
                title = resources.getString(R.string.weight);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The weight and height cases differ only in the title passed to showBottomSheet.
                fragment.showBottomSheet(title);
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                resources = fragment.getResources();
                title = resources.getString(R.string.height);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                fragment.showBottomSheet(title);
                break;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the dialog is never built without a context.
                Context context = fragment.requireContext();
                Dialog dialog = new Dialog(context);
                // Created empty and filled only after every view is found; the listeners attached
                // below read it through this same holder.
                Ref.ObjectRef dialogBinding = new Ref.ObjectRef<>();
                LayoutInflater layoutInflater = fragment.getLayoutInflater();

                // Inflated without a parent and not attached here; setContentView below attaches
                // the root to the dialog.
                View rootView = layoutInflater.inflate(R.layout.dialog_gender, null, false);
                // missingId always names the view being looked up, so the exception below reports
                // the first one that is missing.
                int missingId = R.id.btnAdd;
                // Each lookup runs only if the one before it succeeded. Any null skips the rest
                // and falls through to the exception after the nested block.
                TextView btnAdd = ViewBindings.findChildViewById(rootView, R.id.btnAdd);
                if (btnAdd != null) {
                    missingId = R.id.btnFemale;
                    LinearLayout btnFemale = ViewBindings.findChildViewById(rootView, R.id.btnFemale);
                    if (btnFemale != null) {
                        missingId = R.id.btnMale;
                        LinearLayout btnMale = ViewBindings.findChildViewById(rootView, R.id.btnMale);
                        if (btnMale != null) {
                            missingId = R.id.checkboxFemale;
                            CheckBox checkboxFemale = ViewBindings.findChildViewById(rootView, R.id.checkboxFemale);
                            if (checkboxFemale != null) {
                                missingId = R.id.checkboxMale;
                                CheckBox checkboxMale = ViewBindings.findChildViewById(rootView, R.id.checkboxMale);
                                if (checkboxMale != null) {
                                    missingId = R.id.lnCenter;
                                    LinearLayout lnCenter = ViewBindings.findChildViewById(rootView, R.id.lnCenter);
                                    if (lnCenter != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            // The layout root is cast to ConstraintLayout, so a
                                            // root of any other type throws ClassCastException
                                            // here.
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            dialogBinding.element = new GenderDialogBinding(root, btnAdd, btnFemale, btnMale, checkboxFemale, checkboxMale, lnCenter, tvTitle);

                                            dialog.setContentView(root);
                                            Window window = dialog.getWindow();
                                            Intrinsics.checkNotNull(window);
                                            // The dialog window's default background is replaced
                                            // with the transparent colour resource.
                                            window.setBackgroundDrawableResource(R.color.transparent);

                                            context = fragment.requireContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                            String defaultGender = fragment.getString(R.string.male);
                                            Intrinsics.checkNotNullExpressionValue(defaultGender, "getString(...)");
                                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                                            // With no stored gender, the localized male string is
                                            // returned, so a first-time user sees the male box
                                            // checked.
                                            String gender = preferences.getString("SELECTED_GENDER", defaultGender);
                                            // Any stored value other than the current male string
                                            // checks the female box.
                                            if (Intrinsics.areEqual(gender, fragment.getString(R.string.male))) {
                                                ((GenderDialogBinding) dialogBinding.element).checkboxMale.setChecked(true);
                                                ((GenderDialogBinding) dialogBinding.element).checkboxFemale.setChecked(false);
                                            } else {
                                                ((GenderDialogBinding) dialogBinding.element).checkboxMale.setChecked(false);
                                                ((GenderDialogBinding) dialogBinding.element).checkboxFemale.setChecked(true);
                                            }

                                            ((GenderDialogBinding) dialogBinding.element).btnMale.setOnClickListener(new GenderToggleListener(dialogBinding, 0));
                                            ((GenderDialogBinding) dialogBinding.element).btnFemale.setOnClickListener(new GenderToggleListener(dialogBinding, 1));
                                            ((GenderDialogBinding) dialogBinding.element).btnAdd.setOnClickListener(new SaveGenderListener(dialogBinding, fragment, dialog));

                                            // The dialog is shown only on the path where every
                                            // view was found, which returns before the exception.
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null. getResourceName turns missingId into
                // its full name, in the form package:id/name, for the message.
                String message = "Missing required view with ID: ";
                message = message.concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }
    }
}
