/*
 * Use case that lists the images in one ObjectStatus by delegating to getImagesByStatus; the
 * nullable list is returned as is, so callers must tell null apart from empty.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class GetImagesByStatus(private val mImageRepository: IImageRepository): RegularUseCase<GetImagesByStatus.RequestValues, List<Image>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<Image>? {
        return mImageRepository.getImagesByStatus(requestValues.status)
    }

    data class RequestValues(val status: ObjectStatus): RequestValue
}
