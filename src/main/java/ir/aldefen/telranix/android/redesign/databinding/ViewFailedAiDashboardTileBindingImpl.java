/*
 * Binds a failed-result tile: an image source string drives an image load with a placeholder
 * drawable, and an error message string fills the title. Setters mark bit 0x1 or 0x2, notify and
 * request a rebind; executeBindings clears the flags under the lock and updates only the views
 * whose inputs changed, with bit 0x4 forcing both.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ViewFailedAiDashboardTileBindingImpl extends ViewFailedAiDashboardTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only food_image is found by id, in slot 3; slots 0–2 hold the root layout, the title and
        // the image, whose tags the constructor clears.
        sViewsWithIds.put(R.id.food_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public ViewFailedAiDashboardTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFailedAiDashboardTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivFoodImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so one pass rebinds the image and the title.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a non-String value throws ClassCastException from the cast.
        if (68 == variableId) {
            setImageSource((String) variable);
        }
        else if (47 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The abstract parent declares no such setter, so code holding only the parent type sets these
     * values through setVariable with id 68 or 47.
     */
    public void setImageSource(@Nullable String ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Snapshot and clear under the lock so a value set during this pass raises a new bit
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageSource = mImageSource;
        android.graphics.drawable.Drawable ivFoodImageAndroidxAppcompatContentResResourcesDrawableImagePlaceholder = null;
        java.lang.String errorMessage = mErrorMessage;

        // The placeholder is fetched through AppCompatResources against the image view's own
        // context on each image rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFoodImage.getContext(), R.drawable.image_placeholder)
            ivFoodImageAndroidxAppcompatContentResResourcesDrawableImagePlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFoodImage.getContext(), R.drawable.image_placeholder);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Source and placeholder go together to the image-loading adapter; a change to the
            // error message alone (0x2) skips this call.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.LoadImageUrl(this.ivFoodImage, imageSource, ivFoodImageAndroidxAppcompatContentResResourcesDrawableImagePlaceholder);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is set only for an error-message change or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageSource
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
