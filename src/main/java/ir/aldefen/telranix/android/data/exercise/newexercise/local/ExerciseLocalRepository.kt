/*
 * Serves domain Exercise objects from ExerciseDao, running each blocking DAO call on the injected
 * dispatcher. List reads use version 2 rows when any exist and otherwise version 1, mapping them
 * without ratios, while id lookups map with ratios. Read errors are logged and turned into null,
 * while upsert logs and rethrows.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Defaults to Dispatchers.IO because the DAO methods are not suspending, and another dispatcher
 * can be passed in instead.
 */
internal class ExerciseLocalRepository(
    private val exerciseDao: ExerciseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseLocalRepository{

    override suspend fun getAllExercise(): List<Exercise>?{
        return withContext(dispatcher) {
            try {
                // Prefer version 2 exercises; fall back to version 1 when none exist
                val exercises = exerciseDao.getAllExercise(2)
                // An empty version 2 list also triggers the fallback, so the result is null only
                // when the version 1 query gives null, and empty when both versions are empty.
                return@withContext if (exercises.isNullOrEmpty()) {
                    val exercisesV1 = exerciseDao.getAllExercise(1)
                    exercisesV1?.map { ExerciseLocalMapper.mapToDomainWithoutRatio(it) }
                } else {
                    exercises.map { ExerciseLocalMapper.mapToDomainWithoutRatio(it) }
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getAllExercise failed")
                // A failed read and a null DAO result both reach the caller as null.
                null
            }
        }
    }

    override suspend fun getExerciseListByQuery(query: String): List<Exercise>? {
        return withContext(dispatcher) {
            try {
                val v2ExerciseCount = exerciseDao.getV2ExerciseCount()
                // The version comes from the total version 2 count, not from the search hits: with
                // 3 version 2 rows and none matching the query, the result is an empty list and
                // version 1 is never searched.
                val version = if (v2ExerciseCount > 0) 2 else 1
                exerciseDao.getExerciseListByQuery(query, version)
                    ?.map { ExerciseLocalMapper.mapToDomainWithoutRatio(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(
                    e,
                    "EXERCISE LOG",
                    "result getExerciseListByQuery failed"
                )
                null
            }
        }
    }

    override suspend fun getExerciseById(id: String): Exercise? {
        return withContext(dispatcher) {
            try {
                val exerciseResult = exerciseDao.getExerciseById(id)
                exerciseResult?.let { ExerciseLocalMapper.mapToDomainWithRatios(it) }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getExerciseById failed")
                null
            }
        }
    }

    override suspend fun getExerciseListByExerciseIds(ids: List<String>): List<Exercise>? {
        return withContext(dispatcher) {
            try {
                // One DAO query per id, in input order; ids with no row are dropped and repeated
                // ids repeat, so ["a","x","a"] with x missing gives two copies of a.
                ids.mapNotNull { exerciseId ->
                    exerciseDao.getExerciseById(exerciseId)
                        ?.let { ExerciseLocalMapper.mapToDomainWithRatios(it) }
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "EXERCISE LOG", "result getExerciseById failed")
                // One failing id discards the results already collected for the others.
                null
            }
        }
    }

    /**
     * Errors are logged and rethrown, so the caller learns that nothing was stored.
     */
    override suspend fun upsertExercise(exercise: List<Exercise>) {
        return withContext(dispatcher) {
            try {
                val exerciseListDao =
                    exercise.map { ExerciseLocalMapper.mapFromDomain(it) }.toMutableList()
                exerciseDao.insert(exerciseListDao)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXERCISE LOG", e.message ?: "no related message")
                throw e
            }
        }
    }
}
