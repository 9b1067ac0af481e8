/*
 * Concrete binding for the not-found layout. It maps the root RelativeLayout and an included
 * divider layout from a two-slot bindings array. With no variables or observable fields, its
 * rebind pass only clears the dirty flag.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutResultListNotFoundBindingImpl extends LayoutResultListNotFoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no views are looked up by id. The root and the included layout are enough.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.FullDividerBinding fullDivider;

    public LayoutResultListNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the root of the included divider at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutResultListNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        Object oldViewRoot = bindings[1];
        // The included binding is built only when slot 1 holds a view. Otherwise fullDivider stays
        // null, matching its @Nullable annotation.
        this.fullDivider = (oldViewRoot != null) ? ir.aldefen.telranix.android.redesign.databinding.FullDividerBinding.bind((android.view.View) oldViewRoot) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views. Clearing the flag is all that ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
