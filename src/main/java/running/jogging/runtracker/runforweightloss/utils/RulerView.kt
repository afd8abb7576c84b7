// Placeholder for the start area's RulerView (issue 5): only the type, so that ViewVariantBinding
// compiles for the water tab.
package running.jogging.runtracker.runforweightloss.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RulerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
