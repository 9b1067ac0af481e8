/*
 * Writes a list of exercise instruction tag categories through the repository's upsert, takes the
 * list from the request and returns nothing.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.IExerciseInstructionTagCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory

class UpsertExerciseInstructionTagCategories(
    private val iExerciseInstructionTagRepository: IExerciseInstructionTagCategoryRepository
) : RegularUseCase<UpsertExerciseInstructionTagCategories.RequestValues, Unit>() {
    /**
     * Holds the categories to write, and this use case passes them on without filtering.
     */
    data class RequestValues(val instructionTagCategoryList: List<ExerciseInstructionTagCategory>) :
        RegularUseCase.RequestValue

    /**
     * The result type is Unit, so the caller gets no success status from this call.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        iExerciseInstructionTagRepository.upsertExerciseInstructionTagCategories(requestValues.instructionTagCategoryList)
    }
}
