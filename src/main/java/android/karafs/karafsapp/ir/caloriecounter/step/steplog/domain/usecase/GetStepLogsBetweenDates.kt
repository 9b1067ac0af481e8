/*
 * Fetches the step logs for a date range through the repository's listener-based call. The list
 * goes to the use case callback wrapped in ResponseValues, and the repository's error message goes
 * to its onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetStepLogsBetweenDates(private val mStepLogRepository: IStepLogRepository) :
        UseCase<GetStepLogsBetweenDates.RequestValues, GetStepLogsBetweenDates.ResponseValues>() {

    override fun executeUseCase(requestValues: GetStepLogsBetweenDates.RequestValues) {
        mStepLogRepository.getStepLogsByDate(object : NewRequestListener<List<StepLog>> {
            override fun onError(message: String) {
                // The message is already a non-null String here, so the concatenation passes it on
                // unchanged.
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: List<StepLog>) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }

        }, requestValues.endDate, requestValues.startDate)
    }

    data class ResponseValues(var stepLogs: List<StepLog>) : ResponseValue

    data class RequestValues(var endDate: Date, var startDate: Date) : RequestValue
}
