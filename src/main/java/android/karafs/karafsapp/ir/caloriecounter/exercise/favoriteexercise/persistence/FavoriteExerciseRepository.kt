package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.IFavoriteExerciseLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.IFavoriteExerciseRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

/**
 * Favorites are read and written only through the local store. The remote repository is used only
 * while pushing local changes in syncFavoriteExerciseToServer.
 */
class FavoriteExerciseRepository(
    private val mFavoriteExerciseRemoteRepository: IFavoriteExerciseRemoteRepository,
    private val mFavoriteExerciseLocalRepository: IFavoriteExerciseLocalRepository
) :
    IFavoriteExerciseRepository {
    /**
     * Delete is a soft delete in the local table: the row stays. Only clearFavoriteExercises
     * removes rows.
     */
    override fun deleteFavoriteExercise(exerciseId: String) {
        mFavoriteExerciseLocalRepository.deleteFavoriteExercise(exerciseId)
    }

    override fun getFavoriteExerciseList(listener: RequestListener<List<FavoriteExercise>>) {
        mFavoriteExerciseLocalRepository.getFavoriteExerciseList(listener)
    }

    override fun saveFavoriteExercise(exerciseId: String, addDate: Date) {
        mFavoriteExerciseLocalRepository.saveFavoriteExercise(exerciseId, addDate)
    }

    override fun clearFavoriteExercises() {
        mFavoriteExerciseLocalRepository.deleteAllFavoriteExercise()
    }

    /**
     * Two separate passes run: rows with status NEW are posted and rows with status EDIT are put.
     * On remote success a row is rewritten through upsert, which stores it as SYNC, so later runs
     * skip it. On remote failure the error is logged and the row keeps its status for the next
     * run. The listener hears once, after the EDIT read and every request have returned: an error
     * if any request failed, else success.
     */
    override fun syncFavoriteExerciseToServer(listener: RequestListener<Void>) {

        var pending = 1
        var error: String? = null
        fun done(message: String?) {
            if (message != null) error = message
            if (--pending == 0) {
                if (error == null) listener.onSuccess(null) else listener.onError(error)
            }
        }

        // get unsynced FavoriteExerciseList from local db

        val postFavoriteExerciseListener = object : RequestListener<List<FavoriteExercise>> {
            override fun onSuccess(response: List<FavoriteExercise>?) {
                // This pass never calls the caller's listener itself; the last request or the EDIT
                // pass does.
                if (response != null) {
                    if (response.isNotEmpty()) {
                        response.forEach { favoriteExercise ->
                            pending++
                            mFavoriteExerciseRemoteRepository.postFavoriteExercise(object :
                                RequestListener<FavoriteExercise> {
                                // The local copy is written back, not the server response.
                                override fun onSuccess(response: FavoriteExercise?) {

                                    // update status
                                    mFavoriteExerciseLocalRepository.upsertFavoriteExercise(
                                        favoriteExercise
                                    )
                                    done(null)
                                }

                                override fun onError(message: String?) {
                                    Log.i("FAVORITE EXERCISE", message ?: "no message")
                                    done(message ?: "no message")
                                }

                            }, favoriteExercise)
                        }
                    } else {
                        Log.i("FAVORITE EXERCISE", "FavoriteExerciseList is null")
                    }
                }
            }

            // A failed local read goes to the caller's listener at once.
            override fun onError(message: String?) {
                listener.onError(message)
            }
        }

        mFavoriteExerciseLocalRepository.getFavoriteExerciseByStatus(
            postFavoriteExerciseListener,
            ObjectStatus.NEW
        )

        // get edited FavoriteExerciseList from local db

        val putFavoriteExerciseListener = object : RequestListener<List<FavoriteExercise>> {
            override fun onSuccess(response: List<FavoriteExercise>?) {
                response?.forEach { favoriteExercise ->
                    pending++
                    mFavoriteExerciseRemoteRepository.putFavoriteExercise(object :
                        RequestListener<FavoriteExercise> {
                        override fun onSuccess(response: FavoriteExercise?) {

                            // update status
                            mFavoriteExerciseLocalRepository.upsertFavoriteExercise(
                                favoriteExercise
                            )
                            done(null)
                        }

                        override fun onError(message: String?) {
                            Log.i("FAVORITE EXERCISE", message ?: "no message")
                            done(message ?: "no message")
                        }

                    }, favoriteExercise)
                }
                // The read itself is done; with no requests left, or no EDIT rows, the listener
                // hears now.
                done(null)
            }

            override fun onError(message: String?) {
                listener.onError(message)

            }
        }

        mFavoriteExerciseLocalRepository.getFavoriteExerciseByStatus(
            putFavoriteExerciseListener,
            ObjectStatus.EDIT
        )
    }

    /**
     * Incoming rows are stored as SYNC and replace any conflicting local row. A null list does
     * nothing.
     */
    override fun syncFavoriteExerciseWithSyncData(list: List<FavoriteExercise>?) {
        list?.forEach {
            mFavoriteExerciseLocalRepository.upsertFavoriteExercise(it)
        }
    }
}
