/*
 * Binds the AI onboarding layout. Like the image preview binding, its only work is rounding the
 * toolbar's bottom corners once. The view model can be set through setVariable or setViewModel,
 * but it is only stored: no dirty bit is raised and executeBindings never reads it. The
 * constructor maps six views, clears the binding tags on the root and toolbar, and calls
 * invalidateAll, so bit 0x2 triggers the styling in the first pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentAiOnboardingBindingImpl extends FragmentAiOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views found by id; slot 0 is the root and slot 1 the tagged toolbar.
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.onboardIndicator, 4);
        sViewsWithIds.put(R.id.btnSubmitChanges, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAiOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zhpan.indicator.IndicatorView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one tested in executeBindings, and no method of this class
                // sets 0x1.
                mDirtyFlags = 0x2L;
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
        // Returns false for other ids, so the caller can tell the variable is not part of this
        // layout.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel ViewModel) {
        // No rebind is scheduled, so setting the view model leaves the screen unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a concurrent invalidateAll sets bits for a
            // later pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Same call as for the preview toolbar: the dimen_24 pixel size for both bottom
            // corners, with the remaining four arguments null.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_24), null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
