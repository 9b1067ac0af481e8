/*
 * Exposes exercise-log operations through one repository, sending every local read and write to
 * the local store and the two sync calls to the remote store. Creating, editing, deleting,
 * upserting and querying logs touch only the local store. syncNewExerciseLog and
 * syncEditedExerciseLog send a single log to the remote side and return its BaseResult unchanged.
 * The class keeps no state beyond the two injected stores, and it adds no caching, mapping or
 * ordering between calls. A caller that wants a log both saved and synced must make both calls
 * itself.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog

import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.IExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.IExerciseLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date

class ExerciseLogRepository(
    private val exerciseLogRemoteRepository: IExerciseLogRemoteRepository,
    private val exerciseLogLocalRepository: IExerciseLogLocalRepository
) : IExerciseLogRepository {

    override suspend fun createExerciseLog(exerciseLog: ExerciseLog) {
        return exerciseLogLocalRepository.createExerciseLog(exerciseLog)
    }

    override suspend fun deleteExerciseLog(exerciseLogId: String) {
        return exerciseLogLocalRepository.deleteExerciseLog(exerciseLogId)
    }

    override suspend fun editExerciseLog(
        exerciseLogId: String,
        relatedDate: Long,
        exerciseUnitSize: Float,
        exerciseFactId: String?,
        exerciseId: String?,
        unitId: String?
    ) {
        return exerciseLogLocalRepository.editExerciseLog(
            exerciseLogId,
            relatedDate,
            exerciseUnitSize,
            exerciseFactId,
            exerciseId,
            unitId
        )
    }

    /**
     * Both dates are passed on in the order received, end first, so the local store decides how
     * the range is read.
     */
    override suspend fun getExerciseLogByDate(endDate: Date, startDate: Date): List<ExerciseLog>? {
        return exerciseLogLocalRepository.getExerciseLogByDate(endDate, startDate)
    }

    override suspend fun getExerciseLogById(id: String): ExerciseLog? {
        return exerciseLogLocalRepository.getExerciseLogById(id)
    }

    override suspend fun getExerciseLogsByStatus(status: ObjectStatus): List<ExerciseLog>? {
        return exerciseLogLocalRepository.getExerciseLogByStatus(status)
    }

    override suspend fun getFrequentExerciseList(endDate: Date, startDate: Date): List<ExerciseLog>? {
        return exerciseLogLocalRepository.getFrequentExerciseList(endDate, startDate)
    }

    /**
     * Sends an edited log through putExerciseLog. The result comes back as is and no local status
     * is changed here, so the caller must act on success or failure.
     */
    override suspend fun syncEditedExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String> {
        return exerciseLogRemoteRepository.putExerciseLog(exerciseLog)
    }

    /**
     * Sends a new log through postExerciseLog. As with the edit sync, marking the local copy as
     * synced is left to the caller.
     */
    override suspend fun syncNewExerciseLog(exerciseLog: ExerciseLog): BaseResult<Unit, String> {
        return exerciseLogRemoteRepository.postExerciseLog(exerciseLog)
    }

    override suspend fun upsertExerciseLog(exerciseLog: ExerciseLog) {
        return exerciseLogLocalRepository.upsertExerciseLog(exerciseLog)
    }

    override suspend fun upsertExerciseLogs(exerciseLogList: List<ExerciseLog>) {
        return exerciseLogLocalRepository.upsertExerciseLogs(exerciseLogList)
    }
}
