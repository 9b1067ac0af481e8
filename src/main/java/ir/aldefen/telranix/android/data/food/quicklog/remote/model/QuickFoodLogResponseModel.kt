/*
 * Pairs an updatedAt value with a list of entries that mapToDomain can convert one by one.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote.model

data class QuickFoodLogResponseModel(
    val updatedAt: Long,
    val quickAddFoods: List<QuickFoodLogDetailResponseModel>
)
