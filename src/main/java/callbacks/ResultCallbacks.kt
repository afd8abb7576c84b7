/*
 * Three single-method interfaces of the same shape, each taking one Double total. Each query gets
 * its own type, and any of them can be a lambda.
 */
package callbacks

/** Today's distance total from getAllDistanceCoroutine, delivered on the main thread. */
fun interface DistanceResultCallback {
    fun onValueChanged(value: Double)
}

/** Today's duration total (seconds) from getAllDurationCoroutine, delivered on the main thread. */
fun interface PaceResultCallback {
    fun onValueChanged(value: Double)
}

/** Today's calories total from GetAllKcalJob, delivered on the main thread. */
fun interface DoubleResultCallback {
    fun onValueChanged(value: Double)
}
