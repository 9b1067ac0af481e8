/*
 * Asks the image repository for the current AI image processing status and returns its BaseResult
 * unchanged.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageCheckStatus

class CheckAiImageStatusUseCase(
    private val repository: IFoodImageProcessingRepository,
) : RegularUseCase<CheckAiImageStatusUseCase.RequestValues, BaseResult<AiImageCheckStatus, String>>() {

    override suspend fun executeUseCase(
        requestValues: RequestValues,
    ): BaseResult<AiImageCheckStatus, String> = repository.checkImageStatus()

    /**
     * A plain class with no fields because the check takes no input, so two instances are never
     * equal.
     */
    class RequestValues : RequestValue
}
