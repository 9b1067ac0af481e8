/*
 * Passes a list of meal foods to the diet repository's local save and returns the repository's
 * List<Long>? unchanged, so a null or empty result comes straight from the repository.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain

class UseCaseSaveDietFoodMealsLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseSaveDietFoodMealsLocal.RequestValues, List<Long>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<Long>? {
        return iDietRepository.saveDietDayFoodMealsLocal(requestValues.foodMeals)
    }

    class RequestValues(val foodMeals: List<MealFoodDomain>) : RegularUseCase.RequestValue
}
