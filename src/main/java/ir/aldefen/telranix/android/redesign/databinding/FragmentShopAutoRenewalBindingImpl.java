/*
 * Concrete binding that formats the renewal date into the status text of the auto-renewal layout.
 * setAutoRenewalDate stores the string, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it formats R.string.next_extend_date with the date and writes the result into the
 * text view in binding slot 1.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentShopAutoRenewalBindingImpl extends FragmentShopAutoRenewalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 hold the root
        // and the text view without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopToolbar, 2);
        sViewsWithIds.put(R.id.llStatus, 3);
        sViewsWithIds.put(R.id.tvSubscribeTitle, 4);
        sViewsWithIds.put(R.id.imgAutoRenewal, 5);
        sViewsWithIds.put(R.id.llDate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentShopAutoRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the text view without an id and the five views with ids
        // in slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopAutoRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the status text is filled even if no date is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not tied to any variable, but 0x2 & 0x3 is nonzero, so a full
                // invalidate still rebuilds the status text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports true even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of autoRenewalDate
        if (8 == variableId) {
            // A non-String value throws ClassCastException here, while null is accepted. Any other
            // id returns false so the caller knows this layout has no such variable.
            setAutoRenewalDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoRenewalDate(@Nullable java.lang.String AutoRenewalDate) {
        this.mAutoRenewalDate = AutoRenewalDate;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about variable 8 before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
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
            // Copying and zeroing the flags in one locked step keeps them safe. If a setter runs
            // during the bind, its bit survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String autoRenewalDate = mAutoRenewalDate;
        java.lang.String androidExtensionsResourcesGetStringTvStatusAndroidStringNext_extend_dateAutoRenewalDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setAutoRenewalDate, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the
                // text is rebuilt. When dirtyFlags is 0, both blocks are skipped and the old text
                // stays.
                androidExtensionsResourcesGetStringTvStatusAndroidStringNext_extend_dateAutoRenewalDate = mboundView1.getResources().getString(R.string.next_extend_date, autoRenewalDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidExtensionsResourcesGetStringTvStatusAndroidStringNext_extend_dateAutoRenewalDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoRenewalDate
        flag 1 (0x2L): null
    flag mapping end*/
}
