/*
 * Passes a batch of edited shopping lists to the repository's edit sync. It hands back the
 * repository's BaseResult, whose value side is a nullable list of shopping list models, with no
 * checks or changes here.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class SyncEditShoppingListUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<SyncEditShoppingListUseCase.RequestValues, BaseResult<List<ShoppingListModel>?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ShoppingListModel>?, String> {
        // The returned list may be null inside the BaseResult. Callers must check it before
        // reading any items.
        return repository.syncEditUserShoppingList(requestValues.items)
    }

    data class RequestValues(val items: List<ShoppingListModel>) : RegularUseCase.RequestValue
}
