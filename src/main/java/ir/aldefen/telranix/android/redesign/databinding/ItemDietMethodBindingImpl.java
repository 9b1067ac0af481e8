/*
 * Binds one diet method row. A DietTypeInfoModel supplies the title, the image, the remaining-days
 * text and a disabled state that grays the image and dims the title. A click on the row is
 * forwarded to a GeneralBindingListener. Setters store the value, set a dirty bit and request a
 * rebind, and executeBindings then applies only the changed parts. Bit 0x1 marks the data model,
 * 0x2 the listener and 0x4 a full refresh. The click handler reads the current listener and model
 * at click time, so changing the listener needs no view update.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemDietMethodBindingImpl extends ItemDietMethodBinding implements  OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgCalendar is found by id, into slot 4. It takes no binding expressions and is
        // exposed unchanged through the base class.
        sViewsWithIds.put(R.id.imgCalendar, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // values
    private long mDirtyFlags = -1L;
    // listener
    private final android.view.View.OnClickListener mCallback36;

    public ItemDietMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, 0 to 4: 0 is the root layout, 1 the image, 2 the title, 3 the
        // remaining-days text and 4 the calendar icon. This order matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDietMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPersonalDietTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // invalidateAll runs after the callback exists, because the refresh bit 0x4 is what
        // attaches the callback to the root in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Unknown ids return false, and a value of the wrong type throws ClassCastException at
            // the cast.
            if (30 == variableId) {
                setDataModel((ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel) variable);
            }
            else if (84 == variableId) {
                setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel DataModel) {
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
            // Bit 0x2 matches no block in executeBindings. The new listener takes effect on the
            // next click because the handler reads mListener at that point.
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

        // With a null model the defaults stay: null name and image, zero days and not disabled.
        ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel dataModel = mDataModel;
        java.lang.String dataModelImage = null;
        boolean dataModelDisable = false;
        java.lang.String dataModelName = null;
        int tvPersonalDietTitleAndroidColorTextTertiaryTvPersonalDietTitleAndroidColorTextPrimary = 0;
        java.lang.String mboundView3androidStringRemainDaysDataModelDays = null;
        int dataModelDays = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            if(dataModel != null) {
                // read dataModel.name
                dataModelName = dataModel.getName();
                // read dataModel.image
                dataModelImage = dataModel.getImage();
                // read dataModel.days
                dataModelDays = dataModel.getDays();
                // read dataModel.disable
                dataModelDisable = dataModel.getDisable();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelDisable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read @string/remain_days
                    mboundView3androidStringRemainDaysDataModelDays = mboundView3.getResources().getString(R.string.remain_days, dataModelDays);
                    // read dataModel.disable ? @color/text_tertiary : @color/text_primary
                    tvPersonalDietTitleAndroidColorTextTertiaryTvPersonalDietTitleAndroidColorTextPrimary = ViewDataBinding.getColorFromResource(tvPersonalDietTitle, dataModelDisable ? R.color.text_tertiary : R.color.text_primary);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GrayScale receives the disabled flag on each rebind, so re-enabling a model passes
            // false to the same adapter. The URL load is also given the background_gray_radius16
            // drawable, fetched through AppCompatResources.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.GrayScale(this.image, dataModelDisable);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShapableImageViewBindingAdpterKt.LoadImageUrl(this.image, dataModelImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_gray_radius16));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3androidStringRemainDaysDataModelDays);
            this.tvPersonalDietTitle.setTextColor(tvPersonalDietTitleAndroidColorTextTertiaryTvPersonalDietTitleAndroidColorTextPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalDietTitle, dataModelName);
        }
        // Only a full refresh attaches the click listener. It is set once rather than on every
        // model change because the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;

        boolean listenerJavaLangObjectNull = false;

        // A click with no listener set does nothing. A null dataModel is still passed through to
        // onHolderClicked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            if (callbackView != null) {
                // Passes the clicked view's id, which is the root layout's id because only
                // mboundView0 uses this callback.
                listener.onHolderClicked(callbackView.getId(), dataModel);
            }
        }
    }
}
