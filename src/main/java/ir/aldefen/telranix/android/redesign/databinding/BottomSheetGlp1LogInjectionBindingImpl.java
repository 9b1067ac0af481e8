/*
 * Concrete binding for the Glp1 injection-logging sheet that maps nineteen view slots, binds an
 * included layout, and does no data binding. The static table assigns slots 3 to 18. Slot 0 is the
 * root LinearLayout, slot 1 the shimmer skeleton, and slot 2 an included view that the constructor
 * wraps with MockGlp1LogInjectionBinding.bind when it is present. After passing the seventeen
 * base-class views and clearing tags, the constructor calls invalidateAll so one pass is owed.
 * That pass only clears the dirty bit.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetGlp1LogInjectionBindingImpl extends BottomSheetGlp1LogInjectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 are not listed here. The constructor reads them directly and clears the tags on
     * slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.logContent, 5);
        sViewsWithIds.put(R.id.summaryCard, 6);
        sViewsWithIds.put(R.id.medicationIcon, 7);
        sViewsWithIds.put(R.id.medicationName, 8);
        sViewsWithIds.put(R.id.lastDose, 9);
        sViewsWithIds.put(R.id.currentDose, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.dayLabel, 12);
        sViewsWithIds.put(R.id.days, 13);
        sViewsWithIds.put(R.id.siteSection, 14);
        sViewsWithIds.put(R.id.sites, 15);
        sViewsWithIds.put(R.id.doses, 16);
        sViewsWithIds.put(R.id.doseError, 17);
        sViewsWithIds.put(R.id.save, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included layout from slot 2. It is null when that slot is empty, so any use
     * must check it first.
     */
    private final ir.aldefen.telranix.android.redesign.databinding.MockGlp1LogInjectionBinding mboundView1;

    public BottomSheetGlp1LogInjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18, the highest being save at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetGlp1LogInjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base parameter order; for example, slot 4 becomes close and
        // slot 1 becomes logSkeleton. Each cast must match the widget type in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.logSkeleton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included view is bound only if mapBindings filled slot 2. Otherwise mboundView1
        // stays null instead of bind being called on null.
        Object mockView = bindings[2];
        this.mboundView1 = mockView != null ? ir.aldefen.telranix.android.redesign.databinding.MockGlp1LogInjectionBinding.bind((View) mockView) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, set so that the first pass is owed.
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
        // Clearing the flag ends the pass. No expressions are bound, and mboundView1 is not
        // touched here.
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
