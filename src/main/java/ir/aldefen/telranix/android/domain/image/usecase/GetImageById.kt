/*
 * Use case that looks up one image by passing the request's objectId to getImageById; a null
 * result is handed back to the caller unchanged, with no validation.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class GetImageById(private val mImageRepository: IImageRepository): RegularUseCase<GetImageById.RequestValues, Image?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Image? {
        return mImageRepository.getImageById(requestValues.objectId)
    }

    data class RequestValues(val objectId: String): RequestValue
}
