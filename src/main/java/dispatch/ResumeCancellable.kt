/*
 * A Continuation extension that checks its context's Job before resuming and resumes with either
 * the given result or the job's cancellation.
 */
package dispatch

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Resumes with [result] unless the continuation's job is already cancelled; then the result is
 * dropped, [onCancellation] is told, and the continuation resumes with the job's cancellation.
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
    // With no Job in the context, the result is always delivered.
    val job = context[Job]
    if (job != null && !job.isActive) {
        val cause = job.getCancellationException()
        // The callback runs before the failure resume, so it can release the dropped result.
        onCancellation?.invoke(cause)
        resumeWith(Result.failure(cause))
        return
    }
    resumeWith(result)
}
