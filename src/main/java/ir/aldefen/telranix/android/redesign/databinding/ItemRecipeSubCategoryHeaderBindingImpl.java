/*
 * Binds a header name into tvNameView and shows or hides tvAll from a Boolean. setName sets 0x1,
 * setShowAllView sets 0x2 and invalidateAll sets 0x4. executeBindings clears the bits and applies
 * the text for 0x5 and the visibility for 0x6, so each setter touches only its own view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecipeSubCategoryHeaderBindingImpl extends ItemRecipeSubCategoryHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecipeSubCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeSubCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, is recipeTagParent; index 2 is the "all" text and index 1 the name
        // text.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.recipeTagParent.setTag(null);
        this.tvAll.setTag(null);
        this.tvNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so the first pass sets the name and the
                // visibility.
                mDirtyFlags = 0x4L;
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
        // Id 96 routes to the name and id 117 to the show-all flag; unknown ids return false.
        if (96 == variableId) {
            setName((String) variable);
        }
        else if (117 == variableId) {
            setShowAllView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setShowAllView(Boolean ShowAllView) {
        this.mShowAllView = ShowAllView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        Boolean showAllView = mShowAllView;
        int showAllViewViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null flag unboxes to false, so tvAll is GONE unless showAllView is exactly
                // true.
                boolean showAllViewUnboxed = ViewDataBinding.safeUnbox(showAllView);
                if (showAllViewUnboxed) {
                        // The branch bit is set only on the local copy and is not read later in
                        // the pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if (!showAllViewUnboxed) {
                    showAllViewViewVisibleViewGone = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAll.setVisibility(showAllViewViewVisibleViewGone);
        }
        // 0x5: the name changed or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.tvNameView, name);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
