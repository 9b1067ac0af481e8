/*
 * Always returns RecipeFavViewModel$getLikeList$1.firstCallback() and holds no state.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist;

import kotlin.jvm.functions.Function0;

public final class RecipeLikeListProvider implements Function0 {
    @Override
    public final Object invoke() {
        return RecipeFavViewModel$getLikeList$1.firstCallback();
    }
}
