// Placeholders (runs area) for screens of the start and home areas (issues 5, 6) with the members
// ActionClickListener uses; IntroActivity.java and PermissionActivity.java are still left out here.
package running.jogging.runtracker.runforweightloss.activity

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.suke.widget.SwitchButton

class IntroActivity : BaseActivity() {
    lateinit var dotIndicator: ImageView
    lateinit var viewPager: ViewPager

    fun getTargetPage(i: Int): Int = viewPager.currentItem + i
}

class IntroductionActivity : BaseActivity()

class PermissionActivity : BaseActivity()

class ReminderActivity : BaseActivity() {
    class Binding(val labelOne: AppCompatTextView, val toggle: SwitchButton)

    var hour = 0
    var minute = 0
    lateinit var binding: Binding

    fun scheduleReminder(hour: Int, minute: Int) {}
}
