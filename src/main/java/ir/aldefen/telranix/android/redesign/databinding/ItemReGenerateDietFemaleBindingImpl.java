/*
 * Implements the switch card binding with five input bits plus a full-refresh bit 0x20. Each
 * setter stores its value, sets its bit and requests a rebind; executeBindings clears the mask and
 * updates only the affected views. The switch takes its checked state from active and its click
 * listener from onClickListener. The title and content texts come from Integer values through a
 * string-resource adapter, and the content color from contentTextColor. The bits do not follow
 * declaration order: title is 0x1 and onClickListener 0x10.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemReGenerateDietFemaleBindingImpl extends ItemReGenerateDietFemaleBinding  {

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

    public ItemReGenerateDietFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReGenerateDietFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views are mapped: position 0 is the root CardView, 1 the title, 2 the content and 3
        // the switch. The casts depend on that order.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCompat.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns just 0x20, which every mask in executeBindings includes, and
                // replaces the all-bits starting value during construction.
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
        // Ids outside the five listed return false with nothing changed. The setters here are not
        // declared on the base type, so code that holds only the base type must go through this
        // method or cast.
        if (18 == variableId) {
            setContentInteger((Integer) variable);
        }
        else if (1 == variableId) {
            setActive((Boolean) variable);
        }
        else if (20 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (138 == variableId) {
            setTitle((Integer) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the field, sets its bit under the lock, notifies by id and requests a
     * rebind. contentInteger uses 0x4 even though it is declared first.
     */
    public void setContentInteger(@Nullable Integer ContentInteger) {
        this.mContentInteger = ContentInteger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setActive(@Nullable Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter that runs
        // mid-bind triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer title = mTitle;
        Integer contentTextColor = mContentTextColor;
        Integer contentInteger = mContentInteger;
        Boolean active = mActive;
        View.OnClickListener onClickListener = mOnClickListener;
        int contentTextColorSafeUnboxContentTextColor = 0;
        boolean activeSafeUnbox = false;

        if ((dirtyFlags & 0x22L) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {

                        // read safeUnbox(contentTextColor)
                        contentTextColorSafeUnboxContentTextColor = ViewDataBinding.safeUnbox(contentTextColor);
                }
        }
        // safeUnbox maps a null active to false, so the switch shows unchecked until setActive
        // supplies a value.
        if ((dirtyFlags & 0x28L) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {

                        // read safeUnbox(active)
                        activeSafeUnbox = ViewDataBinding.safeUnbox(active);
                }
        }
        // The checked state flows only from active to the switch; nothing here writes a user's
        // toggle back into mActive.
        if ((dirtyFlags & 0x28L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, activeSafeUnbox);
        }
        // The listener is attached with setOnClickListener, so it fires on taps; passing null
        // removes it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.switchCompat.setOnClickListener(onClickListener);
        }
        // The text of tvContent (mask 0x24) and its color (mask 0x22) are tracked separately, so
        // changing one leaves the other untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapterKt.setStringResource(this.tvContent, contentInteger);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvContent.setTextColor(contentTextColorSafeUnboxContentTextColor);
        }
        // The title is rewritten only by setTitle or a full refresh (mask 0x21).
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapterKt.setStringResource(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): contentTextColor
        flag 2 (0x4L): contentInteger
        flag 3 (0x8L): active
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
