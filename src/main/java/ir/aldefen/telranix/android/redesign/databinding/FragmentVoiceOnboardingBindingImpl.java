/*
 * Binds the voice onboarding layout. The constructor resolves nineteen view slots with
 * mapBindings, passes eighteen of them to the parent class, keeps the root ConstraintLayout
 * itself, and then schedules a full rebind. The only binding work is rounding the toolbar card's
 * bottom corners, which executeBindings does when the full-invalidation bit 0x2 is set. The view
 * model is stored but not read by any binding here, so setting it does not trigger a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class FragmentVoiceOnboardingBindingImpl extends FragmentVoiceOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with only an ID gets a fixed slot from 2 to 18. Slots 0 and 1 hold the root
        // and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvHeader1, 4);
        sViewsWithIds.put(R.id.tvHeader2, 5);
        sViewsWithIds.put(R.id.tvHeader3, 6);
        sViewsWithIds.put(R.id.cardExample, 7);
        sViewsWithIds.put(R.id.clVisualConnection, 8);
        sViewsWithIds.put(R.id.cardFood, 9);
        sViewsWithIds.put(R.id.ivFoodIcon, 10);
        sViewsWithIds.put(R.id.tvFoodLabel, 11);
        sViewsWithIds.put(R.id.soundWave, 12);
        sViewsWithIds.put(R.id.cardCalorie, 13);
        sViewsWithIds.put(R.id.ivCalorieIcon, 14);
        sViewsWithIds.put(R.id.tvCalorieLabel, 15);
        sViewsWithIds.put(R.id.footerSection, 16);
        sViewsWithIds.put(R.id.btnMic, 17);
        sViewsWithIds.put(R.id.tvGuideText, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVoiceOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, one past the highest index 18 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout is kept here rather than passed to the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate the toolbar.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a rebind, so the corner rounding runs on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 145 is the variable ID accepted for the view model. Any other ID leaves the binding
        // unchanged and returns false.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, which matches
        // executeBindings never reading mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a flag set while this pass runs is
        // kept for the next rebind rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x2 is set only by invalidateAll, so the corners are rounded on the first pass and
        // after any later invalidateAll. The dimen_24 dimension, which getDimension returns in
        // pixels, is passed as the first two arguments, and null is passed for the other four.
        if ((dirtyFlags & 0x2L) != 0) {
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_24), null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
