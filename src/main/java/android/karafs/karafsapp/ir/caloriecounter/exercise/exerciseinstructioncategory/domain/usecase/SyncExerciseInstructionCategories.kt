/*
 * Use case that asks the category repository to sync exercise instruction categories from the
 * server.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.IExerciseInstructionCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncExerciseInstructionCategories(private val exerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository):
    UseCase<SyncExerciseInstructionCategories.RequestValues, SyncExerciseInstructionCategories.ResponseValues>() {
    /**
     * The request values hold no data and are unused; the use case produces no ResponseValues
     * itself and leaves fetching to the repository.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        exerciseInstructionCategoryRepository.syncExerciseInstructionCategoryFromServer()
    }

    class RequestValues : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
