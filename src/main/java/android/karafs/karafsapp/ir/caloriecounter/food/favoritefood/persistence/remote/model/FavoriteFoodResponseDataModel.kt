/*
 * Pairs a nullable updatedAt Long with a non-null list of FavoriteFoodDetailResponseModel entries,
 * which may be empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model

data class FavoriteFoodResponseDataModel(
    var updatedAt: Long?,
    var favoriteFoods: List<FavoriteFoodDetailResponseModel>
)
