/*
 * Adapts a food-log click into a no-argument Kotlin function. The adapter and food log are
 * captured at construction, and invoke() later passes both to one of two view holder static click
 * handlers, chosen by kind, and returns whatever that handler returns.
 */
package airesult;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultAdapter;

import kotlin.jvm.functions.Function0;

public final class AiFoodViewHolderCallback implements Function0 {
    // selects which view holder method invoke() forwards to
    public final int kind;
    public final AiImageResultAdapter adapter;
    public final FoodLogWithFoodData foodLog;

    public AiFoodViewHolderCallback(AiImageResultAdapter aiImageResultAdapter, FoodLogWithFoodData foodLogWithFoodData, int kind) {
        this.kind = kind;
        this.adapter = aiImageResultAdapter;
        this.foodLog = foodLogWithFoodData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 routes to the AI food holder; every other kind, such as 1 or -1, goes to the
        // regular food holder.
        switch (this.kind) {
            case 0:
                return AiImageResultAdapter.AiFoodViewHolder.invokeFoodClick(this.adapter, this.foodLog);
            default:
                return AiImageResultAdapter.RegularFoodViewHolder.invokeFoodClick(this.adapter, this.foodLog);
        }
    }
}
