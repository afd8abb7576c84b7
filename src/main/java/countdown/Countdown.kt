package countdown

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import tasks.DispatchRunnable

/**
 * Counts down on countdownView one number a second, then hides it and tells the listener. Each
 * step is a DispatchRunnable of kind 8.
 */
class Countdown(@JvmField val countdownView: TextView, @JvmField var count: Int, @JvmField val animation: Animation) {

    interface Listener {
        fun onFinish(countdown: Countdown)
    }

    @JvmField
    var listener: Listener? = null

    private val handler = Handler(Looper.getMainLooper())
    private val step = DispatchRunnable(this)
    private val next = object : Runnable {
        override fun run() {
            // The step after the last number is the one that finishes, so nothing follows it.
            val counting = count > 0
            step.run()
            if (counting) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        countdownView.visibility = View.VISIBLE
        handler.post(next)
    }

    fun cancel() {
        handler.removeCallbacks(next)
    }
}
