/*
 * Adds nothing to appcompat's MenuItemWrapperICS; it only makes that wrapper constructible here
 * from a context and a support item.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/**
 * The framework MenuItem that MenuWrapper hands out for a SupportMenuItem: appcompat's public
 * wrapper, which passes each call on to the support item.
 */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
