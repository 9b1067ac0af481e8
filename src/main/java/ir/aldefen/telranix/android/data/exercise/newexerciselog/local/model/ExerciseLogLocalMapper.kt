/*
 * Converts exercise logs between the domain model and the Room entity, turning each Date into its
 * millisecond Long on the way in and back on the way out.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model

import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog

import java.util.Date

abstract class ExerciseLogLocalMapper {
    companion object {
        /**
         * The status argument is never passed, so every entity built here carries the default
         * ObjectStatus.NEW whatever the log's earlier sync state was.
         */
        fun mapFromDomain(domainModel: ExerciseLog): ExerciseLogEntity {
            return ExerciseLogEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                domainModel.relatedDate.time,
                domainModel.addDate.time,
                domainModel.exerciseFactId,
                domainModel.quantity,
                unitId = domainModel.unitId,
                exerciseId = domainModel.exerciseId
            )
        }

        /**
         * Each Date is rebuilt from the stored millisecond Long. The entity's status is not handed
         * to the domain model.
         */
        fun mapToDomain(entityModel: ExerciseLogEntity): ExerciseLog {
            return ExerciseLog(
                entityModel.objectId,
                entityModel.isDeleted,
                Date(entityModel.addDate),
                Date(entityModel.relatedDate),
                entityModel.exerciseFactId,
                entityModel.quantity,
                entityModel.unitId,
                entityModel.exerciseId
            )
        }
    }
}
