/*
 * Holds seven view references for the bottom sheet that adds ingredients to a shopping list, set
 * once in the constructor, plus a protected click listener slot that the implementing class fills
 * from setListener. The inflate methods load bottom_sheet_add_ingredients_to_shopping_list for the
 * given parent. attachToRoot decides whether the root is added to that parent or only takes its
 * layout params.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetAddIngredientsToShoppingListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmitShoppingLog;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * One listener serves every clickable view in the sheet, so its onClick must tell the views
     * apart by the view it receives.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    public BottomSheetAddIngredientsToShoppingListBinding(Object _bindingComponent,
        View _root, int _localFieldCount, AppCompatButton btnSubmitShoppingLog, View dividerView,
        ImageView img, ImageView imgClose, ConstraintLayout parent, RecyclerView recyclerView,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitShoppingLog = btnSubmitShoppingLog;
        this.dividerView = dividerView;
        this.img = img;
        this.imgClose = imgClose;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementing class stores the listener; clicks read it at the time they happen.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @NonNull
    public static BottomSheetAddIngredientsToShoppingListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAddIngredientsToShoppingListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root may be null, in which case attachToRoot has no parent to attach to.
        return ViewDataBinding.<BottomSheetAddIngredientsToShoppingListBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_ingredients_to_shopping_list, root, attachToRoot, component);
    }
}
