/*
 * Routes seven RecipeDetailFragment callbacks through one Kotlin Function1. The selector fixed at
 * construction picks which static handler receives the captured fragment and the argument, and the
 * handler's result is returned unchanged.
 */
package recipe.detail.lambdas;

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecipeDetailLambda implements Function1 {
    public final int selector;
    public final RecipeDetailFragment fragment;

    public RecipeDetailLambda(RecipeDetailFragment recipeDetailFragment, int i) {
        this.selector = i;
        this.fragment = recipeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // This branch unboxes with booleanValue, so a null argument throws
                // NullPointerException, whereas selector 2 passes the Boolean object through and
                // lets null reach its handler.
                return RecipeDetailFragment.initialSave$lambda$0(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return RecipeDetailFragment.observeLiveData$lambda$4(this.fragment, (CategoryModel) obj);
            case 2:
                return RecipeDetailFragment.observeLiveData$lambda$5(this.fragment, (Boolean) obj);
            case 3:
                // Selectors 3, 4 and 5 all take a List; only the selector tells them apart.
                return RecipeDetailFragment.observeLiveData$lambda$6(this.fragment, (List) obj);
            case 4:
                return RecipeDetailFragment.observeLiveData$lambda$7(this.fragment, (List) obj);
            case 5:
                return RecipeDetailFragment.observeLiveData$lambda$8(this.fragment, (List) obj);
            default:
                // Every selector outside 0 through 5 treats the argument as a String.
                return RecipeDetailFragment.observeLiveData$lambda$3(this.fragment, (String) obj);
        }
    }
}
