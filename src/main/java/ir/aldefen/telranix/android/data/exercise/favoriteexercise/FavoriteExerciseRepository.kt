/*
 * Favorite-exercise repository that sends reads, saves, deletes and upserts only to the local
 * store. The two sync calls go only to the remote store and return its BaseResult. No method
 * touches both stores, so callers must keep them aligned, for example by upserting locally after a
 * sync succeeds. Every method is suspend and passes its arguments straight through.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise

import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.IFavoriteExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.IFavoriteExerciseRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import java.util.Date

class FavoriteExerciseRepository(
    private val mFavoriteExerciseRemoteRepository: IFavoriteExerciseRemoteRepository,
    private val mFavoriteExerciseLocalRepository: IFavoriteExerciseLocalRepository
) : IFavoriteExerciseRepository {
    override suspend fun deleteFavoriteExercise(exerciseId: String) {
        return mFavoriteExerciseLocalRepository.deleteFavoriteExercise(exerciseId)
    }

    /**
     * Both this read and the full-list read can return null as well as an empty list, passed
     * straight through from the local store.
     */
    override suspend fun getFavoriteExerciseByStatus(status: ObjectStatus): List<FavoriteExercise>? {
        return mFavoriteExerciseLocalRepository.getFavoriteExerciseByStatus(status)
    }

    override suspend fun getFavoriteExerciseList(): List<FavoriteExercise>? {
        return mFavoriteExerciseLocalRepository.getFavoriteExerciseList()
    }

    override suspend fun saveFavoriteExercise(exerciseId: String, addDate: Date) {
        return mFavoriteExerciseLocalRepository.saveFavoriteExercise(exerciseId, addDate)
    }

    /**
     * Edited favorites are sent with a put and new ones with a post, and the local copy stays
     * unchanged in both cases.
     */
    override suspend fun syncEditedFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String> {
        return mFavoriteExerciseRemoteRepository.putFavoriteExercise(favoriteExercise)
    }

    override suspend fun syncNewFavoriteExercise(favoriteExercise: FavoriteExercise): BaseResult<Unit, String> {
        return mFavoriteExerciseRemoteRepository.postFavoriteExercise(favoriteExercise)
    }

    override suspend fun upsertFavoriteExercise(favoriteExercise: FavoriteExercise) {
        return mFavoriteExerciseLocalRepository.upsertFavoriteExercise(favoriteExercise)
    }

    /**
     * Batch form of the single upsert above, handed to the local store in one call.
     */
    override suspend fun upsertFavoriteExercises(list: List<FavoriteExercise>) {
        return mFavoriteExerciseLocalRepository.upsertFavoriteExercises(list)
    }
}
