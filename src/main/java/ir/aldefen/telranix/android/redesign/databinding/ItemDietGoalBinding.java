/*
 * Holds the views of a selectable goal item for callers: two ImageViews, a ConstraintLayout and
 * two TextViews, each assigned once in the constructor. It also keeps a boxed Boolean selected
 * variable for a subclass to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDietGoalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSelect;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView txtDetail;
    @NonNull
    public final TextView txtTitle;
    // variables
    protected Boolean mSelected;

    public ItemDietGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnSelect
            , ImageView icon
            , ConstraintLayout parent
            , TextView txtDetail
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.icon = icon;
        this.parent = parent;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }
}
