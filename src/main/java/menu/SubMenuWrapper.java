/*
 * Gives a support submenu the framework SubMenu interface. Menu calls go through the inherited
 * appcompat wrapper, and the header and icon setters below pass straight to the support submenu.
 * Each setter returns this wrapper rather than the support object, so chained calls stay on the
 * framework side.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * The framework SubMenu that MenuWrapper hands out for a SupportSubMenu: appcompat's public menu
 * wrapper for the menu calls, the submenu calls passed on here.
 */
public class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    private final SupportSubMenu subMenu;
    private final Context context;
    /**
     * Made lazily by getItem and then reused, so the same MenuItem object comes back on every
     * call.
     */
    private MenuItem itemWrapper;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.context = context;
        this.subMenu = subMenu;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        subMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    /** The submenu's own item, wrapped once like the items MenuWrapper caches. */
    @Override
    public MenuItem getItem() {
        MenuItem item = subMenu.getItem();
        // An item that is not a SupportMenuItem needs no wrapper; it is returned unchanged and
        // never cached.
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        if (itemWrapper == null) {
            // The support item is read again on each call, but the wrapper made for the first one
            // is kept and returned from then on.
            itemWrapper = new MenuItemWrapper(context, (SupportMenuItem) item);
        }
        return itemWrapper;
    }
}
