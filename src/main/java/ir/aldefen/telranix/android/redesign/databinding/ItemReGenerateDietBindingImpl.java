/*
 * Implements the card binding with the same dirty-bit scheme: setters store a value, set one bit
 * and request a rebind, and executeBindings clears the mask and writes only the views whose bits
 * are set. Bit 0x10 is the full-refresh bit from invalidateAll and is part of every mask tested.
 * The content TextView is filled by a formatting adapter from contentInteger and contentString
 * together, and the title from a single Integer through another adapter.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemReGenerateDietBindingImpl extends ItemReGenerateDietBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemReGenerateDietBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReGenerateDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three views are mapped: position 0 is the root CardView, 1 the title and 2 the content.
        // The casts depend on that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with only 0x10; run at the end of the
                // constructor, it replaces the all-bits starting value.
                mDirtyFlags = 0x10L;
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
        // Ids that match none of the four setters leave the state untouched and return false; a
        // value of the wrong type makes the cast throw.
        if (138 == variableId) {
            setTitle((Integer) variable);
        }
        else if (20 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (18 == variableId) {
            setContentInteger((Integer) variable);
        }
        else if (19 == variableId) {
            setContentString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Integer Title) {
        // Every setter stores the field, sets its bit under the lock, notifies by id, then
        // requests a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setContentInteger(@Nullable Integer ContentInteger) {
        this.mContentInteger = ContentInteger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setContentString(@Nullable String ContentString) {
        this.mContentString = ContentString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during the bind starts
        // a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer title = mTitle;
        Integer contentTextColor = mContentTextColor;
        Integer contentInteger = mContentInteger;
        String contentString = mContentString;
        int contentTextColorSafeUnboxContentTextColor = 0;

        // safeUnbox turns a null contentTextColor into 0, so an unset color is applied as color
        // value 0, fully transparent, rather than throwing.
        if ((dirtyFlags & 0x12L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {

                        // read safeUnbox(contentTextColor)
                        contentTextColorSafeUnboxContentTextColor = ViewDataBinding.safeUnbox(contentTextColor);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvContent.setTextColor(contentTextColorSafeUnboxContentTextColor);
        }
        // Mask 0x1c covers contentInteger, contentString and full refresh, so a change to either
        // content input reapplies both to tvContent.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapterKt.setStringResourceWithContentFormat(this.tvContent, contentInteger, contentString);
        }
        // The title uses mask 0x11, so only setTitle or a full refresh rewrites it.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapterKt.setStringResource(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): contentTextColor
        flag 2 (0x4L): contentInteger
        flag 3 (0x8L): contentString
        flag 4 (0x10L): null
    flag mapping end*/
}
