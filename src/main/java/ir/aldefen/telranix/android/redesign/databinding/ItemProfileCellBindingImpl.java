/*
 * Implements the profile cell binding with a bitmask of dirty flags. Each setter stores its value,
 * sets one bit and requests a rebind; executeBindings later clears the mask and updates only the
 * views whose inputs changed. Bit 0x10 marks a full refresh set by invalidateAll, so the first
 * pass writes every view. The root ConstraintLayout gets a content description built from title
 * and value, the edit icon's visibility follows editable, and the icon goes through the image
 * adapter.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ItemProfileCellBindingImpl extends ItemProfileCellBinding  {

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
    private final ConstraintLayout mboundView0;

    public ItemProfileCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects five views into an array; there are no
        // included layouts and no extra id table to consult.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions are fixed: 0 is the root ConstraintLayout, 1 the icon, 2 the title, 3
        // the value and 4 the edit icon. Reordering these casts would hand the wrong view to each
        // field. The call to invalidateAll at the end schedules the first full bind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivEdit.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the single
                // full-refresh bit 0x10, which every mask tested in executeBindings includes.
                // Because the constructor ends with this call, the all-bits starting value of
                // mDirtyFlags never survives construction.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-refresh bit, means executeBindings still has work to
        // do.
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
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. The casts throw if a value of the wrong type is passed, and a null for
        // id 46 fails when it is unboxed to boolean.
        if (144 == variableId) {
            setValue((String) variable);
        }
        else if (64 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (46 == variableId) {
            setEditable((boolean) variable);
        }
        else if (138 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify observers of the id, then request a rebind. Setting the same input twice before a
        // rebind leaves its bit set only once.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees one consistent set
        // of values.
        String value = mValue;
        Drawable icon = mIcon;
        boolean editable = mEditable;
        String title = mTitle;
        String contentDescription = null;
        String valueOrEmpty = null;
        int editableViewGONEViewVISIBLE = 0;
        boolean valueIsNull = false;
        boolean titleIsNull = false;
        String titleOrEmpty = null;
        String titleWithSpace = null;

        // Mask 0x19 joins value, title and full refresh because the content description depends on
        // both strings. Each null becomes an empty string and the two parts are joined with a
        // space. For example, title "Name" with a null value gives "Name " with a trailing space,
        // and both null give a single space.
        if ((dirtyFlags & 0x19L) != 0) {
            // read value == null
            valueIsNull = value == null;
            // read title == null
            titleIsNull = title == null;
            if((dirtyFlags & 0x19L) != 0) {
                if(valueIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read value == null ? "" : value
                valueOrEmpty = ((valueIsNull) ? ("") : (value));


                // read title == null ? "" : title
                titleOrEmpty = ((titleIsNull) ? ("") : (title));


                // read (title == null ? "" : title) + (" ")
                titleWithSpace = titleOrEmpty + (" ");


                // read ((title == null ? "" : title) + (" ")) + (value == null ? "" : value)
                contentDescription = titleWithSpace + valueOrEmpty;
        }
        // Mask 0x14 is editable plus full refresh. GONE rather than INVISIBLE means the hidden
        // edit icon takes no space, and the default false keeps it hidden until setEditable(true)
        // is called.
        if ((dirtyFlags & 0x14L) != 0) {
        if((dirtyFlags & 0x14L) != 0) {
            if(editable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read editable ? View.VISIBLE : View.GONE
            editableViewGONEViewVISIBLE = ((editable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivEdit.setVisibility(editableViewGONEViewVISIBLE);
        }
        // Mask 0x12 is icon plus full refresh; the drawable, null included, is handed to the
        // adapter as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdpterKt.setImageViewDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The content description is set only when getBuildSdkInt() reports level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
        }
        // The title and value texts use the raw strings, not the empty-string versions that feed
        // the content description.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): icon
        flag 2 (0x4L): editable
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): title == null ? "" : title
        flag 6 (0x40L): title == null ? "" : title
        flag 7 (0x80L): editable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): editable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): value == null ? "" : value
        flag 10 (0x400L): value == null ? "" : value
    flag mapping end*/
}
