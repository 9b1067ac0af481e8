/*
 * Wraps the repository's create call as a use case. executeUseCase hands the log in RequestValues
 * to the repository along with a listener. That listener forwards the outcome to the inherited
 * useCaseCallback: an error arrives as its message, and success arrives as an empty
 * ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateQuickExerciseLog(private val mQuickExerciseLogRepository: IQuickExerciseLogRepository) :
    UseCase<CreateQuickExerciseLog.RequestValues, CreateQuickExerciseLog.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mQuickExerciseLogRepository.createQuickExerciseLog(
            requestValues.quickExerciseLog,
            object : RequestListener<Boolean> {
                override fun onError(message: String?) {
                    useCaseCallback.onError(message!!)
                }

                // The Boolean is not read, so any success call reports success, whether it carries
                // true, false or null.
                override fun onSuccess(response: Boolean?) {
                    useCaseCallback.onSuccess(ResponseValues())

                }
            }
        )
    }


    data class RequestValues(val quickExerciseLog: QuickExerciseLog) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
