/*
 * Passes the request's image to the repository's createImage and then reports success with an
 * empty response. No result from the repository is checked.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Stores a new image in the repository.
 */
class CreateImage(private val mImageRepository: IImageRepository) : UseCase<CreateImage.RequestValues, CreateImage.ResponseValues>() {

    public override fun executeUseCase(requestValues: RequestValues) {
        // A null image in RequestValues throws here, before the callback is reached.
        mImageRepository.createImage(requestValues.image!!)

        useCaseCallback.onSuccess(ResponseValues())
    }

    data class RequestValues(val image: Image?) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
