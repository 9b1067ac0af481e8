/*
 * Starts the repository's server sync and maps the listener's outcome onto the use case callback.
 * The request carries no data, and a successful result carries no payload.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncStepLogToServer(private val mStepLogRepository: IStepLogRepository) :
        UseCase<SyncStepLogToServer.RequestValue, SyncStepLogToServer.ResponseValue>() {

    override fun executeUseCase(requestValues: SyncStepLogToServer.RequestValue) {
        mStepLogRepository.syncToServer(object : RequestListener<Unit> {
            override fun onError(message: String?) {
                // Concatenating with "" turns a null message into the text "null", so onError
                // always receives a non-null string.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: Unit?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

        })
    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
