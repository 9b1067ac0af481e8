/*
 * Contract for the exercise network source. The updatedAt fetch reports failure as a BaseResult
 * error with a String message. The paged search returns its PagingModel with no error wrapper.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.remote

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.MinimalExerciseModel

interface IExerciseRemoteRepository {
    suspend fun getRemoteExercises(
        updatedAt: Long
    ): BaseResult<ExerciseDataModel, String>

    suspend fun searchExerciseRemote(searchText: String, page:Int): PagingModel<List<MinimalExerciseModel>>
}
