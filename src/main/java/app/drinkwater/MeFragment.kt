/*
 * Builds the profile tab: it binds the layout by hand, shows the stored gender, weight and height,
 * and wires each row to a listener. Weight and height are edited in a dialog whose number pickers
 * share Ref holders with the picker, cancel and save listeners, so they all work on the same
 * values. Stored values are read under SELECTED_* keys, while the km/mile choice comes from
 * preferences named after the package under KEY_METER. binding is assigned only in onCreateView,
 * so onViewCreated and refreshSettingValues must run after it.
 */
package app.drinkwater

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import app.steps.DialogCancelListener
import app.steps.DismissListener
import com.applovin.exoplayer2.d0_2
import com.jakewharton.rxbinding4.view.clicks
import com.shawnlin.numberpicker.NumberPicker
import com.vapp.admoblibrary.ads.AppOpenManager
import g4.n_2
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import popup.PopupMetricBinding
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity
import helpers.AnalyticsHelper
import ui.binding.FragmentMeBinding
import utils.AppUtils

// ============================================================================
// MeFragment.kt — The "Me" tab fragment
// ============================================================================
// A Fragment displaying the user's profile settings with options:
//   Gender, Height, Weight, Language, Metric/Imperial, Rate app, Profile reminder
// ============================================================================
class MeFragment : Fragment() {

