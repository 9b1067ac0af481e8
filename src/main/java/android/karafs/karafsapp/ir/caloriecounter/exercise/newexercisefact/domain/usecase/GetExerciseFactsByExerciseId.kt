/*
 * Looks up the exercise facts for a single exercise id through the repository and forwards the
 * listener's result or error to the use case callback. Unlike the two list-based use cases, the id
 * may be null. The returned list is passed on unchanged, so it may also be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetExerciseFactsByExerciseId(private val mExerciseFactRepository: IExerciseFactRepository) :
    UseCase<GetExerciseFactsByExerciseId.RequestValue, GetExerciseFactsByExerciseId.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mExerciseFactRepository.getExerciseFactsByExerciseId(object : RequestListener<List<ExerciseFact>> {
            override fun onSuccess(response: List<ExerciseFact>?) {
                // Nothing replaces null with an empty list here, so code reading ResponseValue
                // must handle a null list.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                useCaseCallback.onError("$message")
            }
        }, requestValues.query)
    }

    /**
     * The query is handed unchanged to getExerciseFactsByExerciseId as its id argument.
     */
    class RequestValue(val query: String?) : UseCase.RequestValue

    data class ResponseValue(val exerciseFacts: List<ExerciseFact>?) : UseCase.ResponseValue
}
