/*
 * Binds a DifficultyDomain to a card with a checkbox, title and description, and forwards card
 * clicks with the current model to a GeneralBindingListener. Setters store the variable, set a
 * dirty bit (0x1 model, 0x2 listener) and request a rebind; invalidateAll sets 0x4. When the model
 * bit or the full-invalidate bit is set, executeBindings reads selected, title and description,
 * picks brand or neutral colors from selected, and pushes the checked state, texts and colors to
 * the views. The click handler is attached only on a full invalidate, because it reads the
 * listener and model at click time.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemDietDifficultyBindingImpl extends ItemDietDifficultyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The parent layout is placed in slot 4 of the bindings array by this id lookup rather
        // than by a numbered tag.
        sViewsWithIds.put(R.id.parent, 4);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    /**
     * A single instance with source id 1, created in the constructor and attached to the card; it
     * calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    /**
     * Reads the listener and model when the click happens, so a listener set after binding still
     * gets clicks without a rebind. With no listener the click is dropped, and the model passed on
     * may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        DifficultyDomain mDataModel = this.mDataModel;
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
        java.lang.String dataModelTitle = null;
        java.lang.String dataModelDescription = null;
        ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain dataModel = mDataModel;
        int titleColor = 0;
        int dataModelSelectedCardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary = 0;
        int backgroundColor = 0;

        // 0x5 means the model changed (0x1) or everything was invalidated (0x4); a listener-only
        // change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model, selected stays false and title and description stay null, so the item
            // is bound with its unselected colors and those null texts.
            if (dataModel != null) {
                // read dataModel.selected
                dataModelSelected = dataModel.getSelected();
                // read dataModel.title
                dataModelTitle = dataModel.getTitle();
                // read dataModel.description
                dataModelDescription = dataModel.getDescription();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read dataModel.selected ? @color/border_brand_primary : @color/border_primary
                dataModelSelectedCardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary = ViewDataBinding.getColorFromResource(card, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
                // read dataModel.selected ? @color/text_primary : @color/text_tertiary
                titleColor = ViewDataBinding.getColorFromResource(titleTxt, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
                // read dataModel.selected ? @color/background_brand_secondary : @color/background_primary
                backgroundColor = ViewDataBinding.getColorFromResource(card, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
        }
        // Applies the colors resolved above; e.g. a selected model gives a checked box, the brand
        // secondary background, the brand primary stroke and the primary title color.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataModelDescription);
            this.card.setCardBackgroundColor(backgroundColor);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.card, dataModelSelectedCardviewBorderAndroidColorBorderBrandPrimaryCardviewBorderAndroidColorBorderPrimary);
            this.titleTxt.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, dataModelTitle);
        }
        // Only the full-invalidate bit rebinds the click handler, and that bit is set on the first
        // pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(onClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every pending bit with just 0x4, which executeBindings treats as
                // covering both the model-dependent views and the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemDietDifficultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card (root), 1 the checkbox, 2 the title, 3 the description and 4
        // the parent found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDietDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Views mapped from numbered slots have their tags cleared; the parent, found by id, is
        // left as it is.
        this.checkboxWhatsGoalStableWeight.setTag(null);
        this.description.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // This must exist before the first binding pass, which attaches it to the card because
        // invalidateAll has set the 0x4 bit.
        onClickCallback = new OnClickListener(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 30 is dataModel, 84 is listener
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain) variable);
        }
        else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no block in executeBindings tests; the new listener still takes effect
     * because the click handler reads it on each click.
     */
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
}
