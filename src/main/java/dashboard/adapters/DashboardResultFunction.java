/*
 * Passes the single value given to a Kotlin one-argument callback to one of 23 DashboardFragment2
 * handlers, chosen by kind. Each case casts the untyped argument to the type its handler takes and
 * returns whatever the handler returns, so the caller sees the handler's result as the function's
 * result. The only state is the fragment and the kind, both fixed at construction, so one instance
 * always feeds the same handler.
 */
package dashboard.adapters;

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel;
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardStepModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardResultFunction implements Function1 {
    public final DashboardFragment2 fragment;
    // Selects which fragment callback receives the value.
    public final int kind;

    public DashboardResultFunction(DashboardFragment2 dashboardFragment2, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each cast follows the handler's parameter type. A value of another type throws
        // ClassCastException, while null passes every reference cast and reaches the handler as
        // null.
        switch (this.kind) {
            case 0:
                return DashboardFragment2.onWaterGlassCountChanged(this.fragment, (Integer) value);
            case 1:
                return DashboardFragment2.onMealsLoaded(this.fragment, (List) value);
            case 2:
                return DashboardFragment2.onLoadingChanged(this.fragment, (Boolean) value);
            case 3:
                // Unlike the other Integer cases, this one unboxes before the call, so a null
                // value throws NullPointerException here instead of reaching onDaySelected. A
                // boxed 3, for example, arrives as the primitive 3.
                int intValue = ((Integer) value).intValue();
                return DashboardFragment2.onDaySelected(this.fragment, intValue);
            case 4:
                return DashboardFragment2.onDateRangeChanged(this.fragment, (Pair) value);
            case 5:
                return DashboardFragment2.onDietMealSelected(this.fragment, (DietMealAndFoodsModel) value);
            case 6:
                // The Unit cases carry no data, and the cast only checks the argument's type
                // before the handler runs.
                return DashboardFragment2.onRefreshRequested(this.fragment, (Unit) value);
            case 7:
                return DashboardFragment2.onWaterLogChanged(this.fragment, (WaterLog) value);
            case 8:
                return DashboardFragment2.onPremiumStatusChanged(this.fragment, (Boolean) value);
            case 9:
                return DashboardFragment2.onErrorMessage(this.fragment, (String) value);
            case 10:
                return DashboardFragment2.onCaloriesChanged(this.fragment, (Integer) value);
            case 11:
                return DashboardFragment2.onFoodLogsLoaded(this.fragment, (List) value);
            case 12:
                // Cases 12 and 16 take the same ProcessingItem type, so only the kind decides
                // which of the two handlers receives it.
                return DashboardFragment2.onAiTileProcessingClicked(this.fragment, (AiTileItem.ProcessingItem) value);
            case 13:
                return DashboardFragment2.onAiTilesLoaded(this.fragment, (List) value);
            case 14:
                return DashboardFragment2.onExerciseLogsLoaded(this.fragment, (List) value);
            case 15:
                return DashboardFragment2.onStepGoalChanged(this.fragment, (Integer) value);
            case 16:
                return DashboardFragment2.onAiTileProcessingUpdated(this.fragment, (AiTileItem.ProcessingItem) value);
            case 17:
                return DashboardFragment2.onBannersLoaded(this.fragment, (List) value);
            case 18:
                return DashboardFragment2.onSyncFinished(this.fragment, (Unit) value);
            case 19:
                return DashboardFragment2.onWaterGoalChanged(this.fragment, (Integer) value);
            case 20:
                return DashboardFragment2.onStreakChanged(this.fragment, (Integer) value);
            case 21:
                return DashboardFragment2.onStepModelChanged(this.fragment, (DashboardStepModel) value);
            // Kind 22 and any larger or negative value land here, and the value is cast to
            // Integer.
            default:
                return DashboardFragment2.onMealTypeSelected(this.fragment, (Integer) value);
        }
    }
}
