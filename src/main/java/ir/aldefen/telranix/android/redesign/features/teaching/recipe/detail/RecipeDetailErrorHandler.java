/*
 * Adapts error handling to Function1 for RecipeDetailViewModel. Index 0 passes the argument and
 * the stored view model to RecipeDetailViewModel$bookmark$1.handleError, and any other index
 * passes them to RecipeDetailViewModel$getRecipeDetailInfo$1.handleError.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail;

import kotlin.jvm.functions.Function1;

public final class RecipeDetailErrorHandler implements Function1 {
    public final int callbackIndex;
    public final RecipeDetailViewModel viewModel;

    public RecipeDetailErrorHandler(RecipeDetailViewModel recipeDetailViewModel, int i) {
        this.callbackIndex = i;
        this.viewModel = recipeDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Exception, so any other non-null type fails with
        // ClassCastException.
        switch (this.callbackIndex) {
            case 0:
                return RecipeDetailViewModel$bookmark$1.handleError(this.viewModel, (Exception) obj);
            default:
                return RecipeDetailViewModel$getRecipeDetailInfo$1.handleError(this.viewModel, (Exception) obj);
        }
    }
}
