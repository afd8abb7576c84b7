/*
 * Base for menu adapters that turn support-library menu items and submenus into wrapper objects,
 * building each wrapper once per source object and returning that same wrapper on later calls.
 * Both caches start null and are created on first use, so an instance that never sees a support
 * item allocates no map.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public ArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public ArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new ArrayMap<>();
        }
        // The item itself is the ArrayMap key, so wrapping one item twice returns the same
        // MenuItemWrapper; objects that are not SupportMenuItem pass through unchanged and are
        // never stored.
        MenuItem cachedItem = this.menuItemCache.get(supportMenuItem);
        if (cachedItem == null) {
            MenuItemWrapper menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItemCache.put(supportMenuItem, menuItemWrapper);
            return menuItemWrapper;
        }
        return cachedItem;
    }

    /**
     * Same scheme as wrapMenuItem, with its own cache for submenus.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SupportSubMenu)) {
            return subMenu;
        }
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new ArrayMap<>();
        }
        SubMenu cachedSubMenu = this.subMenuCache.get(supportSubMenu);
        if (cachedSubMenu == null) {
            SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
            this.subMenuCache.put(supportSubMenu, subMenuWrapper);
            return subMenuWrapper;
        }
        return cachedSubMenu;
    }
}
