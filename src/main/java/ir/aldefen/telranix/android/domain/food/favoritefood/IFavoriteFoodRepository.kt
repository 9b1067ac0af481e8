/*
 * Declares the favorite food operations: local reads, optionally filtered by ObjectStatus, save
 * and delete by foodId, and sync calls. Only the new and edit sync calls return a BaseResult.
 */
package ir.aldefen.telranix.android.domain.food.favoritefood

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood
import java.util.Date

interface IFavoriteFoodRepository {

    suspend fun syncFavoriteFoods(list: List<FavoriteFood>)
    suspend fun getFavoriteFoods(): List<FavoriteFood>?
    suspend fun getFavoriteFoodByStatus(status: ObjectStatus): List<FavoriteFood>?
    suspend fun saveFavoriteFood(foodId: String, addDate: Date)
    suspend fun deleteFavoriteFood(foodId: String)
    suspend fun syncNewFavoriteFood(food: FavoriteFood): BaseResult<Unit, String>
    suspend fun syncEditFavoriteFood(food: FavoriteFood): BaseResult<Unit, String>
    /**
     * Takes a whole FavoriteFood, unlike saveFavoriteFood, which takes only foodId and addDate.
     */
    suspend fun upsertFavoriteFoodFromServer(favoriteFood: FavoriteFood)

}
