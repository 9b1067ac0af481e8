/*
 * Looks up the step log for one date through the repository's listener-based call. The
 * repository's error message is passed on to the use case callback, and a found log is wrapped in
 * ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetStepLogByDate(private val mStepLogRepository: IStepLogRepository) :
        UseCase<GetStepLogByDate.RequestValues, GetStepLogByDate.ResponseValues>() {

    override fun executeUseCase(requestValues: GetStepLogByDate.RequestValues) {
        mStepLogRepository.getStepLogByDate(object : RequestListener<StepLog> {
            override fun onError(message: String?) {
                // The string template turns a null message into the text "null", so the callback
                // always receives a non-null string.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: StepLog?) {
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }

        }, requestValues.date)
    }

    data class ResponseValues(var stepLog: StepLog) : ResponseValue

    data class RequestValues(var date: Date) : RequestValue
}
