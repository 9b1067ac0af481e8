/*
 * Binds one selectable card from a TortaTorDayModel. The selected state checks the checkbox and
 * picks the card background, stroke and title colors, and the model's int title is passed to
 * setStringResource for txtTitle. Each setter stores the model or listener, raises a dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the bits, clears them under the lock, and
 * applies the model-driven values whenever the model bit or the full-rebind bit is set. Clicks on
 * the root card reach _internalCallbackOnClick, which hands the clicked view's id and the current
 * model to the listener read at that moment.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemTortaTorDayBindingImpl extends ItemTortaTorDayBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The parent layout is mapped by its id into slot 3 rather than found by a binding tag.
        sViewsWithIds.put(R.id.parent, 3);
    }
    // views
    private final MaterialCardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback74;

    public ItemTortaTorDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root card, 1 txtTitle, 2 checkbox, 3 parent. The super call passes them in the
        // base constructor's order, checkbox, parent, title, rather than in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTortaTorDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the tag-found views are cleared; parent is found by its id and keeps its tag.
        this.checkboxWhatsGoalStableWeight.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        mCallback74 = new OnClickListener(this, 1);
        // Leaves only bit 0x4, so the first pass attaches the click callback and draws the
        // unselected look if no model is set yet.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 84 pair with the model and the listener, matching the setters'
        // notifyPropertyChanged calls; other ids return false.
        if (30 == variableId) {
            setDataModel((TortaTorDayModel) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(TortaTorDayModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 marks the model; with 0x4 it forms mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setListener(GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask, because the click handler looks up mListener itself.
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
        TortaTorDayModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener is dropped; the model may be null and is passed as is.
        if (listenerJavaLangObjectNull && callbackArg_0 != null) {
            listener.onHolderClicked(callbackArg_0.getId(), dataModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any setter bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary = 0;
        int dataModelTitle = 0;
        int dataModelSelectedMboundView0ColorBackgroundBrandSecondaryMboundView0ColorBackgroundPrimary = 0;
        int dataModelSelectedTxtTitleColorColorTextPrimaryTxtTitleColorColorTextTertiary = 0;
        boolean dataModelSelected = false;

        // localize variables for thread safety
        TortaTorDayModel dataModel = mDataModel;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model yields selected false and title 0, and that 0 is still handed to
            // setStringResource.
            if (dataModel != null) {
                dataModelSelected = dataModel.getSelected();
                dataModelTitle = dataModel.getTitle();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }
            // Worked case: a model with selected false resolves border_primary, background_primary
            // and text_tertiary, each from the context of the view it colors.
            dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary = getColorFromResource(mboundView0, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
            dataModelSelectedMboundView0ColorBackgroundBrandSecondaryMboundView0ColorBackgroundPrimary = getColorFromResource(mboundView0, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
            dataModelSelectedTxtTitleColorColorTextPrimaryTxtTitleColorColorTextTertiary = getColorFromResource(txtTitle, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
            this.mboundView0.setCardBackgroundColor(dataModelSelectedMboundView0ColorBackgroundBrandSecondaryMboundView0ColorBackgroundPrimary);
            MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView0, dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary);
            // Title text and title color are set in the same pass, so a selection change reapplies
            // the title even when it did not change.
            TextViewBindingAdapterKt.setStringResource(this.txtTitle, dataModelTitle);
            this.txtTitle.setTextColor(dataModelSelectedTxtTitleColorColorTextPrimaryTxtTitleColorColorTextTertiary);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The callback reads listener and model at click time,
            // so later setter calls need not reattach it.
            this.mboundView0.setOnClickListener(mCallback74);
        }
    }
    // dirty flags: 0x1 dataModel, 0x2 listener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
