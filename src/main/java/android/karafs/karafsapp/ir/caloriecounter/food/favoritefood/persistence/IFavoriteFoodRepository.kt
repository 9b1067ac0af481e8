/*
 * Declares what callers can do with favorites: read them, save or delete one, clear them all, push
 * local changes to the server, and take in rows from the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IFavoriteFoodRepository {

    fun getFavoriteFoods(listener: RequestListener<List<FavoriteFood>>)
    fun saveFavoriteFood(foodId : String, addDate : Date)
    fun clearFavoriteFoods()
    fun deleteFavoriteFood(foodId: String)

    fun syncFavoriteFoodToServer(listener: RequestListener<Void>)
    /**
     * Applies a list received from the server.
     */
    fun syncFavoriteFoodWithSyncData(list: List<FavoriteFood>)
}
