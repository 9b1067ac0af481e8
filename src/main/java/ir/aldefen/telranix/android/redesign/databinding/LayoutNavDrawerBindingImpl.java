/*
 * Binds the navigation-drawer layout, keeping three variables (an avatar Drawable, a contact
 * string and a name string) in step with one image view and two text views. Each setter stores its
 * value, raises its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and writes only the flagged values into the views. setVariable
 * routes generic variable ids to the same three setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binds layout_nav_drawer: the root carries the tag layout/layout_nav_drawer_0, the named views
 * are found by id, and avatar goes to ivNavDrawerAvatar, contact goes to tvNavDrawerContact, name
 * goes to tvNavDrawerName.
 */
public class LayoutNavDrawerBindingImpl extends LayoutNavDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, values are slot indexes in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's view lands at the index the private constructor casts, so this map and the
        // cast order there must agree. Slots 3, 8 and 9 hold iv_nav_drawer_avatar,
        // tv_nav_drawer_contact and tv_nav_drawer_name, the views executeBindings writes to.
        sViewsWithIds.put(R.id.cl_nav_drawer_profile, 1);
        sViewsWithIds.put(R.id.flNavDrawerAppBar, 2);
        sViewsWithIds.put(R.id.iv_nav_drawer_avatar, 3);
        sViewsWithIds.put(R.id.ivNavDrawerChevron, 4);
        sViewsWithIds.put(R.id.ivNavDrawerClose, 5);
        sViewsWithIds.put(R.id.llNavDrawerProfileText, 6);
        sViewsWithIds.put(R.id.rvNavDrawerRows, 7);
        sViewsWithIds.put(R.id.tv_nav_drawer_contact, 8);
        sViewsWithIds.put(R.id.tv_nav_drawer_name, 9);
        sViewsWithIds.put(R.id.vNavDrawerProfileDivider, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutNavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten views go to the base constructor in slot order 1 to 10; each cast must match the
        // view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag once it is matched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the four low bits, which include the three that executeBindings tests, so the
            // next pass rewrites avatar, contact and name even if no setter has run.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 153, 154 and 96 are the ids the three setters below also pass to notifyPropertyChanged.
        // A value of the wrong type throws ClassCastException, and any other id returns false.
        if (153 == variableId) {
            setAvatar((android.graphics.drawable.Drawable) variable);
            return true;
        }
        else if (154 == variableId) {
            setContact((java.lang.String) variable);
            return true;
        }
        else if (96 == variableId) {
            setName((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAvatar(@Nullable android.graphics.drawable.Drawable avatar) {
        // The value is stored before its bit is raised under the lock. A pass that takes the lock
        // after this therefore sees the bit together with the new drawable.
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property observers of this binding; the rebind request
        // then leads to executeBindings applying the change.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setContact(@Nullable java.lang.String contact) {
        this.mContact = contact;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks before writing tvNavDrawerContact; OR
            // keeps any bits other setters raised since the last pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            // Bit 0x4 guards tvNavDrawerName. For example, setContact followed by setName before a
            // pass leaves 0x2 | 0x4 = 0x6, so both texts update and the avatar is left as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass raises its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view is written only when its own bit is set, so a new name does not reassign the
        // drawable; a null value is passed to the adapter as is.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNavDrawerAvatar, mAvatar);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.tvNavDrawerContact, mContact);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvNavDrawerName, mName);
        }
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces this with 0xf before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
