/*
 * Converts a remote food-log model into the domain model by copying each field by name. The
 * toRemoteModel extension does the reverse, so any new field must be added in both places.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel

object PersonalFoodLogRemoteMapper {

    fun mapToDomain(model: TempRemotePersonalFoodLogModel): PersonalFoodLogModel {
        return PersonalFoodLogModel(
            objectId = model.objectId,
            createdAt = model.createdAt,
            size = model.size,
            meal = model.meal,
            foodUnitId = model.foodUnitId,
            isDeleted = model.isDeleted,
            personalFoodId = model.personalFoodId
        )
    }

}
