/*
 * Pairs an updatedAt Long with a list of QuickFoodLogDetailResponseDataModel entries; the empty
 * body adds no members.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model

data class QuickFoodLogResponseDataModel(
        var updatedAt: Long,
        var quickAddFoods: List<QuickFoodLogDetailResponseDataModel>
)
{
}
