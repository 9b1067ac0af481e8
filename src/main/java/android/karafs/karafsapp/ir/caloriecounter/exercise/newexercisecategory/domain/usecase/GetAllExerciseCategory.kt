/*
 * Asks the repository for the exercise category list and passes its answer on to the use case
 * callback. A success is wrapped in ResponseValue, and an error is passed on as text. The callback
 * is read only when the repository answers, not when executeUseCase starts.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.IExerciseCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Use case that gets all exercise categories
 */
class GetAllExerciseCategory(private val mExerciseCategoryRepository: IExerciseCategoryRepository) : UseCase<GetAllExerciseCategory.RequestValue, GetAllExerciseCategory.ResponseValue>() {
    override fun executeUseCase(requestValues: GetAllExerciseCategory.RequestValue) {
        mExerciseCategoryRepository.getExerciseCategoryList(object : RequestListener<List<ExerciseCategory>> {
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null", so onError
                // always gets a non-null String.
                this@GetAllExerciseCategory.getUseCaseCallback().onError(message + "")
            }

            override fun onSuccess(response: List<ExerciseCategory>?) {
                // A null response is passed through inside ResponseValue unchanged, so receivers
                // must handle a null exerciseCategoryDomainModel.
                this@GetAllExerciseCategory.getUseCaseCallback().onSuccess(ResponseValue(response))
            }
        })
    }

    /**
     * Carries no fields, since fetching the categories needs no input.
     */
    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val exerciseCategoryDomainModel: List<ExerciseCategory>?) : UseCase.ResponseValue

}
