/*
 * Starts the repository's sync to the server and turns its listener result into a use case
 * outcome. Success yields an empty ResponseValue, and failure forwards the message. The request
 * carries no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncImageToServer(private val mImageRepository: IImageRepository) : UseCase<SyncImageToServer.RequestValue, SyncImageToServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mImageRepository.syncToServer(object : RequestListener<Void> {
            // The Void response is always null and is ignored.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String) {
                useCaseCallback.onError("$message")
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue
}
