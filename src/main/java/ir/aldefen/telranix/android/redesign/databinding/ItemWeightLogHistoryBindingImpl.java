/*
 * Shows a WeightLog's weight and date in a ConstraintLayout row and reports taps on its edit and
 * delete icons to a GeneralBindingListener. Setters record a dirty bit and request a rebind.
 * executeBindings reads the model only when its bit or the full-rebind bit is set, attaches both
 * click callbacks only on a full rebind, and then writes the text views. Both icons call the same
 * onHolderClicked, so the listener tells them apart by the view id it receives.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWeightLogHistoryBindingImpl extends ItemWeightLogHistoryBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Bit 0x1 is the data model, 0x2 the listener and 0x4 a full rebind set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemWeightLogHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: 0 is the root ConstraintLayout, 1 the weight text, 2 the date text
        // held only in this class, 3 the edit icon and 4 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeightLogHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clMeal.setTag(null);
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        mCallback82 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next bind read the model, attach both click callbacks and
                // write both texts.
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
        // Ids match the setters' notifyPropertyChanged calls. An unknown id returns false and
        // leaves all state unchanged.
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog) variable);
        }
        else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog DataModel) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together means a setter running during this pass
            // re-marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog dataModel = mDataModel;
        // These defaults apply when the model is null: the weight text is set from 0f and the date
        // adapter receives null.
        float dataModelGetWeightAmount = 0f;
        java.util.Date dataModelGetRelatedDate = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (dataModel != null) {
                    dataModelGetWeightAmount = dataModel.getWeightAmount();
                    dataModelGetRelatedDate = dataModel.getRelatedDate();
                }
        }
        // Callbacks change only on a full rebind. A new listener variable (0x2) needs no view
        // work, since clicks read mListener directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDelete.setOnClickListener(mCallback82);
            this.imgEdit.setOnClickListener(mCallback81);
        }
        // Same 0x5 test as above. Example: setDataModel after the first bind leaves the flags at
        // 0x1, so both texts refresh while the click callbacks stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.getIranianTime(this.mboundView2, dataModelGetRelatedDate);
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setWeightAmount(this.txtWeight, dataModelGetWeightAmount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;



        // Both cases pass the tapped view's id and the current model. A null listener or a null
        // view drops the tap.
        switch(sourceId) {
            case 1: {
                if (listener != null && view != null) {
                    listener.onHolderClicked(view.getId(), dataModel);
                }
                break;
            }
            // Reads the fields again into its own locals, with the same outcome as case 1.
            case 2: {
                // dataModel
                ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog dataModel1 = mDataModel;
                // listener
                ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener1 = mListener;
                // listener != null
                boolean listener1JavaLangObjectNull = false;



                listener1JavaLangObjectNull = (listener1) != (null);
                if (listener1JavaLangObjectNull) {




                    if (view != null) {
                        listener1.onHolderClicked(view.getId(), dataModel1);
                    }
                }
                break;
            }
        }
    }

}
