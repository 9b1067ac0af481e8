/*
 * Finds the bottom sheet's views in an inflated root, hands them to the base class, and keeps the
 * primary button's label in step with the upgrade flag. setUpgrade sets a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and writes the label only when a bit in mask 0x3 is set. The constructor ends with
 * invalidateAll, so the first pass always writes the label.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ProSubscriptionBottomSheetBindingImpl extends ProSubscriptionBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The table maps each view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed: the root and the primary button are found by tag, and the constructor then
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.imgBottomSheetContent, 7);
        sViewsWithIds.put(R.id.tvBottomSheetDescription, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.shopFeature7, 10);
        sViewsWithIds.put(R.id.shopFeature1, 11);
        sViewsWithIds.put(R.id.shopFeature2, 12);
        sViewsWithIds.put(R.id.shopFeature3, 13);
        sViewsWithIds.put(R.id.shopFeature4, 14);
        sViewsWithIds.put(R.id.shopFeature5, 15);
        sViewsWithIds.put(R.id.shopFeature6, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProSubscriptionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 17 slots, numbered 0 to 16, which covers the highest index (16) in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProSubscriptionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast takes its slot from the index table, not from the parameter position. For
        // example, shopFeature1 comes from slot 11 and shopFeature7 from slot 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The tags used to find these views during mapping are cleared, so they do not stay on the
        // views.
        this.btnPrimary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root view lets it be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the label is set even if
        // setUpgrade is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full rebind with a null flag still writes the
                // buy label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 142 is the upgrade flag. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (142 == variableId) {
            setUpgrade((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpgrade(@Nullable Boolean Upgrade) {
        this.mUpgrade = Upgrade;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass is sure to
            // see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setUpgrade that arrives during
            // the pass then sets a fresh bit and a new pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean upgrade = null;
        java.lang.String btnPrimaryText = null;

        upgrade = mUpgrade;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false. A null or false flag gives text_buy_pro, and true
                // gives text_upgrade_pro.
                boolean upgradeUnboxed = ViewDataBinding.safeUnbox(upgrade);
            if((dirtyFlags & 0x3L) != 0) {
                if(upgradeUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // button label depends on whether the user already has a subscription to upgrade
                btnPrimaryText = ((upgradeUnboxed) ? (btnPrimary.getResources().getString(R.string.text_upgrade_pro)) : (btnPrimary.getResources().getString(R.string.text_buy_pro)));
        }
        // The same mask means the button text is written only after the flag changed or a full
        // rebind was asked for.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, btnPrimaryText);
        }
    }
    // dirty flags: 0x1 upgrade, 0x2 full rebind, 0x4/0x8 branch of safeUnbox(upgrade)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
