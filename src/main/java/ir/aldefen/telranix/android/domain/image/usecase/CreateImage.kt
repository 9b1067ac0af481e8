/*
 * Use case that adds one image by handing the request's Image straight to
 * IImageRepository.createImage; it returns Unit and adds no checks of its own.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class CreateImage(private val mImageRepository: IImageRepository): RegularUseCase<CreateImage.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mImageRepository.createImage(requestValues.image)
    }

    data class RequestValues(val image: Image): RequestValue
}
