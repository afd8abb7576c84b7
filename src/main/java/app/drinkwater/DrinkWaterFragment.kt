/*
 * Shows the user's water intake against a daily goal in a wave progress view and wires two click
 * targets. The goal comes from shared preferences (default 2000 ml) and the amount drunk from the
 * view model. onResume relies on onCreateView having set both binding and viewModel first. Clicks
 * on one view go to OpenDrinkWaterListener, while clicks on another are throttled and open the
 * drink settings screen.
 */
package app.drinkwater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.functions.Consumer
import listeners.DrinkWaterViewModel
import listeners.DrinkWaterViewModelFactory
import clicks.ClickObservable
import me.itangqi.waveloadingview.WaveLoadingView
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.drinkwater.SettingDrinkActivity
import ui.binding.ViewVariantBinding
import java.util.concurrent.TimeUnit

class DrinkWaterFragment : Fragment() {

    private lateinit var binding: ViewVariantBinding
    /**
     * Daily goal in ml, used as the divisor for the percentage shown in onResume.
     */
    private var dailyGoal = 0
    private lateinit var viewModel: DrinkWaterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewVariantBinding.inflateDrinkWater(layoutInflater, container, false)
        viewModel = ViewModelProvider(
            this,
            DrinkWaterViewModelFactory()
        ).get(DrinkWaterViewModel::class.java)
        // Preferences are read through the MainActivity instance rather than the fragment's own
        // context.
        val context = MainActivity.getInstance()
        dailyGoal = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt("KEY_DRINK", 2000)
        return binding.contentLayout
    }

    override fun onResume() {
        super.onResume()
        val context = MainActivity.getInstance()
        // The goal is read again on each resume so that a value changed on the settings screen
        // shows on return. The percentage uses integer maths: 750 ml drunk of 2000 gives 750 * 100
        // / 2000 = 37, truncated.
        dailyGoal = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            .getInt("KEY_DRINK", 2000)
        (binding.extraView as WaveLoadingView).setProgressValue(
            viewModel.getDrunkAmount(
                MainActivity.getInstance()
            ) * 100 / dailyGoal
        )
        (binding.extraView as WaveLoadingView).setBottomTitle("${viewModel.getDrunkAmount(MainActivity.getInstance())}/$dailyGoal ml")
        (binding.extraView as WaveLoadingView).setCenterTitle("${viewModel.getDrunkAmount(MainActivity.getInstance()) * 100 / dailyGoal}%")
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.quaternaryView as View).setOnClickListener(OpenDrinkWaterListener.INSTANCE)

        // clicks on the settings icon open the drink settings screen
        ClickObservable(binding.secondaryView as View).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(SettingLauncher())

    }

    /**
     * Starts the settings activity from MainActivity with request code 101, so the result goes
     * back to that activity and not to this fragment.
     */
    private class SettingLauncher() : Consumer<Unit> {
        override fun accept(click: Unit) {
            MainActivity.getInstance().startActivityForResult(
                Intent(
                    MainActivity.getInstance(),
                    SettingDrinkActivity::class.java
                ), 101
            )
        }

    }

}
