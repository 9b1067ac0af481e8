/*
 * Binds one hated-food row: it forwards the model's name and selected flag to an included
 * stroke-item binding, and routes clicks on the root frame to the listener. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings then pushes the model into the nested
 * binding and runs the nested binding's pending work in the same pass. The model and listener are
 * read again at click time, so a listener change needs no rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemHatedFoodBindingImpl extends ItemHatedFoodBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one item_general_stroke layout, whose binding lands in slot
        // 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_general_stroke"},
            new int[] {1},
            new int[] {R.layout.item_general_stroke});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ItemGeneralStrokeBinding generalStrokeBinding;
    // listeners
    private final View.OnClickListener itemClickCallback;

    public ItemHatedFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame, 1 is the included stroke binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHatedFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.flItemDisease.setTag(null);
        this.generalStrokeBinding = (ItemGeneralStrokeBinding) bindings[1];
        // Registers the nested binding as contained in this one.
        setContainedBinding(this.generalStrokeBinding);
        setRootTag(root);
        // The 1 is the source id later passed to _internalCallbackOnClick; the listener exists
        // before invalidateAll so the first pass can attach it.
        itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above model (0x1) and listener (0x2).
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding too makes it redraw fully along with this one.
        generalStrokeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued inside the included binding counts as pending here as well.
        if (generalStrokeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those used in notifyPropertyChanged; an unknown id returns false, and a
        // wrong-typed value throws ClassCastException.
        if (30 == variableId) {
            setDataModel((HatedFoodDomain) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable HatedFoodDomain DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setListener(@Nullable GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setter calls during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelName = null;
        boolean dataModelSelected = false;
        HatedFoodDomain dataModel = mDataModel;

        // 0x5 is model or full invalidation; a listener-only change (0x2) skips this, since the
        // listener is read only when a click happens.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves name null and selected false, so the row shows no title and
                // the unselected state.
                if (dataModel != null) {
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.selected
                    dataModelSelected = dataModel.getSelected();
                }
        }
        // Only a full invalidation sets the click listener, which in practice means the first pass
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemDisease.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.generalStrokeBinding.setSelected(dataModelSelected);
            this.generalStrokeBinding.setTitle(dataModelName);
        }
        // Runs the nested binding's queued updates now, so the new title and selection show in
        // this same pass.
        executeBindingsOn(generalStrokeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HatedFoodDomain dataModel = mDataModel;
        GeneralBindingListener listener = mListener;

        // A null listener makes the click do nothing; the model can still be null and is passed
        // as-is with the clicked view's id.
        if (listener != null && callbackArg_0 != null) {
            listener.onHolderClicked(callbackArg_0.getId(), dataModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
