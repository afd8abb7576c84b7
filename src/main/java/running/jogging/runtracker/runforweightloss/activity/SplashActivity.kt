package running.jogging.runtracker.runforweightloss.activity

import running.jogging.runtracker.runforweightloss.databinding.ActivitySplashBinding

// PLACEHOLDER for the start area's splash screen (issue 5): only what UiActionRunnable kind 7 reads.
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding
}
