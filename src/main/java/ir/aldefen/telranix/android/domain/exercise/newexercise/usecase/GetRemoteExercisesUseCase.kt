/*
 * Fetches exercises through IExerciseRepository.getRemoteExercises. It passes on the caller's
 * updatedAt value and returns the BaseResult without inspecting it.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercise.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel

class GetRemoteExercisesUseCase(private val mExerciseRepository: IExerciseRepository) :
    RegularUseCase<GetRemoteExercisesUseCase.RequestValues,BaseResult<ExerciseDataModel, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ExerciseDataModel, String> {
        return mExerciseRepository.getRemoteExercises(updatedAt = requestValues.updatedAt)
    }

    /**
     * This is a plain class, not a data class like GetExerciseListByQuery's RequestValues. Two
     * instances with the same updatedAt are therefore not equal.
     */
    class RequestValues(val updatedAt:Long) : RegularUseCase.RequestValue
}
