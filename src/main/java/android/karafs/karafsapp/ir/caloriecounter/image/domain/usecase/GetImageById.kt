/*
 * Asks the repository for an image by object id and relays the asynchronous answer to the use case
 * callback. An error message is passed on as is, and a found image is wrapped in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Loads a single image by its object id.
 */
class GetImageById(private val mImageRepository: IImageRepository) : UseCase<GetImageById.RequestValues, GetImageById.ResponseValues>() {

    public override fun executeUseCase(requestValues: RequestValues) {
        mImageRepository.getImageById(object : RequestListener<Image> {
            override fun onError(message: String) {
                useCaseCallback.onError("$message")

            }

            override fun onSuccess(response: Image?) {
                // ResponseValues needs a non-null Image, so a null response throws here and no
                // callback fires.
                useCaseCallback.onSuccess(ResponseValues(response!!))
            }
        }, requestValues.objectId)

    }

    data class RequestValues(var objectId: String) : UseCase.RequestValue

    data class ResponseValues(var image: Image) : UseCase.ResponseValue
}
