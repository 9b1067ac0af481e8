/*
 * Passes the PersonalFood held in RequestValues straight to the repository's addPersonalFood and
 * returns the nullable Unit it yields, with no checks of its own.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class AddPersonalFoodUseCase(private val repository: IPersonalFoodRepository) : RegularUseCase
<AddPersonalFoodUseCase.RequestValues, Unit?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? =
        repository.addPersonalFood(requestValues.personalFood)

    // Wraps the single food to be added.
    data class RequestValues(val personalFood: PersonalFood) : RegularUseCase.RequestValue
}
