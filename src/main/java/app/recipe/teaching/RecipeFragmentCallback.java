/*
 * Routes RecipeFragment callbacks through a one-argument Kotlin function. The selector fixed at
 * construction decides which static tryAnotherRecipe handler receives the fragment and the
 * argument.
 */
package app.recipe.teaching;

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecipeFragmentCallback implements Function1 {
    public final int selector;
    public final RecipeFragment fragment;

    public RecipeFragmentCallback(RecipeFragment recipeFragment, int selector) {
        this.selector = selector;
        this.fragment = recipeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Selectors 0 and 1 cast the value to List, and any other selector casts it to
        // CategoryRecipes. A value of the wrong type throws ClassCastException before the handler
        // runs.
        switch (this.selector) {
            case 0:
                return RecipeFragment.tryAnotherRecipe$lambda$11$lambda$10(this.fragment, (List) value);
            case 1:
                return RecipeFragment.tryAnotherRecipe$lambda$10(this.fragment, (List) value);
            default:
                return RecipeFragment.tryAnotherRecipe$lambda$12(this.fragment, (CategoryRecipes) value);
        }
    }
}
