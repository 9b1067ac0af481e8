/*
 * Fetches exercise facts for a list of fact ids by asking the repository and passing its
 * asynchronous answer on to the use case callback. The repository replies through a
 * RequestListener. A success is wrapped in a ResponseValue, and an error message is passed on as a
 * string.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseFactListByIds(private val mExerciseRepository: IExerciseFactRepository) :
        UseCase<GetExerciseFactListByIds.RequestValue, GetExerciseFactListByIds.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseRepository.getExerciseFactsByExerciseFactIds(object : RequestListener<List<ExerciseFact>> {
            override fun onSuccess(response:  List<ExerciseFact>?) {
                // A null result from the repository is replaced by an empty list, so the callback
                // never receives a null fact list.
                useCaseCallback.onSuccess(ResponseValue(response ?: arrayListOf()))
            }

            override fun onError(message: String?) {
                // The string template turns a null message into the text "null" rather than
                // passing null on.
                useCaseCallback.onError("$message")
            }
        }, requestValues.exerciseFactIds)
    }

    /**
     * These are ids of the facts themselves, not of exercises.
     */
    class RequestValue(val exerciseFactIds: List<String>) : UseCase.RequestValue

    data class ResponseValue    (val exerciseFacts: List<ExerciseFact>) : UseCase.ResponseValue
}
