/*
 * Runs a gender-choice screen in which tapping either option stores the choice and swaps the two
 * icons and two label colours to mark it. The choice is kept in a companion field, so it outlives
 * the fragment instance and any code in the process can read it. Clicks set the field and the
 * visuals together. onResume rebuilds the visuals from the field alone, so a view recreated after
 * a pause shows the stored choice.
 */
package onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import running.jogging.runtracker.runforweightloss.R
import ui.binding.FragmentIntroGenderBinding

class GenderFragment : Fragment() {
    lateinit var binding: FragmentIntroGenderBinding

    companion object {
        /**
         * Holds a localized string resource value, not a key, so any reader must compare it
         * against getString of the same resource.
         */
        @JvmField var gender = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroGenderBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lnMan.setOnClickListener {
            // The field and the visuals are updated in the same click, so they cannot disagree
            // until onResume runs again.
            gender = getString(R.string.male)
            binding.imgMen.setImageResource(R.drawable.male_on)
            binding.imgWomen.setImageResource(R.drawable.female)
            binding.checkFemale.setTextColor(Color.parseColor("#12BD7A"))
            binding.checkMale.setTextColor(Color.parseColor("#9A9DA3"))
        }
        binding.lnWomen.setOnClickListener {

            gender = getString(R.string.female)
            binding.imgMen.setImageResource(R.drawable.male)
            binding.imgWomen.setImageResource(R.drawable.female_on)
            binding.checkMale.setTextColor(Color.parseColor("#12BD7A"))
            binding.checkFemale.setTextColor(Color.parseColor("#9A9DA3"))
        }

    }

    override fun onResume() {
        super.onResume()
        // The choice defaults to male until a tap sets it; a selection made before the fragment
        // paused is shown again.
        if (gender.isEmpty()) gender = getString(R.string.male)
        // Only an exact match with the male string takes this branch; any other stored value, such
        // as the female string, shows the female selection.
        if (gender == getString(R.string.male)) {
            binding.imgMen.setImageResource(R.drawable.male_on)
            binding.imgWomen.setImageResource(R.drawable.female)
            binding.checkFemale.setTextColor(Color.parseColor("#12BD7A"))
            binding.checkMale.setTextColor(Color.parseColor("#9A9DA3"))
        } else {
            binding.imgMen.setImageResource(R.drawable.male)
            binding.imgWomen.setImageResource(R.drawable.female_on)
            binding.checkMale.setTextColor(Color.parseColor("#12BD7A"))
            binding.checkFemale.setTextColor(Color.parseColor("#9A9DA3"))

        }
    }


}
