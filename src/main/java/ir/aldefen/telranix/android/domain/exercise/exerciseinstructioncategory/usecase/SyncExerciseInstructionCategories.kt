/*
 * Passes a list of categories to the repository's sync call and returns its nullable Unit result
 * untouched. How syncing is carried out is decided entirely by the repository.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.IExerciseInstructionCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory

class SyncExerciseInstructionCategories(private val mExerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository): RegularUseCase<SyncExerciseInstructionCategories.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return mExerciseInstructionCategoryRepository.syncExerciseInstructionCategories(requestValues.exerciseInstructionCategories)
    }

    /**
     * Being a data class, RequestValues takes equals and hashCode from the list, so requests with
     * equal lists compare equal. An empty list is forwarded as is.
     */
    data class RequestValues(val exerciseInstructionCategories: List<ExerciseInstructionCategory>) : RegularUseCase.RequestValue

}
