/*
 * Adapts two recipe-category fragment handlers to a Kotlin one-argument function. Selector 0
 * delivers a list of recipes, and any other value delivers an error string.
 */
package app.telranix.recipe;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecipeCategoryFunction implements Function1 {
    // Selects which handler invoke() calls.
    public final int selector;
    public final RecipeCategoryTypeFragment fragment;

    public RecipeCategoryFunction(RecipeCategoryTypeFragment recipeCategoryTypeFragment, int i) {
        this.selector = i;
        this.fragment = recipeCategoryTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The raw List cast checks only that the value is a List, not its elements. A String with
        // selector 0, or a List with selector 1, throws ClassCastException.
        switch (this.selector) {
            case 0:
                return RecipeCategoryTypeFragment.handleRecipeList(this.fragment, (List) obj);
            default:
                return RecipeCategoryTypeFragment.handleErrorMessage(this.fragment, (String) obj);
        }
    }
}
