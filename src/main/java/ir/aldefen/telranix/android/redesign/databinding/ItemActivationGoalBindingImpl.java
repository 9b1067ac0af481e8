/*
 * Binds an activation-goal list item: the card's colors, the checkbox and the title follow the
 * model's selected state, and a click on the card goes to a shared listener together with the
 * model. Setters store a variable, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock and writes the views. Only bit 0 (model) and bit 2
 * (full rebind) cause view updates, while the listener and the model are read afresh at each
 * click.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemActivationGoalBindingImpl extends ItemActivationGoalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.parent is the only view here found by id rather than by binding tag; it lands at
        // slot 3 of the four-slot bindings array, next to the root at 0 and the tagged checkbox
        // and title at 1 and 2.
        sViewsWithIds.put(R.id.parent, 3);
    }

    @NonNull
    private final MaterialCardView mboundView0;

    @Nullable
    private final View.OnClickListener mCallback2;

    // bit 0: dataModel, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ItemActivationGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemActivationGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.checkboxWhatsGoalStableWeight.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Built once with source id 1; it forwards clicks to _internalCallbackOnClick, which
        // ignores the id because this is the only callback in the binding.
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings sets
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActivationGoalModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;

        // A click with no listener set is dropped; a null model is still passed on, so the
        // listener must accept null.
        if (listener != null && callbackArg_0 != null) {
            listener.onHolderClicked(callbackArg_0.getId(), dataModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorBorderBrandPrimaryBorderPrimary = 0;
        int colorTextPrimaryTextTertiary = 0;
        int colorBackgroundBrandSecondaryBackgroundPrimary = 0;
        boolean dataModelSelected = false;
        int dataModelTitle = 0;
        ActivationGoalModel dataModel = mDataModel;

        if ((dirtyFlags & 0x5L) != 0) {

            // With no model, selected stays false and the title id stays 0, so the unselected
            // colors are shown.
            if (dataModel != null) {
                dataModelSelected = dataModel.getSelected();
                dataModelTitle = dataModel.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataModelSelected) {
                    dirtyFlags |= 0x550L;
                } else {
                    dirtyFlags |= 0x2a8L;
                }
            }
            // For example, selected true gives a border_brand_primary stroke, a text_primary title
            // and a background_brand_secondary card; false gives border_primary, text_tertiary and
            // background_primary.
            colorBorderBrandPrimaryBorderPrimary = ViewDataBinding.getColorFromResource(mboundView0, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
            colorTextPrimaryTextTertiary = ViewDataBinding.getColorFromResource(titleTxt, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
            colorBackgroundBrandSecondaryBackgroundPrimary = ViewDataBinding.getColorFromResource(mboundView0, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
            this.mboundView0.setCardBackgroundColor(colorBackgroundBrandSecondaryBackgroundPrimary);
            MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView0, colorBorderBrandPrimaryBorderPrimary);
            TextViewBindingAdapterKt.setStringResource(this.titleTxt, dataModelTitle);
            this.titleTxt.setTextColor(colorTextPrimaryTextTertiary);
        }
        // The callback object never changes, so it is attached only on a full rebind, not on every
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // dataModel
        if (30 == variableId) {
            setDataModel((ActivationGoalModel) variable);
        }
        // listener
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0 and notifies observers of property 30; the views update on the next
     * executeBindings, not here.
     */
    public void setDataModel(@Nullable ActivationGoalModel DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Sets bit 1, which executeBindings never tests, so no view is rewritten; a new listener takes
     * effect at the next click because the callback reads mListener at that moment.
     */
    public void setListener(@Nullable GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
}
