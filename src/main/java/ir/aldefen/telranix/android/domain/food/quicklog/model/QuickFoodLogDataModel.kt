/*
 * Pairs a mutable list of quick food logs with an updatedAt timestamp.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.model

data class QuickFoodLogDataModel(
    val updatedAt: Long,
    val quickAddFoods: MutableList<QuickFoodLog>
)
