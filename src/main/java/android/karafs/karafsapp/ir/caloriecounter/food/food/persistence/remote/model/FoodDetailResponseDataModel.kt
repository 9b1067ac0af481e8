/*
 * Holds one remote food entry; FoodRemoteMapper copies every field except updatedAt into a Food.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model

data class FoodDetailResponseDataModel(
        var objectId: String,
        var name: String,
        var foodCategories: List<String>,
        var similarNames: List<String>? = null,
        var isDeleted: Boolean,
        var updatedAt: Long
)
