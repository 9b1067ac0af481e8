/*
 * Binds a DiseaseDomain row whose visible content comes from an included item_general_stroke
 * layout: the model's name and selected state are forwarded to that child binding's setters. The
 * outer FrameLayout carries the click callback, which hands the clicked view's id and the current
 * model to the listener. invalidateAll and hasPendingBindings also act on the child. Every
 * executeBindings pass ends by running the child's bindings, so forwarded values are applied in
 * the same pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemDiseaseBindingImpl extends ItemDiseaseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root FrameLayout, and 1 is the binding of the item_general_stroke
        // layout included inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_general_stroke"},
            new int[] {1},
            new int[] {R.layout.item_general_stroke});
        sViewsWithIds = null;
    }
    // views
    private final ItemGeneralStrokeBinding mboundView01;
    // listeners
    private final View.OnClickListener mCallback35;

    public ItemDiseaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.flItemDisease.setTag(null);
        this.mboundView01 = (ItemGeneralStrokeBinding) bindings[1];
        // Marks the included binding as contained by this one; executeBindings runs it at the end
        // of each pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also redraws the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child's work runs inside
        // this binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 84 map to the model and the listener, the same ids the setters notify; any
        // other id returns false.
        if (30 == variableId) {
            setDataModel((DiseaseDomain) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(DiseaseDomain DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 marks the model; with the full-rebind bit 0x4 it forms mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setListener(GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener; no view depends on it, since clicks read mListener when
            // they happen.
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
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DiseaseDomain dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // Both a listener and a clicked view must be present; the model is passed as read at click
        // time and may be null.
        if (listenerJavaLangObjectNull && callbackArg_0 != null) {
            listener.onHolderClicked(callbackArg_0.getId(), dataModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelName = null;
        DiseaseDomain dataModel = mDataModel;
        boolean dataModelSelected = false;

        // A null model leaves name null and selected false, and both are still forwarded to the
        // child.
        if ((dirtyFlags & 0x5L) != 0 && dataModel != null) {
                            dataModelName = dataModel.getName();
                            dataModelSelected = dataModel.getSelected();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind attaches mCallback35 to the root frame.
            this.flItemDisease.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: setDataModel with a selected model sets 0x1, and 0x1 & 0x5 is nonzero,
            // so the child gets selected true and the name. A listener-only pass (0x2) skips this
            // block.
            this.mboundView01.setSelected(dataModelSelected);
            this.mboundView01.setTitle(dataModelName);
        }
        // This runs on every pass, so even a listener-only pass lets the child apply whatever was
        // forwarded or invalidated.
        executeBindingsOn(mboundView01);
    }
    // dirty flags: 0x1 dataModel, 0x2 listener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
