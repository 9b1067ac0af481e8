/*
 * Converts quick exercise logs between the domain model and the local entity, turning each Date
 * into epoch milliseconds and back again.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model

import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog

import java.util.Date

abstract class QuickExerciseLogLocalMapper {

    companion object {
        /**
         * Status is not passed, so every entity built here carries the default ObjectStatus.NEW.
         */
        fun mapFromDomain(domainModel: QuickExerciseLog) = QuickExerciseLogEntity(
            objectId = domainModel.objectId,
            isDeleted = domainModel.isDeleted,
            addDate = domainModel.addDate.time,
            relatedDate = domainModel.relatedDate.time,
            name = domainModel.name,
            calorie = domainModel.calorie
        )

        /**
         * The entity's status is not carried over, and a stored timestamp of 0 becomes Date(0).
         */
        fun mapToDomain(entityModel: QuickExerciseLogEntity) = QuickExerciseLog(
            objectId = entityModel.objectId,
            isDeleted = entityModel.isDeleted,
            addDate = Date(entityModel.addDate),
            relatedDate = Date(entityModel.relatedDate),
            name = entityModel.name,
            calorie = entityModel.calorie
        )
    }
}
