/*
 * Connects the search component layout to its superclass fields. The ConstraintLayout root holds a
 * card, an edit text, clear and cancel buttons, a progress bar, a result list, and two included
 * layouts for the not-found and food-suggestion states. The static table maps each child ID to a
 * slot in the array that mapBindings fills, and the private constructor casts each slot to its
 * field type. With no variables or observed fields, executeBindings only clears the dirty flags.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class TelranixSearchComponentLayoutBindingImpl extends TelranixSearchComponentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; the 9 passed to mapBindings is
        // the array size, one slot for each index from 0 to 8.
        sViewsWithIds.put(R.id.layout_result_list_not_found, 1);
        sViewsWithIds.put(R.id.layoutFoodSuggestion, 2);
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.search_component_et, 4);
        sViewsWithIds.put(R.id.search_component_clear_iv, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.search_component_cancel_bt, 7);
        sViewsWithIds.put(R.id.recycler_view_search1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TelranixSearchComponentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TelranixSearchComponentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The two included layouts are bound through
        // their own bind only when their slot is filled, so those fields are null if the child is
        // absent. The other casts assume each slot holds the listed widget type.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ir.aldefen.telranix.android.redesign.databinding.LayoutSuggestFoodBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? ir.aldefen.telranix.android.redesign.databinding.LayoutResultFoodListEmptyBinding.bind((View) bindings[1]) : null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer 0xffffffffffffffff runs before the constructor body, so
                // the invalidateAll call there replaces it with the single flag 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
