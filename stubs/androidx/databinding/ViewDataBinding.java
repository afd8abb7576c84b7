// Stand-in for androidx.databinding.ViewDataBinding (databinding runtime, not served here): the
// members the app's bindings use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Holds a layout's root and views, and runs its pending bindings after a rebind is asked. */
public abstract class ViewDataBinding {
    private final View root;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs the bindings now if any are pending. */
    public void executePendingBindings() {
        rebindPosted = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings once the root's looper gets to it (after it is attached). */
    protected void requestRebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            root.post(this::executePendingBindings);
        }
    }

    /** Layouts included with their own bindings; the app's layouts have none. */
    protected static class IncludedLayouts {
    }

    /**
     * Finds the layout's views in one walk: the root tagged "layout/name_N" goes to slot N, a view
     * tagged "binding_N" to slot N, any other view whose id is in viewsWithIds to that id's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int slot = -1;
        if (isRoot && text.startsWith("layout")) {
            slot = number(text, text.lastIndexOf('_') + 1);
        } else if (text.startsWith("binding_")) {
            slot = number(text, "binding_".length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(start));
    }
}
