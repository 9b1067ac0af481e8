/*
 * Fetches FoodUnitV2 records through the repository's remote call and returns its BaseResult,
 * whose error side is a String.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

class UseCaseGetFoodUnitV2FromServer(
    private val mFoodUnitRepository: IFoodUnitRepository
): RegularUseCase<UseCaseGetFoodUnitV2FromServer.RequestValues, BaseResult<List<FoodUnitV2>, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<FoodUnitV2>, String> {
        // The Long is forwarded unchanged; the last-update read in
        // UseCaseGetFoodUnitV2LastUpdatedAtFromLocal returns a String, so a caller chaining the
        // two has to convert it to a Long first.
        return mFoodUnitRepository.getFoodUnitV2ListFromRemote(requestValues.updatedAt)
    }

    class RequestValues(
        val updatedAt: Long
    ): RequestValue
}
