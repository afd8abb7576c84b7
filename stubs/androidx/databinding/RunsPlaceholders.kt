// Placeholder (runs area) for the library area's databinding stand-ins (issue 10): inflate for the
// one layout the run history binds, item_run_new.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import running.jogging.runtracker.runforweightloss.R
import ui.binding.ItemRunNewBinding

abstract class ViewDataBinding(val root: View)

object DataBindingUtil {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        check(layoutId == R.layout.item_run_new)
        return ItemRunNewBinding(view) as T
    }
}
