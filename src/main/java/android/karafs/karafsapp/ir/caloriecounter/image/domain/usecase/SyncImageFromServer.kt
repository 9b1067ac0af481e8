/*
 * Asks the image repository to sync images from the server and passes the result to the use case
 * callback. On success the list is wrapped in a ResponseValue, and on error the message is passed
 * on; the request carries no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncImageFromServer(
    private val mImageRepository: IImageRepository
) :
    UseCase<SyncImageFromServer.RequestValue, SyncImageFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mImageRepository.syncFromServer(object : RequestListener<List<Image>> {
            override fun onError(message: String?) {
                // A null message becomes the literal text "null", because adding a String to a
                // nullable String always yields a non-null String.
                useCaseCallback.onError(message + "")
            }


            override fun onSuccess(response: List<Image>?) {
                // A null response is passed through as a null imageList.
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }


    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val imageList: List<Image>?) : UseCase.ResponseValue
}
