/*
 * Use case that forwards a list of personal foods to the repository's sendChangesToServer and
 * returns its BaseResult, whose error side is typed as a String.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class SyncToServerPersonalFood(
    private val repository: IPersonalFoodRepository
) : RegularUseCase<SyncToServerPersonalFood.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // The list is passed on unchecked, so an empty list still reaches the repository.
        return repository.sendChangesToServer(requestValues.personalFoods)
    }

    data class RequestValues(val personalFoods: List<PersonalFood>) : RegularUseCase.RequestValue
}
