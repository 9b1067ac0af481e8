/*
 * Binds a meal model to the dashboard diet adapter as a no-argument Kotlin function. invoke()
 * passes both to one of four static handlers on the adapter's ViewHolder and returns the handler's
 * result.
 */
package dashboard.callbacks;

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardDietDayMealsAdapter;

import kotlin.jvm.functions.Function0;

// Runs one of the meal view holder's click handlers, picked by kind.
public final class DietMealAction implements Function0 {
    /**
     * 0 is meal status, 1 change package, 2 calorie, and 3 or any other value add food. Unknown
     * values therefore reach the add-food handler instead of failing.
     */
    public final int kind;
    public final DashboardDietDayMealsAdapter adapter;
    public final DietMealAndFoodsModel model;

    public DietMealAction(DashboardDietDayMealsAdapter adapter, DietMealAndFoodsModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return DashboardDietDayMealsAdapter.ViewHolder.onMealStatusClick(adapter, model);
            case 1: return DashboardDietDayMealsAdapter.ViewHolder.onChangePackageClick2(adapter, model);
            case 2: return DashboardDietDayMealsAdapter.ViewHolder.onCalorieClick(adapter, model);
            default: return DashboardDietDayMealsAdapter.ViewHolder.onAddFoodClick(adapter, model);
        }
    }
}
