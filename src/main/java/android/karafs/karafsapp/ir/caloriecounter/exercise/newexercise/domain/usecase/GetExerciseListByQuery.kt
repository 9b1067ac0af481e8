/*
 * Fetches exercises that match a query string and passes them to the use case's callback. The
 * query from RequestValues is sent to the repository with a listener. The listener forwards error
 * text or wraps the returned list in ResponseValues. Unlike GetExerciseListByIds, the list is left
 * nullable, so callers must check for null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * [GetExerciseListByQuery] useCase to call [IExerciseRepository] to fetch [Exercise]s using Query.
 * @param mExerciseRepository repository containing [Exercise]s
 */
class GetExerciseListByQuery(private val mExerciseRepository: IExerciseRepository) :
    UseCase<GetExerciseListByQuery.RequestValues, GetExerciseListByQuery.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseRepository.getExerciseListByQuery(object : RequestListener<List<Exercise>> {
            override fun onError(message: String?) {
                // A null message is converted to the text "null" by the string template before it
                // reaches the callback.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<Exercise>?) {
                // There is no null-to-empty conversion here, so a null response reaches the
                // callback as a ResponseValues whose exerciseList is null.
                useCaseCallback.onSuccess(ResponseValues(response))
            }
        }, requestValues.query)
    }

    /**
     * Response values
     */
    data class ResponseValues(val exerciseList: List<Exercise>?) : UseCase.ResponseValue

    /**
     * Request values
     * @param query
     */
    data class RequestValues(val query: String) : UseCase.RequestValue
}
