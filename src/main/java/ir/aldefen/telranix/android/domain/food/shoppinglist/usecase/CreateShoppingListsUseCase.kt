/*
 * Works like the single-entry use case but for a batch. RequestValues carries a List of
 * ShoppingListModel, and executeUseCase passes that list unchanged to the list-taking
 * createUserShoppingList. An empty list is forwarded as is, with no check here.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class CreateShoppingListsUseCase (private val repository: IShoppingListRepository):
    RegularUseCase<CreateShoppingListsUseCase.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        repository.createUserShoppingList(requestValues.shoppingLists)
    }


    data class RequestValues(val shoppingLists: List<ShoppingListModel>) :
        RegularUseCase.RequestValue
}
