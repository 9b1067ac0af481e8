/*
 * Binds one food log entry to the dashboard food log adapter as a no-argument Kotlin function.
 * invoke() calls a static click handler on one of two view holder classes and returns its result.
 */
package dashboard.callbacks;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardFoodLogAdapter;

import kotlin.jvm.functions.Function0;

// Runs one of the food log view holders' click handlers, picked by kind.
public final class FoodLogAction implements Function0 {
    /**
     * 0 calls the AiDashboardViewHolder option handler. Every other value calls the AiViewHolder
     * item handler.
     */
    public final int kind;
    public final DashboardFoodLogAdapter adapter;
    public final FoodLogWithFoodData foodLog;

    public FoodLogAction(DashboardFoodLogAdapter adapter, FoodLogWithFoodData foodLog, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.foodLog = foodLog;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return DashboardFoodLogAdapter.AiDashboardViewHolder.invokeOptionClick(adapter, foodLog);
            default: return DashboardFoodLogAdapter.AiViewHolder.invokeItemClick(adapter, foodLog);
        }
    }
}
