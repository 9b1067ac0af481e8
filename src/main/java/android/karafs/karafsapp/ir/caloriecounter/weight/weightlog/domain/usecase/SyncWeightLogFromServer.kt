/*
 * Use case that asks the weight log repository to sync from the server and forwards the outcome to
 * the use case callback. The anonymous RequestListener wraps a successful list, even a null one,
 * in a ResponseValue. On failure it passes the error message on.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

class SyncWeightLogFromServer(private val mWeightLogRepository: IWeightLogRepository) :
    UseCase<SyncWeightLogFromServer.RequestValue, SyncWeightLogFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mWeightLogRepository.syncFromServer(object : RequestListener<List<WeightLog>?> {
            override fun onSuccess(response: List<WeightLog>?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // Concatenating with an empty string maps a null message to "null", keeping the
                // argument non-null.
                useCaseCallback.onError(message + "")
            }
        })
    }

    class RequestValue() : UseCase.RequestValue
    /**
     * The list is nullable to match the listener's List<WeightLog>? type.
     */
    data class ResponseValue(val weightLogList: List<WeightLog>?) : UseCase.ResponseValue
}
