/*
 * Searches exercise instructions in the local repository by a text query and returns the matches
 * through the use case callback. executeUseCase passes a listener and the query string to the
 * repository, and the listener converts the reply into a non-null list in ResponseValues or
 * forwards the error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.IExerciseInstructionLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetWorkoutListByQuery(
    private val mExerciseInstructionLocalRepository: IExerciseInstructionLocalRepository
) :
    UseCase<GetWorkoutListByQuery.RequestValues, GetWorkoutListByQuery.ResponseValues>() {
    override fun executeUseCase(requestValues: GetWorkoutListByQuery.RequestValues) {
        mExerciseInstructionLocalRepository.getExerciseInstructionsByQuery(
            object : RequestListener<List<ExerciseInstruction>> {
                override fun onSuccess(response: List<ExerciseInstruction>?) {
                    // A null response is replaced with an empty list, so workoutList is never null
                    // and "no matches" and "nothing returned" look the same to callers.
                    useCaseCallback.onSuccess(ResponseValues(response ?: emptyList()))
                }

                override fun onError(message: String?) {
                    // Concatenating with an empty string turns a null message into the text
                    // "null".
                    useCaseCallback.onError(message + "")
                }
            }, requestValues.query
        )
    }

    /**
     * The query is passed to the repository as given, with no trimming or empty check here.
     */
    data class RequestValues(val query: String) :
        UseCase.RequestValue

    data class ResponseValues(val workoutList: List<ExerciseInstruction>) :
        UseCase.ResponseValue
}
