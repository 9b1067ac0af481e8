/*
 * Always returns RecipeSearchViewModel$search$1.firstCallback() and holds no state.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.search;

import kotlin.jvm.functions.Function0;

public final class RecipeSearchProvider implements Function0 {
    @Override
    public final Object invoke() {
        return RecipeSearchViewModel$search$1.firstCallback();
    }
}
