/*
 * Fills a user feedback row from a UserFeedbackModel. The message and name come from int values
 * passed to the string resource adapter, the rating bar gets the model's rate, and the user image
 * gets its int value. Clicks on the root frame layout go to the listener with the clicked view's
 * id and the current model. Setters mark dirty bits and request a rebind, and executeBindings
 * consumes the bits to update only the affected views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.loadData.model.UserFeedbackModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ItemUserFeedbackBindingImpl extends ItemUserFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The quote icon, divider and role text are found by id into slots 5, 6 and 7; no binding
        // expression here writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconQuote, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.userRole, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // click listener of the root layout
    @Nullable
    private final View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemUserFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root frame layout, kept privately as mboundView0. Slots 1 to
        // 4 hold the message, user image, name and rating bar, and slots 5 to 7 the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (RatingBar) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.ratingBar.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full rebind; setDataModel adds 0x1 and setListener adds 0x2.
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
        // Unknown ids return false. The two accepted ids are the same ones the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (30 == variableId) {
            setDataModel((UserFeedbackModel) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable UserFeedbackModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The views receive these defaults of 0 and 0f when the model is null, because the getters
        // are called only on a non-null model.
        float dataModelUserRate = 0f;
        int dataModelUserMessage = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataModelUserImage = 0;
        int dataModelUserName = 0;
        UserFeedbackModel dataModel = mDataModel;

        // Mask 0x5 means a new model or a full rebind. Example: setDataModel(null) after the first
        // bind leaves 0x1, so all four views are written with zero values. The click listener,
        // guarded by 0x4, stays as it was attached.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dataModel != null) {
                // read dataModel.userName
                dataModelUserName = dataModel.getUserName();
                // read dataModel.userImage
                dataModelUserImage = dataModel.getUserImage();
                // read dataModel.userRate
                dataModelUserRate = dataModel.getUserRate();
                // read dataModel.userMessage
                dataModelUserMessage = dataModel.getUserMessage();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapterKt.setStringResource(this.message, dataModelUserMessage);
            RatingBarBindingAdapter.setRating(this.ratingBar, dataModelUserRate);
            ImageViewBindingAdpterKt.setImageInt(this.userImage, dataModelUserImage);
            TextViewBindingAdapterKt.setStringResource(this.userName, dataModelUserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model and listener are read at click time, so changing the listener alone needs no
        // rebind; with no listener the click is ignored.
        UserFeedbackModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        if (listener != null && view != null) {
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
}
