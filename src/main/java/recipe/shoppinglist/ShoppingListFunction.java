/*
 * Kotlin callback that feeds observed shopping-list state into a ShoppingListFragment through one
 * of three static handlers and returns that handler's result.
 */
package recipe.shoppinglist;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShoppingListFunction implements Function1 {
    /**
     * Id 0 passes a List to onShoppingListCategoriesChanged, and 1 passes a List to
     * onHistoryListChanged. Any other id passes an Integer to onSelectedItemCountChanged. An
     * argument of the wrong type throws ClassCastException.
     */
    public final int classId;
    public final ShoppingListFragment fragment;

    public ShoppingListFunction(ShoppingListFragment shoppingListFragment, int i) {
        this.classId = i;
        this.fragment = shoppingListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ShoppingListFragment.onShoppingListCategoriesChanged(this.fragment, (List) obj);
            case 1:
                return ShoppingListFragment.onHistoryListChanged(this.fragment, (List) obj);
            default:
                return ShoppingListFragment.onSelectedItemCountChanged(this.fragment, (Integer) obj);
        }
    }
}
