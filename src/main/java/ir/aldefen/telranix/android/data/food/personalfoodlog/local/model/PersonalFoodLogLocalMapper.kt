/*
 * Converts personal food log records between the domain model and the local entity, one field at a
 * time, through two companion functions that need no instance.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local.model

import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

abstract class PersonalFoodLogLocalMapper {
    companion object {
        /**
         * objectId becomes id, and the other fields copy across by matching meaning; logStatus is
         * never set here, so every entity built by this function starts as ObjectStatus.NEW.
         */
        fun mapFromDomain(domainModel: PersonalFoodLogModel): PersonalFoodLogEntity {
            return PersonalFoodLogEntity(
                id = domainModel.objectId,
                logUpdatedAt = domainModel.updatedAt,
                logCreatedAt = domainModel.createdAt,

                size = domainModel.size,
                meal = domainModel.meal,

                logIsDeleted = domainModel.isDeleted,

                foodUnitId = domainModel.foodUnitId,
                personalFoodId = domainModel.personalFoodId

            )
        }

        /**
         * Reverses mapFromDomain; the entity's logStatus has no counterpart in this call, so it is
         * not carried into the domain model.
         */
        fun mapToDomain(entityModel: PersonalFoodLogEntity): PersonalFoodLogModel {
            return PersonalFoodLogModel(
                objectId = entityModel.id,
                updatedAt = entityModel.logUpdatedAt,
                createdAt = entityModel.logCreatedAt,
                size = entityModel.size,
                meal = entityModel.meal,
                isDeleted = entityModel.logIsDeleted,

                foodUnitId = entityModel.foodUnitId,
                personalFoodId = entityModel.personalFoodId
            )
        }
    }
}
