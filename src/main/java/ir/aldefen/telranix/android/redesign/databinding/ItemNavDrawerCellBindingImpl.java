/*
 * Writes the title string into the title text and into the root's content description, and writes
 * the icon drawable into the image view. setTitle raises flag 1 and setIcon raises flag 2, while
 * invalidateAll sets 4. executeBindings tests mask 6 for the icon and mask 5 for the title, so
 * each view is rewritten only when its own variable changed or a full refresh is pending.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ItemNavDrawerCellBindingImpl extends ItemNavDrawerCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and lands at index 3 of the bindings array, next to the three
        // tagged views.
        sViewsWithIds.put(R.id.vDivider, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemNavDrawerCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for the icon, 2 for the title and 3 for the
        // divider, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNavDrawerCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 belongs to neither variable but is part of both masks, 5 and 6, so it forces
            // both blocks to run.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 138 and 64 route to setTitle and setIcon. Any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (138 == variableId) {
            setTitle((String) variable);
        } else if (64 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the title before raising flag 1, so the pass scheduled by requestRebind reads the
        // new text.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Stores the icon before raising flag 2. Only the icon block runs unless another flag is
        // also pending.
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;

        // For example, calling setIcon alone leaves flags of 2. Then 2 & 6 = 2 runs this block,
        // and 2 & 5 = 0 skips the title block.
        if ((dirtyFlags & 6L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageViewDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 5L) != 0) {

            // The content description is set only when the build SDK is 4 or higher. When it is,
            // the root view carries the same title text as the text view.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(title);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
