/*
 * Keeps a weakly held, synchronized set of owners that have thrown: recordFailure adds one and
 * logs the error, after which hasFailed answers true for it.
 */
package guard

import android.util.Log

import java.util.Collections
import java.util.WeakHashMap

/** Remembers which objects have failed, so their feature stays off afterwards. */
object CrashGuard {

    private val failed: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun hasFailed(owner: Any): Boolean = owner in failed

    @JvmStatic
    fun recordFailure(e: Throwable, owner: Any) {
        failed.add(owner)
        Log.w("CrashGuard", "${owner.javaClass.name} turned off after a failure", e)
    }
}
