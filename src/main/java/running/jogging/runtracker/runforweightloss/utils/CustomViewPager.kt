// Placeholder for the start area's CustomViewPager (issue 5): only the type, so that
// ViewVariantBinding compiles for the water tab.
package running.jogging.runtracker.runforweightloss.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
