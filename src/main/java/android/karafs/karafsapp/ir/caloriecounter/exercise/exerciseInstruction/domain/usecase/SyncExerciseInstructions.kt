/*
 * Use case that starts a server sync of exercise instructions through the repository it is given.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.IExerciseInstructionRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseInstructions(
    private val exerciseInstructionRepository: IExerciseInstructionRepository
) : UseCase<SyncExerciseInstructions.RequestValues, SyncExerciseInstructions.ResponseValues>() {

    /**
     * The request values carry nothing and are ignored; no ResponseValues is produced here, and
     * all work is left to the repository call.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        exerciseInstructionRepository.syncExerciseInstructionFromServer()
    }

    class RequestValues : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
