/*
 * Changes the ObjectStatus of shopping lists chosen by id, by handing the ids and status to the
 * repository. It returns nothing, so the caller gets no confirmation from this class.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository

class UpdateShoppingListStatusUseCase(
    val repository: IShoppingListRepository
) :
    RegularUseCase<UpdateShoppingListStatusUseCase.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        // One status applies to every id in the list. Duplicate or unknown ids are not filtered
        // here.
        repository.updateShoppingListStatus(
            requestValues.ids, requestValues.status
        )
    }

    data class RequestValues(
        val ids: List<String>,
        val status: ObjectStatus
    ) : RegularUseCase.RequestValue
}
