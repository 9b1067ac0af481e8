/*
 * Returns a callback result chosen by a fixed index: 0 calls
 * RecipeViewModel$getCategories$1.firstCallback, and any other index calls
 * RecipeViewModel$getCategoryTypeRecipes$1.firstCallback.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe;

import kotlin.jvm.functions.Function0;

public final class RecipeCategoryDataProvider implements Function0 {
    public final int callbackIndex;

    public RecipeCategoryDataProvider(int i) {
        this.callbackIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0:
                return RecipeViewModel$getCategories$1.firstCallback();
            default:
                return RecipeViewModel$getCategoryTypeRecipes$1.firstCallback();
        }
    }
}
