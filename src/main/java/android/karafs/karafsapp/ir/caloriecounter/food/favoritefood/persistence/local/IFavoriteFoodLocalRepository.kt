/*
 * Declares the local store the favorite-food repository uses, covering plain reads and writes,
 * status changes, and lookup by sync status.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IFavoriteFoodLocalRepository {

    fun getFavoriteFoods(listener: RequestListener<List<FavoriteFood>>)

    fun saveFavoriteFood(foodId: String, addDate: Date)

    fun deleteAllFavoriteFoods()

    fun deleteFavoriteFood(foodId: String)

    /**
     * Marks every given favorite as synced.
     */
    fun updateFavoriteFoodsStatus(favoriteFoods: List<FavoriteFood>)

    /**
     * Saves a row from the server as synced, whether or not it already exists.
     */
    fun upsertFavoriteFoodFromServer(favoriteFood: FavoriteFood)

    fun getFavoriteFoodsByStatus(listener: RequestListener<List<FavoriteFood>>, status: ObjectStatus)
}
