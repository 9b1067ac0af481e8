/*
 * Declares the views and the listener variable of the recipe-unit-list bottom sheet, plus static
 * factories that create its binding. inflate and bind go through ViewDataBinding with the default
 * component, and the data-binding runtime chooses the concrete subclass by layout id. That
 * subclass implements setListener, which stores mListener for getListener to return.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Views and variables of bottom_sheet_recipe_unit_list, as the data-binding compiler writes them;
 * BottomSheetRecipeUnitListImpl binds them.
 */
public abstract class BottomSheetRecipeUnitListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until setListener runs. The implementation assigns it before flagging a rebind,
     * so getListener returns the new value at once, before the views are updated.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected BottomSheetRecipeUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static BottomSheetRecipeUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root. With it false, root only
        // supplies layout parameters for the inflated root element.
        return ViewDataBinding.<BottomSheetRecipeUnitListBinding>inflateInternal(inflater, R.layout.bottom_sheet_recipe_unit_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetRecipeUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the result unattached, and LayoutInflater
        // then ignores the root element's layout_ attributes.
        return ViewDataBinding.<BottomSheetRecipeUnitListBinding>inflateInternal(inflater, R.layout.bottom_sheet_recipe_unit_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a hierarchy inflated from this layout, because the lookup is
     * keyed by the layout id. The result is then cast to this type.
     */
    public static BottomSheetRecipeUnitListBinding bind(@NonNull View view) {
        return (BottomSheetRecipeUnitListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_recipe_unit_list);
    }
}
