/*
 * Implements the domain exercise repository by passing each call to one of two injected sources.
 * Reads of all exercises, or by id, by ids or by query, come from the local store. Fetching by
 * updatedAt and paged searching go to the remote source. Results are passed back unchanged, nulls
 * included. The only write is syncExerciseWithSyncData, which upserts into local storage, so
 * remote data shows up in local reads only after a caller hands it to that method.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise

import ir.aldefen.telranix.android.data.exercise.newexercise.local.IExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.IExerciseRemoteRepository
import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

class ExerciseRepository(
    private val mExerciseLocalRepository: IExerciseLocalRepository,
    private val mExerciseRemoteRepository: IExerciseRemoteRepository
) : IExerciseRepository {

    override suspend fun getAllExercise(): List<Exercise>? {
        return mExerciseLocalRepository.getAllExercise()
    }

    override suspend fun getExerciseById(id: String): Exercise? {
        return mExerciseLocalRepository.getExerciseById(id)
    }

    override suspend fun getExerciseListByExerciseIds(ids: List<String>): List<Exercise>? {
        return mExerciseLocalRepository.getExerciseListByExerciseIds(ids)
    }

    override suspend fun getExerciseListByQuery(query: String): List<Exercise>? {
        return mExerciseLocalRepository.getExerciseListByQuery(query)
    }

    /**
     * Returns the remote BaseResult as it is; nothing is stored locally here.
     */
    override suspend fun getRemoteExercises(updatedAt: Long): BaseResult<ExerciseDataModel, String> {
        return mExerciseRemoteRepository.getRemoteExercises(updatedAt)
    }

    /**
     * Remote-only search with no local caching.
     */
    override suspend fun searchExerciseRemote(
        searchText: String,
        page: Int
    ): PagingModel<List<MinimalExerciseModel>>? {
        return mExerciseRemoteRepository.searchExerciseRemote(searchText, page)
    }

    /**
     * Forwards the list to the local upsert and returns its Unit result; no remote call is made.
     */
    override suspend fun syncExerciseWithSyncData(list: List<Exercise>) {
        return mExerciseLocalRepository.upsertExercise(list)
    }
}
