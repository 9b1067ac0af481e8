/*
 * Converts server favorite-food responses into domain FavoriteFood objects, one at a time or as a
 * whole list. The functions live in a companion object, so they are called without an instance.
 * The list function passes each element to the single-item function.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodDetailResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class FavoriteFoodRemoteMapper {
    companion object {
        fun mapToDomain(
            dataModel: FavoriteFoodDetailResponseModel?,
            status: ObjectStatus
        ): FavoriteFood? {
            // A null response model gives null. Otherwise foodId, isDeleted and addDate are
            // carried over, with addDate wrapped in a Date.
            return dataModel?.run {
                FavoriteFood(
                    foodId,
                    isDeleted,
                    Date(addDate)
                )
            }
        }

        fun mapToDomainList(
            dataModelList: List<FavoriteFoodDetailResponseModel>?,
            status: ObjectStatus
        ): List<FavoriteFood> {
            // A null input list gives an empty list rather than null.
            return mutableListOf<FavoriteFood>().apply {
                dataModelList?.forEach {
                    val domainFutureMeal = mapToDomain(it, status)
                    domainFutureMeal?.let { it1 -> add(it1) }
                }
            }
        }
    }
}
