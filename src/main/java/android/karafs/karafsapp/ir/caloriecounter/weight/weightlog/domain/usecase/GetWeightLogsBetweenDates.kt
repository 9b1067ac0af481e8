/*
 * Loads the weight logs between two dates from the weight log repository and returns them as a
 * list. The listener is a NewRequestListener with non-null parameter types, so the list and the
 * message pass straight to the callback with no null handling.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

import java.util.Date

class GetWeightLogsBetweenDates(val mRepository: IWeightLogRepository)
    : UseCase<GetWeightLogsBetweenDates.RequestValue, GetWeightLogsBetweenDates.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mRepository.getWeightLogsBetweenDates(requestValues.endDate, requestValues.startDate,
                object : NewRequestListener<List<WeightLog>> {
                    override fun onSuccess(response: List<WeightLog>) {
                        useCaseCallback.onSuccess(ResponseValue(response))
                    }

                    override fun onError(message: String) {
                        useCaseCallback.onError(message)
                    }

                })
    }

    /**
     * The use case passes both bounds through unchanged, so any rule on whether the bounds are
     * included lies with the repository.
     */
    data class RequestValue(val startDate: Date, val endDate: Date) : UseCase.RequestValue

    /**
     * weightLogs is the repository's list as given, so an empty list still arrives as a success.
     */
    data class ResponseValue(val weightLogs: List<WeightLog>) : UseCase.ResponseValue
}
