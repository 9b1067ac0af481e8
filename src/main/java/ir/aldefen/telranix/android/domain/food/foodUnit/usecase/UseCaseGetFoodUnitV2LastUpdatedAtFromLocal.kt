/*
 * Reads the stored last-update time of V2 food units from the repository as a nullable String,
 * with no parsing or default.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository

class UseCaseGetFoodUnitV2LastUpdatedAtFromLocal (
    private val mFoodUnitRepository: IFoodUnitRepository
) : RegularUseCase<UseCaseGetFoodUnitV2LastUpdatedAtFromLocal.RequestValues, String?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): String? {
        return mFoodUnitRepository.getV2FoodUnitLastUpdateAt()
    }

    class RequestValues(): RequestValue
}
