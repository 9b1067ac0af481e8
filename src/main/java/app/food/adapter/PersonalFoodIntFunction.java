/*
 * Turns an item position into an adapter action as a Kotlin Function1. Type 0 calls editItemAt and
 * any other value calls selectFoodLogAt, and both return Unit.
 */
package app.food.adapter;

import ir.aldefen.telranix.android.redesign.features.food.section.adapter.PersonalFoodAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonalFoodIntFunction implements Function1<Integer, Unit> {

    public final int type;
    public final PersonalFoodAdapter adapter;

    public PersonalFoodIntFunction(PersonalFoodAdapter personalFoodAdapter, int type) {
        this.type = type;
        this.adapter = personalFoodAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer obj) {
        // Unboxing throws NullPointerException when the caller passes null, before any adapter
        // call happens.
        int index = obj.intValue();
        switch (this.type) {
            case 0:
                this.adapter.editItemAt(index);
                return Unit.INSTANCE;
            default:
                this.adapter.selectFoodLogAt(index);
                return Unit.INSTANCE;
        }
    }
}
