/*
 * Use case that pushes one image to the server through syncToServer and returns the repository's
 * BaseResult<Unit, String> unchanged, without retrying, mapping or checking it first.
 */
package ir.aldefen.telranix.android.domain.image.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.image.IImageRepository
import ir.aldefen.telranix.android.domain.image.model.Image

class SyncImageToServer(private val mImageRepository: IImageRepository): RegularUseCase<SyncImageToServer.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return mImageRepository.syncToServer(requestValues.image)
    }

    data class RequestValues(val image: Image): RequestValue
}
