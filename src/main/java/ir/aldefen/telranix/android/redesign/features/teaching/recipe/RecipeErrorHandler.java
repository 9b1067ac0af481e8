/*
 * Adapts error handling to Function1: the one argument and the stored RecipeViewModel go to
 * handleError of RecipeViewModel$getCategories$1 for index 0, or of
 * RecipeViewModel$getCategoryTypeRecipes$1 for any other index.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe;

import kotlin.jvm.functions.Function1;

public final class RecipeErrorHandler implements Function1 {
    public final int callbackIndex;
    public final RecipeViewModel viewModel;

    public RecipeErrorHandler(RecipeViewModel recipeViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = recipeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not an Exception fails the cast with ClassCastException;
        // null passes the cast unchanged.
        switch (this.callbackIndex) {
            case 0:
                return RecipeViewModel$getCategories$1.handleError(this.viewModel, (Exception) obj);
            default:
                return RecipeViewModel$getCategoryTypeRecipes$1.handleError(this.viewModel, (Exception) obj);
        }
    }
}
