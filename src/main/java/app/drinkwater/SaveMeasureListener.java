/*
 * Saves the value from the weight or the height bottom sheet into the default shared preferences
 * and then closes the sheet. The constructor used sets the mode: the one taking the type holder
 * first saves weight, and the one taking the fragment first saves height. Weight is stored under
 * SELECTED_WEIGHT_NUMBER and SELECTED_WEIGHT_TYPE, height under SELECTED_HEIGHT_NUMBER and
 * SELECTED_HEIGHT_TYPE. Each number comes from the shared IntRef and each unit label from the
 * shared ObjectRef.
 */
package app.drinkwater;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref;
import androidx.preference.PreferenceManager;
import running.jogging.runtracker.runforweightloss.R;
import helpers.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SaveMeasureListener implements View.OnClickListener {
    
    public final Ref.ObjectRef typeHolder;
    public final MeFragment fragment;
    public final Ref.IntRef numberHolder;
    // 0 saves the weight, any other value the height
    public final int mode;
    public final Dialog bottomSheetDialog;

    /**
     * Weight constructor. It has the same parameter types as the height one, and the two are told
     * apart only by parameter order.
     */
    public SaveMeasureListener(Ref.ObjectRef typeHolder, MeFragment fragment, Ref.IntRef numberHolder, Dialog bottomSheetDialog) {
        this.mode = 0;
        this.typeHolder = typeHolder;
        this.fragment = fragment;
        this.numberHolder = numberHolder;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    /**
     * Height constructor; numberHolder is expected to hold centimetres.
     */
    public SaveMeasureListener(MeFragment fragment, Ref.IntRef numberHolder, Ref.ObjectRef typeHolder, Dialog bottomSheetDialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.numberHolder = numberHolder;
        this.typeHolder = typeHolder;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor;
        String type;
        Context context;
        switch (this.mode) {
            case 0:
                Ref.ObjectRef typeHolder = this.typeHolder;
                Fragment fragment = this.fragment;
                Ref.IntRef numberHolder = this.numberHolder;
                Dialog bottomSheetDialog = this.bottomSheetDialog;
                Intrinsics.checkNotNullParameter(typeHolder, "$weightType");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(numberHolder, "$weightNumber");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                
                // When the unit is lbs, the holder is overwritten with convertWeight(..., true),
                // the same flag WeightTypePickerListener uses when switching to kg.
                // SELECTED_WEIGHT_TYPE still records the lbs label.
                if (Intrinsics.areEqual(typeHolder.element, fragment.getString(R.string._lbs))) {
                    numberHolder.element = AnalyticsHelper.INSTANCE.convertWeight(numberHolder.element, true);
                }
                
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                int weight = numberHolder.element;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                editor = preferences.edit();
                editor.putInt("SELECTED_WEIGHT_NUMBER", weight);
                editor.apply();
                
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // String.valueOf turns a null label into the text "null" instead of throwing.
                type = String.valueOf(typeHolder.element);
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                editor = preferences.edit();
                editor.putString("SELECTED_WEIGHT_TYPE", type);
                editor.apply();
                
                // Dismissed only after both preference writes have been queued.
                bottomSheetDialog.dismiss();
                break;
            default:
                fragment = this.fragment;
                numberHolder = this.numberHolder;
                typeHolder = this.typeHolder;
                bottomSheetDialog = this.bottomSheetDialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(numberHolder, "$heightNumberCm");
                Intrinsics.checkNotNullParameter(typeHolder, "$heightType");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Height is always saved from the centimetre holder, whatever unit is selected;
                // the unit is stored separately below.
                int height = numberHolder.element;
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                editor = preferences.edit();
                editor.putInt("SELECTED_HEIGHT_NUMBER", height);
                editor.apply();
                
                context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A null label is saved as the text "null" here too.
                type = String.valueOf(typeHolder.element);
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                editor = preferences.edit();
                editor.putString("SELECTED_HEIGHT_TYPE", type);
                editor.apply();
                
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
