/*
 * Groups a list of food log entries with an optional updatedAt Long.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model

data class FoodLogResponseDataModel(
        var updatedAt: Long?,
        var foodLogs: List<FoodLogDetailResponseDataModel>
)
