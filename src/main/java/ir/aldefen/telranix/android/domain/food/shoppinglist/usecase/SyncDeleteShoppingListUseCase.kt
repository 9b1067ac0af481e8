/*
 * Sends a batch of shopping lists to the repository's delete sync and returns its BaseResult
 * unchanged. Nothing here checks, filters or changes the caller's items first.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class SyncDeleteShoppingListUseCase(
    val repository: IShoppingListRepository
) :
    RegularUseCase<SyncDeleteShoppingListUseCase.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // An empty items list is not caught here. It reaches the repository like any other list,
        // so what it does is up to the repository.
        return repository.syncDeleteUserShoppingList(requestValues.items)
    }

    /**
     * Data class equality compares the items list, so two requests with equal lists count as
     * equal.
     */
    data class RequestValues(val items: List<ShoppingListModel>) : RegularUseCase.RequestValue
}
