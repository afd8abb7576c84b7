package running.jogging.runtracker.runforweightloss.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import app.messaging.tasks.UiActionRunnable
import ui.binding.ActivitySplashBinding

/**
 * The launcher: fades in its views (UiActionRunnable kind 7), then opens the language screen on a
 * first open (KEY_OPEN not yet true) and the home screen otherwise.
 */
class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 1000
        handler.postDelayed(UiActionRunnable(this, animation), 300)
        handler.postDelayed({ openNextScreen() }, 3000)
    }

    private fun openNextScreen() {
        val opened = getSharedPreferences(packageName, MODE_MULTI_PROCESS).getBoolean("KEY_OPEN", false)
        val intent = if (opened) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, LanguageActivity::class.java).putExtra("splash", true)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
