/*
 * Declares a shopping-list row's check box, container and two text views, each set once by the
 * constructor. It adds protected fields for a data model, a listener and a DietHelper companion
 * object, which a subclass assigns and reads.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowShoppingListBinding extends ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkboxShoppingList;
    public final androidx.constraintlayout.widget.ConstraintLayout clShoppingListItem;
    public final android.widget.TextView tvShoppingListDescription;
    public final android.widget.TextView tvShoppingListTitle;

    /**
     * These start null, because the constructor sets only the view fields.
     */
    protected ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel mDataModel;
    protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;
    protected ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion mDietHelper;

    /**
     * The four views are stored in final fields, so each stays the instance passed here for the
     * life of the binding.
     */
    public RowShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialCheckBox checkboxShoppingList,
                                     ConstraintLayout clShoppingListItem,
                                     TextView tvShoppingListDescription,
                                     TextView tvShoppingListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxShoppingList = checkboxShoppingList;
        this.clShoppingListItem = clShoppingListItem;
        this.tvShoppingListDescription = tvShoppingListDescription;
        this.tvShoppingListTitle = tvShoppingListTitle;
    }
}
