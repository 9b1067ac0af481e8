/*
 * Uploads the image at a local file path through the image-processing repository and returns the
 * repository's BaseResult unchanged, with a String on both sides.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository

/**
 * Use case for uploading a food image for analysis.
 */
class UploadFoodImageProcessing(
    private val repository: IFoodImageProcessingRepository
) : RegularUseCase<RegularUseCase.RequestValue, BaseResult<String, String>>() {

    data class RequestValues(
        /**
         * Local path to the image file
         */
        val imagePath: String
    ) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValue): BaseResult<String, String> {
        // A RequestValue of any other type makes this cast throw ClassCastException; no check is
        // made here that the path is non-empty or exists.
        requestValues as RequestValues

        return repository.uploadFoodImage(requestValues.imagePath)
    }
}
