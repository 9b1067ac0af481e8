/*
 * Fetches one weight log by its objectId from the local repository and returns it through the use
 * case callback. It works the same way as the date lookup: an anonymous listener wraps the result
 * in ResponseValues or forwards the error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

class GetWeightLogById(
    private val mWeightLogRepository: IWeightLogLocalRepository
) : UseCase<GetWeightLogById.RequestValues, GetWeightLogById.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mWeightLogRepository.getWeightLogById(object : RequestListener<WeightLog> {
            override fun onSuccess(response: WeightLog?) {
                // A null result makes !! throw NullPointerException rather than reaching either
                // callback.
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message + "")
            }
        }, requestValues.objectId)
    }

    data class RequestValues(var objectId: String) : UseCase.RequestValue

    data class ResponseValues(var weightLog: WeightLog) : UseCase.ResponseValue
}
