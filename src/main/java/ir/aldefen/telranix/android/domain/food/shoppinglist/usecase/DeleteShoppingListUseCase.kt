/*
 * Forwards a request to delete shopping-list items to the repository and returns nothing. Both the
 * item list and the history flag go through unchanged in a single call.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class DeleteShoppingListUseCase(
    val repository: IShoppingListRepository,
) : RegularUseCase<DeleteShoppingListUseCase.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        repository.deleteUserShoppingList(requestValues.items, requestValues.addToHistory)
    }

    /**
     * addToHistory is handed to the repository as is, and this class applies no rule of its own to
     * it.
     */
    data class RequestValues(val items: List<ShoppingListModel>, val addToHistory: Boolean) :
        RequestValue
}
