/*
 * Declares a row that pairs a shopping-list header with a RecyclerView of items. It exposes the
 * list view and a bindable ShoppingListHeaderModel, and leaves setDataModel to the implementation,
 * which passes the model to the nested header binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel;

public abstract class RowShoppingListHeaderAndItemsBinding extends ViewDataBinding {

    /**
     * Supplied by the implementation's constructor from slot 2 of the mapped views.
     */
    @NonNull
    public final RecyclerView itemsList;
    @Bindable
    protected ShoppingListHeaderModel mDataModel;

    public RowShoppingListHeaderAndItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
    }

    public abstract void setDataModel(@Nullable ShoppingListHeaderModel DataModel);
}
