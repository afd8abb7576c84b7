// Placeholder (runs area) for the library area's ItemRunNewBinding (issue 10), shaped like
// BaseWeekBinding's fields over item_run_new.
package ui.binding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import running.jogging.runtracker.runforweightloss.R

class ItemRunNewBinding(root: View) : ViewDataBinding(root) {
    @JvmField val iconView: AppCompatImageView = root.findViewById(R.id.imgMapPath)!!
    @JvmField val contentLayout: LinearLayout = root.findViewById(R.id.linearLayout5)!!
    @JvmField val labelOne: AppCompatTextView = root.findViewById(R.id.txtDay)!!
    @JvmField val labelTwo: AppCompatTextView = root.findViewById(R.id.txtDistance)!!
    @JvmField val labelThree: AppCompatTextView = root.findViewById(R.id.txtDuration)!!
    @JvmField val labelFour: AppCompatTextView = root.findViewById(R.id.txtKcal)!!
    @JvmField val labelFive: AppCompatTextView = root.findViewById(R.id.txtMinDuration)!!
}
