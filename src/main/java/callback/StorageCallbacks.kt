/*
 * Three single-method interfaces, so each callback can be a lambda. The two completion callbacks
 * carry no value and only signal that the write finished.
 */
package callback

import running.jogging.runtracker.runforweightloss.model.HistoryDataTable

/** Every saved run from GetAllRunJob, delivered on the main thread. */
fun interface RunListCallback {
    fun onResult(runs: MutableList<HistoryDataTable>)
}

/** Called on the main thread once InsertRunJob's work is done. */
fun interface RunInsertCallback {
    fun onComplete()
}

/** Called on the main thread once InsertDrinkJob's work is done. */
fun interface DrinkInsertCallback {
    fun onComplete()
}
