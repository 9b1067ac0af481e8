/*
 * Holds one favorite-food entry: a food id, a deleted flag and an add date stored as a Long;
 * FavoriteFoodResponseDataModel keeps a list of these.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model

data class FavoriteFoodDetailResponseModel(
    var foodId: String,
    var isDeleted: Boolean,
    var addDate: Long
)
