/*
 * Returns the nullable list from the repository's getChangedPersonalFood, passing no parameters
 * through.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class GetChangedPersonalFoods(private val personalFoodRepository: IPersonalFoodRepository) : RegularUseCase
<GetChangedPersonalFoods.RequestValues, List<PersonalFood>?>() {
    // What counts as changed is decided by the repository; requestValues is unused.
    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFood>? =
        personalFoodRepository.getChangedPersonalFood()

    // Empty marker required by the RegularUseCase type parameter.
    class RequestValues : RegularUseCase.RequestValue
}
