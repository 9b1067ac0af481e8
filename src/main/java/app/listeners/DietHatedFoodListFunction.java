/*
 * Adapts DietSelectHatedFoodFragment's two list handlers to one Function1 class. The kind set at
 * construction picks the handler, and the stored fragment is passed before the list.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectHatedFoodFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DietHatedFoodListFunction implements Function1 {
    public final int kind;
    public final DietSelectHatedFoodFragment fragment;

    public DietHatedFoodListFunction(DietSelectHatedFoodFragment dietSelectHatedFoodFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectHatedFoodFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The same List cast applies to both branches. Kind 0 reaches onHatedFoodsChanged, and any
        // other value reaches onSelectedHatedFoodsChanged.
        switch (this.kind) {
            case 0:
                return DietSelectHatedFoodFragment.onHatedFoodsChanged(this.fragment, (List) obj);
            default:
                return DietSelectHatedFoodFragment.onSelectedHatedFoodsChanged(this.fragment, (List) obj);
        }
    }
}
