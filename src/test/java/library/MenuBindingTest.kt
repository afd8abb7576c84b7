/*
 * Tests the menu wrappers' caching and pass-through, and DataBindingUtil's choice of binding class
 * for each layout. Inflation uses a context themed with AppTheme. The binding tests check that
 * each view lands in its slot, the root's two tags, and the pending-binding flag.
 */
package library

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import android.view.SubMenu
import androidx.core.internal.view.SupportSubMenu
import androidx.databinding.DataBindingUtil
import menu.MenuItemWrapper
import menu.MenuWrapper
import menu.SubMenuWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import running.jogging.runtracker.runforweightloss.R
import ui.binding.ChildReportItemBinding
import ui.binding.DayItemBinding
import ui.binding.ItemRunNewBinding
import ui.binding.ParentReportBinding

@RunWith(RobolectricTestRunner::class)
class MenuBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun wrapsEachSupportItemOnce() {
        val menu = MenuBuilder(context)
        val item = menu.add("Run")
        val sub = menu.addSubMenu("More")
        // MenuWrapper is subclassed anonymously with nothing added, so only its own wrapping
        // methods are used.
        val wrapper = object : MenuWrapper(context) {}
        val wrapped = wrapper.wrapMenuItem(item)
        assertTrue(wrapped is MenuItemWrapper)
        // Wrapping the same item again returns the cached wrapper, and a wrapper passed back in is
        // returned as it is.
        assertSame(wrapped, wrapper.wrapMenuItem(item))
        assertSame(wrapped, wrapper.wrapMenuItem(wrapped))
        assertNull(wrapper.wrapMenuItem(null))
        wrapped.title = "Walk"
        // Setters pass through: a title set on the wrapper is read back from the underlying item.
        assertEquals("Walk", item.title)

        // Kotlin delegation forwards the SubMenu calls to sub, and only setGroupDividerEnabled is
        // forwarded by hand.
        val supportSub = object : SupportSubMenu, SubMenu by sub {
            override fun setGroupDividerEnabled(enabled: Boolean) = sub.setGroupDividerEnabled(enabled)
        }
        val wrappedSub = wrapper.wrapSubMenu(supportSub)
        assertTrue(wrappedSub is SubMenuWrapper)
        assertSame(wrappedSub, wrapper.wrapSubMenu(supportSub))
        wrappedSub.setHeaderTitle("Options")
        assertEquals("Options", (sub as MenuBuilder).headerTitle)
        // Two reads of item return the same wrapper, and a title set on it reaches sub's own item.
        assertSame(wrappedSub.item, wrappedSub.item)
        wrappedSub.item.title = "Extra"
        assertEquals("Extra", sub.item.title)
    }

    @Test
    fun inflatesTaggedLayoutsIntoTheirBindings() {
        val day = DataBindingUtil.inflate<DayItemBinding>(inflater, R.layout.item_run, null, false)
        assertEquals(R.id.imgMapPath, day.iconView.id)
        assertEquals(R.id.linearLayout5, day.contentLayout.id)
        assertEquals(R.id.txtDay, day.labelOne.id)
        assertEquals(R.id.txtKcal, day.labelFour.id)
        assertEquals(R.id.txtMinDuration, day.labelFive.id)
        // The binding can be reached from its root through the dataBinding tag, while the layout
        // tag has been cleared.
        assertSame(day, day.root.getTag(R.id.dataBinding))
        assertNull(day.root.tag)
        // A new binding has bindings pending until executePendingBindings runs them.
        assertTrue(day.hasPendingBindings())
        day.executePendingBindings()
        assertFalse(day.hasPendingBindings())

        val fresh = DataBindingUtil.inflate<ItemRunNewBinding>(inflater, R.layout.item_run_new, null, false)
        // item_run_new is bound to ItemRunNewBinding, whose labelTwo is txtDistance.
        assertEquals(R.id.txtDistance, fresh.labelTwo.id)
        assertTrue(DataBindingUtil.inflate<ParentReportBinding>(inflater, R.layout.item_report_parent, null, false) is ParentReportBinding)

        val parent = FrameLayout(context)
        val child = DataBindingUtil.inflate<ChildReportItemBinding>(inflater, R.layout.item_report_child, parent, true)
        // With attachToParent true, the inflated root becomes parent's first child.
        assertSame(parent.getChildAt(0), child.root)
    }

    @Test
    fun mapperRefusesWrongTags() {
        val untagged = View(context)
        // A view with no layout tag is refused with a RuntimeException.
        assertThrows(RuntimeException::class.java) { DataBindingUtil.bind<DayItemBinding>(null, untagged, R.layout.item_run) }
        untagged.tag = "layout/item_run_new_0"
        // A tag naming another layout is refused with IllegalArgumentException, while a layout id
        // the mapper does not know gives null.
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<DayItemBinding>(null, untagged, R.layout.item_run) }
        assertNull(DataBindingUtil.bind<DayItemBinding>(null, untagged, android.R.layout.simple_list_item_1))
    }
}
