/*
 * Interface through which the domain reads, stores, edits and syncs exercise logs. Both date range
 * queries take the end date before the start date, so callers must keep that argument order.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

interface IExerciseLogRepository {
    suspend fun getExerciseLogByDate(endDate: Date, startDate: Date): List<ExerciseLog>?

    suspend fun getFrequentExerciseList(endDate: Date, startDate: Date): List<ExerciseLog>?

    suspend fun getExerciseLogById(id: String): ExerciseLog?

    suspend fun createExerciseLog(exerciseLog: ExerciseLog)

    suspend fun deleteExerciseLog(exerciseLogId: String)

    suspend fun upsertExerciseLog(exerciseLog: ExerciseLog)

    suspend fun upsertExerciseLogs(exerciseLogList: List<ExerciseLog>)

    /**
     * Edits a stored log by its id. relatedDate comes in as a Long here while ExerciseLog holds a
     * Date, and the fact, exercise and unit ids may all be null.
     */
    suspend fun editExerciseLog(
        exerciseLogId: String,
        relatedDate: Long,
        exerciseUnitSize : Float,
        exerciseFactId: String?,
        exerciseId : String?,
        unitId : String?
    )

    suspend fun getExerciseLogsByStatus(status: ObjectStatus): List<ExerciseLog>?

    suspend fun syncNewExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String>

    suspend fun syncEditedExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String>
}
