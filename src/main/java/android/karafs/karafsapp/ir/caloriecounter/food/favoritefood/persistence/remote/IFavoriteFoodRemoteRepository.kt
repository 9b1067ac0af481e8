/*
 * Contract for sending favorite-food creations and updates to the server without blocking. Results
 * are reported through a RequestListener instead of return values.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFavoriteFoodRemoteRepository {
    fun postFavoriteFood(
        listener: RequestListener<FavoriteFood>,
        favoriteFood: FavoriteFood
    )

    fun putFavoriteFood(
        listener: RequestListener<FavoriteFood>,
        favoriteFood: FavoriteFood,
    )
}
