/*
 * Local store for exercise units that runs each DAO call on a background dispatcher and converts
 * between Room entities and domain models with the local mapper. Each read catches any exception,
 * prints and logs it, and returns null, so callers must treat null as a failed read and not as an
 * empty table. Writes catch exceptions the same way, so the caller never learns that an upsert
 * failed.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local

import android.util.Log
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseUnitLocalRepository(
    private val exerciseUnitDao: ExerciseUnitDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseUnitLocalRepository {

    override suspend fun getAllExerciseUnits(): List<ExerciseUnit>? {
        return withContext(dispatcher) {
            try {
                exerciseUnitDao.getAllExerciseUnits()?.map { ExerciseUnitLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                Log.i("EXERCISE UNIT", "result getAllExerciseUnits is null")
                null
            }
        }
    }

    override suspend fun getExerciseUnitsByIds(ids: List<String>): List<ExerciseUnit>? {
        return withContext(dispatcher) {
            try {
                exerciseUnitDao.getExerciseUnitsByIds(ids)?.map { ExerciseUnitLocalMapper.mapToDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                Log.i("EXERCISE UNIT", "result getAllExerciseUnits by ids is null")
                null
            }
        }
    }

    override suspend fun upsertExerciseUnits(exerciseUnits: List<ExerciseUnit>) {
        return withContext(dispatcher) {
            try {
               // Each domain unit becomes a new entity, so isDeleted and updatedAt are written
               // with their defaults.
               exerciseUnitDao.insert(exerciseUnits.map {
                    ExerciseUnitLocalMapper.mapFromDomain(it)
                }.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("EXERCISE UNIT", e.message ?: "no related message")
                null
            }
        }
    }

}
