/*
 * Gets the foods recognized for one image processing request id from the image processing
 * repository, and returns its result unchanged.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood

class GetRecognizedFoodUseCase(private val repository: IFoodImageProcessingRepository) :
    RegularUseCase<GetRecognizedFoodUseCase.RequestValues, BaseResult<out List<RecognizedFood>, String?>>() {
    /**
     * The out projection lets the repository return a BaseResult whose success type is any subtype
     * of List<RecognizedFood>. The error side is String? and may be null.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<out List<RecognizedFood>, String?> {
        return repository.getFinishedResult(requestValues.requestId)
    }

    data class RequestValues(val requestId: String) : RequestValue
}
