/*
 * Kotlin callback that routes a value to one of four static PersonalFoodFragment handlers, chosen
 * by kind, and returns that handler's result.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.section.PersonalFoodFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PersonalFoodCallback implements Function1 {
    public final int kind;
    public final PersonalFoodFragment fragment;

    public PersonalFoodCallback(PersonalFoodFragment personalFoodFragment, int i) {
        this.kind = i;
        this.fragment = personalFoodFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a List. Kinds 1 and 2 and every other value expect a String, which goes
        // to the error, new-food and personal-food-log handlers in that order.
        switch (this.kind) {
            case 0:
                return PersonalFoodFragment.onFoodListLoaded(this.fragment, (List) obj);
            case 1:
                return PersonalFoodFragment.onFoodErrorShown(this.fragment, (String) obj);
            case 2:
                return PersonalFoodFragment.onNewFoodRequested(this.fragment, (String) obj);
            default:
                return PersonalFoodFragment.onPersonalFoodLogRequested(this.fragment, (String) obj);
        }
    }
}
