/*
 * Converts a domain food-log model into the remote shape that is sent to the server, copying each
 * field by name. It is the counterpart of PersonalFoodLogRemoteMapper.mapToDomain.
 */
@file:JvmName("PersonalFoodLogRequestKt")

package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel

fun PersonalFoodLogModel.toRemoteModel():
        TempRemotePersonalFoodLogModel {
    return TempRemotePersonalFoodLogModel(
        objectId = objectId,
        createdAt = createdAt,
        size = size,
        meal = meal,
        foodUnitId = foodUnitId,
        isDeleted = isDeleted,
        personalFoodId = personalFoodId
    )
}
