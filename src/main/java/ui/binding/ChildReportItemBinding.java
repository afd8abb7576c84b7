/*
 * Data binding for a child report row. The public constructor has ViewDataBinding.mapBindings
 * collect the row's views into a seven-slot array, and the private constructor hands them to
 * BaseItemBinding and registers the binding on the root. dirtyFlags goes from -1 to 1 during
 * construction, requestRebind schedules a pass, and executeBindings resets the flag to 0, which is
 * what hasPendingBindings reports. No view is written during that pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import running.jogging.runtracker.runforweightloss.R;

public class ChildReportItemBinding extends BaseItemBinding{

    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 6. The size passed to
     * mapBindings must stay one above the highest slot: 6 + 1 = 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imgMapPath, 1);
        viewIdMap.put(R.id.txtChildWeekAndDay, 2);
        viewIdMap.put(R.id.txtChildDistance, 3);
        viewIdMap.put(R.id.txtChildDuration, 4);
        viewIdMap.put(R.id.txtChildMinDuration, 5);
        viewIdMap.put(R.id.txtChildKcal, 6);
    }


    public ChildReportItemBinding(
            DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and handed on as an array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ChildReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order. Slot 3 (txtChildDistance) goes to the duration
        // parameter, slot 6 (txtChildKcal) to the name parameter, and slot 2 (txtChildWeekAndDay)
        // to the duration-label parameter. Slot 0, the one no id maps to, is cast to LinearLayout
        // and has its tag cleared.
        super(bindingComponent, root,   0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the data binding runtime
        // find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marking the binding dirty before requestRebind keeps hasPendingBindings true until
        // executeBindings runs.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, because this class declares no bound
        // variables.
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
