/*
 * Reads every exercise instruction category from the local repository and delivers it to the use
 * case callback. The request carries no data. The repository reports back through a
 * RequestListener. On success the list is wrapped in a ResponseValue and passed to
 * useCaseCallback. On error the message is only logged, so useCaseCallback receives nothing on
 * that path.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.IExerciseInstructionCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.util.Log

class GetExerciseInstructionCategories(private val mExerciseInstructionCategoryLocalRepository: IExerciseInstructionCategoryLocalRepository)
    : UseCase<GetExerciseInstructionCategories.RequestValue, GetExerciseInstructionCategories.ResponseValue>() {

    override fun executeUseCase(requestValues: GetExerciseInstructionCategories.RequestValue) {

        mExerciseInstructionCategoryLocalRepository.getAllExerciseInstructionCategories(object : RequestListener<List<ExerciseInstructionCategory>> {
            override fun onSuccess(response: List<ExerciseInstructionCategory>?) {
                // The !! throws a NullPointerException if the repository passes null. The shown
                // local repository always passes a mapped list, which is empty when no rows match.
                useCaseCallback.onSuccess(ResponseValue(response!!))
            }

            override fun onError(message: String?) {
                // A null message is logged as an empty string under the WORKOUT tag at info level.
                Log.i("WORKOUT",message?:"")
            }
        })
    }

    /**
     * No fields, since fetching all categories needs no input.
     */
    class RequestValue : UseCase.RequestValue {
    }

    /**
     * The list is nullable in the type, but executeUseCase only ever builds this with a non-null
     * list.
     */
    data class ResponseValue(val exerciseInstructionCategories: List<ExerciseInstructionCategory>?) : UseCase.ResponseValue
}
