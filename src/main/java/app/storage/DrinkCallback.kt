/*
 * A single-method interface, so a Kotlin or Java lambda can serve as the callback.
 */
package app.storage

import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel

/** The drinks of a date from getAllDrinkTodayCoroutine, delivered on the main thread. */
fun interface DrinkCallback {
    fun onResult(drinks: ArrayList<DrinkWaterModel>)
}
