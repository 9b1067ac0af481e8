/*
 * Returns the result of one of two static callbacks on RecipeCookingLastStepViewModel$bookmark$1,
 * chosen by the stored index: 0 calls firstCallback, and any other value calls secondCallback.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps;

import kotlin.jvm.functions.Function0;

public final class RecipeCookingBookmarkProvider implements Function0 {
    public final int callbackIndex;

    public RecipeCookingBookmarkProvider(int i) {
        this.callbackIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0:
                return RecipeCookingLastStepViewModel$bookmark$1.firstCallback();
            default:
                return RecipeCookingLastStepViewModel$bookmark$1.secondCallback();
        }
    }
}
