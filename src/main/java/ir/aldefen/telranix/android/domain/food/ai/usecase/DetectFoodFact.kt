/*
 * Requests detected food facts from the food AI repository and returns its BaseResult, typed with
 * FoodFact and String.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

class DetectFoodFact(
    private val aiFoodFactRepository: IFoodAiRepository
) :
    RegularUseCase<DetectFoodFact.RequestValues, BaseResult<FoodFact, String>>() {
    /**
     * Calls the repository with no arguments and returns its result unchanged, so nothing here
     * catches failures.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<FoodFact, String> {
        return aiFoodFactRepository.detectedFoodFacts()
    }

    data class RequestValues(val foodFact: FoodFact) : RequestValue

}
