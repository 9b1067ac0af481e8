/*
 * Converts exercise logs between the domain model and the Room entity. The domain model holds
 * dates as Date, and the entity holds them as epoch milliseconds, so a Date at 1000 ms becomes
 * 1000 and back. The repository uses these conversions whenever it reads or writes whole logs.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.model.ExerciseLogEntity
import java.util.Date

class ExerciseLogLocalMapper {
    companion object {
        /**
         * Copies fields by position into the entity constructor and passes no status, so callers
         * set status afterwards where they need it.
         */
        fun mapFromDomain(domainModel: ExerciseLog): ExerciseLogEntity {
            return ExerciseLogEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                domainModel.relatedDate.time,
                domainModel.addDate.time,
                domainModel.exerciseFactId,
                domainModel.quantity
            )
        }

        /**
         * Wraps each stored millisecond value in a new Date; arguments are positional, so their
         * order has to follow ExerciseLog's constructor.
         */
        fun mapToDomain(entityModel: ExerciseLogEntity): ExerciseLog {
            return ExerciseLog(
                entityModel.objectId,
                entityModel.isDeleted,
                Date(entityModel.addDate),
                Date(entityModel.relatedDate),
                entityModel.exerciseFactId,
                entityModel.quantity
            )
        }
    }
}
