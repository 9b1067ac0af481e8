/*
 * Wraps a batch of server food logs with an optional updatedAt stamp.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote.model

data class FoodLogResponseModel(
    val updatedAt: Long?,
    val foodLogs: List<FoodLogDetailResponseModel>
)
