/*
 * Asks the image processing repository for the processing entries it reports as finished for the
 * user, and returns that BaseResult as is.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo

class GetFinishedByUserUseCase(private val repository: IFoodImageProcessingRepository) :
    RegularUseCase<GetFinishedByUserUseCase.RequestValues, BaseResult<List<AiImageProcessingInfo>, String?>>() {
    /**
     * executeUseCase ignores requestValues. The error side is String?, so an error result may
     * carry no message.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<AiImageProcessingInfo>, String?> {
        return repository.getFinishedByUser()
    }

    /**
     * Has no fields, so every instance carries the same request.
     */
    class RequestValues : RequestValue
}
