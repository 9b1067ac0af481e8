/*
 * Passes a batch of new shopping lists to the repository's create sync. It returns the
 * repository's BaseResult, holding a nullable list of models, exactly as received and with no
 * local checks.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class SyncNewShoppingListUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<SyncNewShoppingListUseCase.RequestValues, BaseResult<List<ShoppingListModel>?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ShoppingListModel>?, String> {
        // Empty or duplicate items are passed on as they are. Any removal of duplicates or
        // empty-batch handling is left to the repository.
        return repository.syncNewUserShoppingList(requestValues.items)
    }

    data class RequestValues(val items: List<ShoppingListModel>) : RegularUseCase.RequestValue
}
