/*
 * Converts between the stored favorite entity and the domain FavoriteFood, with the date stored as
 * epoch milliseconds.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model.FavoriteFoodEntity
import java.util.Date

class FavoriteFoodLocalMapper {

    companion object {

        fun mapToDomain(entityModel: FavoriteFoodEntity): FavoriteFood {
            // A null stored date becomes Date(0L), the epoch.
            return FavoriteFood(entityModel.foodId, entityModel.isDeleted,Date(entityModel.addDate ?: 0L))
        }

        /**
         * The status is not passed, so callers that need a particular status set it afterwards.
         */
        fun mapFromDomain(domainModel: FavoriteFood) =
            FavoriteFoodEntity(domainModel.foodId, domainModel.isDeleted,domainModel.addDate.time)
    }

}
