/*
 * A dismiss listener that reloads the Me fragment's displayed settings each time the dialog it is
 * attached to closes.
 */
package app.steps;

import android.content.DialogInterface;

import app.drinkwater.MeFragment;

/**
 * Refills the Me screen's rows whenever its bottom sheet closes.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final MeFragment fragment;

    public DismissListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The sheet can close after the fragment has been detached; refreshing then would run
        // without a host, so the refresh is skipped.
        if (fragment.isAdded()) {
            fragment.refreshSettingValues();
        }
    }
}
