/*
 * Pairs a list of food logs with an optional update timestamp.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.model

data class FoodLogDataModel(
    val updatedAt: Long?,
    val foodLogs: List<FoodLog>
)
