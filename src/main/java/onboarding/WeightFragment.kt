/*
 * Shows a weight picker built from a ruler, a value label and two unit buttons for kilograms and
 * pounds. The unit and a starting weight are kept in companion fields shared by every instance.
 * onCreateView builds the binding by hand and fails early if any required child view is absent.
 * onViewCreated then seeds the ruler and label from defaultWeight and hands ruler changes to a
 * RulerListener built with this fragment.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.steps.RulerListener
import ui.binding.FragmentIntroProfileBinding
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.utils.RulerView
import androidx.viewbinding.ViewBindings

class WeightFragment : Fragment() {


    companion object {
        /**
         * Read in onViewCreated to seed both the ruler and the label text.
         */
        @JvmField var defaultWeight: Int = 75
        @JvmField var unit: String = ""
    }

    lateinit var binding: FragmentIntroProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        val view = inflater.inflate(R.layout.fragment_intro_profile, container, false)
        // id of the first required child view that could not be found
        var missingId = R.id.content
        val content = ViewBindings.findChildViewById(view, R.id.content) as AppCompatTextView?
        if (content != null) {
            // Each step updates missingId before its lookup, so after a failure it names the view
            // that was absent. For example, if ruler2 is absent, the nesting stops at that check
            // with missingId equal to R.id.ruler2.
            missingId = R.id.ln_control
            val lnControl = ViewBindings.findChildViewById(view, R.id.ln_control) as LinearLayout?
            if (lnControl != null) {
                missingId = R.id.ruler2
                val ruler = ViewBindings.findChildViewById(view, R.id.ruler2) as RulerView?
                if (ruler != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById(view, R.id.title) as AppCompatTextView?
                    if (title != null) {
                        missingId = R.id.tvCurrentValue
                        val tvCurrentValue = ViewBindings.findChildViewById(view, R.id.tvCurrentValue) as TextView?
                        if (tvCurrentValue != null) {
                            missingId = R.id.tvLeft
                            val tvLeft = ViewBindings.findChildViewById(view, R.id.tvLeft) as TextView?
                            if (tvLeft != null) {
                                missingId = R.id.tvRight
                                val tvRight = ViewBindings.findChildViewById(view, R.id.tvRight) as TextView?
                                if (tvRight != null) {
                                    // The root is cast to LinearLayout, so a layout with any other
                                    // root type throws ClassCastException here.
                                    binding = FragmentIntroProfileBinding(
                                        view as LinearLayout, content, lnControl, ruler,
                                        title, tvCurrentValue, tvLeft, tvRight
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a readable package:type/name form for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the default 75, the ruler receives 75f and the label shows "75".
        binding.rulerView.setValues(defaultWeight.toFloat(), 20f, 300f, 1f)
        binding.weightText.text = defaultWeight.toString()
        // Resets the unit to kilograms each time the view is created, so a pound choice does not
        // carry over.
        unit = getString(R.string._kg)
        binding.kgButton.setOnClickListener {
            unit = getString(R.string._kg)
        }
        binding.lbsButton.setOnClickListener {
            unit = getString(R.string._lb)
        }

        binding.rulerView.setChooseValueChangeListener(RulerListener(this))


    }


}
