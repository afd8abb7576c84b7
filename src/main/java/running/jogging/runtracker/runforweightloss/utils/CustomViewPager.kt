package running.jogging.runtracker.runforweightloss.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The onboarding pager of IntroductionActivity. */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
