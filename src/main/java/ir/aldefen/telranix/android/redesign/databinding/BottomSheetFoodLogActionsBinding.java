/*
 * Holds typed references to the views of the food-log actions bottom sheet and inflates that
 * layout through the data binding library. The two inflate methods chain: the three-argument form
 * supplies the default binding component and passes it to the four-argument form, which calls
 * inflateInternal with the layout resource. A concrete subclass fills the final view fields
 * through the constructor. It also implements setOnclickListener, which stores the listener in
 * mOnclickListener for a later binding pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetFoodLogActionsBinding extends ViewDataBinding {
    /**
     * Shared with the subclass, whose executeBindings reads it and installs it on both the edit
     * and delete rows. It stays null until setOnclickListener runs, and a null value is installed
     * as is.
     */
    protected View.OnClickListener mOnclickListener;
    public final ConstraintLayout clDelete;
    public final ConstraintLayout clEdit;
    public final View divider;
    public final ImageView imgBottomSheetIcon;
    public final ImageView imgDelete;
    public final LinearLayout parent;
    public final TextView tvBottomSheetTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass maps its bindings
     * array onto them; for example, slot 2 becomes clDelete and slot 1 becomes clEdit.
     */
    public BottomSheetFoodLogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDelete, ConstraintLayout clEdit, View divider, ImageView imgBottomSheetIcon,
            ImageView imgDelete, LinearLayout parent, TextView tvBottomSheetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDelete = clDelete;
        this.clEdit = clEdit;
        this.divider = divider;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgDelete = imgDelete;
        this.parent = parent;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
    }

    /**
     * The subclass only stores the listener and schedules a rebind, so the rows receive it on the
     * next binding pass rather than immediately.
     */
    public abstract void setOnclickListener(
            View.OnClickListener onclickListener);

    public static BottomSheetFoodLogActionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFoodLogActionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BottomSheetFoodLogActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_food_log_actions, root, attachToRoot, component);
    }
}
