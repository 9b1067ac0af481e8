/*
 * Removes local diet food meal data for one meal id by calling deleteDietFoodMealByMealId and
 * returning plain Unit.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseDeleteDietFoodMealByMealIdLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseDeleteDietFoodMealByMealIdLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit {
        return iDietRepository.deleteDietFoodMealByMealId(requestValues.mealId)
    }

    /**
     * Only the meal id is given, with no diet or day, so the repository works from the meal id
     * alone.
     */
    class RequestValues(val mealId: String) : RequestValue
}
