/*
 * Fetches the exercises whose ids appear in a given list and delivers them on the use case's
 * callback. The ids go to the repository together with a listener. That listener forwards errors
 * as text and, unlike the other exercise use cases shown, replaces a null list with an empty one,
 * so ResponseValues.exerciseList is never null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * [GetExerciseListByIds] useCase to receive the [Exercise]s with the given ids.
 * @param mExerciseRepository repository containing [Exercise]
 */
class GetExerciseListByIds(private val mExerciseRepository: IExerciseRepository)
    : UseCase<GetExerciseListByIds.RequestValues, GetExerciseListByIds.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseRepository.getExerciseListByExerciseIds(object : RequestListener<List<Exercise>> {
            override fun onError(message: String?) {
                // Interpolating the message means a null error message arrives at the callback as
                // the text "null".
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<Exercise>?) {
                // For example, a null response becomes an empty ArrayList, so a caller looping
                // over exerciseList sees zero items instead of needing a null check.
                useCaseCallback.onSuccess(ResponseValues(response ?: ArrayList()))
            }
        }, requestValues.ids)
    }

    /**
     * Response values
     */
    data class ResponseValues(val exerciseList: List<Exercise>) : UseCase.ResponseValue

    /**
     * Request values
     * @param ids
     */
    data class RequestValues(val ids: List<String>) : UseCase.RequestValue
}
