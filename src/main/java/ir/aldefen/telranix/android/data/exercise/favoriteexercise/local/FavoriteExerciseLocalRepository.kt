/*
 * Local store for favourite exercises that runs each DAO call on one dispatcher and converts
 * entities to and from the domain FavoriteExercise through FavoriteExerciseLocalMapper. Write
 * methods log any exception and return normally, so callers get no failure signal. Read methods
 * return null on failure, and also pass on a null list from the DAO unchanged. Both upsert paths
 * force the status to SYNC before inserting. saveFavoriteExercise builds the entity itself and
 * leaves its status untouched.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model.FavoriteExerciseEntity
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model.FavoriteExerciseLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every DAO call is wrapped in withContext on this dispatcher, so passing a different one moves
 * all database work there.
 */
class FavoriteExerciseLocalRepository(
    private val favoriteExerciseDao: FavoriteExerciseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

) : IFavoriteExerciseLocalRepository {

    override suspend fun saveFavoriteExercise(exerciseId: String, addDate: Date) {
        withContext(dispatcher) {
            try {
                // The add date is stored as epoch milliseconds, so Date(1000) is saved as 1000L.
                val favoriteExerciseEntity= FavoriteExerciseEntity(exerciseId, false, addDate.time)
                favoriteExerciseDao.insert(favoriteExerciseEntity)
            } catch (e: Exception) {
                // The exception is printed and logged but not rethrown, so a failed insert looks
                // like a success to the caller.
                e.printStackTrace()
                Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
            }
        }
    }

    override suspend fun deleteFavoriteExercise(exerciseId: String) {
        withContext(dispatcher) {
            try {
                favoriteExerciseDao.deleteFavoriteExercise(exerciseId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
            }
        }
    }


    override suspend fun getFavoriteExerciseByStatus(status: ObjectStatus): List<FavoriteExercise>? {
        return withContext(dispatcher) {
            try {
                // The safe call keeps a null DAO result as null instead of mapping it, and any
                // exception thrown while mapping also ends in null.
                favoriteExerciseDao.getFavoriteExercisesByStatus(status)?.map {
                    FavoriteExerciseLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "FAVORITE EXERCISE", "result getFavoriteExercisesByStatus failed")
                null
            }
        }
    }

    override suspend fun getFavoriteExerciseList(): List<FavoriteExercise>? {
        return withContext(dispatcher) {
            try {
                favoriteExerciseDao.getFavoriteExerciseList()?.map {
                    FavoriteExerciseLocalMapper.mapToDomain(it)
                }
            } catch (e: Exception) {
                ExceptionLogger.logError(e, "FAVORITE EXERCISE", "result getFavoriteExerciseList failed")
                null
            }
        }
    }


    override suspend fun upsertFavoriteExercise(favoriteExercise: FavoriteExercise) {
        withContext(dispatcher) {
            try {
                val favoriteExerciseEntity =
                    FavoriteExerciseLocalMapper.mapFromDomain(favoriteExercise)
                // The status is overwritten after mapping, so whatever status the domain object
                // carried is replaced by SYNC.
                favoriteExerciseEntity.status = ObjectStatus.SYNC
                favoriteExerciseDao.insert(favoriteExerciseEntity)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
            }
        }
    }

    override suspend fun upsertFavoriteExercises(favoriteExercise: List<FavoriteExercise>) {
        // Mapping and marking run on the caller's context and outside the try, so a mapper
        // exception propagates; only the batch insert is guarded and moved to the dispatcher.
        favoriteExercise.map {
            FavoriteExerciseLocalMapper.mapFromDomain(it)
        }.map {
            // The entity is changed in place, and this map hands back the same objects.
            val entity = it
            entity.status = ObjectStatus.SYNC
            entity
        }.apply {
            withContext(dispatcher) {
                try {
                    // An empty input list still reaches the DAO as an empty batch insert.
                    favoriteExerciseDao.insert(this@apply.toMutableList())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
                }
            }

        }

    }

}
