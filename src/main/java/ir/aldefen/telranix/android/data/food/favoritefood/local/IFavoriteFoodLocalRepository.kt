/*
 * Declares the local favorite-food store that FavoriteFoodRepository delegates to. In
 * FavoriteFoodLocalRepository, the nullable lists are null only after a failure, and both writes
 * taking FavoriteFood store it as SYNC.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood
import java.util.Date

interface IFavoriteFoodLocalRepository {
    suspend fun getFavoriteFoods(): List<FavoriteFood>?
    suspend fun getFavoriteFoodsByStatus(status: ObjectStatus): List<FavoriteFood>?
    suspend fun saveFavoriteFood(foodId:String, addDate:Date)
    suspend fun deleteFavoriteFood(foodId: String)
    suspend fun updateFavoriteFoodsStatus(favoriteFoods: List<FavoriteFood>)
    suspend fun upsertFavoriteFoodFromServer(favoriteFood:FavoriteFood)
}
