/*
 * Binds a single ImageView inside a FrameLayout root to a WaterGlassModel and forwards taps on the
 * root to a GeneralBindingListener. Each setter stores its variable, sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. The click callback is attached only on the full rebind that
 * invalidateAll forces. It reads the current model and listener when a tap happens, so a new
 * listener needs no view update.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWaterBindingImpl extends ItemWaterBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Bit 0x1 marks a new data model, 0x2 a new listener and 0x4 a full rebind. The -1L start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: index 0 is the root FrameLayout and index 1 is the glass
        // ImageView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The view's tag is cleared once the view has been mapped.
        this.glass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Must run after the views and callback are assigned, because the rebind it schedules
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x4 alone makes executeBindings
                // refresh the icon and attach the click callback.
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
        // Id 30 selects the data model and 84 the listener, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterGlassModel) variable);
        }
        else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterGlassModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
            // Reading and zeroing the bits under one lock means a bit set by a setter on another
            // thread during this pass is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterGlassModel dataModel = mDataModel;
        ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterStatus waterStatusGlassModelDataModel = null;

        // 0x5 covers a new data model or a full rebind. Example: after setDataModel alone the
        // flags are 0x1, so the icon is rebound here, but 0x1 & 0x4 is 0 and the click callback is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataModel != null) {
                    // With a null model the status stays null and is still passed to
                    // bindsWaterGlassIcon.
                    waterStatusGlassModelDataModel = dataModel.getWaterStatus();
                }


                ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.bindsWaterGlassIcon(this.glass, waterStatusGlassModelDataModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView.WaterGlassModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;

        // A tap is dropped when no listener is set. Otherwise the listener gets the tapped view's
        // id and the model current at tap time, which may be null.
        if (listener != null && view != null) {
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }

}
