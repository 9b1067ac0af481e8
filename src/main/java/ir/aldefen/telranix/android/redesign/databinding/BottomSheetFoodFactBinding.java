/*
 * Holds the views of the food-fact sheet, including its list and close icon, and one bindable
 * click listener, whose setter a subclass implements. The static inflate and bind methods call the
 * data-binding library with the default component for this layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_food_fact, as the data-binding compiler writes them;
 * BottomSheetFoodFactImpl binds them.
 */
public abstract class BottomSheetFoodFactBinding extends ViewDataBinding {
    /**
     * The close icon, which the subclass connects to the bound listener.
     */
    @NonNull
    public final ImageView imgBottomSheetClose;
    /**
     * The layout's root, which this binding exposes as a named field.
     */
    @NonNull
    public final ConstraintLayout parent;
    /**
     * The list view. Nothing in this binding sets its adapter or its items.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The last listener passed to setOnclickListener, or null until it is set.
     */
    @Bindable
    protected View.OnClickListener mOnclickListener;

    /**
     * Subclasses pass the views in this order. _localFieldCount is the number of observable fields
     * being watched.
     */
    protected BottomSheetFoodFactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBottomSheetClose, ConstraintLayout parent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBottomSheetClose = imgBottomSheetClose;
        this.parent = parent;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations record the listener and request a rebind, so the icon only gets it in the
     * next binding pass.
     */
    public abstract void setOnclickListener(@Nullable View.OnClickListener onclickListener);

    @Nullable
    public View.OnClickListener getOnclickListener() {
        return mOnclickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * view.
     */
    @NonNull
    public static BottomSheetFoodFactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetFoodFactBinding>inflateInternal(inflater, R.layout.bottom_sheet_food_fact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFoodFactBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetFoodFactBinding>inflateInternal(inflater, R.layout.bottom_sheet_food_fact, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bottom_sheet_food_fact layout. The result is cast
     * to this type.
     */
    public static BottomSheetFoodFactBinding bind(@NonNull View view) {
        return (BottomSheetFoodFactBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_food_fact);
    }
}
