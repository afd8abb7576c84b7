/*
 * Converts a Duration to milliseconds once at construction, so 2 SECONDS gives 2000; interval
 * starts at 0.
 */
package particles

import java.util.concurrent.TimeUnit

class EmitterConfig(emitterDuration: Duration) {
    var durationMillis: Long = 0
    var interval = 0f

    init {
        durationMillis = TimeUnit.MILLISECONDS.convert(emitterDuration.duration, emitterDuration.timeUnit)
    }
}
