package sdk

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdProgressHolder
import ads.AdsSource
import app.messaging.tasks.UiActionRunnable
import appopen.AppOpenDialogHolder
import clicks.ClickObservable
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mediationsdk.testSuite.a_2
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.ironsource.mediationsdk.testSuite.e.`b_2$b`
import com.vapp.admoblibrary.ads.AppOpenManager
import java.net.Socket
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import running.jogging.runtracker.runforweightloss.R
import tasks.DispatchRunnable
import ye.e_2
import ye.f_2

@RunWith(RobolectricTestRunner::class)
class RunnablesTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class TestAd : AppOpenAd() {
        var shownOn: Activity? = null
        var paidListener: OnPaidEventListener? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener) { paidListener = listener }
        override fun show(activity: Activity) { shownOn = activity }
    }

    @Test
    fun sdkCallbacksReachTheirTargets() {
        val latch = CountDownLatch(1)
        var ran = false
        UiActionRunnable({ ran = latch.count == 1L }, latch).run()
        assertTrue(ran)
        assertEquals(0, latch.count)

        var failed: IronSourceError? = null
        val error = IronSourceError(509, "no fill")
        UiActionRunnable(LevelPlayNativeAd { _, e -> failed = e }, error).run()
        assertSame(error, failed)
        UiActionRunnable(LevelPlayNativeAd(null), error).run()

        val suite = Robolectric.buildActivity(TestSuiteActivity::class.java).setup().get()
        val inner = TextView(suite)
        val suiteView = a_2(RelativeLayout(suite), inner)
        UiActionRunnable(suiteView, suite).run()
        assertSame(suiteView.c, suite.container.getChildAt(0))
        assertSame(inner, suiteView.c.getChildAt(0))

        val web = WebView(activity)
        UiActionRunnable(b_2(web), "init()").run()
        assertEquals("javascript:init()", shadowOf(web).lastLoadedUrl)

        var ready = 0
        DispatchRunnable { ready++ }.run()
        DispatchRunnable(object : `b_2$b` { override fun onUIReady() { ready += 10 } }).run()
        assertEquals(11, ready)
    }

    @Test
    fun appOpenAdHidesTheLoadingViewsAndShowsUnlessCancelled() {
        val dialog = Dialog(activity)
        dialog.setContentView(LinearLayout(activity).apply {
            addView(LottieAnimationView(activity).apply { id = R.id.imageView3 })
            addView(TextView(activity).apply { id = R.id.txtLoading })
        })
        val holder = AppOpenDialogHolder(activity).apply { loadingDialog = dialog }
        val ad = TestAd()
        holder.isCancelled = true
        UiActionRunnable(holder, ad).run()
        assertNull(ad.shownOn)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txtLoading)!!.visibility)

        holder.isCancelled = false
        AppOpenManager.p = false
        UiActionRunnable(holder, ad).run()
        assertSame(activity, ad.shownOn)
        assertTrue(ad.paidListener != null)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.imageView3)!!.visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.txtLoading)!!.visibility)
    }

    @Test
    fun shareWaitEndsWithoutAnAdOrAfterTheShownOne() {
        var completed = 0
        val source = AdsSource { completed++ }
        AdProgressHolder.progress = ProgressDialog(activity).apply { show() }
        AdProgressHolder.interstitialAd = null
        UiActionRunnable(activity, source).run()
        assertFalse(AdProgressHolder.progress.isShowing)
        assertEquals(1, completed)

        var callback: FullScreenContentCallback? = null
        val shown = ArrayList<Activity>()
        AdProgressHolder.interstitialAd = object : InterstitialAd() {
            override fun setFullScreenContentCallback(c: FullScreenContentCallback) { callback = c }
            override fun show(activity: Activity) { shown.add(activity) }
        }
        UiActionRunnable(activity, source).run()
        assertEquals(listOf(activity), shown)
        assertEquals(1, completed)
        callback!!.onAdDismissedFullScreenContent()
        assertEquals(2, completed)
        assertNull(AdProgressHolder.interstitialAd)
    }

    @Test
    fun disposingAClickSubscriptionUnhooksTheView() {
        val button = View(activity)
        var clicks = 0
        val subscription = ClickObservable(button).subscribe { clicks++ }
        button.performClick()
        assertEquals(1, clicks)
        subscription.dispose()
        assertFalse(button.hasOnClickListeners())
    }

    private val closed = ArrayList<String>()

    private fun entry(name: String, idleMillis: Long, calls: Int = 0) = e_2(object : Socket() {
        override fun close() { synchronized(closed) { closed.add(name) } }
    }, System.nanoTime() - idleMillis * 1_000_000).apply { this.calls = calls }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    @Test
    fun poolCleanupEvictsLongestIdleFirstAndEndsWhenEmpty() {
        // Two entries past the 200 ms keep-alive, then two fresh ones, one more than the one idle allowed.
        val pool = f_2(1, 200_000_000L)
        pool.d.addAll(listOf(entry("b", 5_000), entry("c", 0), entry("a", 10_000), entry("d", 50)))
        pool.f = true
        DispatchRunnable(pool).run()
        assertEquals(listOf("a", "b", "d", "c"), closed)
        assertFalse(pool.f)
        assertTrue(pool.d.isEmpty())
    }

    @Test
    fun poolCleanupKeepsAnEntryInUseUntilItIsReleased() {
        val pool = f_2(5, 200_000_000L)
        val busy = entry("busy", 10_000, calls = 1)
        pool.put(busy)
        pool.put(entry("idle", 10_000))
        waitFor { synchronized(closed) { closed.isNotEmpty() } }
        Thread.sleep(300)
        assertEquals(listOf("idle"), synchronized(closed) { ArrayList(closed) })
        synchronized(pool) {
            busy.calls = 0
            busy.q = System.nanoTime()
        }
        waitFor { synchronized(pool) { !pool.f } }
        assertEquals(listOf("idle", "busy"), synchronized(closed) { ArrayList(closed) })
    }
}
