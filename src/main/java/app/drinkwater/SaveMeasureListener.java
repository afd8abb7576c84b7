package app.drinkwater;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import ce.n_2;
import ce.o_2;
import n1.b_2;
import running.jogging.runtracker.runforweightloss.R;
import util.AnalyticsHelper;
import v7.e_2;

/**
 * Saves the picked weight or height and its unit to preferences, then closes the bottom sheet.
 */
public final class SaveMeasureListener implements View.OnClickListener {
    
    public final o_2 typeHolder;
    public final MeFragment fragment;
    public final n_2 numberHolder;
    // 0 saves the weight, any other value the height
    public final int mode;
    public final Dialog bottomSheetDialog;

    /**
     * Weight saver (mode 0). Both constructors take the same types, and only the argument order
     * picks the mode, so swapping arguments silently changes what gets saved.
     */
    public SaveMeasureListener(o_2 typeHolder, MeFragment fragment, n_2 numberHolder, Dialog bottomSheetDialog) {
        this.mode = 0;
        this.typeHolder = typeHolder;
        this.fragment = fragment;
        this.numberHolder = numberHolder;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    /**
     * Height saver (mode 1). numberHolder must hold centimetres.
     */
    public SaveMeasureListener(MeFragment fragment, n_2 numberHolder, o_2 typeHolder, Dialog bottomSheetDialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.numberHolder = numberHolder;
        this.typeHolder = typeHolder;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View it) {
        SharedPreferences.Editor editor;
        String type;
        Context context;
        switch (this.mode) {
            case 0:
                o_2 typeHolder = this.typeHolder;
                Fragment fragment = this.fragment;
                n_2 numberHolder = this.numberHolder;
                Dialog bottomSheetDialog = this.bottomSheetDialog;
                int i = MeFragment.DEFAULT_INDEX;
                e_2.g(typeHolder, "$weightType");
                e_2.g(fragment, "this$0");
                e_2.g(numberHolder, "$weightNumber");
                e_2.g(bottomSheetDialog, "$bottomSheetDialog");
                
                // Converts in place, so the shared holder changes too. The stored
                // SELECTED_WEIGHT_NUMBER is the converted value while SELECTED_WEIGHT_TYPE still
                // records lbs.
                if (e_2.a(typeHolder.c, fragment.getString(R.string._lbs))) {
                    numberHolder.c = AnalyticsHelper.INSTANCE.convertWeight(numberHolder.c, true);
                }
                
                context = fragment.requireContext();
                e_2.f(context, "requireContext(...)");
                int weight = numberHolder.c;
                SharedPreferences preferences = b_2.a(context);
                editor = preferences.edit();
                editor.putInt("SELECTED_WEIGHT_NUMBER", weight);
                // apply() writes asynchronously, and the number and the type go out as two
                // separate commits.
                editor.apply();
                
                context = fragment.requireContext();
                e_2.f(context, "requireContext(...)");
                // String.valueOf gives the text "null" for a null type.
                type = String.valueOf(typeHolder.c);
                preferences = b_2.a(context);
                editor = preferences.edit();
                editor.putString("SELECTED_WEIGHT_TYPE", type);
                editor.apply();
                
                bottomSheetDialog.dismiss();
                break;
            default:
                fragment = this.fragment;
                numberHolder = this.numberHolder;
                typeHolder = this.typeHolder;
                bottomSheetDialog = this.bottomSheetDialog;
                i = MeFragment.DEFAULT_INDEX;
                e_2.g(fragment, "this$0");
                e_2.g(numberHolder, "$heightNumberCm");
                e_2.g(typeHolder, "$heightType");
                e_2.g(bottomSheetDialog, "$bottomSheetDialog");
                
                context = fragment.requireContext();
                e_2.f(context, "requireContext(...)");
                // Always the centimetre value, whichever unit is selected. The feet and inch
                // listeners keep it in step.
                int height = numberHolder.c;
                preferences = b_2.a(context);
                editor = preferences.edit();
                editor.putInt("SELECTED_HEIGHT_NUMBER", height);
                editor.apply();
                
                context = fragment.requireContext();
                e_2.f(context, "requireContext(...)");
                type = String.valueOf(typeHolder.c);
                preferences = b_2.a(context);
                editor = preferences.edit();
                editor.putString("SELECTED_HEIGHT_TYPE", type);
                editor.apply();
                
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
