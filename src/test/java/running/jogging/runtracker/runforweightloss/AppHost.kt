/*
 * Starts one activity on a headless Robolectric screen of 360 by 640 dp at xhdpi and reports what
 * it shows. start() picks the class name, builds and sets up the activity, and lets the main
 * looper run one second of posted work. It then prints the visible view tree through print() and
 * renders the decor view to a PNG. Last, it takes the activity down through pause, stop and
 * destroy. Native graphics mode makes the drawing produce real pixels.
 */
package running.jogging.runtracker.runforweightloss

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): creates the manifest's launcher activity, or the one named by
 * -Dactivity=.activity.MainActivity, runs it through its life cycle, prints the views it shows and
 * saves target/screen.png. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val given = System.getProperty("activity")
        // A missing or empty property falls back to the launcher activity, and a name that starts
        // with a dot is taken as relative to the package.
        val name = if (given.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
        } else if (given.startsWith(".")) context.packageName + given else given
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup()
        // Robolectric's main looper is paused, so posted work and delays run only when it is
        // idled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val activity = controller.get()
        val root = activity.window.decorView
        println("== $name")
        print(root, 0)
        // The image is skipped when the window was never laid out, because a bitmap needs a width
        // and a height above zero.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== saved target/screen.png")
        }
        controller.pause().stop().destroy()
    }

    /**
     * Walks the tree depth first with two spaces of indent per level, printing only views that
     * have a resource name or non-empty text; a view that is not VISIBLE is skipped along with all
     * its children.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Generated ids have no entry name and the lookup throws for them, so any failure is
        // treated as no id.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
