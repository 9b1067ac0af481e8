/*
 * Concrete binding for the Glp1 record-field sheet that maps eleven view slots and does no other
 * binding work. The static table gives slots 1 to 10 their view ids. The constructor casts each
 * slot to its widget type for the base class, keeps slot 0 as the root LinearLayout with its tag
 * cleared, and asks for the first pass through invalidateAll. Each pass only clears the single
 * dirty bit under the lock. After that, hasPendingBindings returns false until invalidateAll runs
 * again.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetGlp1EditRecordFieldBindingImpl extends BottomSheetGlp1EditRecordFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of views in the layout, from title at 1 to save at 10. Slot 0,
     * the root, is absent here and handled in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.dateSection, 3);
        sViewsWithIds.put(R.id.dayPicker, 4);
        sViewsWithIds.put(R.id.monthPicker, 5);
        sViewsWithIds.put(R.id.yearPicker, 6);
        sViewsWithIds.put(R.id.options, 7);
        sViewsWithIds.put(R.id.error, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetGlp1EditRecordFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 must stay one more than the highest slot in sViewsWithIds, which is 10 (save).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetGlp1EditRecordFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view's type in the layout differs from the one
        // named here, for example if the view at slot 4 were not a WheelPicker.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, since no variable bit exists to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
