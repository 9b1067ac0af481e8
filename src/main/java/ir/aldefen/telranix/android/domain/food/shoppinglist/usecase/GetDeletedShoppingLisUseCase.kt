/*
 * Returns the repository's list of deleted shopping-list items unchanged, or null when the
 * repository gives null. The request carries no parameters.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class GetDeletedShoppingLisUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<GetDeletedShoppingLisUseCase.RequestValues, List<ShoppingListModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ShoppingListModel>? {
        return repository.getDeletedShoppingList()
    }

    /**
     * A plain class with no fields, so an instance only fills the request slot of the use-case
     * signature.
     */
    class RequestValues : RequestValue
}
