/*
 * Data binding for a day row built on BaseDayBinding. mapBindings fills an eight-slot array using
 * viewIdMap, and the private constructor casts each slot into a base-class field and tags the
 * root. The rebind cycle consists only of dirtyFlags going from -1 to 1 during construction and to
 * 0 in executeBindings, which hasPendingBindings reads.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import running.jogging.runtracker.runforweightloss.R;

public class DayItemBinding extends BaseDayBinding{

    /**
     * The highest slot is 7, hence the array size 8 passed to mapBindings. Slot 0 has no id entry;
     * the constructor casts it to ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearLayout5, 1);
        viewIdMap.put(R.id.imgMapPath, 2);
        viewIdMap.put(R.id.txtDay, 3);
        viewIdMap.put(R.id.txtDistance, 4);
        viewIdMap.put(R.id.txtDuration, 5);
        viewIdMap.put(R.id.txtMinDuration, 6);
        viewIdMap.put(R.id.txtKcal, 7);
    }

    /**
     * Starts at -1 from this initializer, which runs right after the super call, before the
     * constructor body sets it to 1.
     */
    public long dirtyFlags = -1L;

    public DayItemBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and handed on as an array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private DayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. iconView takes slot 2 (imgMapPath) and
        // contentLayout takes slot 1 (linearLayout5). labelFour gets slot 7 (txtKcal) and
        // labelFive gets slot 6 (txtMinDuration).
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[2],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding runtime get this binding
        // back from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the pending state only; no view is updated.
        synchronized(this) {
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
