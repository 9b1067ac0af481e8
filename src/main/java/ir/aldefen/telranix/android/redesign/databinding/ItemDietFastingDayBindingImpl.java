/*
 * Binds a FastingDayModel to a frame holding a card with one title, and forwards clicks on the
 * frame with the current model to a GeneralBindingListener. Setters store the variable, set bit
 * 0x1 (model) or 0x2 (listener) and request a rebind; invalidateAll sets 0x4. When the model bit
 * or the full-invalidate bit is set, executeBindings reads selected and the title. It then sets
 * the card background, the stroke and the title color from selected, and sets the title from a
 * string resource id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemDietFastingDayBindingImpl extends ItemDietFastingDayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views come from numbered slots: 0 is the frame, 1 the card and 2 the
     * title.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    /**
     * The listener and model are read when the click happens, so no rebind is needed after
     * setListener; with a null listener the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        FastingDayModel mDataModel = this.mDataModel;
        GeneralBindingListener mListener = this.mListener;
        if ((mListener != null) && (callbackArg_0 != null)) {
            mListener.onHolderClicked(callbackArg_0.getId(), mDataModel );
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataModelSelected = false;
        // The title is an int passed to setStringResource, so the model supplies a resource id
        // rather than text; it stays 0 when there is no model.
        int dataModelTitle = 0;
        int titleColor = 0;
        int backgroundColor = 0;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel dataModel = mDataModel;
        int cardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary = 0;

        // Entered when the model changed or all was invalidated; e.g. after setListener alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves selected false, so the card still receives its unselected
            // background, border and text colors.
            if (dataModel != null) {
                // read dataModel.selected
                dataModelSelected = dataModel.getSelected();
                // read dataModel.title
                dataModelTitle = dataModel.getTitle();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read dataModel.selected ? @color/background_brand_secondary : @color/background_primary
                backgroundColor = ViewDataBinding.getColorFromResource(card, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
                // read dataModel.selected ? @color/text_primary : @color/text_tertiary
                titleColor = ViewDataBinding.getColorFromResource(titleView, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
                // read dataModel.selected ? @color/border_brand_primary : @color/border_primary
                cardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary = ViewDataBinding.getColorFromResource(card, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
        }
        // The frame, not the card, receives clicks, and the handler is attached only on a full
        // invalidate, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frame.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.card.setCardBackgroundColor(backgroundColor);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.card, cardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary);
            this.titleView.setTextColor(titleColor);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.titleView, dataModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Resets the pending bits to 0x4 alone, the bit that executeBindings reads as
                // covering every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemDietFastingDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the three views; the root frame is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDietFastingDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.card.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source; the handler ignores sourceId and passes on the
        // clicked view's id.
        onClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after construction or any setter, and zero once executeBindings has taken
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 30 is dataModel, 84 is listener
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel) variable);
        }
        else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable FastingDayModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests; the click handler picks up the new listener
     * directly.
     */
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
        return false;
    }
}
