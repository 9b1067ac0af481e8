/*
 * Holds the views of a campaign card, namely an icon, a parent layout, a detail text and a title
 * text, as public final fields. It also keeps the dashboard item model and shared click listener
 * as bindable variables for a concrete subclass to read when it binds and handles clicks.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCampaignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final android.widget.TextView txtDetail;
    @NonNull
    public final android.widget.TextView txtTitle;

    @Bindable
    protected ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator.DashboardItemModel mDataModel;
    @Bindable
    protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;

    public ItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.TextView txtDetail
        , android.widget.TextView txtTitle
    ) {
        // The four view references are assigned once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.parent = parent;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }

}
