/*
 * Looks up one weight log for a given date in the local repository and hands it to the use case
 * callback. The repository result arrives through an anonymous listener, which wraps it in
 * ResponseValues or forwards the error text.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

import java.util.Date

class GetWeightLogByDate(
    private val mWeightLogRepository: IWeightLogLocalRepository
) : UseCase<GetWeightLogByDate.RequestValues, GetWeightLogByDate.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mWeightLogRepository.getWeightLogByDate(object : RequestListener<WeightLog> {
            override fun onSuccess(response: WeightLog?) {
                // With !!, a null WeightLog throws NullPointerException here and neither callback
                // is reached.
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }

            override fun onError(message: String?) {
                // Appending "" turns a null message into the text "null", so onError always gets a
                // non-null string.
                useCaseCallback.onError(message + "")
            }
        }, requestValues.date)
    }

    data class RequestValues(var date: Date) : UseCase.RequestValue

    data class ResponseValues(var weightLog: WeightLog) : UseCase.ResponseValue
}
