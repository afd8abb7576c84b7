package running.jogging.runtracker.runforweightloss

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import running.jogging.runtracker.runforweightloss.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeScreenStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(MainActivity.getAppContext())
        assertNotNull(activity.window.decorView)
    }
}
