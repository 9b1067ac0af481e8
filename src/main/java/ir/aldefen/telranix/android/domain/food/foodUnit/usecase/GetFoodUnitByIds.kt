/*
 * Looks up food units for a list of ids through the repository and always returns a mutable list,
 * never null.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit

class GetFoodUnitByIds (
    private val mFoodUnitRepository: IFoodUnitRepository
): RegularUseCase<GetFoodUnitByIds.RequestValues, MutableList<FoodUnit>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): MutableList<FoodUnit> {
        // A null repository result becomes a new empty ArrayList, so a caller asking for ids [a,
        // b] gets [] rather than null when the repository returns null.
        return mFoodUnitRepository.getV2FoodUnitByIds(requestValues.ids)?.toMutableList() ?: ArrayList()
    }

    class RequestValues(
        val ids: List<String>
    ) : RequestValue
}
