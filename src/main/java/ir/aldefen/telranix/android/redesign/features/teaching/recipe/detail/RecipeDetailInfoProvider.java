/*
 * Returns a callback result chosen by a fixed index among three cases, two of which come from
 * RecipeDetailViewModel$bookmark$1 and one from RecipeDetailViewModel$getRecipeDetailInfo$1.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail;

import kotlin.jvm.functions.Function0;

public final class RecipeDetailInfoProvider implements Function0 {
    public final int callbackIndex;

    public RecipeDetailInfoProvider(int i) {
        this.callbackIndex = i;
    }

    @Override
    public final Object invoke() {
        // Index 0 maps to secondCallback and 1 to firstCallback; every index from 2 up, and any
        // negative one, falls to getRecipeDetailInfo$1.
        switch (this.callbackIndex) {
            case 0:
                return RecipeDetailViewModel$bookmark$1.secondCallback();
            case 1:
                return RecipeDetailViewModel$bookmark$1.firstCallback();
            default:
                return RecipeDetailViewModel$getRecipeDetailInfo$1.firstCallback();
        }
    }
}
