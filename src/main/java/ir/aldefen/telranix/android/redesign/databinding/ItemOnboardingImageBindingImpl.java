/*
 * Shows one onboarding image. setImageRes stores the Integer, ORs flag 1 into mDirtyFlags and
 * requests a rebind, while invalidateAll replaces the flags with 2. executeBindings zeroes the
 * flags under the object lock and, when either flag was pending, passes the current value to
 * OnboardingBindingAdapters.setImageResource, even when that value is null. setImageRes is not
 * declared on ItemOnboardingImageBinding, so code holding only the base type reaches it through
 * setVariable with id 66.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingImageBindingImpl extends ItemOnboardingImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemOnboardingImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id. Slot 0 is the root LinearLayout and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOnboardingImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.imgOnboarding.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-refresh flag. It makes the first pass call the image adapter
            // even before any resource is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 66 is accepted. Any other id returns false, and a non-Integer passed with 66
        // fails at the cast.
        if (66 == variableId) {
            setImageRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageRes(@Nullable Integer ImageRes) {
        // The value is stored before flag 1 is raised, so the scheduled pass reads it. The same id
        // 66 is then sent to notifyPropertyChanged.
        this.mImageRes = ImageRes;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageRes = mImageRes;

        // For example, calling setImageRes alone gives flags of 1, and 1 & 3 = 1 is nonzero, so
        // the adapter receives the new resource.
        if ((dirtyFlags & 3L) != 0) {

            ir.aldefen.telranix.android.redesign.features.food.util.OnboardingBindingAdapters.setImageResource(this.imgOnboarding, imageRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageRes
        flag 1 (0x2L): null
    flag mapping end*/
}
