/*
 * One View.OnClickListener class serves seven unrelated buttons. Each public constructor stores
 * its two arguments with a fixed kind code, and onClick casts them back and forwards them to the
 * matching private handler. The handlers cover intro paging, opening Wi-Fi or app settings, saving
 * a reminder time, an ad-gated share dialog and dismissing a metric popup. If target and extra are
 * not the types their kind expects, the cast throws ClassCastException.
 */
package ui.actions

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.sdk.k.e_2
import com.vapp.admoblibrary.ads.AppOpenManager

import java.util.Objects

import fragments.DialogAction

import helpers.AnalyticsHelper

import prefs.PrefsHelper

import ads.AdProgressHolder
import ads.InterstitialLoadCallback

import popup.PopupMetricBinding

import app.messaging.tasks.UiActionRunnable

import running.jogging.runtracker.runforweightloss.activity.IntroActivity
import running.jogging.runtracker.runforweightloss.activity.IntroductionActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.PermissionActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity
import running.jogging.runtracker.runforweightloss.activity.RunInDetailActivity

import com.google.android.material.timepicker.MaterialTimePicker

// kind selects which of the click handlers below this instance runs
class ActionClickListener private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any,
) : View.OnClickListener {
    constructor(target: PermissionActivity, extra: AlertDialog) : this(3, target, extra)
    constructor(target: AlertDialog, extra: MainActivity) : this(2, target, extra)
    override fun onClick(v: View) {
        // Kind 6 falls to else, and because the primary constructor is private, codes come only
        // from the seven constructors below.
        when (kind) {
            0 -> onClick(target as e_2, extra as e_2.b_2)
            1 -> onClick(target as IntroActivity, extra as IntArray)
            2 -> onClick(target as AlertDialog, extra as MainActivity)
            3 -> onClick(target as PermissionActivity, extra as AlertDialog)
            4 -> onClick(target as ReminderActivity, extra as MaterialTimePicker)
            5 -> onClick(
                target as RunInDetailActivity,
                extra as Dialog
            )
            else -> onClick(target as Dialog, extra as PopupMetricBinding)
        }
    }

    constructor(target: ReminderActivity, extra: MaterialTimePicker) : this(4, target, extra)

    constructor(target: Dialog, extra: PopupMetricBinding) : this(6, target, extra)

    constructor(target: RunInDetailActivity, extra: Dialog) : this(5, target, extra)

    constructor(target: e_2, extra: e_2.b_2) : this(0, target, extra)


    /**
     * Forwards viewName to controller.a's a method, and does nothing when that field is null.
     */
    private fun onClick(controller: e_2, viewName: e_2.b_2) {
        val listener = controller.a
        if (listener != null) {
            listener.a(viewName)
        }
    }

    constructor(activity: IntroActivity, extra: IntArray) : this(
        1, activity, extra
    )

    private fun onClick(
        activity: IntroActivity,
        images: IntArray,
    ) {
        // When getTargetPage(0) returns 2 or more, the intro ends: if isFirstTime is true or
        // unset, IntroductionActivity opens, otherwise MainActivity.
        if (activity.getTargetPage(0) >= 2) {
            val intent: Intent
            val sharedPreferences = PrefsHelper.getPreferences(activity)
            val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)
            if (isFirstTime) {
                intent = Intent(activity, IntroductionActivity::class.java)
            } else {
                intent = Intent(activity, MainActivity::class.java)
            }
            // NEW_TASK together with CLEAR_TASK removes the intro and everything below it from the
            // back stack, so Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        } else {

            // images is indexed by getTargetPage(1), so it needs an entry for every index that
            // call can return, or ArrayIndexOutOfBoundsException is thrown.
            activity.dotIndicator.setImageResource(images[activity.getTargetPage(1)])
            activity.viewPager.setCurrentItem(activity.getTargetPage(1), true)
        }

    }

    private fun onClick(dialog: AlertDialog, activity: MainActivity) {
        dialog.dismiss()
        AppOpenManager.k().g(MainActivity::class.java)
        // Request code 123 is delivered back to MainActivity's onActivityResult when the Wi-Fi
        // settings screen closes.
        activity.startActivityForResult(
            Intent(Settings.ACTION_WIFI_SETTINGS),
            123
        )

    }

    private fun onClick(activity: PermissionActivity, permissionDialog: AlertDialog) {
        Objects.requireNonNull(activity)
        permissionDialog.dismiss()
        AppOpenManager.k().g(PermissionActivity::class.java)
        val myAppSettings =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI with this app's own package name opens its details page in system
        // settings.
        myAppSettings.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(myAppSettings)

    }

    private fun onClick(act: ReminderActivity, materialTimePicker: MaterialTimePicker) {
        act.hour = materialTimePicker.hour
        act.minute = materialTimePicker.minute
        // Minutes below 10 get a leading zero, so 7 and 5 show as "7:05"; hours are never padded.
        act.binding.labelOne.text =
            (if (act.minute > 9) "${act.hour}:${act.minute}" else "${act.hour}:0${act.minute}")

        val hour = act.hour
        val editor2 = PrefsHelper.getPreferences(act).edit()
        // The chosen time is saved even when the toggle is off; scheduling, the KEY_RUN_REMINDER
        // flag and the analytics event happen only when it is on.
        editor2.putInt("preference_selected_time_hour", hour)

        val minute = act.minute
        editor2.putInt("preference_selected_time_minutes", minute)
        editor2.apply()

        if (act.binding.toggle.isChecked) {
            act.scheduleReminder(act.hour, act.minute)
            // The reminder flag goes to a preferences file named after the package, opened with
            // MODE_MULTI_PROCESS.
            val sharedPref = act.getSharedPreferences(
                act.packageName, Context.MODE_MULTI_PROCESS)
            val editor = sharedPref.edit()
            editor.putBoolean("KEY_RUN_REMINDER", true)
            editor.apply()
            AnalyticsHelper.logEvent(act, "set_reminder_run_success")
        }

    }
    private fun onClick(activity: RunInDetailActivity, mShareDialog: Dialog) {
        val dialogAction = DialogAction(activity, mShareDialog)
        // Without the purchase flag, a non-cancelable progress dialog appears, an interstitial
        // load starts, and dialogAction runs through UiActionRunnable after 3000 ms whether or not
        // the load has finished; with the flag set, dialogAction runs at once.
        if (("Enable" == "Enable") && !PrefsHelper.getPreferences(activity).getBoolean("pref_key_purchase_status", false)) {
            // The dialog is kept in the shared AdProgressHolder.progress, which replaces any
            // dialog stored there earlier.
            AdProgressHolder.progress = ProgressDialog(activity)
            AdProgressHolder.progress.setCancelable(false)
            AdProgressHolder.progress.setMessage("Please Wait")
            AdProgressHolder.progress.show()
            try {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000", adRequest, InterstitialLoadCallback()
                )
            } catch (e: Exception) {
                // A failure to build or start the load is only logged, and the delayed action
                // below is still posted.
                e.printStackTrace()
            }

            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(activity, dialogAction,),
                3000)

        } else {
            dialogAction.run()
        }
    }

    private fun onClick(dialog: Dialog, popupMetric: PopupMetricBinding) {
        // With a focused field, a tap only hides the keyboard and clears focus; a later tap
        // dismisses.
        if (dialog.currentFocus != null) {
            val inputMethodManager = MainActivity.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(dialog.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            popupMetric.root.clearFocus()
        } else {
            dialog.dismiss()
        }
    }
}
