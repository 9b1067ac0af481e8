/*
 * Kotlin callback that forwards a loaded List to RecentFoodFragment and returns the handler's
 * result. Kind 0 goes to the frequent-foods handler, and any other kind goes to the favorite-foods
 * handler.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.section.RecentFoodFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentFoodCallback implements Function1 {
    public final int kind;
    public final RecentFoodFragment fragment;

    public RecentFoodCallback(RecentFoodFragment recentFoodFragment, int i) {
        this.kind = i;
        this.fragment = recentFoodFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RecentFoodFragment.onFrequentFoodsLoaded(this.fragment, (List) obj);
            default:
                return RecentFoodFragment.onFavoriteFoodsLoaded(this.fragment, (List) obj);
        }
    }
}
