/*
 * Wraps a list of remote food entries with one updatedAt timestamp.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model

data class FoodResponseDataModel(
        var updatedAt: Long,
        var foods: List<FoodDetailResponseDataModel>
)
