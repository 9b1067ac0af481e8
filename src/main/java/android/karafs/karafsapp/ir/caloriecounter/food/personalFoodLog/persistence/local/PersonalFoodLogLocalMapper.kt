/*
 * Converts personal food logs field by field between the domain model and the Room entity. The
 * local repository uses it on every read and write.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.model.PersonalFoodLogEntity

class PersonalFoodLogLocalMapper {

    companion object {

        /**
         * Status is not among the copied fields, so logStatus is not set here. Callers that need a
         * status, like changeStatusOfPersonalFoodList, assign it after mapping.
         */
        fun mapFromDomain(domainModel: PersonalFoodLogModel): PersonalFoodLogEntity {
            return PersonalFoodLogEntity(
                id = domainModel.objectId,
                logCreatedAt = domainModel.createdAt,
                logUpdatedAt = domainModel.updatedAt,
                logIsDeleted = domainModel.isDeleted,
                size = domainModel.size,
                meal = domainModel.meal,
                foodUnitId = domainModel.foodUnitId,
                personalFoodId = domainModel.personalFoodId
            )
        }

        /**
         * The reverse direction also carries no status. A round trip through both functions keeps
         * only the eight copied fields.
         */
        fun mapToDomain(entityModel: PersonalFoodLogEntity): PersonalFoodLogModel {
            return PersonalFoodLogModel(
                objectId = entityModel.id,
                createdAt = entityModel.logCreatedAt,
                updatedAt = entityModel.logUpdatedAt,
                isDeleted = entityModel.logIsDeleted,
                size = entityModel.size,
                meal =  entityModel.meal,
                foodUnitId = entityModel.foodUnitId,
                personalFoodId = entityModel.personalFoodId
            )
        }

    }

}
