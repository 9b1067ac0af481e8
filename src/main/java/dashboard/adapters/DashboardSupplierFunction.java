/*
 * Wraps one of twelve DashboardFragment2 actions, chosen by kind at construction, in a no-argument
 * Kotlin callback, and invoke returns the action's result. Eleven kinds call static methods on
 * DashboardFragment2 itself. The fallback calls reloadActiveDiet on
 * DashboardFragment2$setAdapterMeals$2, passing the same fragment.
 */
package dashboard.adapters;

import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2$setAdapterMeals$2;

import kotlin.jvm.functions.Function0;

public final class DashboardSupplierFunction implements Function0 {
    public final DashboardFragment2 fragment;
    // Selects which fragment callback this instance runs.
    public final int kind;

    public DashboardSupplierFunction(DashboardFragment2 dashboardFragment2, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case passes only the stored fragment, so every call on one instance does the same
        // thing.
        switch (this.kind) {
            case 0:
                return DashboardFragment2.onAddWaterClicked(this.fragment);
            case 1:
                return DashboardFragment2.onRemoveWaterClicked(this.fragment);
            case 2:
                return DashboardFragment2.onStepsClicked(this.fragment);
            case 3:
                return DashboardFragment2.onWeightClicked(this.fragment);
            case 4:
                return DashboardFragment2.onAddMealClicked(this.fragment);
            case 5:
                return DashboardFragment2.onAiTileClicked(this.fragment);
            case 6:
                return DashboardFragment2.onShopClicked(this.fragment);
            case 7:
                return DashboardFragment2.onRecipesClicked(this.fragment);
            case 8:
                return DashboardFragment2.onProfileClicked(this.fragment);
            case 9:
                return DashboardFragment2.onRetryClicked(this.fragment);
            case 10:
                return DashboardFragment2.onNotificationsClicked(this.fragment);
            // Kind 11 and any value not listed above reach this branch, the only one that doesn't
            // call a DashboardFragment2 method directly.
            default:
                return DashboardFragment2$setAdapterMeals$2.reloadActiveDiet(this.fragment);
        }
    }
}
