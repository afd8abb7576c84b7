/*
 * Shows a ruler for picking a height, plus two controls that switch the unit label between
 * centimetres and inches. The chosen unit lives in a companion field shared by every instance.
 * Ruler changes go to a RulerListener built with this fragment.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.steps.RulerListener
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.utils.RulerView
import ui.binding.ViewVariantBinding

class HeightFragment : Fragment() {

    companion object {
        @JvmField var defaultHeight: Float = 160f
        @JvmField var unit: String = ""
    }

    lateinit var binding: ViewVariantBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewVariantBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.secondaryView as RulerView).setValues(160f, 61f, 274f, 1f)
        // Resets the unit to centimetres each time the view is created, so an inch choice does not
        // carry over to a recreated view.
        unit = getString(R.string._cm)
        (binding.labelView as View).setOnClickListener {
            unit = getString(R.string._cm)
        }
        (binding.extraView as View).setOnClickListener {
            unit = getString(R.string._inch)
        }

        (binding.secondaryView as RulerView).setChooseValueChangeListener(RulerListener(this))


    }


}
