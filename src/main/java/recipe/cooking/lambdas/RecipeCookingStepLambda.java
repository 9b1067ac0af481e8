/*
 * Turns two RecipeCookingLastStepFragment callbacks into one Kotlin Function1. The selector chosen
 * at construction sends the captured fragment and the argument either to the footer handler as a
 * String or to onBooleanResult as a Boolean.
 */
package recipe.cooking.lambdas;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepFragment;

import kotlin.jvm.functions.Function1;

public final class RecipeCookingStepLambda implements Function1 {
    public final int selector;
    public final RecipeCookingLastStepFragment fragment;

    public RecipeCookingStepLambda(RecipeCookingLastStepFragment recipeCookingLastStepFragment, int i) {
        this.selector = i;
        this.fragment = recipeCookingLastStepFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return RecipeCookingLastStepFragment.attachFooterListen$lambda$0(this.fragment, (String) obj);
            default:
                // Any selector but 0 comes here, so the argument must be a Boolean.
                return RecipeCookingLastStepFragment.onBooleanResult(this.fragment, (Boolean) obj);
        }
    }
}
