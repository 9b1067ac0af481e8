/*
 * Pairs a list of favorite foods with a nullable updatedAt Long.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood.model

data class FavoriteFoodDataModel(val updatedAt: Long?, val favoriteFoods: List<FavoriteFood>)
