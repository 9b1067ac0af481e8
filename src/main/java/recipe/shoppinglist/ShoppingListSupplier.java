/*
 * No-argument Kotlin factory that asks a ShoppingListFragment's static builders for one of its
 * list adapters and returns the adapter produced.
 */
package recipe.shoppinglist;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListFragment;

import kotlin.jvm.functions.Function0;

public final class ShoppingListSupplier implements Function0 {
    /**
     * Id 0 builds the adapter for headers and items, and any other value builds the adapter for
     * history items.
     */
    public final int classId;
    public final ShoppingListFragment fragment;

    public ShoppingListSupplier(ShoppingListFragment shoppingListFragment, int i) {
        this.classId = i;
        this.fragment = shoppingListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListFragment.createHeaderAndItemsAdapter(this.fragment);
            default:
                return ShoppingListFragment.createHistoryItemsAdapter(this.fragment);
        }
    }
}
