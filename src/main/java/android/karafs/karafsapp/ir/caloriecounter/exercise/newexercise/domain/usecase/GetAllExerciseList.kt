/*
 * Fetches every exercise from the repository and hands the result to the use case's callback.
 * executeUseCase gives the repository an anonymous listener. That listener either forwards the
 * error text or wraps the list in ResponseValue, so results reach the caller only through
 * useCaseCallback.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * [GetAllExerciseList] useCase to receive all [Exercise]s.
 * @param mExerciseRepository repository containing [Exercise]s
 */
class GetAllExerciseList(private val mExerciseRepository: IExerciseRepository)
    : UseCase<GetAllExerciseList.RequestValue, GetAllExerciseList.ResponseValue>() {

    override fun executeUseCase(requestValues: GetAllExerciseList.RequestValue) {
        mExerciseRepository.getAllExercise(object : RequestListener<List<Exercise>> {
            override fun onError(message: String?) {
                // String interpolation turns a null message into the text "null", so onError
                // always receives a non-null string.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: List<Exercise>?) {
                useCaseCallback.onSuccess(GetAllExerciseList.ResponseValue(response))
            }
        })
    }

    /**
     * Request value of current use case.
     */
    class RequestValue : UseCase.RequestValue

    /**
     * The list stays nullable, so a null from the repository reaches the caller as a success with
     * no list, and callers must check for it.
     */
    data class ResponseValue(val exerciseDomainModel: List<Exercise>?) : UseCase.ResponseValue
}
