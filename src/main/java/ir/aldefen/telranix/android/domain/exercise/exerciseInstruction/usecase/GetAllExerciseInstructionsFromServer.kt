/*
 * Fetches every exercise instruction through the repository's server call and passes the
 * repository's BaseResult back as is, where the list itself may be null.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.IExerciseInstructionRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction

class GetAllExerciseInstructionsFromServer(private val iExerciseInstructionRepository: IExerciseInstructionRepository) :
    RegularUseCase<GetAllExerciseInstructionsFromServer.RequestValues, BaseResult<List<ExerciseInstruction>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ExerciseInstruction>?, String> {
        return iExerciseInstructionRepository.getAllExerciseInstructionsFromServer()
    }

    /**
     * Has no fields because the repository call takes no arguments, so every instance leads to the
     * same call.
     */
    class RequestValues : RegularUseCase.RequestValue
}
