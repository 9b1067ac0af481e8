/*
 * Displays a campaign card from a dashboard item model: the model's general data supplies an image
 * resource, a title and a description for the icon and the two texts. Setters store the model or
 * listener, set dirty bit 0x1 or 0x2 and ask for a rebind; 0x4 marks a full invalidation.
 * executeBindings reads the nested data through two null checks, then updates the views. On a full
 * refresh the root card gets the click handler, which sends the clicked view's id and the current
 * model to the listener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

@SuppressWarnings("ALL")
public class ItemCampaignBindingImpl extends ItemCampaignBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The parent layout has no bound value, so it is found by its id and placed in slot 4.
        // Clicks are attached to the root card in slot 0, not to this layout.
        sViewsWithIds.put(R.id.parent, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback62;

    public ItemCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slots 1 to 3 are the icon, title and detail views, and slot 4
        // is the id-mapped parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDetail.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own satisfies both the 0x5 update mask and the 0x4 attach mask.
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
        // Ids 30 and 84 select model and listener; any other id returns false, and a wrong value
        // type fails its cast.
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.DashboardItemModel) variable);
        } else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.DashboardItemModel DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        // Bit 0x2 is not tested in executeBindings, since the click handler reads mListener at
        // click time.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the shared flags inside the lock keeps bits set during the pass for a later
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataModel.generalData.imageResource
        java.lang.Object dataModelGeneralDataImageResource = null;
        // dataModel
        ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.DashboardItemModel dataModel = mDataModel;
        // dataModel.generalData.description
        java.lang.String dataModelGeneralDataDescription = null;
        // dataModel.generalData
        ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.GeneralDataModel dataModelGeneralData = null;
        // dataModel.generalData.title
        java.lang.String dataModelGeneralDataTitle = null;

        // Mask 0x5 covers a model change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {


                if (dataModel != null) {
                    // read dataModel.generalData
                    dataModelGeneralData = dataModel.getGeneralData();
                }


                // A null model or a null general-data object leaves the image, title and
                // description all null, so the views below receive nulls rather than stale values.
                if (dataModelGeneralData != null) {
                    // read dataModel.generalData.imageResource
                    dataModelGeneralDataImageResource = dataModelGeneralData.getImageResource();
                    // read dataModel.generalData.title
                    dataModelGeneralDataTitle = dataModelGeneralData.getTitle();
                    // read dataModel.generalData.description
                    dataModelGeneralDataDescription = dataModelGeneralData.getDescription();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The image resource is typed as Object, so the adapter chooses how to load it; null
            // is passed when any link of the chain is missing.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageRowContent(this.icon, dataModelGeneralDataImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetail, dataModelGeneralDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataModelGeneralDataTitle);
        }
        // The click handler goes on a different view from the ones updated above, so the order of
        // these two blocks does not matter.
        if ((dirtyFlags & 0x4L) != 0) {

            // The root card, not the inner parent layout, is the click target for the whole card.
            this.mboundView0.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.DashboardItemModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;


        if (listener != null && view != null) {
            // With no listener set the click is ignored; the model passed can be null.
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
}
