/*
 * Binds a RecipeViewModel into a zero-argument Function0. Index 0 runs secondCallback of
 * RecipeViewModel$getCategories$1 and any other index runs that of
 * RecipeViewModel$getCategoryTypeRecipes$1, each with the stored view model.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe;

import kotlin.jvm.functions.Function0;

public final class RecipeCategoryLoader implements Function0 {
    public final int callbackIndex;
    public final RecipeViewModel viewModel;

    public RecipeCategoryLoader(RecipeViewModel recipeViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = recipeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0:
                return RecipeViewModel$getCategories$1.secondCallback(this.viewModel);
            default:
                return RecipeViewModel$getCategoryTypeRecipes$1.secondCallback(this.viewModel);
        }
    }
}
