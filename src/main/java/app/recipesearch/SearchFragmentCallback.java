/*
 * Kotlin one-argument callback that passes a result to a RecipeSearchFragment, either a loaded
 * recipe list or an error message, and always returns Unit.
 */
package app.recipesearch;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFragmentCallback implements Function1<Object, Unit> {
    /**
     * Id 0 casts the argument to a recipe list and calls onRecipesLoaded. Any other id casts it to
     * String and calls showErrorMessage, so an argument of the wrong type throws
     * ClassCastException.
     */
    public final int classId;
    public final RecipeSearchFragment fragment;

    public SearchFragmentCallback(RecipeSearchFragment recipeSearchFragment, int classId) {
        this.classId = classId;
        this.fragment = recipeSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.classId) {
            case 0:
                this.fragment.onRecipesLoaded((List<RecipeModel>) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.showErrorMessage((String) obj);
                return Unit.INSTANCE;
        }
    }
}
