/*
 * Copies food categories field by field between the domain model and the Room entity, in both
 * directions, through companion functions. The two functions mirror each other, so a round trip
 * keeps objectId, name and isDeleted unchanged.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local.model

import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory

/**
 * Maps a domain model to and from its local data equivalent.
 */

abstract class FoodCategoryLocalMapper {

    companion object {

        /**
         * A null name or isDeleted passes through as null, with no default filled in.
         */
        fun mapToDomain(entityModel: FoodCategoryEntity): FoodCategory {
            return FoodCategory(
                objectId = entityModel.objectId,
                name = entityModel.name,
                isDeleted = entityModel.isDeleted

            )
        }

        fun mapFromDomain(domainModel: FoodCategory): FoodCategoryEntity {
            return FoodCategoryEntity(
                objectId = domainModel.objectId,
                name = domainModel.name,
                isDeleted = domainModel.isDeleted
            )
        }

    }
}
