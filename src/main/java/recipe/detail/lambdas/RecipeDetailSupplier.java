/*
 * Supplies two no-argument RecipeDetailFragment callbacks as a Kotlin Function0. The selector set
 * at construction decides whether invoke returns the result of the initViews handler or the
 * observeLiveData handler, each given only the captured fragment.
 */
package recipe.detail.lambdas;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;

import kotlin.jvm.functions.Function0;

public final class RecipeDetailSupplier implements Function0 {
    public final int selector;
    public final RecipeDetailFragment fragment;

    public RecipeDetailSupplier(RecipeDetailFragment recipeDetailFragment, int i) {
        this.selector = i;
        this.fragment = recipeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RecipeDetailFragment.initViews$lambda$1(this.fragment);
            // Any selector other than 0 lands here.
            default:
                return RecipeDetailFragment.observeLiveData$lambda$2(this.fragment);
        }
    }
}
