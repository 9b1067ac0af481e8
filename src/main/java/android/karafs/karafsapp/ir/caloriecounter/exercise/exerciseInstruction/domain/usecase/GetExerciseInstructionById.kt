/*
 * Fetches one exercise instruction by id from the local repository and reports it to the use case
 * callback. executeUseCase hands the repository a listener plus the id from RequestValues, and the
 * listener turns the reply into ResponseValues or an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.IExerciseInstructionLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseInstructionById(private val mExerciseRepository: IExerciseInstructionLocalRepository):
    UseCase<GetExerciseInstructionById.RequestValues, GetExerciseInstructionById.ResponseValues>()
{
    override fun executeUseCase(requestValues: GetExerciseInstructionById.RequestValues) {
        mExerciseRepository.getExerciseInstructionsById(object : RequestListener<ExerciseInstruction> {
            override fun onSuccess(response: ExerciseInstruction?) {
                // The non-null assertion makes a null response throw a NullPointerException here
                // rather than reach the callback.
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }

            override fun onError(message: String?) {
                // Appending an empty string yields a non-null String, so a null message arrives at
                // the callback as the text "null".
                useCaseCallback.onError(message + "")
            }
        }, requestValues.exerciseId)
    }

    data class RequestValues(val exerciseId: String) :
        UseCase.RequestValue

    data class ResponseValues(val exerciseInstruction: ExerciseInstruction) :
        UseCase.ResponseValue
}
