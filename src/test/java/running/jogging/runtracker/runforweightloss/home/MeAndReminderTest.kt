/*
 * Covers the Me tab's settings rows (gender, weight, height and distance unit), the unit
 * conversion helpers and the run reminder on ReminderActivity. openMe builds MainActivity and
 * switches to the Me tab, where each row opens a dialog or popup; sheet finds views in the latest
 * dialog. Pickers are set through pick, so their change listeners fire, and that is what moves the
 * other pickers and sets the values saved later. Each preference is read back from whichever store
 * the code under test writes: the default store, the package-named store or the one PrefsHelper
 * returns.
 */
package running.jogging.runtracker.runforweightloss.home

import android.app.AlarmManager
import android.content.Context
import android.widget.EditText
import androidx.preference.PreferenceManager
import app.drinkwater.MeFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.shawnlin.numberpicker.NumberPicker
import helpers.AnalyticsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity
import java.util.Calendar

/** Jobs 10 and 11: the Me tab's rows and the run reminder. */
@RunWith(RobolectricTestRunner::class)
class MeAndReminderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private fun openMe(): MeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.panelSix.performClick()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as MeFragment
    }

    /** As a user's scroll ends: the picker takes the value and tells its listener. */
    private fun NumberPicker.pick(value: Int) {
        // The method is fetched with getDeclaredMethod and made accessible because the test cannot
        // call it directly. The true argument is what requests the listener call.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, value, true)
    }

    /**
     * The latest dialog is the sheet the last row tap opened, so a wrong id fails at its first
     * use.
     */
    private fun <T : android.view.View> sheet(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun genderIsSavedAndShown() {
        val me = openMe()
        me.binding.llGender.performClick()
        sheet<android.view.View>(R.id.btnFemale).performClick()
        // The choice is stored only when btnAdd confirms it.
        sheet<android.view.View>(R.id.btnAdd).performClick()
        assertEquals("Female", prefs.getString("SELECTED_GENDER", null))
        assertEquals("Female", me.binding.txtSettingGender.text.toString())
    }

    @Test
    fun weightInLbsIsStoredInKgUnderTheLbsUnit() {
        val me = openMe()
        me.binding.llWeight.performClick()
        // Runs the pending layout, so the widths checked below are real measurements.
        ShadowLooper.idleMainLooper()
        // As laid out at 320dp: both pickers a finger wide and Save shown
        assertTrue(sheet<NumberPicker>(R.id.pickerWeightNumber).width >= 48 && sheet<NumberPicker>(R.id.pickerWeightKgLb).width >= 48)
        assertTrue(sheet<android.view.View>(R.id.txtWeightSave).width > 0)
        // Index 2 on the unit picker selects lbs, and the stored weight is converted into the
        // number picker.
        sheet<NumberPicker>(R.id.pickerWeightKgLb).pick(2)
        assertEquals(165, sheet<NumberPicker>(R.id.pickerWeightNumber).value) // 75 kg
        sheet<NumberPicker>(R.id.pickerWeightNumber).pick(176)
        // 176 lbs is saved as 80 whole kilograms, while the unit is remembered as lbs so the row
        // shows pounds again.
        sheet<android.view.View>(R.id.txtWeightSave).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(80, prefs.getInt("SELECTED_WEIGHT_NUMBER", 0))
        assertEquals("lbs", prefs.getString("SELECTED_WEIGHT_TYPE", null))
        assertEquals("176 lbs", me.binding.txtSettingWeight.text.toString())
    }

    @Test
    fun heightInFeetAndInchesIsStoredInCm() {
        val me = openMe()
        me.binding.llHeight.performClick()
        // Index 2 on the unit picker switches to feet and inches, splitting the stored height
        // across two pickers.
        sheet<NumberPicker>(R.id.pickerHeightFeetInches).pick(2)
        assertEquals(5, sheet<NumberPicker>(R.id.pickerHeightNumberFeet).value) // 160 cm = 5 ft 3 in
        assertEquals(3, sheet<NumberPicker>(R.id.pickerHeightNumberInch).value)
        sheet<NumberPicker>(R.id.pickerHeightNumberInch).pick(9)
        // 5 ft 9 in is 175.26 cm, which is stored as 175.
        sheet<android.view.View>(R.id.txtHeightSave).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(175, prefs.getInt("SELECTED_HEIGHT_NUMBER", 0))
        assertEquals("ft/in", prefs.getString("SELECTED_HEIGHT_TYPE", null))
        assertEquals("5 ft 9 in", me.binding.txtSettingHeight.text.toString())
    }

    @Test
    fun heightInCmIsShownAndSavedAsStored() {
        // The height is seeded in cm before opening, so the sheet starts at 171 and saving it
        // unchanged keeps 171.
        prefs.edit().putInt("SELECTED_HEIGHT_NUMBER", 171).commit()
        val me = openMe()
        me.binding.llHeight.performClick()
        assertEquals(171, sheet<NumberPicker>(R.id.pickerHeightNumberCm).value)
        sheet<android.view.View>(R.id.txtHeightSave).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(171, prefs.getInt("SELECTED_HEIGHT_NUMBER", 0))
        assertEquals("171 cm", me.binding.txtSettingHeight.text.toString())
    }

    @Test
    fun metricPopupStoresKmOrMile() {
        val me = openMe()
        // The distance unit is kept in the package-named store, not the default one read elsewhere
        // here.
        val packagePrefs = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        me.binding.llMertric.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<android.view.View>(R.id.layoutMile).performClick()
        assertEquals(false, packagePrefs.getBoolean("KEY_METER", true))
        assertEquals("mile", me.binding.switchOnOffUnits.text.toString())
        assertTrue(!popup.isShowing)
    }

    @Test
    fun conversionsHoldBothWays() {
        // Converting kilograms to pounds and back must return the same whole kilogram for every
        // weight from 20 to 300.
        for (kg in 20..300) {
            assertEquals(kg, AnalyticsHelper.convertWeight(AnalyticsHelper.convertWeight(kg, false), true))
        }
        // Feet and inches are whole numbers, so a centimetre round trip may drift. The drift must
        // stay within 2 cm, inches must stay in 0..11, and converting the result again must give
        // the same feet and inches.
        for (cm in 50..260) {
            val feet = AnalyticsHelper.cmToFeetOrInch(cm, true)
            val inch = AnalyticsHelper.cmToFeetOrInch(cm, false)
            assertTrue(inch.toInt() in 0..11)
            val back = AnalyticsHelper.feetInchToCm(feet, inch).toInt()
            assertEquals(feet, AnalyticsHelper.cmToFeetOrInch(back, true))
            assertEquals(inch, AnalyticsHelper.cmToFeetOrInch(back, false))
            assertTrue(Math.abs(back - cm) <= 2)
        }
        // toFeetInches joins feet and inches with a dot, so 175 cm reads "5.9", meaning 5 ft 9 in
        // rather than 5.9 ft. toCentimeters gives the unrounded 175.26 for the same height.
        assertEquals("5.9", AnalyticsHelper.toFeetInches(175f))
        assertEquals(175.26f, AnalyticsHelper.toCentimeters("5", "9"), 0.001f)
    }

    @Test
    fun pickedTimeIsSavedAndTheAlarmSet() {
        // The reminder is switched on and 7:05 is stored before the screen is built. Even so, no
        // alarm exists right after setup, as the check below confirms.
        context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putBoolean("KEY_RUN_REMINDER", true).commit()
        PrefsHelper.getPreferences(context).edit().putInt("preference_selected_time_hour", 7)
            .putInt("preference_selected_time_minutes", 5).commit()
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        assertNull(alarms.peekNextScheduledAlarm())

        activity.binding.firstRow.performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.findFragmentByTag("reminder_time") as MaterialTimePicker
        val dialog = picker.requireDialog()
        // The mode button switches the picker to keyboard entry, so the minute can be typed.
        dialog.findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_mode_button).performClick()
        dialog.findViewById<android.view.View>(com.google.android.material.R.id.material_minute_text_input)
            .findViewById<EditText>(com.google.android.material.R.id.material_timepicker_edit_text).setText("00") // 7:05 to 7:00
        // OK must show and store 7:00 and set an alarm for 7:00 that lies in the future. The check
        // holds at any hour, so a time already past today falls on a later day.
        dialog.findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()

        assertEquals("7:00", activity.binding.labelOne.text.toString())
        assertEquals(7, PrefsHelper.getPreferences(context).getInt("preference_selected_time_hour", 0))
        assertEquals(0, PrefsHelper.getPreferences(context).getInt("preference_selected_time_minutes", 5))
        val at = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        assertTrue(at.timeInMillis > System.currentTimeMillis())

        // Turning the toggle off must cancel the alarm and store KEY_RUN_REMINDER as false.
        activity.binding.toggle.toggle(false) // as a tap, without the animation
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals(false, context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getBoolean("KEY_RUN_REMINDER", true))
    }
}
