package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage

/***
 * Class for uploading food image and get analyzed data
 * @property mFoodRepository target repo
 */
class UploadFoodImage(
    private val mFoodRepository: IFoodAiRepository
) : RegularUseCase<RegularUseCase.RequestValue, BaseResult<String, String>>() {
    data class RequestValues(
        val foodImage: FoodImage
    ) : RequestValue

    /***
     * Upload food image
     * @param requestValues values of upload data
     */
    override suspend fun executeUseCase(requestValues: RequestValue): BaseResult<String, String> =
        (requestValues as RequestValues).run {
            mFoodRepository.processFoodImage(foodImage)
        }
}
