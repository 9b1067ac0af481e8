/*
 * Binds a section title and a show-all flag onto a header row: the name goes to tvNameView and the
 * flag decides whether tvAll is visible or GONE. The header container and the RecyclerView are
 * only located and exposed; nothing here binds data to them. Setters mark bit 0x1 for the name or
 * 0x2 for the flag and request a rebind. executeBindings then touches only the view whose variable
 * changed, with 0x4 covering both.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public class ItemRecipeCategoryTypeBindingImpl extends ItemRecipeCategoryTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nothing is bound to these two views; they are located by id into slots 3 and 4, and the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.containerHeader, 3);
        sViewsWithIds.put(R.id.rvRecipe, 4);
    }

    public ItemRecipeCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the LinearLayout, 1 the title, 2 the show-all text, and 3 and 4 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecipeCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters cause rebinds.
        return false;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setShowAllView(Boolean ShowAllView) {
        this.mShowAllView = ShowAllView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a non-String or non-Boolean value for a known id fails
        // the cast.
        if (96 == variableId) {
            setName((String) variable);
        } else if (117 == variableId) {
            setShowAllView((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a setter racing this pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        String name = mName;
        Boolean showAllView = mShowAllView;

        int tvAllVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false. Example: setShowAllView(null) gives dirty 0x2, the
            // false branch adds 0x8 and tvAll gets View.GONE, while true leaves visibility 0,
            // which is VISIBLE.
            boolean androidxDatabindingViewDataBindingSafeUnboxShowAllView = ViewDataBinding.safeUnbox(showAllView);
            if(androidxDatabindingViewDataBindingSafeUnboxShowAllView) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxShowAllView) {
                tvAllVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is applied only when the flag changed or on a full refresh, so a
            // name-only update leaves tvAll as it was.
            this.tvAll.setVisibility(tvAllVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameView, name);
        }
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll narrows it to 0x4, so the
     * first pass binds both views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
