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

/**
 * Handles the Me screen's measure rows. Weight and height open the shared bottom sheet with a
 * localized title, and any other mode opens the gender dialog.
 */
public final class MeasureOptionListener implements View.OnClickListener {
    
    public final MeFragment fragment;
    // 0 opens the weight sheet, 1 the height sheet, any other value the gender dialog
    public final int mode;

    public MeasureOptionListener(MeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View it) {
        Resources resources;
        String s;
        switch (this.mode) {
            case 0:
                MeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                resources = fragment.getResources();
                s = resources.getString(R.string.weight);
                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                // Only the localized title tells the weight and height sheets apart here.
                fragment.showBottomSheet(s);
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                resources = fragment.getResources();
                s = resources.getString(R.string.height);
                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                fragment.showBottomSheet(s);
                break;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Dialog dialog = new Dialog(context);
                // Holds the binding so the toggle and save listeners share the same views.
                Ref.ObjectRef dialogBinding = new Ref.ObjectRef<>();
                LayoutInflater layoutInflater = fragment.getLayoutInflater();

                // Inflated without a parent. The root is cast to ConstraintLayout below, so the
                // layout's root must be one.
                View rootView = layoutInflater.inflate(R.layout.dialog_gender, null, false);
                // id always names the view being looked up, so the exception below reports the
                // first one that is missing.
                int id = R.id.btnAdd;
                TextView btnAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
                if (btnAdd != null) {
                    id = R.id.btnFemale;
                    LinearLayout btnFemale = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnFemale);
                    if (btnFemale != null) {
                        id = R.id.btnMale;
                        LinearLayout btnMale = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnMale);
                        if (btnMale != null) {
                            id = R.id.checkboxFemale;
                            CheckBox checkboxFemale = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxFemale);
                            if (checkboxFemale != null) {
                                id = R.id.checkboxMale;
                                CheckBox checkboxMale = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxMale);
                                if (checkboxMale != null) {
                                    id = R.id.lnCenter;
                                    LinearLayout lnCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnCenter);
                                    if (lnCenter != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            dialogBinding.element = new GenderDialogBinding(root, btnAdd, btnFemale, btnMale, checkboxFemale, checkboxMale, lnCenter, tvTitle);

                                            dialog.setContentView(root);
                                            Window window = dialog.getWindow();
                                            Intrinsics.checkNotNull(window);
                                            // A transparent window background means only the
                                            // layout's own background is drawn.
                                            window.setBackgroundDrawableResource(R.color.transparent);

                                            context = fragment.requireContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                            String defaultGender = fragment.getString(R.string.male);
                                            Intrinsics.checkNotNullExpressionValue(defaultGender, "getString(...)");
                                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                                            // If the key is missing, this falls back to the
                                            // localized male string, so a fresh install shows male
                                            // checked.
                                            String gender = preferences.getString("SELECTED_GENDER", defaultGender);
                                            // Any stored value not exactly equal to the current
                                            // male string checks the female box.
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

                                            // Returns here, so the exception below is reached only
                                            // when a lookup fails.
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Thrown inside onClick, so a layout missing any of these ids crashes when the
                // gender row is tapped.
                String message = "Missing required view with ID: ";
                message = message.concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(message);
        }
    }
}
