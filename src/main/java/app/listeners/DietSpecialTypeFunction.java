/*
 * Adapts DietSelectSpecialTypeFragment's two handlers to a single Function1 class. The kind picks
 * which one runs, and the bound fragment is passed with the argument.
 */
package app.listeners;

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectSpecialTypeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DietSpecialTypeFunction implements Function1 {
    public final int kind;
    public final DietSelectSpecialTypeFragment fragment;

    public DietSpecialTypeFunction(DietSelectSpecialTypeFragment dietSelectSpecialTypeFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectSpecialTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects the loaded List. Every other value expects one SpecialTypeModel, and a
        // non-null argument of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DietSelectSpecialTypeFragment.onSpecialTypesLoaded(this.fragment, (List) obj);
            default:
                return DietSelectSpecialTypeFragment.onSelectedSpecialTypeChanged(this.fragment, (SpecialTypeModel) obj);
        }
    }
}
