/*
 * Declares the local exercise-log store: suspend writes that return nothing and suspend reads that
 * return nullable domain objects or lists, with null standing for an absent result.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

interface IExerciseLogLocalRepository {

    suspend fun createExerciseLog(exerciseLog: ExerciseLog)

    suspend fun deleteExerciseLog(exerciseLogId : String)

    suspend fun editExerciseLog(exerciseLogId: String,
                                relatedDate: Long,
                                exerciseUnitSize: Float,
                                exerciseFactId: String?,
                                exerciseId: String?,
                                unitId: String?)

    /**
     * Both range queries take endDate before startDate, so callers must pass the arguments in that
     * order.
     */
    suspend fun getExerciseLogByDate(endDate: Date, startDate: Date): List<ExerciseLog>?

    suspend fun getExerciseLogById(id: String): ExerciseLog?

    suspend fun getExerciseLogByStatus(status: ObjectStatus): List<ExerciseLog>?

    suspend fun getFrequentExerciseList(endDate: Date, startDate: Date): List<ExerciseLog>?
    suspend fun upsertExerciseLog(exerciseLog: ExerciseLog)

    /**
     * Writes a batch in one call and marks every item SYNC.
     */
    suspend fun upsertExerciseLogs(exerciseLogs: List<ExerciseLog>)

}
