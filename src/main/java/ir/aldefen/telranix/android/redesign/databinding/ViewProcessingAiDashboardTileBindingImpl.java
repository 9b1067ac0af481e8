/*
 * Pushes an integer progress and an image source into the processing tile layout. Each setter
 * stores its value, sets bit 0x1 or 0x2 in mDirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears the bits. It reloads the image and sets the progress bar only
 * when their own bits, or the refresh bit 0x4 from invalidateAll, are set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ViewProcessingAiDashboardTileBindingImpl extends ViewProcessingAiDashboardTileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views listed here get bindings-array slots 3 and 4 and carry no bound values. The
        // title and the overlay are reached only through these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icyImageOverlay, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewProcessingAiDashboardTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewProcessingAiDashboardTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 4 is the overlay, slot 2 the food
        // image, slot 1 the progress bar and slot 3 the title.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.ivFoodImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setProgress((int) variable);
        } else if (68 == variableId) {
            setImageSource((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        // Bits accumulate. For example, setProgress(40) followed by setImageSource(url) leaves
        // 0x3, and one later pass updates both views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setImageSource(@Nullable String imageSource) {
        this.mImageSource = imageSource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Clearing the bits inside the lock keeps setter calls made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        int progress = this.mProgress;
        String imageSource = this.mImageSource;

        // 0x6 covers imageSource and a full refresh; the 0x5 mask below covers progress and a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdpterKt.loadFoodLogImage(this.ivFoodImage, imageSource, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int goes straight to the standard ProgressBar.setProgress, with no conversion
            // here.
            this.progressBar.setProgress(progress);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): imageSource
    flag mapping end*/
}