    /**
     * Assigned only at the end of onCreateView; reading it before that, or after onCreateView
     * threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMeBinding

    // ========================================================================
    // Show a bottom sheet dialog for editing Weight or Height
    // ========================================================================
    fun showBottomSheet(title: String) {
        // The content is chosen by comparing title with the weight and height strings; any other
        // title shows the dialog with only the title set and neither input layout made visible.
        val dialog = Dialog(requireActivity())
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.bottom_sheet_setting)

        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val llBottomWeight = dialog.findViewById<LinearLayout>(R.id.llBottomWeight)
        val llBottomHeight = dialog.findViewById<LinearLayout>(R.id.llBottomHeight)
        // This and the other !! lookups throw NullPointerException if bottom_sheet_setting has no
        // view with that id.
        txtTitle!!.setText(title)

        if (title == resources.getString(R.string.weight)) {
            // Ref holders are mutable boxes; the same instance is handed to the picker listeners
            // and the save listener, so they share one value instead of copies.
            val weightRef = Ref.IntRef()
            val weightContext = requireContext()
            weightRef.element = PreferenceManager.getDefaultSharedPreferences(weightContext).getInt("SELECTED_WEIGHT_NUMBER", 75)
            val weightTypeContext = requireContext()
            val kgText = getString(R.string._kg)
            val weightType = PreferenceManager.getDefaultSharedPreferences(weightTypeContext).getString("SELECTED_WEIGHT_TYPE", kgText)
            // With a stored lbs unit, the stored number goes through convertWeight(…, false)
            // before it is shown, the same conversion refreshSettingValues applies for the
            // settings text.
            if (weightType == getString(R.string._lbs)) {
                weightRef.element = AnalyticsHelper.convertWeight(weightRef.element, false)
            }
            // The unit key is read a second time into its own holder, because
            // WeightTypePickerListener and SaveMeasureListener both receive this holder.
            val weightTypeHolder = Ref.ObjectRef<String?>()
            val unitContext = requireContext()
            val kgDefault = getString(R.string._kg)
            weightTypeHolder.element = PreferenceManager.getDefaultSharedPreferences(unitContext).getString("SELECTED_WEIGHT_TYPE", kgDefault)

            val weightPicker = dialog.findViewById<NumberPicker>(R.id.pickerWeightNumber)
            val weightUnitPicker = dialog.findViewById<NumberPicker>(R.id.pickerWeightKgLb)
            val txtWeightCancel = dialog.findViewById<TextView>(R.id.txtWeightCancel)
            val txtWeightSave = dialog.findViewById<TextView>(R.id.txtWeightSave)
            // Each picker uses the regular font for unselected entries and the bold font for the
            // selected one.
            weightPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            weightPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            weightUnitPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            weightUnitPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            val weightUnits = arrayOf(getString(R.string._kg), getString(R.string._lbs))
            weightUnitPicker.setMinValue(1)
            weightUnitPicker.setMaxValue(2)
            weightUnitPicker.setDisplayedValues(weightUnits)
            // Picker values are 1-based positions in weightUnits: a stored kg string maps to 1 and
            // an lbs string to 2.
            weightUnitPicker.setValue(weightUnits.indexOf(weightTypeHolder.element) + 1)
            // The range is set before setValue, so the stored number is applied against 20 to 300.
            weightPicker.setMinValue(20)
            weightPicker.setMaxValue(300)
            weightPicker.setValue(weightRef.element)
            weightUnitPicker.setOnValueChangedListener(WeightTypePickerListener(weightTypeHolder, weightUnits, weightRef, this, weightPicker))
            // PickerValueListener is also used for the centimetre picker below, told apart by 0
            // here and 1 there.
            weightPicker.setOnValueChangedListener(PickerValueListener(weightRef, 0))
            txtWeightCancel!!.setOnClickListener(DialogCancelListener(dialog, 2))
            // Save receives the same unit and number holders the pickers were given, plus the
            // dialog.
            txtWeightSave!!.setOnClickListener(SaveMeasureListener(weightTypeHolder, this, weightRef, dialog))
            llBottomWeight!!.setVisibility(View.VISIBLE)

        } else if (title == resources.getString(R.string.height)) {
            // In this branch cm holds centimetres, while feetRef and inchRef hold the same height
            // split by cmToFeetOrInch, whose true result is used as feet and whose false result as
            // inches, as refreshSettingValues labels them.
            llBottomHeight!!.setVisibility(View.VISIBLE)
            val heightTypeHolder = Ref.ObjectRef<String?>()
            val heightTypeContext = requireContext()
            val cmDefault = getString(R.string._cm)
            // The unit defaults to the cm string and the height to 160 when nothing is stored.
            heightTypeHolder.element = PreferenceManager.getDefaultSharedPreferences(heightTypeContext).getString("SELECTED_HEIGHT_TYPE", cmDefault)
            val cm = Ref.IntRef()
            val heightContext = requireContext()
            cm.element = PreferenceManager.getDefaultSharedPreferences(heightContext).getInt("SELECTED_HEIGHT_NUMBER", 160)
            val heightNumber = cm.element
            val feetRef = Ref.IntRef()
            // Integer.parseInt throws NumberFormatException if cmToFeetOrInch returns text that is
            // not a whole number.
            feetRef.element = Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(heightNumber, true))
            val inchRef = Ref.IntRef()
            inchRef.element = Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(cm.element, false))

            val llHeightTop = dialog.findViewById<LinearLayout>(R.id.llMainHeightTop)
            val feetPicker = dialog.findViewById<NumberPicker>(R.id.pickerHeightNumberFeet)
            val inchPicker = dialog.findViewById<NumberPicker>(R.id.pickerHeightNumberInch)
            val cmPicker = dialog.findViewById<NumberPicker>(R.id.pickerHeightNumberCm)
            val unitPicker = dialog.findViewById<NumberPicker>(R.id.pickerHeightFeetInches)
            feetPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            feetPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            inchPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            inchPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            cmPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            cmPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            unitPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_regular))
            unitPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.inter_bold))
            val heightUnits = arrayOf(getString(R.string._cm), getString(R.string._ft_inch))
            unitPicker.setMinValue(1)
            unitPicker.setMaxValue(2)
            unitPicker.setDisplayedValues(heightUnits)
            // Same 1-based mapping as for weight: the cm string gives 1 and the ft/in string gives
            // 2.
            unitPicker.setValue(heightUnits.indexOf(heightTypeHolder.element) + 1)
            // HeightTypePickerListener receives all three number pickers, the layout above them
            // and the three holders, so a unit switch has both the views and the values in reach.
            unitPicker.setOnValueChangedListener(HeightTypePickerListener(heightTypeHolder, heightUnits, this, feetPicker, inchPicker, cmPicker, llHeightTop, feetRef, inchRef, cm))
            val txtHeightCancel = dialog.findViewById<TextView>(R.id.txtHeightCancel)
            val txtHeightSave = dialog.findViewById<TextView>(R.id.txtHeightSave)
            // In cm mode, the cm picker shows the stored value as it is.
            if (heightTypeHolder.element == getString(R.string._cm)) {
                // The feet picker keeps its space; the inch picker gives its space up.
                feetPicker.setVisibility(View.INVISIBLE)
                inchPicker.setVisibility(View.GONE)
                cmPicker.setVisibility(View.VISIBLE)
                heightTypeHolder.element = getString(R.string._cm)
                cmPicker.setValue(cm.element)
            } else {
                // Any stored unit other than the cm string is treated as ft/in: feet and inch
                // pickers show, the cm picker is removed and the holder is set to the ft/in
                // string.
                feetPicker.setVisibility(View.VISIBLE)
                inchPicker.setVisibility(View.VISIBLE)
                cmPicker.setVisibility(View.GONE)
                heightTypeHolder.element = getString(R.string._ft_inch)
                feetPicker.setValue(Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(cm.element, true)))
                feetRef.element = Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(cm.element, true))
                inchPicker.setValue(Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(cm.element, false)))
                inchRef.element = Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(cm.element, false))
                // cm is rebuilt from the shown feet and inches, so it matches the pickers; with
                // feetRef 5 and inchRef 3 it becomes feetInchToCm("5", "3") passed through
                // toInt().
                cm.element = AnalyticsHelper.feetInchToCm(feetRef.element.toString(), inchRef.element.toString()).toInt()
            }
            // Ranges are applied only here, after the branch above may already have set values,
            // and each picker's value is set again right after its range, so the final values come
            // from feetRef, inchRef and cm.
            feetPicker.setMinValue(0)
            feetPicker.setMaxValue(9)
            feetPicker.setValue(feetRef.element)
            // Each feet/inch listener receives its own holder, the shared cm holder and the other
            // holder; the last argument is 0 for feet and 1 for inches.
            feetPicker.setOnValueChangedListener(FeetInchPickerListener(feetRef, cm, inchRef, 0))
            inchPicker.setMinValue(0)
            inchPicker.setMaxValue(12)
            inchPicker.setValue(inchRef.element)
            inchPicker.setOnValueChangedListener(FeetInchPickerListener(inchRef, cm, feetRef, 1))
            cmPicker.setMinValue(50)
            cmPicker.setMaxValue(260)
            cmPicker.setValue(cm.element)
            cmPicker.setOnValueChangedListener(PickerValueListener(cm, 1))
            txtHeightCancel!!.setOnClickListener(DialogCancelListener(dialog, 3))
            // The height save passes the fragment first and then cm and the unit holder, an
            // argument order that differs from the weight save.
            txtHeightSave!!.setOnClickListener(SaveMeasureListener(this, cm, heightTypeHolder, dialog))
        }
        // Attached for every title, so it runs however the dialog is closed.
        dialog.setOnDismissListener(DismissListener(this))
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun refreshSettingValues() {
        // Any stored gender other than the male string is shown as female.
        val gender = AppUtils.getPrefString(requireContext(), "SELECTED_GENDER", getString(R.string.male))
        if (gender == getString(R.string.male)) {
            binding.txtSettingGender.setText(getString(R.string.male))
        } else {
            binding.txtSettingGender.setText(getString(R.string.female))
        }
        // The default is 75; for lbs the number is converted as in showBottomSheet, and the stored
        // unit string is appended after a space, so 75 with the kg string reads as 75 followed by
        // that string.
        val savedWeight = AppUtils.getPrefInt(requireContext(), "SELECTED_WEIGHT_NUMBER", 75)
        val weightType = AppUtils.getPrefString(requireContext(), "SELECTED_WEIGHT_TYPE", getString(R.string._kg))
        var displayWeight = savedWeight
        if (weightType == getString(R.string._lbs)) {
            displayWeight = AnalyticsHelper.convertWeight(savedWeight, false)
        }
        binding.txtSettingWeight.setText(displayWeight.toString() + " " + AppUtils.getPrefString(requireContext(), "SELECTED_WEIGHT_TYPE", getString(R.string._kg)))
        var heightText: String
        // Cm mode shows the stored centimetres with the cm string; otherwise the height is split
        // into feet and inches, so results 5 and 3 from cmToFeetOrInch give "5 ft 3 in".
        if (AppUtils.getPrefString(requireContext(), "SELECTED_HEIGHT_TYPE", getString(R.string._cm)) == getString(R.string._cm)) {
            heightText = AppUtils.getPrefInt(requireContext(), "SELECTED_HEIGHT_NUMBER", 160).toString() + " " + getString(R.string._cm)
        } else {
            heightText = Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(AppUtils.getPrefInt(requireContext(), "SELECTED_HEIGHT_NUMBER", 50), true)).toString() + " ft " + Integer.parseInt(AnalyticsHelper.cmToFeetOrInch(AppUtils.getPrefInt(requireContext(), "SELECTED_HEIGHT_NUMBER", 50), false)).toString() + " in"
        }
        binding.txtSettingHeight.setText(heightText)
    }

    // ========================================================================
    // Fragment lifecycle
    // ========================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // The binding is built by hand: each required child is looked up in turn, and the binding
        // is built only if all fifteen lookups succeed.
        var view = inflater.inflate(R.layout.fragment_me, container, false)
        // missingId holds the id being looked up, so the exception below names the first
        // required view that is missing.
        var missingId = R.id.imgLanguage
        val imgLanguage = ViewBindings.findChildViewById<ImageView>(view, R.id.imgLanguage)
        if (imgLanguage != null) {
            missingId = R.id.llGender
            val llGender = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llGender)
            if (llGender != null) {
                missingId = R.id.llHeight
                val llHeight = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llHeight)
                if (llHeight != null) {
                    missingId = R.id.llLanguage
                    val llLanguage = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llLanguage)
                    if (llLanguage != null) {
                        missingId = R.id.llMertric
                        val llMertric = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llMertric)
                        if (llMertric != null) {
                            missingId = R.id.llProfileReminder
                            val llProfileReminder = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llProfileReminder)
                            if (llProfileReminder != null) {
                                missingId = R.id.llRate
                                val llRate = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llRate)
                                if (llRate != null) {
                                    missingId = R.id.llWeight
                                    val llWeight = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llWeight)
                                    if (llWeight != null) {
                                        missingId = R.id.ln_metric
                                        val lnMetric = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ln_metric)
                                        if (lnMetric != null) {
                                            missingId = R.id.rlTool
                                            val rlTool = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlTool)
                                            if (rlTool != null) {
                                                missingId = R.id.switchOnOffUnits
                                                val switchOnOffUnits = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.switchOnOffUnits)
                                                if (switchOnOffUnits != null) {
                                                    missingId = R.id.tvHome
                                                    val tvHome = ViewBindings.findChildViewById<TextView>(view, R.id.tvHome)
                                                    if (tvHome != null) {
                                                        missingId = R.id.txtSettingGender
                                                        val txtSettingGender = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtSettingGender)
                                                        if (txtSettingGender != null) {
                                                            missingId = R.id.txtSettingHeight
                                                            val txtSettingHeight = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtSettingHeight)
                                                            if (txtSettingHeight != null) {
                                                                missingId = R.id.txtSettingWeight
                                                                val txtSettingWeight = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtSettingWeight)
                                                                if (txtSettingWeight != null) {
                                                                    // The root is cast to ConstraintLayout, so any other
                                                                    // root type in fragment_me throws ClassCastException
                                                                    // here.
                                                                    binding = FragmentMeBinding(
                                                                        view as ConstraintLayout, imgLanguage, llGender, llHeight, llLanguage,
                                                                        llMertric, llProfileReminder, llRate, llWeight,
                                                                        lnMetric, rlTool, switchOnOffUnits, tvHome,
                                                                        txtSettingGender, txtSettingHeight, txtSettingWeight
                                                                    )
                                                                    return binding.root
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
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.k().i(MainActivity::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = MainActivity.getInstance()
        // KEY_METER defaults to true, so km is shown until mile is chosen.
        val isMetric = activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS).getBoolean("KEY_METER", true)
        binding.switchOnOffUnits.setText(if (isMetric) getString(R.string.km) else getString(R.string.mile))
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens the reminder screen once; the metric and rate rows use the same guard.
        binding.llProfileReminder.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(ReminderClickListener)

        // Metric toggle
        binding.llMertric.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Unit> {
            // Each accepted click inflates a new popup, anchored below the unit text.
            override fun accept(event: Unit) {
                val switchOnOffUnits = binding.switchOnOffUnits
                val popupBinding = PopupMetricBinding.inflate(layoutInflater)
                // true makes the popup focusable.
                val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popupWindow.showAsDropDown(switchOnOffUnits)
                val activity = MainActivity.getInstance()
                // The current unit is drawn in the highlight colour and the other in white.
                if (activity.getSharedPreferences(activity.packageName, Context.MODE_MULTI_PROCESS).getBoolean("KEY_METER", true)) {
                    popupBinding.txtKm.setTextColor(Color.parseColor("#12BD7A"))
                    popupBinding.txtMile.setTextColor(Color.WHITE)
                } else {
                    popupBinding.txtKm.setTextColor(Color.WHITE)
                    popupBinding.txtMile.setTextColor(Color.parseColor("#12BD7A"))
                }
                // Both rows share MetricToggleListener, told apart by 0 for km and 1 for mile, and
                // each receives the fragment, the popup binding and the popup window.
                popupBinding.layoutKm.setOnClickListener(MetricToggleListener(this@MeFragment, popupBinding, popupWindow, 0))
                popupBinding.layoutMile.setOnClickListener(MetricToggleListener(this@MeFragment, popupBinding, popupWindow, 1))
            }
        })

        // Rate
        binding.llRate.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Unit> {
            override fun accept(event: Unit) {
                AppOpenManager.k().g(MainActivity::class.java)
                val activity = MainActivity.getInstance()
                val builder = n_2.a_2(activity)
                builder.q = 1
                builder.r = 0
                builder.e = activity.getString(com.ironsource.sdk.mediation.R.string.app_name)
                builder.d = R.mipmap.ic_launcher
                builder.f = "support@feedback.example"
                builder.b_4 = true
                builder.c = true
                builder.m = "Maybe Later"
                builder.g = d0_2.x
                builder.h = com.applovin.exoplayer2.a.p_2.z
                builder.n = R.color.blue
                val rateDialog = n_2(activity, builder)
                // With outside touches disabled, the rating dialog can still be closed by its own
                // controls or by the back key.
                rateDialog.setCanceledOnTouchOutside(false)
                rateDialog.show()
            }
        })

        // Language option
        binding.llLanguage.setOnClickListener(OpenLanguageListener.INSTANCE)

        // Weight/Height/Gender
        binding.llWeight.setOnClickListener(MeasureOptionListener(this, 0))
        // MeasureOptionListener serves the weight, height and gender rows, told apart by 0, 1 and
        // 2.
        binding.llHeight.setOnClickListener(MeasureOptionListener(this, 1))
        binding.llGender.setOnClickListener(MeasureOptionListener(this, 2))

        // Runs last, after binding exists, so the three setting texts show stored values when the
        // view first appears.
        refreshSettingValues()
    }

    // ========================================================================
    // Opens ReminderActivity
    // ========================================================================
    object ReminderClickListener : Consumer<Unit> {
        /**
         * The listener is a singleton that keeps no fragment state and starts the activity through
         * MainActivity.getInstance(), so the result for request code 10000 goes to MainActivity's
         * onActivityResult and not to this fragment.
         */
        override fun accept(event: Unit) {
            AnalyticsHelper.logEvent(MainActivity.getInstance(), "btn_reminder_click")
            val intent = Intent(MainActivity.getInstance(), ReminderActivity::class.java)
            MainActivity.getInstance().startActivityForResult(intent, 10000)
        }
    }

}
