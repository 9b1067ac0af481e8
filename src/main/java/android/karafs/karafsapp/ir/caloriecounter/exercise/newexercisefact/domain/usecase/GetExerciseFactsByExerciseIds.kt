/*
 * Retrieves the exercise facts for several exercises at once by passing the exercise ids to the
 * repository and relaying its asynchronous reply to the use case callback. A success always yields
 * a non-null list, and a failure yields an error string.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseFactsByExerciseIds(private val mExerciseFactRepository: IExerciseFactRepository) :
        UseCase<GetExerciseFactsByExerciseIds.RequestValue, GetExerciseFactsByExerciseIds.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseFactRepository.getExerciseFactsByExerciseIds(object : RequestListener<List<ExerciseFact>> {
            override fun onSuccess(response: List<ExerciseFact>?) {
                // A null repository result becomes an empty list, which matches the non-null list
                // type of ResponseValue.
                useCaseCallback.onSuccess(ResponseValue(response ?: arrayListOf()))
            }

            override fun onError(message: String?) {
                // A null message reaches the callback as the literal text "null".
                useCaseCallback.onError("$message")
            }
        }, requestValues.exerciseIds)
    }

    /**
     * These are exercise ids. GetExerciseFactListByIds takes fact ids instead.
     */
    class RequestValue(val exerciseIds: List<String>) : UseCase.RequestValue

    data class ResponseValue(val exerciseFacts: List<ExerciseFact>) : UseCase.ResponseValue
}
