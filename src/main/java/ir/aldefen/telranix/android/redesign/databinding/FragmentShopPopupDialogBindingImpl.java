/*
 * Concrete binding for the popup dialog layout, which has no variables or expressions, so its work
 * is done once the views are found. The constructor fills the base fields from the slots that
 * mapBindings returns and wraps slot 2 in a LayoutShopCardMonthlyBinding. invalidateAll and
 * executeBindings only set and clear a single dirty bit. setVariable stores nothing and returns
 * true for every id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentShopPopupDialogBindingImpl extends FragmentShopPopupDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the root ScrollView and the inner ConstraintLayout; the views with
        // ids take slots 2 to 10, which makes 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardShopPopup, 2);
        sViewsWithIds.put(R.id.imgShopPopup, 3);
        sViewsWithIds.put(R.id.imgShopPopupClose, 4);
        sViewsWithIds.put(R.id.tvShopPopupTitle, 5);
        sViewsWithIds.put(R.id.tvShopPopupFirst, 6);
        sViewsWithIds.put(R.id.tvShopPopupSecond, 7);
        sViewsWithIds.put(R.id.tvShopPopupThird, 8);
        sViewsWithIds.put(R.id.btnShopPopupBuy, 9);
        sViewsWithIds.put(R.id.tvShopPopupSeeMore, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShopPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card slot is wrapped in its own binding only when mapBindings found it; otherwise
        // cardShopPopup receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , bindings[2] != null ? ir.aldefen.telranix.android.redesign.databinding.LayoutShopCardMonthlyBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings matched these two views by.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so the first pending bind runs once even though it binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so the id and value are ignored and true is
            // returned for every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this bind does; after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
