/*
 * Asks the repository for the user's shopping list given an updatedAt string and returns its
 * BaseResult unchanged. The first type argument is a pair of a String and the item list, and the
 * second is a String.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class FetchShoppingListUseCase(val repository: IShoppingListRepository) : RegularUseCase<FetchShoppingListUseCase.RequestValues, BaseResult<Pair<String, List<ShoppingListModel>>, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Pair<String, List<ShoppingListModel>>, String> {
        return repository.fetchUserShoppingList(requestValues.updatedAt)
    }

    /**
     * updatedAt is passed through as a raw string, without any parsing here.
     */
    data class RequestValues(val updatedAt: String) : RequestValue
}
