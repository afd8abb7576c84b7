/*
 * Pairs an amount with a TimeUnit, compares by value and prints as text. equals and hashCode use
 * the raw fields, so 1 SECONDS and 1000 MILLISECONDS are unequal. toString gives, for example,
 * "Emitter(duration=5, timeUnit=SECONDS)".
 */
package particles

import java.util.concurrent.TimeUnit

class Duration(val duration: Long, val timeUnit: TimeUnit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Duration) {
            return false
        }
        if (duration != other.duration) return false
        if (timeUnit != other.timeUnit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + timeUnit.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder("Emitter(").run {
        append("duration=")
        append(duration)
        append(", ")
        append("timeUnit=")
        append(timeUnit)
        append(')')
        toString()
    }
}
