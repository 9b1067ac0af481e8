/*
 * Fills a two-text row from four variables: an Integer title goes into tvTitle, an Integer and a
 * String together go into tvContent, and a Boolean sets the visibility of the view in slot 3. Each
 * setter raises its own dirty bit and asks for a rebind. executeBindings then tests a mask per
 * view, so a change touches only the views that depend on it. Bit 0x10 means a full rebind and is
 * part of every mask, so the first pass after construction sets every view. No listeners or
 * observable fields are involved.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemDietWeightChartBindingImpl extends ItemDietWeightChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final View mboundView3;

    public ItemDietWeightChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root layout, 1 tvTitle, 2 tvContent and 3 the divider view. The private
        // constructor casts them from these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDietWeightChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10, replacing the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 19, 123, 138 and 18 match the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails its cast.
        if (19 == variableId) {
            setContentString((String) variable);
        }
        else if (123 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (138 == variableId) {
            setTitle((Integer) variable);
        }
        else if (18 == variableId) {
            setContentInteger((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentString(String ContentString) {
        this.mContentString = ContentString;
        synchronized(this) {
            // Bit 0x1 shares mask 0x19 with contentInteger, so changing either one reruns the same
            // tvContent call with both current values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x2 is tested only through mask 0x12, which drives the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setTitle(Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0x14, which drives tvTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setContentInteger(Integer ContentInteger) {
        this.mContentInteger = ContentInteger;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Fields are read into locals once, so the whole pass uses one consistent set of values.
        String contentString = mContentString;
        Boolean showDivider = mShowDivider;
        Integer title = mTitle;
        Integer contentInteger = mContentInteger;
        int showDividerViewVISIBLEViewINVISIBLE = 0;
        boolean androidDatabindingSafeUnboxShowDivider = false;

        if ((dirtyFlags & 0x12L) != 0) {
                    // safeUnbox turns a null showDivider into false, so an unset flag hides the
                    // divider.
                    androidDatabindingSafeUnboxShowDivider = ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidDatabindingSafeUnboxShowDivider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the divider keeps its space when hidden
                showDividerViewVISIBLEViewINVISIBLE = ((androidDatabindingSafeUnboxShowDivider) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Worked case: after only setShowDivider(true) the flags are 0x2. 0x2 & 0x12 is nonzero,
        // so the divider turns VISIBLE, while 0x2 & 0x19 and 0x2 & 0x14 are zero, so both text
        // views are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(showDividerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // contentInteger and contentString always go through this call together, even when
            // only one of them changed.
            TextViewBindingAdapterKt.setStringResourceWithContentFormat(this.tvContent, contentInteger, contentString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // On a full rebind before setTitle is called, title is null and is passed through as
            // is.
            TextViewBindingAdapterKt.setStringResource(this.tvTitle, title);
        }
    }
    // dirty flags: 0x1 contentString, 0x2 showDivider, 0x4 title, 0x8 contentInteger, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
