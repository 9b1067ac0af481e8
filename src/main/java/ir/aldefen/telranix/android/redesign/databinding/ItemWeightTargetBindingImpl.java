/*
 * Binds five nullable variables into a title and a content TextView. The title comes from a string
 * resource; the content comes from a resource formatted with a string, a text color and an
 * optional left drawable. Each setter sets its own dirty bit, and executeBindings tests each view
 * property against a mask of the bits it depends on. So one changed variable updates only the
 * properties that read it. Null values are unboxed to false or 0 before use.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class ItemWeightTargetBindingImpl extends ItemWeightTargetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 showSelectView, 0x2 contentString, 0x4 title, 0x8 contentTextColor, 0x10
     * contentInteger, and 0x20 the full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemWeightTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: 0 is the root ConstraintLayout, 1 is tvTitle and 2 is tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeightTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and leave state alone.
        if (128 == variableId) {
            setShowSelectView((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setContentString((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setContentTextColor((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setContentInteger((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowSelectView(@Nullable Boolean ShowSelectView) {
        this.mShowSelectView = ShowSelectView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setContentString(@Nullable String ContentString) {
        this.mContentString = ContentString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setContentInteger(@Nullable Integer ContentInteger) {
        this.mContentInteger = ContentInteger;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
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
        java.lang.Boolean showSelectView = mShowSelectView;
        java.lang.String contentString = mContentString;
        java.lang.Integer title = mTitle;
        java.lang.Integer contentTextColor = mContentTextColor;
        int contentTextColorValue = 0;
        java.lang.Integer contentInteger = mContentInteger;
        boolean showSelectViewBooleanTrue = false;
        android.graphics.drawable.Drawable tvContentDrawableLeft = null;

        // 0x21 is showSelectView or a full rebind. A null or false value unboxes to false and
        // loads ic_shopping_list_edit. True leaves the drawable null, so setDrawableLeft below
        // removes any left drawable.
        if ((dirtyFlags & 0x21L) != 0) {
            showSelectViewBooleanTrue = safeUnbox(showSelectView);
            // read showSelectView ? @android:drawable/null : @drawable/ic_shopping_list_edit
            dirtyFlags = showSelectViewBooleanTrue ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
            if (!showSelectViewBooleanTrue) {
                tvContentDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvContent.getContext(), R.drawable.ic_shopping_list_edit);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null color unboxes to 0, which setTextColor applies as a fully transparent color.
            contentTextColorValue = safeUnbox(contentTextColor);
        }
        // Values are all read first and then written, each write under the same mask as its read.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvContent, tvContentDrawableLeft);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvContent.setTextColor(contentTextColorValue);
        }
        // 0x32 joins contentString, contentInteger and a full rebind, because the formatter takes
        // both. Example: setContentInteger alone gives 0x10; 0x10 & 0x32 is nonzero, so only this
        // property is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResourceWithContentFormat(this.tvContent, contentInteger, contentString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 is title or a full rebind; a null title is passed to setStringResource
            // unchanged.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.tvTitle, title);
        }
    }
}
