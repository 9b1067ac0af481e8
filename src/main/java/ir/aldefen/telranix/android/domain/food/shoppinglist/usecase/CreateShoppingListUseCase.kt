/*
 * Wraps a single ShoppingListModel in RequestValues and, when run, hands it to the repository's
 * createUserShoppingList.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

class CreateShoppingListUseCase (private val repository: IShoppingListRepository):
    RegularUseCase<CreateShoppingListUseCase.RequestValues, Unit>() {
    /**
     * Returns Unit, so the only outcome the caller sees is whatever the repository call does,
     * including any exception it throws.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        repository.createUserShoppingList(requestValues.shoppingList)
    }


    data class RequestValues(val shoppingList: ShoppingListModel) :
        RegularUseCase.RequestValue
}
