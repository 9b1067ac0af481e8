/*
 * Implements local favorite-exercise storage by mapping domain objects to entities and calling the
 * DAO directly, so every method does its database work on the calling thread before returning.
 * Writes log any database exception and swallow it, so callers get no sign of failure. Reads
 * report through the RequestListener instead, calling it before the method returns with either the
 * mapped list or a fixed error message. The sync-related writes stamp rows SYNC, while
 * saveFavoriteExercise leaves status at the entity's default.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class FavoriteExerciseLocalRepository(private val favoriteExerciseDao: FavoriteExerciseDao) :
    IFavoriteExerciseLocalRepository {

    /**
     * run on a fresh ArrayList makes add target that list, and the final this hands it back. Every
     * entry is marked SYNC before the single batch update.
     */
    override fun updateFavoriteExerciseStatus(favoriteExercise: List<FavoriteExercise>) {
        val favoriteExerciseEntityList = arrayListOf<FavoriteExerciseEntity>().run {
            favoriteExercise.forEach {
                FavoriteExerciseLocalMapper.mapFromDomain(it).apply {
                    status = ObjectStatus.SYNC
                    add(this)
                }
            }
            this
        }
        try {
            favoriteExerciseDao.updateFavoriteExercisesStatus(favoriteExerciseEntityList)
        } catch (e: Exception) {
            Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
        }
    }

    /**
     * Forces status to SYNC whatever status the object had, then inserts the row or, through
     * REPLACE, overwrites the stored row with the same key. Because of this, later NEW or EDIT
     * status queries no longer return it.
     */
    override fun upsertFavoriteExercise(favoriteExercise: FavoriteExercise) {
        try {
            favoriteExerciseDao.upsertFavoriteExercise(FavoriteExerciseLocalMapper.mapFromDomain(
                favoriteExercise
            ).apply { status = ObjectStatus.SYNC })
        } catch (e: Exception) {
            Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
        }
    }

    override fun deleteFavoriteExercise(exerciseId: String) {
        try {
            favoriteExerciseDao.deleteFavoriteExercise(exerciseId)
        } catch (e: Exception) {
            Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
        }
    }

    /**
     * An empty result still calls onSuccess, with an empty list, not onError.
     */
    override fun getFavoriteExerciseByStatus(
        listener: RequestListener<List<FavoriteExercise>>,
        status: ObjectStatus
    ) {
        try {
            arrayListOf<FavoriteExercise>().run {
                favoriteExerciseDao.getFavoriteExercisesByStatus(status).forEach { entity ->
                    FavoriteExerciseLocalMapper.mapToDomain(entity).apply {
                        add(this)
                    }
                }
                // onSuccess runs inside the try, so an exception thrown by the listener itself
                // also reaches the catch, and the listener then hears onError after onSuccess.
                listener.onSuccess(this)
            }
        } catch (e: Exception) {
            listener.onError("result getFavoriteExercisesByStatus failed")
        }
    }

    override fun deleteAllFavoriteExercise() {
        try {
            favoriteExerciseDao.deleteAllFavoriteExercise()
        } catch (e: Exception) {
            Log.e("FAVORITE EXERCISE", e.message ?: "error deleting all favorite exercise")
        }
    }

    /**
     * Only rows not soft-deleted come back, so a favorite removed by deleteFavoriteExercise
     * disappears here but stays in the table.
     */
    override fun getFavoriteExerciseList(listener: RequestListener<List<FavoriteExercise>>) {
        try {
            arrayListOf<FavoriteExercise>().run {
                favoriteExerciseDao.getFavoriteExerciseList().forEach { entity ->
                    add(FavoriteExerciseLocalMapper.mapToDomain(entity))
                }
                listener.onSuccess(this)
            }
        } catch (e: Exception) {
            listener.onError("result getFavoriteExerciseList failed")
        }
    }

    /**
     * Only the id and date are passed, so isDeleted and status take the entity's constructor
     * defaults. A clash on the key replaces the stored row with these values.
     */
    override fun saveFavoriteExercise(exerciseId: String, addDate: Date) {
        try {
            favoriteExerciseDao.saveFavoriteExercise(
                FavoriteExerciseEntity(
                    exerciseId = exerciseId,
                    addDate = addDate.time
                )
            )
        } catch (e: Exception) {
            Log.e("FAVORITE EXERCISE", e.message ?: "no related message")
        }
    }

}
