/*
 * Concrete binding for the newer popup layout that keeps an included package-card binding in step
 * with its own. sIncludes tells mapBindings to bind the view_shop_package include under slot 1
 * into slot 4, and the constructor registers that binding as contained. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the card binding, so invalidating or
 * running this binding covers the card as well. The skeleton include in slot 3 is wrapped in a
 * LayoutShopPopupSkeletonBinding, but nothing here ever rebinds or observes it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentShopPopupDialogNewBindingImpl extends FragmentShopPopupDialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count: the root, the ConstraintLayout, the shimmer, the skeleton, the
        // card and eleven views with ids in slots 5 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include named view_shop_package sits inside slot 1, and its binding is stored in
        // slot 4 using the view_shop_package layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_shop_package"},
            new int[] {4},
            new int[] {R.layout.view_shop_package});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupContent, 5);
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.viewBannerFade, 7);
        sViewsWithIds.put(R.id.cardViewClose, 8);
        sViewsWithIds.put(R.id.layoutBadge, 9);
        sViewsWithIds.put(R.id.tvBadge, 10);
        sViewsWithIds.put(R.id.tvGreeting, 11);
        sViewsWithIds.put(R.id.tvShopPopupTitle, 12);
        sViewsWithIds.put(R.id.btnShopPopupBuy, 13);
        sViewsWithIds.put(R.id.tvShopPopupSeeMore, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.LayoutShopPopupSkeletonBinding mboundView2;

    public FragmentShopPopupDialogNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShopPopupDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the card binding as local field 0, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the card binding, so a rebind that the card requests
        // is routed through this binding.
        setContainedBinding(this.cardShopPopup);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The skeleton include is wrapped only when mapBindings found it. The wrapper is kept here
        // but never rebound afterwards.
        this.mboundView2 = bindings[3] != null ? ir.aldefen.telranix.android.redesign.databinding.LayoutShopPopupSkeletonBinding.bind((android.view.View) bindings[3]) : null;
        // The shimmer has no entry in sViewsWithIds, so mapBindings found it by its tag; clearing
        // the tag prevents a second match.
        this.shimmerPopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidate bit, and bit 0x1 is kept for changes reported
                // by the card.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the card too, so a full invalidate of the popup also queues a fresh bind of
        // the card.
        cardShopPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The popup counts as pending while the card still has bindings to run, even when its own
        // flags are 0.
        if (cardShopPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardShopPopup((ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardShopPopup(ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBinding CardShopPopup, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // Sets the card bit under the same lock that executeBindings uses.
                        // Returning true reports the change as handled, which makes the base class
                        // request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so it clears its flags and then runs the
            // card's pending bindings through executeBindingsOn, leaving the card up to date when
            // this returns.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(cardShopPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardShopPopup
        flag 1 (0x2L): null
    flag mapping end*/
}
