package running.jogging.runtracker.runforweightloss.drinkwater

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.PopupDrinkClickListener
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.BaseActivity
import ui.binding.SettingsBinding

/** The water goal screen: the goal row opens a popup of the five goals. */
class SettingDrinkActivity : BaseActivity() {

    lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_setting_drink, null) as ConstraintLayout
        binding = SettingsBinding(
            root, root.findViewById(R.id.txtTitleSetting), null, root.findViewById(R.id.imgBackSetting),
            null, null, null, null, null, null, root.findViewById(R.id.llTarget), null, null, null, null, null,
            root.findViewById(R.id.txtTarget), root.findViewById(R.id.txtTargetLabel), null, null, null, null, null
        )
        setContentView(binding.rootLayout)
        // MainActivity started this screen for request 101: its result tells it the goal may have changed.
        setResult(RESULT_OK)
        val goal = getSharedPreferences(packageName, MODE_MULTI_PROCESS).getInt("KEY_DRINK", 2000)
        binding.labelOne.text = getString(R.string.water_target, goal)
        binding.firstRow.setOnClickListener { showGoalPopup() }
        binding.iconView.setOnClickListener { finish() }
    }

    private fun showGoalPopup() {
        // The popup's five rows, 2000 to 4000 ml, in PopupDrinkClickListener's action order.
        val rows = layoutInflater.inflate(R.layout.popup_drink, null) as ViewGroup
        val popup = PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (action in 0 until rows.childCount) {
            rows.getChildAt(action).setOnClickListener(PopupDrinkClickListener(this, popup, action))
        }
        popup.showAsDropDown(binding.labelOne)
    }
}
