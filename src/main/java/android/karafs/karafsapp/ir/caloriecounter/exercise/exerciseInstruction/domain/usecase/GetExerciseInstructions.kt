/*
 * Loads every exercise instruction from the local repository and relays the list to the use case
 * callback. The request carries nothing, so executeUseCase only registers a listener that wraps
 * the repository's reply in ResponseValues or forwards its error text.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.IExerciseInstructionLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseInstructions(private val mExerciseInstructionLocalRepository: IExerciseInstructionLocalRepository):
    UseCase<GetExerciseInstructions.RequestValues, GetExerciseInstructions.ResponseValues>()
{
    override fun executeUseCase(requestValues: GetExerciseInstructions.RequestValues) {
        mExerciseInstructionLocalRepository.getAllExerciseInstructionList(object :
            RequestListener<List<ExerciseInstruction>> {
            override fun onSuccess(response: List<ExerciseInstruction>?) {
                // A null response is passed through unchanged, so callers of ResponseValues must
                // handle a null list.
                useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String?) {
                // A null message becomes the string "null" through the concatenation.
                useCaseCallback.onError(message + "")
            }

        })
    }

    /**
     * Has no fields, because fetching the full list needs no input.
     */
    class RequestValues: UseCase.RequestValue

    data class ResponseValues(val exerciseInstructions: List<ExerciseInstruction>?):UseCase.ResponseValue
}
