/*
 * Reads the last-updated value stored for the local V2 food data as a string. It is null when the
 * repository has none.
 */
package ir.aldefen.telranix.android.domain.food.food.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository

class UseCaseGetV2FoodLastUpdatedAtFromLocal(private val mFoodRepository: IFoodRepository) : RegularUseCase<UseCaseGetV2FoodLastUpdatedAtFromLocal.RequestValues, String?>() {

    class RequestValues : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): String? = mFoodRepository.getV2FoodLastUpdatedAt()

}
