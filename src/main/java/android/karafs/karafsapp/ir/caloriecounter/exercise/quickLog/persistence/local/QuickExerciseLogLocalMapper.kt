/*
 * Converts quick exercise logs between the domain model and the Room entity, turning Dates into
 * epoch milliseconds and back.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.model.QuickExerciseLogEntity
import java.util.Date

class QuickExerciseLogLocalMapper {

    companion object {
        /**
         * Status is not copied, so the entity gets its default NEW; callers needing another status
         * set it after mapping. For example, a relatedDate of Date(1000) is stored as 1000.
         */
        fun mapFromDomain(domainModel: QuickExerciseLog): QuickExerciseLogEntity {
            return QuickExerciseLogEntity(domainModel.objectId, domainModel.isDeleted, relatedDate = domainModel.relatedDate.time, addDate = domainModel.addDate.time, name = domainModel.name, calorie = domainModel.calorie)
        }

        fun mapToDomain(entityModel: QuickExerciseLogEntity): QuickExerciseLog {
            return QuickExerciseLog(entityModel.objectId, entityModel.isDeleted, addDate = Date(entityModel.addDate), relatedDate = Date(entityModel.relatedDate), name = entityModel.name, calorie = entityModel.calorie)
        }
    }
}
