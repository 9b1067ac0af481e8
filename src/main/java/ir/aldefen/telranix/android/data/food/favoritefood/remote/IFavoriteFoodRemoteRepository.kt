/*
 * Contract for sending a favorite food to the server, either creating or updating it, with the
 * outcome returned as a BaseResult instead of thrown.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

interface IFavoriteFoodRemoteRepository {
    suspend fun postFavoriteFood(
        favoriteFood: FavoriteFood
    ): BaseResult<Unit, String>

    suspend fun putFavoriteFood(
        favoriteFood: FavoriteFood
    ): BaseResult<Unit, String>
}
