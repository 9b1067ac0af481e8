/*
 * Converts favorite foods between the domain model and the local entity, turning the Date into
 * epoch milliseconds and back.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local.model

import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood

import java.util.Date

abstract class FavoriteFoodLocalMapper {
    companion object {
        /**
         * status is not set here, so every mapped entity gets the default NEW.
         */
        fun mapFromDomain(domainModel: FavoriteFood) = FavoriteFoodEntity(
            foodId = domainModel.foodId,
            isDeleted = domainModel.isDeleted,
            addDate = domainModel.addDate.time,
        )

        fun mapToDomain(entityModel: FavoriteFoodEntity) = FavoriteFood(
            foodId = entityModel.foodId,
            isDeleted = entityModel.isDeleted,
            addDate = Date(entityModel.addDate ?: 0L),
        )
    }
}
