/*
 * Declares a dashboard activity log row whose action icon, description and title views are public
 * fields for callers. It also declares two protected variables, the exercise log model and a click
 * listener, which ItemDashboardActivityLogBindingImpl reads when binding and when the row is
 * clicked. The constructor only records the views it is given.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemDashboardActivityLogBinding extends ViewDataBinding {

    public final ImageView imgActions;
    public final TextView tvRowDescription;
    public final TextView tvRowTitle;

    protected ExerciseLogWithDataModel mDataModel;
    protected GeneralBindingListener mListener;
    public ItemDashboardActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgActions, TextView tvRowDescription, TextView tvRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgActions = imgActions;
        this.tvRowDescription = tvRowDescription;
        this.tvRowTitle = tvRowTitle;
    }
}
