/*
 * Always returns RecipeCategoryTypeViewModel$getCategoryTypeRecipes$1.firstCallback(); it holds no
 * state, so every instance behaves the same.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype;

import kotlin.jvm.functions.Function0;

public final class RecipeCategoryTypeRecipesProvider implements Function0 {
    @Override
    public final Object invoke() {
        return RecipeCategoryTypeViewModel$getCategoryTypeRecipes$1.firstCallback();
    }
}
