package running.jogging.runtracker.runforweightloss.drinkwater

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.storage.InsertDrinkJob
import app.storage.getAllDrinkTodayCoroutine
import callback.DrinkInsertCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DrinkWaterClickListener
import listeners.DrinkWaterViewModel
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.BaseActivity
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel
import ui.binding.ListScreenBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The drink screen: today's water against the goal, and the amount to drink. */
class DrinkWaterActivity : BaseActivity() {

    lateinit var binding: ListScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_drink_water, null) as ConstraintLayout
        binding = ListScreenBinding(
            root, root.findViewById(R.id.txtDrinkToday), root.findViewById(R.id.edtDrinkAmount), null,
            root.findViewById(R.id.imgBackDrink), null, root.findViewById(R.id.imgDrinkInfo), null, null,
            null, null, null, root.findViewById(R.id.layoutDrink), null, null
        )
        setContentView(binding.rootLayout)
        binding.footerLayout.setOnClickListener(DrinkWaterClickListener(this, 0))
        binding.menuIcon.setOnClickListener(DrinkWaterClickListener(this, 1))
        binding.backIcon.setOnClickListener { finish() }
        refresh()
    }

    /** Loads today's drinks off the main thread, then shows their sum against the goal. */
    fun refresh() {
        val goal = getSharedPreferences(packageName, MODE_MULTI_PROCESS).getInt("KEY_DRINK", 2000)
        CoroutineScope(Dispatchers.IO).launch {
            getAllDrinkTodayCoroutine(this@DrinkWaterActivity, DrinkWaterViewModel.today()) { drinks ->
                binding.titleText.text = getString(R.string.water_today, drinks.sumOf { it.value }, goal)
            }
        }
    }

    companion object {
        /** Records a drink of the amount typed in, then shows the new total. */
        @JvmStatic
        fun onDrinkClick(activity: DrinkWaterActivity, view: View) {
            val amount = activity.binding.searchInput.text.toString().toIntOrNull() ?: return
            val drink = DrinkWaterModel(
                img = 0,
                value = amount,
                time = SimpleDateFormat("HH:mm", Locale.US).format(Date()),
                date = DrinkWaterViewModel.today()
            )
            CoroutineScope(Dispatchers.IO).launch {
                InsertDrinkJob(activity.applicationContext, drink, object : DrinkInsertCallback {
                    override fun onComplete() {
                        activity.refresh()
                    }
                }).run()
            }
        }
    }
}
