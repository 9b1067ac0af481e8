/*
 * Reports the repository's V2 food unit count as a nullable Int, passed through with no default;
 * the request carries no parameters.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository

class UseCaseGetFoodUnitV2CountInLocal (
    private val mFoodUnitRepository: IFoodUnitRepository
): RegularUseCase<UseCaseGetFoodUnitV2CountInLocal.RequestValues, Int?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Int? {
        return mFoodUnitRepository.getV2FoodUnitCount()
    }

    class RequestValues(): RequestValue
}
