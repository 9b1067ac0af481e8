/*
 * Starts the repository's upload of pending water logs and reports one outcome through
 * useCaseCallback. The request and response carry no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

class SyncWaterLogToServer(private val mWaterLogRepository: IWaterLogRepository) : UseCase<SyncWaterLogToServer.RequestValue, SyncWaterLogToServer.ResponseValue>() {
    override fun executeUseCase(requestValues: SyncWaterLogToServer.RequestValue) {
        mWaterLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onError(message: String?) {
                // Concatenating a nullable String turns a null message into the text "null".
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Void?) {
                // The Void response is ignored, and success is signalled with an empty
                // ResponseValue.
                useCaseCallback.onSuccess(ResponseValue())
            }
        })
    }

    class RequestValue : UseCase.RequestValue
    class ResponseValue : UseCase.ResponseValue
}
