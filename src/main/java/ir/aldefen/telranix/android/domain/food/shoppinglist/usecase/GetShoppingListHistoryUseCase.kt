/*
 * Fetches the shopping list history by calling the repository directly. The request holds no
 * fields, so every call asks for the same data.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class GetShoppingListHistoryUseCase(
    val repository: IShoppingListRepository
) : RegularUseCase<GetShoppingListHistoryUseCase.RequestValues, List<ShoppingListModel>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<ShoppingListModel>? {
        // The nullable result is passed back unchanged, so callers must handle null themselves.
        return repository.getShoppingListHistory()
    }

    class RequestValues() : RegularUseCase.RequestValue
}
