/*
 * Drives the first screens a user sees: splash, language choice, intro pager, profile onboarding
 * and the permission screen. The language state lives in prefs named after the package, the
 * profile answers in the default prefs and the first-run flag in PrefsHelper's prefs; each test
 * reads whichever store the screen writes. Time moves only when idle() advances the main looper.
 * next() takes the next started activity off the queue, so a second call sees the one after it or
 * null.
 */
package running.jogging.runtracker.runforweightloss

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.PrefsHelper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import running.jogging.runtracker.runforweightloss.activity.IntroActivity
import running.jogging.runtracker.runforweightloss.activity.IntroductionActivity
import running.jogging.runtracker.runforweightloss.activity.LanguageActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.PermissionActivity
import running.jogging.runtracker.runforweightloss.activity.SplashActivity
import running.jogging.runtracker.runforweightloss.utils.RulerView
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val appPrefs get() = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    private val defaultPrefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Both find helpers fail at once with a NullPointerException when the id is missing from the
     * tree.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun launcherFadesInThenOpensLanguageOnFirstOpen() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash text starts hidden and shows within 500 ms, together with the loading views.
        assertEquals(View.INVISIBLE, splash.binding.tvSplash.visibility)
        idle(500)
        assertEquals(View.VISIBLE, splash.binding.tvSplash.visibility)
        assertEquals(View.VISIBLE, splash.binding.gifLoading.visibility)
        assertEquals(View.VISIBLE, splash.binding.tvLoading.visibility)
        // peek leaves the queue as it is, so the later next() still finds the start.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // 3.5 s after setup, the splash opens the language screen marked as coming from the
        // splash, then finishes.
        idle(3000)
        val opened = next(splash)
        assertEquals(LanguageActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("splash", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherOpensHomeOnceLanguageWasSaved() {
        // KEY_OPEN being set means a language was saved before, so the splash goes straight home.
        appPrefs.edit().putBoolean("KEY_OPEN", true).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3500)
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
    }

    @Test
    fun languageTapHighlightsAndSaveStoresAndAppliesIt() {
        val intent = Intent(context, LanguageActivity::class.java).putExtra("splash", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val root = activity.binding.root
        // When opened from the splash, the screen hides its back button.
        assertEquals(View.GONE, root.find<View>(R.id.imgBack).visibility)
        val list = root.find<RecyclerView>(R.id.rcvLanguage)
        // A list needs measure and layout to create its rows; the same is done after the tap so
        // the rows rebind with the new selection.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(5, list.adapter!!.itemCount)
        // The first of the five languages is selected at the start.
        assertTrue(list.getChildAt(0).isSelected)
        list.getChildAt(2).performClick()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(list.getChildAt(2).isSelected)
        assertFalse(list.getChildAt(0).isSelected)

        val save = root.find<View>(R.id.imgSave)
        // Saving stores that a language was chosen, its position 2 and its flag drawable, switches
        // the configuration to French and opens the intro.
        save.performClick()
        save.performClick()
        assertTrue(appPrefs.getBoolean("KEY_OPEN", false))
        assertEquals(2, appPrefs.getInt("KEY_POSITION", -1))
        assertEquals(R.drawable.ic_french, appPrefs.getInt("KEY_FLAG", 0))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(IntroActivity::class.java.name, next(activity).component!!.className)
        // The second tap within a second is dropped by the throttle.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Later screens open in the saved language.
        Locale.setDefault(Locale.ENGLISH)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("fr", home.resources.configuration.locales[0].language)
        // Resets the default locale, so later tests in this process start in English.
        Locale.setDefault(Locale.ENGLISH)
    }

    @Test
    fun languageFromSettingsShowsBackAndSavesToHome() {
        // Without the splash extra, the screen shows a back button, and saving goes home instead
        // of to the intro.
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        val root = controller.get().binding.root
        val back = root.find<View>(R.id.imgBack)
        assertEquals(View.VISIBLE, back.visibility)
        root.find<View>(R.id.imgSave).performClick()
        assertEquals(MainActivity::class.java.name, next(controller.get()).component!!.className)
        back.performClick()
        // Back only finishes the screen.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun introPagesWithNextAndBackThenOpensProfileOnFirstRun() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val nextButton = activity.find<View>(R.id.btn_next_intro)
        val dot = activity.find<ImageView>(R.id.dot)
        // Each tap on next moves one page, and the dot image follows the page.
        nextButton.performClick()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(R.drawable.dot_2, shadowOf(dot.drawable).createdFromResId)
        nextButton.performClick()
        assertEquals(2, activity.viewPager.currentItem)
        // Back on a later page goes to the previous page instead of leaving the screen.
        activity.onBackPressed()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(R.drawable.dot_2, shadowOf(dot.drawable).createdFromResId)
        nextButton.performClick()
        // This tap only reaches page 2, the last; tapping next on that page opens the profile
        // screens while isFirstTime is unset, and home once it is false.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        nextButton.performClick()
        assertEquals(IntroductionActivity::class.java.name, next(activity).component!!.className)

        PrefsHelper.getPreferences(context).edit().putBoolean("isFirstTime", false).apply()
        nextButton.performClick()
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)

        // Back on page 0 finishes the activity.
        activity.viewPager.setCurrentItem(0, false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A slow drag in five moves, through the activity's window. */
    private fun drag(activity: Activity, view: View, dx: Float) {
        activity.find<ViewPager>(R.id.viewPager).computeScroll() // no frame is drawn here to end the page scroll
        // Touches start at the view's centre in window coordinates, because the events go through
        // the activity's window.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Events are 50 ms apart, and each move goes a fifth of dx further, so the five moves
        // cover dx in all.
        fun send(action: Int, i: Int) = activity.dispatchTouchEvent(
            MotionEvent.obtain(t, t + i * 50, action, at[0] + view.width / 2f + dx * i / 5, at[1] + view.height / 2f, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..5) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 5)
    }

    @Test
    fun profileOnboardingKeepsChoicesForMeScreenAndOpensHome() {
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val nextButton = activity.find<View>(R.id.tvNext)
        nextButton.performClick()
        idle(1000)
        // The pager keeps its pages as fragments, so the height page is found by its type.
        val heightPage = activity.supportFragmentManager.fragments.first { it is onboarding.HeightFragment }.requireView()
        val density = activity.resources.displayMetrics.density
        // A drag of 60 dp to the left sets the ruler to 165.
        drag(activity, heightPage.find(R.id.ruler), -12 * density * 5)
        assertEquals("165", heightPage.find<TextView>(R.id.tvCurrentValue).text.toString())
        // The pager stays on page 1, so the drag moved the ruler and not the page.
        assertEquals(1, activity.find<ViewPager>(R.id.viewPager).currentItem)
        // Tapping tvRight changes the height unit; the check at the end finds the _ft_inch string
        // saved.
        heightPage.find<View>(R.id.tvRight).performClick()
        nextButton.performClick()
        idle(1000)
        val weightPage = activity.supportFragmentManager.fragments.first { it is onboarding.WeightFragment }.requireView()
        // A drag of 36 dp to the right sets the weight ruler to 72.
        drag(activity, weightPage.find(R.id.ruler2), 12 * density * 3)
        assertEquals("72", weightPage.find<TextView>(R.id.tvCurrentValue).text.toString())
        // Back to the gender page and forward again builds the weight page anew with the kept value.
        repeat(2) { activity.onBackPressed(); idle(1000) }
        activity.find<View>(R.id.lnWomen).performClick() // the gender page resumed as male
        repeat(2) { nextButton.performClick(); idle(1000) }
        val rebuilt = activity.supportFragmentManager.fragments.first { it is onboarding.WeightFragment }.requireView()
        assertEquals("72", rebuilt.find<TextView>(R.id.tvCurrentValue).text.toString())
        assertEquals(72f, rebuilt.find<RulerView>(R.id.ruler2).value)
        // The last next saves gender, height, height unit, weight and weight unit to the default
        // prefs, clears isFirstTime and opens home.
        nextButton.performClick()

        assertEquals(activity.getString(R.string.female), defaultPrefs.getString("SELECTED_GENDER", null))
        assertEquals(165, defaultPrefs.getInt("SELECTED_HEIGHT_NUMBER", 0))
        assertEquals(activity.getString(R.string._ft_inch), defaultPrefs.getString("SELECTED_HEIGHT_TYPE", null))
        assertEquals(72, defaultPrefs.getInt("SELECTED_WEIGHT_NUMBER", 0))
        assertEquals(activity.getString(R.string._kg), defaultPrefs.getString("SELECTED_WEIGHT_TYPE", null))
        assertFalse(PrefsHelper.getPreferences(context).getBoolean("isFirstTime", true))
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun profileBackStepsToPreviousPageThenLeaves() {
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        // Next moves to page 1; the first back returns to page 0, and the second leaves the
        // screen.
        activity.find<View>(R.id.tvNext).performClick()
        val back = activity.find<View>(R.id.imgBack)
        back.performClick()
        assertFalse(activity.isFinishing)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionAskedFromEachTapAndGrantShowsAllowed() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val status = activity.find<TextView>(R.id.txtP1)
        assertEquals(activity.getString(R.string.permission_is_not_allowed), status.text.toString())
        assertEquals(View.VISIBLE, activity.find<View>(R.id.hand).visibility)
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The card, the start text and the back icon each ask for fine and coarse location
        // together.
        for (id in intArrayOf(R.id.cv_readphone, R.id.tv_start, R.id.imBack)) {
            activity.find<View>(id).performClick()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(location.toList(), request.requestedPermissions.toList())
        }
        shadowOf(activity.application).grantPermissions(*location)
        // Grant results of 0 are PERMISSION_GRANTED; the screen then shows the allowed text,
        // checks the switch and hides the hand.
        activity.onRequestPermissionsResult(1, location, intArrayOf(0, 0))
        assertEquals(activity.getString(R.string.permission_is_allowed), status.text.toString())
        assertTrue(activity.find<SwitchButton>(R.id.sw_readphone).isChecked)
        assertEquals(View.GONE, activity.find<View>(R.id.hand).visibility)
    }

    @Test
    fun permissionDenialOffersSettingsAndBackReturnsDenied() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A partial grant counts as a denial.
        activity.onRequestPermissionsResult(1, location, intArrayOf(0, -1))
        // A result of -1 is PERMISSION_DENIED, so the switch stays off and a dialog offers the
        // settings.
        assertFalse(activity.find<SwitchButton>(R.id.sw_readphone).isChecked)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The dialog's button closes it and opens the app's details page in system settings,
        // addressed by a package URI.
        dialog.findViewById<View>(R.id.btnGotoSetting)!!.performClick()
        assertFalse(dialog.isShowing)
        val settings = next(activity)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + context.packageName, settings.dataString)

        // Back after a denial finishes the screen with RESULT_DENIED.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(PermissionActivity.RESULT_DENIED, shadowOf(activity).resultCode)
    }
}
