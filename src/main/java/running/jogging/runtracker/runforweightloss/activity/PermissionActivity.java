package running.jogging.runtracker.runforweightloss.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.steps.PermissionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.vapp.admoblibrary.ads.AppOpenManager;

import helpers.AnalyticsHelper;

import base.CompatActivity;

import running.jogging.runtracker.runforweightloss.R;

import ui.actions.ActionClickListener;
import ui.binding.SettingsCardBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Shows whether both fine and coarse location are granted, and offers a dialog toward system
 * settings after a denial.
 */
public class PermissionActivity extends CompatActivity {
    /**
     * The caller receives the same code as RESULT_CANCELED.
     */
    public static final int RESULT_DENIED = RESULT_CANCELED;
    public boolean settingsReturned = false;
    public SettingsCardBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_DENIED);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate and reapplied on every focus change, because other windows can
        // reset these flags.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i = R.id.cv_readphone;
        CardView cvReadphone = (CardView) ViewBindings.findChildViewById(inflate, i);
        if (cvReadphone != null) {
            i = R.id.flNative;
            FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (flNative != null) {
                i = R.id.hand;
                LottieAnimationView hand = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                if (hand != null) {
                    i = R.id.imBack;
                    ImageView imBack = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imBack != null) {
                        i = R.id.imgPermission;
                        LottieAnimationView imgPermission = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                        if (imgPermission != null) {
                            i = R.id.sw_readphone;
                            SwitchButton swReadphone = (SwitchButton) ViewBindings.findChildViewById(inflate, i);
                            if (swReadphone != null) {
                                i = R.id.tv_content;
                                TextView tvContent = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvContent != null) {
                                    i = R.id.tv_content1;
                                    TextView tvContent1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (tvContent1 != null) {
                                        i = R.id.tv_start;
                                        TextView tvStart = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (tvStart != null) {
                                            i = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (tvTitle != null) {
                                                i = R.id.txtP1;
                                                TextView txtP1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (txtP1 != null) {
                                                    // The root of activity_permission must be a
                                                    // RelativeLayout, or this cast throws
                                                    // ClassCastException.
                                                    RelativeLayout root = (RelativeLayout) inflate;
                                                    binding = new SettingsCardBinding(root, cvReadphone, flNative, hand, imBack,
                                                            imgPermission, swReadphone, tvContent, tvContent1, tvStart, tvTitle, txtP1);
                                                    setContentView(root);
                                                    AnalyticsHelper.INSTANCE.logEvent(this, "permission_screen");
                                                    binding.titleText.setSelected(true);
                                                    // The three views get separate
                                                    // PermissionClickListener instances, differing only
                                                    // in the second argument (0, 1, 2).
                                                    binding.card.setOnClickListener(new PermissionClickListener(this,0));
                                                    binding.subtitleText.setOnClickListener( new PermissionClickListener(this,1));
                                                    binding.icon.setOnClickListener(new PermissionClickListener(this,2));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Treated as granted only when exactly two results arrive and both are 0
        // (PERMISSION_GRANTED). Any other count, including the empty array of an interrupted
        // request, counts as denied.
        if (iArr.length != 2 || iArr[0] != 0 || iArr[1] != 0) {
            binding.toggle.setChecked(false);
            AppOpenManager.k().g(PermissionActivity.class);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_go_to_setting, null, false);
            int i2 = R.id.btnGotoSetting;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.tv2;
                // tv2 is only checked for presence. Its view is not used afterwards.
                if ((TextView) ViewBindings.findChildViewById(inflate, i2) != null) {
                    AlertDialog create = new AlertDialog.Builder(this).create();
                    create.getWindow().setBackgroundDrawableResource(17170445);
                    create.setView((ConstraintLayout) inflate);
                    textView.setOnClickListener(new ActionClickListener(this,create));
                    create.show();
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // This is the same "allowed" state that onResume shows when both permissions are already
        // held.
        binding.valueText.setText(getString(R.string.permission_is_allowed));
        binding.valueText.setTextColor(Color.parseColor("#1FCC4F"));
        binding.toggle.setChecked(true);
        binding.animation.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG===", "onResume: ");
        AppOpenManager.k().i(PermissionActivity.class);
        // Rechecked on every resume, so coming back from system settings with the permissions
        // granted updates the card without a new request.
        if (AnalyticsHelper.isPermissionGranted(this, "android.permission.ACCESS_FINE_LOCATION") && AnalyticsHelper.isPermissionGranted(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            binding.toggle.setChecked(true);
            binding.valueText.setText(getString(R.string.permission_is_allowed));
            binding.valueText.setTextColor(Color.parseColor("#1FCC4F"));
            binding.animation.setVisibility(View.GONE);
            return;
        }

        binding.valueText.setText(getString(R.string.permission_is_not_allowed));
        binding.valueText.setTextColor(Color.RED);
        binding.toggle.setChecked(false);
        binding.animation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("TAG===", "onStart: ");
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // While focus is lost, for example behind a dialog or a system prompt, the container is
        // hidden unless settingsReturned is true.
        if (z) {
            binding.container.setVisibility(View.VISIBLE);
        } else if (settingsReturned) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
