/*
 * Runs the ratio DAO queries and the insert on a dispatcher, which is IO unless another one is
 * passed in, and maps rows to and from domain ratios. The DAO methods block, so the withContext
 * switch is what keeps them off the caller's thread. Each method catches any Exception, prints and
 * logs it, and returns null. Callers therefore get null both for a failed query and for a null DAO
 * result.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.local

import android.util.Log
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseRatioLocalRepository(
    private val exerciseRatioDao: ExerciseRatioDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getExerciseRatiosByExerciseId(exerciseId: String): List<ExerciseRatio>? =
        withContext(dispatcher) {
            // A null DAO result passes through as null because of the safe call; an empty list
            // maps to an empty list.
            return@withContext try {
                exerciseRatioDao.getExerciseRatiosByExerciseId(
                    exerciseId,
                )?.map { exerciseRatioWithUnitAndCategories ->
                    ExerciseRatioLocalMapper.mapToDomain(exerciseRatioWithUnitAndCategories)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i("EXERCISE CATEGORY", ex.message ?: "no related message")
                null
            }
        }

    suspend fun getExerciseRatiosByExerciseIds(exerciseIds: List<String>): List<ExerciseRatio>? =
        withContext(dispatcher) {
            return@withContext try {
                exerciseRatioDao.getExerciseRatiosByExerciseIds(
                    exerciseIds
                )?.map { exerciseRatioWithUnitAndCategories ->
                    ExerciseRatioLocalMapper.mapToDomain(exerciseRatioWithUnitAndCategories)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i("EXERCISE CATEGORY", ex.message ?: "no related message")
                null
            }
        }

    /**
     * Matches on ratio ids, not exercise ids; the result order follows the DAO query, not the
     * order of exerciseRatioIds.
     */
    suspend fun getExerciseRatiosByRatioIds(exerciseRatioIds: List<String>): List<ExerciseRatio>? = withContext(dispatcher) {
        return@withContext try {
            exerciseRatioDao.getExerciseRatioByRatioIds(exerciseRatioIds)?.map {
                ExerciseRatioLocalMapper.mapToDomain(it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.i("EXERCISE CATEGORY", ex.message ?: "no related message")
            null
        }
    }

    /**
     * Passes the mapped list to the inherited insert, whose conflict handling decides whether
     * existing rows are replaced; a failure is logged and gives null instead of throwing.
     */
    suspend fun upsertExerciseRatio(exerciseRatios: List<ExerciseRatio>) =
        withContext(dispatcher) {
            try {
                exerciseRatioDao.insert(
                    exerciseRatios.map {
                        ExerciseRatioLocalMapper.mapFromDomain(it)
                    }.toMutableList()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.i("EXERCISE CATEGORY", ex.message ?: "no related message")
                null
            }
        }
}
