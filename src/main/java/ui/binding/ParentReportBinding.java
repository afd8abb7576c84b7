/*
 * Data binding for a report group row built on BaseReportBinding, following the same flow as the
 * other ViewDataBinding subclasses here. mapBindings fills a four-slot array, and the private
 * constructor passes slots 3, 2 and 1 upward and tags the root. dirtyFlags only records whether a
 * rebind is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import running.jogging.runtracker.runforweightloss.R;

public class ParentReportBinding extends BaseReportBinding{

    /**
     * Uses slots 1 to 3, so the array size passed to mapBindings is 3 + 1 = 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txtParentWeekDate, 1);
        viewIdMap.put(R.id.txtParentTotalEx, 2);
        viewIdMap.put(R.id.rvReportChild, 3);
    }

    public ParentReportBinding(
            DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and handed on as an array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ParentReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in reverse order: 3 (rvReportChild), then 2
        // (txtParentTotalEx), then 1 (txtParentWeekDate). Slot 0 is cast to LinearLayout and has
        // its tag cleared.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding runtime get this binding
        // back from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Declared after the constructors, but its -1 initializer still runs right after the super
     * call, before the constructor body sets it to 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
