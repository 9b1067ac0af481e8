/*
 * Binds one option card from a SpecialTypeModel: the model's name, description, image URL and
 * selected state drive the checkbox, the two texts, the icon, the card background and stroke, and
 * the title color. Each setter stores the model or listener, raises a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them under the lock, and
 * applies only the updates the set bits cover. A click on the root card goes through a callback
 * object to _internalCallbackOnClick, which reads the current listener and model at click time, so
 * replacing the listener needs no view update.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class ItemDietSpecialTypeBindingImpl extends ItemDietSpecialTypeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included, so sIncludes stays null. The view with R.id.parent is mapped by
        // its id into binding slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 5);
    }
    // views
    private final MaterialCardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback75;

    public ItemDietSpecialTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: 0 the root card, 1 the icon, 2 the checkbox, 3 the title, 4
        // the description and 5 the id-mapped parent layout. The private constructor casts them
        // from these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDietSpecialTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views; parent is found by its id and
        // keeps its tag.
        this.checkboxWhatsGoalStableWeight.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // The only callback is created with source id 1, so _internalCallbackOnClick has no need
        // to branch on sourceId.
        mCallback75 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the full-rebind bit 0x4. The first pass
        // therefore attaches the click callback and draws the card from whatever model is set by
        // then, or the unselected look if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping narrower pending bits, because 0x4
                // already passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only bit 0x1, even though
            // executeBindings does no view work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 and 30 are the ids this class pairs with the listener and the model, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else if (30 == variableId) {
            setDataModel((SpecialTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener; no check in executeBindings tests it, because the click
            // handler fetches mListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setDataModel(SpecialTypeModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x2 marks the model; together with 0x4 it forms the mask 0x6 that gates every
            // model-driven view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SpecialTypeModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        boolean listenerCallbackArg0JavaLangObjectNull = false;

        // The click is dropped when no listener is set. Otherwise the listener gets the clicked
        // view's id and the model as it is at click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        listenerCallbackArg0JavaLangObjectNull = (listenerJavaLangObjectNull) && ((callbackArg_0) != (null));
        if (listenerCallbackArg0JavaLangObjectNull) {
            listener.onHolderClicked(callbackArg_0.getId(), dataModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps any bit a setter raises
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelName = null;
        boolean dataModelSelected = false;
        int dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary = 0;
        int titleTxtAndroidColorColorTextPrimaryTitleTxtAndroidColorColorTextTertiary10 = 0;
        String dataModelImage = null;
        String dataModelDescription = null;
        int mboundView0AndroidColorColorBackgroundBrandSecondaryMboundView0AndroidColorColorBackgroundPrimary12 = 0;

        // localize variables for thread safety
        SpecialTypeModel dataModel = mDataModel;

        // Worked case: setDataModel with a selected model leaves dirty at 0x2, and 0x2 & 0x6 is
        // nonzero, so the colors resolve to border_brand_primary, background_brand_secondary and
        // text_primary. 0x2 & 0x4 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves name, description and image null and selected false, so the
                // card gets the unselected colors and empty texts.
                if (dataModel != null) {
                    dataModelSelected = dataModel.getSelected();
                    dataModelDescription = dataModel.getDescription();
                    dataModelName = dataModel.getName();
                    dataModelImage = dataModel.getImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }
            // Each color is resolved from the context of the view it will be applied to.
            dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary = getColorFromResource(mboundView0, dataModelSelected ? R.color.border_brand_primary : R.color.border_primary);
            titleTxtAndroidColorColorTextPrimaryTitleTxtAndroidColorColorTextTertiary10 = getColorFromResource(titleTxt, dataModelSelected ? R.color.text_primary : R.color.text_tertiary);
            mboundView0AndroidColorColorBackgroundBrandSecondaryMboundView0AndroidColorColorBackgroundPrimary12 = getColorFromResource(mboundView0, dataModelSelected ? R.color.background_brand_secondary : R.color.background_primary);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxWhatsGoalStableWeight, dataModelSelected);
            TextViewBindingAdapter.setText(this.description, dataModelDescription);
            // The fallback drawable is resolved from the icon's context on every model-driven pass
            // and passed to LoadImageUrl together with the URL.
            ImageViewBindingAdpterKt.LoadImageUrl(this.icon, dataModelImage, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_diet_gole_weight_fix));
            this.mboundView0.setCardBackgroundColor(mboundView0AndroidColorColorBackgroundBrandSecondaryMboundView0AndroidColorColorBackgroundPrimary12);
            MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView0, dataModelSelectedMboundView0ColorBorderBrandPrimaryMboundView0ColorBorderPrimary);
            this.titleTxt.setTextColor(titleTxtAndroidColorColorTextPrimaryTitleTxtAndroidColorColorTextTertiary10);
            TextViewBindingAdapter.setText(this.titleTxt, dataModelName);
        }
        // Only a full rebind attaches the click callback. It can stay attached for good, because
        // it reads listener and model lazily.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback75);
        }
    }
    // dirty flags: 0x1 listener, 0x2 dataModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
