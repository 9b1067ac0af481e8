/*
 * Asks the local repository for the log returned by getWeightLogByLast and relays the outcome to
 * the use case callback. Unlike GetLastWeightLogBeforeDate, it does not turn a null result into an
 * error.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

class GetLastWeightLog(private val mWeightLogRepository: IWeightLogLocalRepository): UseCase<GetLastWeightLog.RequestValues, GetLastWeightLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {

        mWeightLogRepository.getWeightLogByLast(object : RequestListener<WeightLog> {
            override fun onSuccess(response: WeightLog?) {
                // A null response throws NullPointerException here instead of reaching onError, so
                // the caller gets neither callback.
                getUseCaseCallback().onSuccess(ResponseValues(response!!))
            }

            override fun onError(message: String?) {
                // The string template turns a null message into the text "null" rather than
                // passing null on.
                getUseCaseCallback().onError("$message")
            }

        })
    }

    class RequestValues: UseCase.RequestValue

    data class ResponseValues(var weightLog: WeightLog): UseCase.ResponseValue
}
