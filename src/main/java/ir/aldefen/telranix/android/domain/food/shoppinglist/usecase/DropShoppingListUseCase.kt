/*
 * Forwards a list of shopping-list items to the repository's drop call and returns nothing. Unlike
 * the delete use case, this request carries no history flag.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class DropShoppingListUseCase (val repository: IShoppingListRepository) :
    RegularUseCase<DropShoppingListUseCase.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // An empty list is passed on as is, with no check made here.
        repository.dropUserShoppingList(requestValues.items)
    }

    data class RequestValues(val items: List<ShoppingListModel>) :
        RequestValue
}
