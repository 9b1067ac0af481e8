/*
 * Holds the views of the exercise-log actions sheet and one bindable click listener, whose setter
 * a subclass implements. The static inflate and bind methods call the data-binding library with
 * the default component and return the concrete binding for this layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_exrcise_log_actions, as the data-binding compiler writes
 * them; BottomSheetExrciseLogActionsImpl binds them.
 */
public abstract class BottomSheetExrciseLogActionsBinding extends ViewDataBinding {
    /**
     * The delete row, which the subclass connects to the bound click listener.
     */
    @NonNull
    public final ConstraintLayout clDelete;
    /**
     * The edit row, which receives the same listener as the delete row.
     */
    @NonNull
    public final ConstraintLayout clEdit;
    @NonNull
    public final ImageView imgBottomSheetIcon;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final TextView tvBottomSheetTitle;
    @NonNull
    public final TextView tvDelete;
    /**
     * The last listener passed to setOnclickListener, or null until one is set. The getter returns
     * it unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnclickListener;

    /**
     * Subclasses supply the views in this order. _localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected BottomSheetExrciseLogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDelete, ConstraintLayout clEdit, ImageView imgBottomSheetIcon, ImageView imgDelete, TextView tvBottomSheetTitle, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDelete = clDelete;
        this.clEdit = clEdit;
        this.imgBottomSheetIcon = imgBottomSheetIcon;
        this.imgDelete = imgDelete;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
        this.tvDelete = tvDelete;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the views are not
     * updated until the next binding pass.
     */
    public abstract void setOnclickListener(@Nullable View.OnClickListener onclickListener);

    @Nullable
    public View.OnClickListener getOnclickListener() {
        return mOnclickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    @NonNull
    public static BottomSheetExrciseLogActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetExrciseLogActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_exrcise_log_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a parent.
     */
    @NonNull
    public static BottomSheetExrciseLogActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetExrciseLogActionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_exrcise_log_actions, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an inflated bottom_sheet_exrcise_log_actions layout, and casts the
     * binding the library returns to this type.
     */
    public static BottomSheetExrciseLogActionsBinding bind(@NonNull View view) {
        return (BottomSheetExrciseLogActionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_exrcise_log_actions);
    }
}
