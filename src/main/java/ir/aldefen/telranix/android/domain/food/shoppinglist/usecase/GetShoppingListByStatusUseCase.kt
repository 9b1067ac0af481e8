/*
 * Looks up the user's shopping-list items for one ObjectStatus by forwarding the status to the
 * repository. It returns the repository's nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class GetShoppingListByStatusUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<GetShoppingListByStatusUseCase.RequestValues, List<ShoppingListModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ShoppingListModel>? {
        // Null from the repository reaches the caller as null; no empty list is put in its place
        // here.
        return repository.getUserShoppingListByStatus(requestValues.status)
    }

    data class RequestValues(val status: ObjectStatus) : RequestValue
}
