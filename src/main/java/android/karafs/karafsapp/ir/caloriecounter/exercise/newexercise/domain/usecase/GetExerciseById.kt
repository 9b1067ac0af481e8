/*
 * Looks up a single exercise by id through the repository and reports the outcome on the use
 * case's callback. The id from RequestValues is passed to the repository after the listener. The
 * listener forwards error text or wraps the exercise in ResponseValues. The exercise may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * [GetExerciseById] useCase to receive an [Exercise].
 * @param mExerciseRepository repository containing [Exercise]
 */
class GetExerciseById(private val mExerciseRepository: IExerciseRepository) :
    UseCase<GetExerciseById.RequestValues, GetExerciseById.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mExerciseRepository.getExerciseById(object : RequestListener<Exercise> {
            override fun onError(message: String?) {
                // A null message reaches the callback as the literal text "null" rather than as
                // null.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: Exercise?) {
                // A null exercise is wrapped and delivered as a success, not turned into an error,
                // so callers must handle a null exercise themselves.
                useCaseCallback.onSuccess(ResponseValues(response))
            }

        }, requestValues.id)
    }

    /**
     * Response values
     */
    data class ResponseValues(val exercise: Exercise?) : UseCase.ResponseValue

    /**
     * Request values
     * @param id
     */
    data class RequestValues(val id: String) : UseCase.RequestValue

}
