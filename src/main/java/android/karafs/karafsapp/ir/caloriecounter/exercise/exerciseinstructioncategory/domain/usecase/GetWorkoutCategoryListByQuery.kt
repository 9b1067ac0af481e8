/*
 * Declares a use case for finding categories by query text, built on the same local repository as
 * GetExerciseInstructionCategories. Its request holds a nullable query and its response a nullable
 * category list.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.IExerciseInstructionCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetWorkoutCategoryListByQuery(private val mExerciseInstructionCategoryLocalRepository: IExerciseInstructionCategoryLocalRepository)
    : UseCase<GetWorkoutCategoryListByQuery.RequestValue, GetWorkoutCategoryListByQuery.ResponseValue>() {

    // Does nothing; no result is delivered.
    override fun executeUseCase(requestValues: GetWorkoutCategoryListByQuery.RequestValue) {
    }

    /**
     * The query is a nullable var, so it can be changed after construction. A data class compares
     * it by value in equals.
     */
    data class RequestValue(var query: String?) : UseCase.RequestValue {
    }

    /**
     * As a data class, two responses are equal when their lists are equal element by element.
     */
    data class ResponseValue(val exerciseInstructionCategoryList: List<ExerciseInstructionCategory>?) : UseCase.ResponseValue
}
