package runner

import dispatch.resumeCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

// Starts [block] with [receiver] as a cancellable coroutine. A failure while starting is
// passed to [completion] and then rethrown.
object CoroutineRunner {

    // onError and flags are not used; no cancellation handler is passed on.
    @JvmStatic
    fun <R, T> runOrReport(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onError: ((Throwable) -> Unit)?,
        flags: Int
    ) {
        try {
            // The body does not run until resumed, and intercepted() routes that first resume
            // through the completion context's dispatcher.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellable(Result.success(Unit), null)
        } catch (e: Throwable) {
            // The completion learns of the failure first, so the caller and the awaiting side both
            // see it.
            completion.resumeWithException(e)
            throw e
        }
    }
}
