/*
 * Converts between the domain Food and the Room FoodEntity field by field, with stateless
 * functions the repository calls on every read and write.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model.FoodEntity

class FoodLocalMapper {
    companion object {
        /**
         * updatedAt is not set here, so each entity built from a domain Food carries the default
         * 0. With the DAO's REPLACE insert, that 0 also replaces any stored updatedAt.
         */
        fun mapFromDomain(domainModel: Food): FoodEntity {
            return FoodEntity(
                objectId = domainModel.objectId,
                name = domainModel.name,
                foodCategories = domainModel.foodCategories,
                similarNames = domainModel.similarNames,
                isDeleted = domainModel.isDeleted
            )
        }

        /**
         * updatedAt is read from the row but not passed into the Food.
         */
        fun mapToDomain(entityModel: FoodEntity): Food {
            return Food(
                objectId = entityModel.objectId,
                name = entityModel.name,
                foodCategories = entityModel.foodCategories,
                similarNames = entityModel.similarNames,
                isDeleted = entityModel.isDeleted
            )
        }
    }
}
