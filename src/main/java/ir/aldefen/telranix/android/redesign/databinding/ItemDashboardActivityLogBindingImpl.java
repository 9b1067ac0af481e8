/*
 * Binds an exercise log row: the title gets the log name, the description gets unit and amount, a
 * third text gets the calorie value, and the whole row forwards clicks to a listener. setDataModel
 * sets bit 0x1, setListener sets 0x2 and invalidateAll sets 0x4. executeBindings writes the texts
 * only on 0x1 or 0x4 and attaches the click callback only on 0x4. The listener is bound to no
 * view; _internalCallbackOnClick reads it at click time, so a listener set after binding still
 * receives clicks.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType;
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemDashboardActivityLogBindingImpl extends ItemDashboardActivityLogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The imgActions view goes into slot 4 by its id, so it is exposed as a field even though
        // no expression binds it.
        sViewsWithIds.put(R.id.imgActions, 4);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    /**
     * This callback is created once with source id 1 and attached to the root view only on a full
     * refresh.
     */
    private final View.OnClickListener mRootClickCallback;

    public ItemDashboardActivityLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDashboardActivityLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRowDescription.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll, so it already exists when the first pass
        // attaches it.
        mRootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 30 sets the log model and id 84 sets the listener, and any other id returns false. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setDataModel((ExerciseLogWithDataModel) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class does not declare this method, so it can be called only on this type or
     * through setVariable.
     */
    public void setDataModel(ExerciseLogWithDataModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in none of the masks executeBindings tests, so a new listener triggers a pass
     * that writes nothing. The click callback reads mListener directly instead.
     */
    public void setListener(GeneralBindingListener Listener) {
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
            mDirtyFlags = 0;
        }
        ExerciseLogWithDataModel dataModel = mDataModel;
        long dataModelDirty = dirtyFlags & 0x5L;
        int dataModelGetCalorie = 0;
        float dataModelGetAmount = 0f;
        int descriptionVisibility = 0;
        java.lang.String dataModelGetName = null;
        ExerciseLogType dataModelGetType = null;
        java.lang.String dataModelGetUnit = null;

        if (dataModelDirty != 0) {

                // A null model leaves the defaults: calorie 0, amount 0, and a null name, unit and
                // type. A null type is not QUICK_LOG, so the description stays visible.
                if (dataModel != null) {
                    dataModelGetCalorie = dataModel.getCalorie();
                    dataModelGetType = dataModel.getType();
                    dataModelGetName = dataModel.getName();
                    dataModelGetAmount = dataModel.getAmount();
                    dataModelGetUnit = dataModel.getUnit();
                }

                boolean dataModelGetTypeQUICKLOG = dataModelGetType == ExerciseLogType.QUICK_LOG;
            if (dataModelDirty != 0) {
                if(dataModelGetTypeQUICKLOG) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // quick logs hide the description but keep its space
                if(dataModelGetTypeQUICKLOG) {
                        descriptionVisibility = 4;
                }
        }
        // Only the full-refresh bit attaches the click callback. The callback object never
        // changes, so model changes do not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The calorie value and the unit with its amount are formatted by the project's
            // TextView adapters, while the title is set as plain text.
            TextViewBindingAdapterKt.setLogAmount(this.mboundView3, dataModelGetCalorie);
            this.tvRowDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapterKt.setUnitAndAmount(this.tvRowDescription, dataModelGetUnit, dataModelGetAmount);
            TextViewBindingAdapter.setText(this.tvRowTitle, dataModelGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model and listener are read at click time, so the latest values set are the ones
        // used. sourceId is not consulted, because the root's callback is the only one created.
        ExerciseLogWithDataModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        // With no listener or no view the click is dropped. Otherwise the listener receives the
        // clicked view's id and the current model, which may be null.
        if (listener != null && view != null) {
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
    // dirty flags; all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
