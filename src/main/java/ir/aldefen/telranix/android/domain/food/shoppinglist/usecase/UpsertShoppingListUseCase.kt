/*
 * Inserts or updates a batch of shopping lists through the repository and returns Unit. Nothing
 * here checks the items, and the caller gets no result back.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class UpsertShoppingListUseCase(
    val repository: IShoppingListRepository
) :
    RegularUseCase<UpsertShoppingListUseCase.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        // If the repository throws, the exception leaves this suspend function because nothing
        // here catches it.
        repository.upsertUserShoppingList(requestValues.items)
    }

    data class RequestValues(
        val items: List<ShoppingListModel>,
    ) : RegularUseCase.RequestValue
}
