/*
 * Hosts three onboarding fragments in a pager that is driven by a Next view and by back handling.
 * The fragments keep their choices in static fields, which saveProfile reads when Next is pressed
 * on the last page. After saving, the whole task is replaced with MainActivity.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.preference.PreferenceManager
import helpers.AdManager
import onboarding.GenderFragment
import onboarding.HeightFragment
import onboarding.WeightFragment
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.utils.CustomViewPager
import ui.binding.ViewVariantBinding

/**
 * Profile onboarding after the intro: gender, height and weight pages. Next on the last page keeps
 * the choices where the Me screen reads them, clears isFirstTime and opens the home screen.
 */
class IntroductionActivity : BaseActivity() {
    lateinit var binding: ViewVariantBinding
    private lateinit var pager: CustomViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewVariantBinding.inflateIntroduction(layoutInflater)
        setContentView(binding.root)
        // In this layout extraView must be a CustomViewPager, or the cast throws.
        pager = binding.extraView as CustomViewPager
        // Made once per creation, and the adapter hands back these same instances. Only the page
        // on screen is resumed.
        val pages = listOf<Fragment>(GenderFragment(), HeightFragment(), WeightFragment())
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        (binding.labelView as View).setOnClickListener {
            // Next moves from page 0 to 1 and from 1 to 2; on page 2, the last one, it saves
            // instead.
            if (pager.currentItem < pages.size - 1) pager.currentItem = pager.currentItem + 1 else saveProfile()
        }
        (binding.tertiaryView as View).setOnClickListener { onBackPressed() }
        AdManager.loadNative(this, binding.secondaryView as ViewGroup, AdManager.nativeHolder)
    }

    override fun onBackPressed() {
        // Back walks the pages in reverse and leaves the screen only from the first page.
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else super.onBackPressed()
    }

    /** The ruler values are cm and kg; the units only choose how the Me screen shows them. */
    private fun saveProfile() {
        val cm = getString(R.string._cm)
        val kg = getString(R.string._kg)
        // Any unit other than cm is stored as the ft_inch string, and any unit other than kg as
        // lbs, so each type key holds one of two strings.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("SELECTED_GENDER", GenderFragment.gender)
            .putInt("SELECTED_HEIGHT_NUMBER", HeightFragment.defaultHeight.toInt())
            .putString("SELECTED_HEIGHT_TYPE", if (HeightFragment.unit == cm) cm else getString(R.string._ft_inch))
            .putInt("SELECTED_WEIGHT_NUMBER", WeightFragment.defaultWeight)
            .putString("SELECTED_WEIGHT_TYPE", if (WeightFragment.unit == kg) kg else getString(R.string._lbs))
            .apply()
        // Written to the same default preferences as the profile, through a separate edit.
        PrefsHelper.getPreferences(this).edit().putBoolean("isFirstTime", false).apply()
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task drops the onboarding screens from the back stack, so Back on the home
        // screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
