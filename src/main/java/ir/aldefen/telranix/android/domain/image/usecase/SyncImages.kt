/*
 * Use case that applies a batch of images through syncImageWithSyncData; the whole list goes over
 * in a single call, and an empty list is forwarded as well.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class SyncImages(private val mImageRepository: IImageRepository): RegularUseCase<SyncImages.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mImageRepository.syncImageWithSyncData(requestValues.imageList)
    }

    data class RequestValues(val imageList: List<Image>): RequestValue
}
