/*
 * Hands the edited PersonalFood from RequestValues to the repository's editPersonalFood and
 * returns its nullable Unit result as is, with no checks in between.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class EditPersonalFoodUseCase(private val repository: IPersonalFoodRepository) : RegularUseCase
<EditPersonalFoodUseCase.RequestValues, Unit?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? =
        repository.editPersonalFood(requestValues.personalFood)

    // Carries the whole PersonalFood, not just an id, to the repository.
    data class RequestValues(val personalFood: PersonalFood) : RegularUseCase.RequestValue
}
