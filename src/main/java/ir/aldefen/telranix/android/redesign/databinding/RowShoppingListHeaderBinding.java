/*
 * Base type for the shopping-list header row. It holds the bindable ShoppingListHeaderModel and
 * leaves setDataModel to the implementation, which binds the header's single text view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel;

public abstract class RowShoppingListHeaderBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingListHeaderModel mDataModel;

    public RowShoppingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setDataModel(@Nullable ShoppingListHeaderModel DataModel);
}
