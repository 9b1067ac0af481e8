/*
 * Use case that saves changes to one image by passing the request's Image directly to updateImage,
 * with no checks or transformation in between.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class UpdateImage(private val mImageRepository: IImageRepository): RegularUseCase<UpdateImage.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mImageRepository.updateImage(requestValues.image)
    }

    data class RequestValues(val image: Image): RequestValue
}
