/*
 * Asks the weight log repository to push its data to the server and reports the outcome through
 * the use case callback. No input is needed, so RequestValue and ResponseValue carry no fields,
 * and a success only signals that the sync finished.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

class SyncWeightLogToServer(private val mWeightLogRepository: IWeightLogRepository)
    : UseCase<SyncWeightLogToServer.RequestValue, SyncWeightLogToServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {

        mWeightLogRepository.syncToServer(object : RequestListener<Void> {
            // The Void result is ignored, so a null response still counts as success.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                useCaseCallback.onError(message + "")
            }
        })

    }


    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
