/*
 * Shows the location permission screen and keeps its status display in step with the permission
 * state. onCreate inflates the layout, looks up eleven required views and builds the binding,
 * which onResume, onRequestPermissionsResult and onWindowFocusChanged all use later. Three
 * PermissionClickListeners, told apart by index, handle the clicks. A grant result or a resume
 * sets the status text, its color, the toggle and the animation, and a denied request opens a
 * dialog leading to settings. Focus changes show or hide the container and reapply the immersive
 * flags.
 */
package running.jogging.runtracker.runforweightloss.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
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

public class PermissionActivity extends CompatActivity {
    /**
     * Equal to RESULT_CANCELED, so a caller cannot tell this result from a plain cancel.
     */
    public static final int RESULT_DENIED = RESULT_CANCELED;
    /**
     * Lays content out behind the system bars and hides both the status and navigation bars. The
     * sticky flag lets the bars show only briefly after a swipe.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * Only read in onWindowFocusChanged; when true, losing focus still leaves the container
     * visible.
     */
    public boolean settingsReturned = false;
    /**
     * Assigned only in onCreate; the later callbacks dereference it without a null check.
     */
    public SettingsCardBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_DENIED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flags are set on the decor view before the content is attached.
        getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the returned view is the layout root itself; the cast to
        // RelativeLayout further down depends on that.
        View view = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first missing view.
        int missingId = R.id.cv_readphone;
        CardView cvReadphone = (CardView) ViewBindings.findChildViewById(view, missingId);
        if (cvReadphone != null) {
            missingId = R.id.flNative;
            FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (flNative != null) {
                missingId = R.id.hand;
                LottieAnimationView hand = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                if (hand != null) {
                    missingId = R.id.imBack;
                    ImageView imBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (imBack != null) {
                        missingId = R.id.imgPermission;
                        LottieAnimationView imgPermission = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                        if (imgPermission != null) {
                            missingId = R.id.sw_readphone;
                            SwitchButton swReadphone = (SwitchButton) ViewBindings.findChildViewById(view, missingId);
                            if (swReadphone != null) {
                                missingId = R.id.tv_content;
                                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (tvContent != null) {
                                    missingId = R.id.tv_content1;
                                    TextView tvContent1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (tvContent1 != null) {
                                        missingId = R.id.tv_start;
                                        TextView tvStart = (TextView) ViewBindings.findChildViewById(view, missingId);
                                        if (tvStart != null) {
                                            missingId = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
                                            if (tvTitle != null) {
                                                missingId = R.id.txtP1;
                                                TextView txtP1 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                if (txtP1 != null) {
                                                    // The binding is built only once every lookup above
                                                    // has succeeded.
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    // Arguments follow the order of the lookups above;
                                                    // the binding's fields used below have their own
                                                    // names, not the view ids.
                                                    binding = new SettingsCardBinding(root, cvReadphone, flNative, hand, imBack,
                                                            imgPermission, swReadphone, tvContent, tvContent1, tvStart, tvTitle, txtP1);
                                                    setContentView(root);
                                                    AnalyticsHelper.INSTANCE.logEvent(this, "permission_screen");
                                                    // Selecting the title lets a TextView set up for
                                                    // marquee scroll its text.
                                                    binding.titleText.setSelected(true);
                                                    // All three listeners get this activity and differ
                                                    // only by the index 0, 1 or 2.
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
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Treated as granted only when exactly two results arrive and both are granted. Any other
        // count, including the empty array of an interrupted request, counts as denied.
        if (grantResults.length != 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            // On denial the toggle is reset first, then the settings dialog is shown.
            binding.toggle.setChecked(false);
            AppOpenManager.k().g(PermissionActivity.class);
            // The dialog layout goes through the same required-view check; tv2 is only checked for
            // presence and is not used further.
            View view = getLayoutInflater().inflate(R.layout.dialog_go_to_setting, null, false);
            int missingId = R.id.btnGotoSetting;
            TextView btnGotoSetting = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (btnGotoSetting != null) {
                missingId = R.id.tv2;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    AlertDialog dialog = new AlertDialog.Builder(this).create();
                    // A transparent window background leaves only the inflated layout visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setView((ConstraintLayout) view);
                    // ActionClickListener receives the dialog itself along with the activity.
                    btnGotoSetting.setOnClickListener(new ActionClickListener(this,dialog));
                    dialog.show();
                    return;
                }
            }
            // Same message format as in onCreate, naming the first dialog view that is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Granted path: the same four updates as the granted branch of onResume.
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
        // Both fine and coarse location must be granted; if either is missing, the screen shows
        // the not-allowed state.
        if (AnalyticsHelper.isPermissionGranted(this, "android.permission.ACCESS_FINE_LOCATION") && AnalyticsHelper.isPermissionGranted(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            binding.toggle.setChecked(true);
            binding.valueText.setText(getString(R.string.permission_is_allowed));
            binding.valueText.setTextColor(Color.parseColor("#1FCC4F"));
            binding.animation.setVisibility(View.GONE);
            return;
        }

        // Mirror of the granted state: red text, toggle off and the animation shown again.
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, for example when the settings dialog takes it, hides the container unless
        // settingsReturned is true.
        if (hasFocus) {
            binding.container.setVisibility(View.VISIBLE);
        } else if (settingsReturned) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
        // Reapplied on every focus change, whether gained or lost, so the bars stay hidden.
        getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }
}
