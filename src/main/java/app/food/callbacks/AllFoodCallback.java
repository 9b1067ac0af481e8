/*
 * Kotlin callback that hands a loaded list to one of three static AllFoodFragment handlers, chosen
 * by kind, and returns that handler's result.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.section.AllFoodFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllFoodCallback implements Function1 {
    public final int kind;
    public final AllFoodFragment fragment;

    public AllFoodCallback(AllFoodFragment allFoodFragment, int i) {
        this.kind = i;
        this.fragment = allFoodFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 handles categories, kind 1 food items, and every other value favorite responses.
        // Every branch casts to List, so a mismatched kind still passes the cast and reaches the
        // wrong handler.
        switch (this.kind) {
            case 0:
                return AllFoodFragment.onCategoriesLoaded(this.fragment, (List) obj);
            case 1:
                return AllFoodFragment.onFoodItemsLoaded(this.fragment, (List) obj);
            default:
                return AllFoodFragment.handleFavoriteResponse(this.fragment, (List) obj);
        }
    }
}
