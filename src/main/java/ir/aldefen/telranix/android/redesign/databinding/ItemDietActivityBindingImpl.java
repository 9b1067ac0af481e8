/*
 * Binds a diet activity model to a material card: its selected flag drives the checkbox, card
 * fill, stroke and title colors, and its title and description resource ids drive the texts.
 * Setters store a variable, raise a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under a lock and writes only the views whose inputs changed. Clicks on the
 * card go through one callback object, which reads the current listener and model when the click
 * happens, so replacing the listener needs no view update.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ItemDietActivityBindingImpl extends ItemDietActivityBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    /**
     * The single click callback, created with source id 1. It routes the card's clicks back to
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback6;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout needs an id lookup. It lands in slot 4 of the bindings array,
        // after the root card (0) and the three tagged views (1 to 3), which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.parent, 4);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Bit 0x1 marks a new data model, 0x2 a new listener and 0x4 a full rebind. Starting at -1
     * keeps every bit set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDietActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDietActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkboxWhatsGoalStableWeight.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit. This attaches the click listener and
        // draws the views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests 0x5 for the model-driven views and
                // 0x4 for the click listener, so both steps run.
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
        // Ids 30 and 84 are the data model and listener variables. Any other id returns false, so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel) variable);
        }
        else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setListener(ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is raised, but no view step tests 0x2, because the click callback
            // reads mListener only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model object does not rebind.
        // To refresh the card, a model must be set again through setDataModel.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setter called during binding
            // raises a fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        int titleRes = 0;
        boolean dataModelSelected = false;
        int colorFromResourceMboundView0StrokeColorColorBorderPrimaryColorBorderBrandPrimary = 0;
        int colorFromResourceTitleTxtAndroidColorColorTextTertiaryColorTextPrimary = 0;
        int descriptionRes = 0;
        ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel dataModel = mDataModel;
        int colorFromResourceMboundView0AndroidColorColorBackgroundPrimaryColorBackgroundBrandSecondary = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, selected stays false and both resource ids stay 0, so the
                // card falls back to its unselected colors.
                if (dataModel != null) {
                    // read DataModel.selected
                    dataModelSelected = dataModel.getSelected();
                    // read DataModel.title
                    titleRes = dataModel.getTitle();
                    // read DataModel.description
                    descriptionRes = dataModel.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read DataModel.selected ? @color/border_brand_primary : @color/border_primary
                colorFromResourceMboundView0StrokeColorColorBorderPrimaryColorBorderBrandPrimary = getColorFromResource(mboundView0, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
                // read DataModel.selected ? @color/text_primary : @color/text_tertiary
                colorFromResourceTitleTxtAndroidColorColorTextTertiaryColorTextPrimary = getColorFromResource(titleTxt, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
                // read DataModel.selected ? @color/background_brand_secondary : @color/background_primary
                colorFromResourceMboundView0AndroidColorColorBackgroundPrimaryColorBackgroundBrandSecondary = getColorFromResource(mboundView0, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All model-driven views are written together whenever the model or a full rebind is
            // flagged. The checkbox mirrors selected, so a model with selected true shows a
            // checked box on a brand-colored card.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.description, descriptionRes);
            this.mboundView0.setCardBackgroundColor(colorFromResourceMboundView0AndroidColorColorBackgroundPrimaryColorBackgroundBrandSecondary);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView0, colorFromResourceMboundView0StrokeColorColorBorderPrimaryColorBorderBrandPrimary);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.titleTxt, titleRes);
            this.titleTxt.setTextColor(colorFromResourceTitleTxtAndroidColorColorTextTertiaryColorTextPrimary);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full rebind, since the callback object
            // never changes.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dataModel
        ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && callbackArg_0 != null
        boolean listenerJavaLangObjectNullCallbackArg_0JavaLangObjectNull = false;



        // The listener is called only when both it and the clicked view are non-null. It receives
        // the view's id and the model current at click time, which may be null. sourceId is not
        // checked because there is only one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerJavaLangObjectNullCallbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (listenerJavaLangObjectNullCallbackArg_0JavaLangObjectNull) {

                listener.onHolderClicked(callbackArg_0.getId(),dataModel);
            }
        }
    }
}
