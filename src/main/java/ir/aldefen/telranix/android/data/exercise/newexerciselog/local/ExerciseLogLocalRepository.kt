/*
 * Wraps the exercise-log DAO and converts between domain ExerciseLog objects and local entities
 * through ExerciseLogLocalMapper. Each method runs its DAO call inside withContext(dispatcher).
 * Write methods log any exception and swallow it, so callers get Unit whether or not the DAO
 * succeeded. Read methods return null both when the DAO yields null and when it throws, so null
 * does not separate "nothing stored" from a failed query. The two upsert methods differ from
 * createExerciseLog only in forcing the stored status to SYNC.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model.ExerciseLogLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and any dispatcher passed here carries every DAO call
 * in this class.
 */
class ExerciseLogLocalRepository(
    private val exerciseLogDao: ExerciseLogDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseLogLocalRepository {

    /**
     * Stores the entity with whatever status the mapper produced, unlike upsertExerciseLog, which
     * overwrites it with SYNC.
     */
    override suspend fun createExerciseLog(exerciseLog: ExerciseLog) {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.insert(ExerciseLogLocalMapper.mapFromDomain(exerciseLog))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                // Ending the catch with Unit makes the failure branch yield the same result as
                // success, so the caller cannot detect a failed insert.
                Unit
            }
        }
    }

    /**
     * Deletes by id only; a failure is logged and swallowed like the other writes.
     */
    override suspend fun deleteExerciseLog(exerciseLogId: String) {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.deleteExerciseLog(exerciseLogId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                Unit
            }
        }
    }

    /**
     * Passes every field straight to the DAO, including the nullable ids, and leaves the stored
     * status untouched.
     */
    override suspend fun editExerciseLog(
        exerciseLogId: String,
        relatedDate: Long,
        exerciseUnitSize: Float,
        exerciseFactId: String?,
        exerciseId: String?,
        unitId: String?
    ) {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.editExerciseLog(
                    exerciseLogId,
                    relatedDate,
                    exerciseUnitSize,
                    exerciseFactId,
                    exerciseId,
                    unitId
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                Unit
            }
        }
    }

    override suspend fun getExerciseLogByDate(endDate: Date, startDate: Date): List<ExerciseLog>? {
        return withContext(dispatcher) {
            try {
                // The DAO takes the range start first, so the order is swapped from this method's
                // (endDate, startDate) parameters and both are turned into epoch milliseconds:
                // startDate.time 1000 and endDate.time 5000 become getExerciseLogByDate(1000,
                // 5000).
                exerciseLogDao.getExerciseLogByDate(startDate.time, endDate.time)
                    ?.map { ExerciseLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getExerciseLogByDate failed")
                // Null here means the query threw, but a null DAO result produces the same value.
                null
            }
        }
    }

    override suspend fun getExerciseLogById(id: String): ExerciseLog? {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.getExerciseLogById(id)
                    ?.let { ExerciseLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getExerciseLogByDate failed")
                null
            }
        }
    }

    override suspend fun getExerciseLogByStatus(status: ObjectStatus): List<ExerciseLog>? {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.getExerciseLogByStatus(status)
                    ?.map { ExerciseLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getExerciseLogByStatus failed")
                null
            }
        }
    }

    override suspend fun getFrequentExerciseList(endDate: Date, startDate: Date): List<ExerciseLog>? {
        return withContext(dispatcher) {
            try {
                // Uses the same swapped (start, end) millisecond order as getExerciseLogByDate.
                exerciseLogDao.getFrequentExerciseList(startDate.time, endDate.time)
                    ?.map { ExerciseLogLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(
                    e,
                    "EXERCISE LOG",
                    "result getFrequentExerciseList failed"
                )
                null
            }
        }
    }

    override suspend fun upsertExerciseLog(exerciseLog: ExerciseLog) {
        return withContext(dispatcher) {
            try {
                exerciseLogDao.insert(
                    ExerciseLogLocalMapper.mapFromDomain(exerciseLog).also {
                        // Sets the status to SYNC after mapping, replacing whatever the mapper
                        // set.
                        it.status = ObjectStatus.SYNC
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                Unit
            }
        }
    }

    override suspend fun upsertExerciseLogs(exerciseLogs: List<ExerciseLog>) {
        return withContext(dispatcher) {
            try {
                // The whole list goes to the DAO in one insert call, and an empty list is still
                // passed through. If the call throws, the exception is only logged, and the caller
                // gets no signal for any item in the batch.
                exerciseLogDao.insert(
                    exerciseLogs.map {
                        ExerciseLogLocalMapper.mapFromDomain(it).also {
                            it.status = ObjectStatus.SYNC
                        }
                    }.toMutableList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                Unit
            }
        }
    }
}
