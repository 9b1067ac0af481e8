/*
 * Declares the suspend operations that the exercise use cases call to read, search and sync
 * exercises. Local lookups return nullable Exercise lists. Remote search returns pages of
 * MinimalExerciseModel entries. The remote fetch takes an updatedAt Long and returns a BaseResult.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

interface IExerciseRepository {

    /**
     * Takes a whole list of exercises and returns nothing, so callers get no result back from a
     * sync.
     */
    suspend fun syncExerciseWithSyncData(list: List<Exercise>)

    suspend fun getAllExercise(): List<Exercise>?
    suspend fun getExerciseListByExerciseIds(ids: List<String>): List<Exercise>?
    suspend fun getExerciseById(id: String): Exercise?
    suspend fun getExerciseListByQuery(query: String = ""): List<Exercise>?
    suspend fun searchExerciseRemote(searchText: String, page: Int): PagingModel<List<MinimalExerciseModel>>?
    suspend fun getRemoteExercises(updatedAt: Long):BaseResult<ExerciseDataModel,String>
}
