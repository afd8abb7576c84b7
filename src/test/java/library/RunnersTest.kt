/*
 * Checks the scheduler and coroutine helpers. completion() builds a continuation that stores
 * whatever result it is resumed with in the result field, so each test reads the outcome of
 * CoroutineRunner.runOrReport from there once the call returns. The tests cover a normal run, a
 * context whose job is already cancelled and a context whose interceptor throws. A last test
 * checks that each service loader yields exactly one provider.
 */
package library

import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.AlternateProvider
import provider.DefaultProvider
import runner.CoroutineRunner
import schedulers.Schedulers
import service.loader.BindingProviderLoader
import service.loader.ProviderLoader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

@RunWith(RobolectricTestRunner::class)
class RunnersTest {
    private var result: Result<String>? = null

    private fun completion(context: CoroutineContext) = Continuation<String>(context) { result = it }

    @Test
    fun mainThreadIsTheSingleScheduler() {
        // MAIN_THREAD is the same object as the single scheduler, so work posted to it runs on
        // that scheduler's thread, whose name begins with RxSingleScheduler, rather than on the
        // Android main thread.
        assertSame(Schedulers.SingleHolder.INSTANCE, Schedulers.MAIN_THREAD)
        val thread = AtomicReference<String>()
        val done = CountDownLatch(1)
        Schedulers.MAIN_THREAD.scheduleDirect { thread.set(Thread.currentThread().name); done.countDown() }
        // The latch waits up to 5 s for the task to run on the other thread.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(thread.get(), thread.get().startsWith("RxSingleScheduler"))
    }

    @Test
    fun runOrReportRunsTheBlockWithItsReceiver() {
        // The block runs with 5 as its receiver, and the result is read right after the call, so
        // with an empty context the work completes before runOrReport returns.
        CoroutineRunner.runOrReport<Int, String>({ "got $this" }, 5, completion(EmptyCoroutineContext), null, 0)
        assertEquals("got 5", result!!.getOrThrow())
    }

    @Test
    fun cancelledJobNeverRunsTheBlock() {
        var ran = false
        // The job is cancelled before the call, so the completion receives a CancellationException
        // instead of the block's result.
        val job = Job().apply { cancel() }
        CoroutineRunner.runOrReport<Int, String>({ ran = true; "" }, 1, completion(job), null, 0)
        assertFalse(ran)
        assertTrue(result!!.exceptionOrNull() is CancellationException)
    }

    @Test
    fun startFailureIsReportedAndRethrown() {
        // An interceptor that throws makes the start of the coroutine fail.
        val broken = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                throw IllegalStateException("no dispatcher")
        }
        val thrown = assertThrows(IllegalStateException::class.java) {
            CoroutineRunner.runOrReport<Int, String>({ "never" }, 1, completion(broken), null, 0)
        }
        // The same exception object reaches both the completion and the caller.
        assertSame(thrown, result!!.exceptionOrNull())
    }

    @Test
    fun loadersYieldTheirOneProvider() {
        // Each loader returns an iterator; one next() followed by hasNext() being false proves
        // there is exactly one provider.
        val providers = ProviderLoader.loadProviders()
        assertTrue(providers.next() is AlternateProvider)
        assertFalse(providers.hasNext())
        val bindings = BindingProviderLoader.loadBindingProviders()
        assertTrue(bindings.next() is DefaultProvider)
        assertFalse(bindings.hasNext())
    }
}
