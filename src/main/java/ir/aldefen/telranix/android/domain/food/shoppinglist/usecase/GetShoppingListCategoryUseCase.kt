/*
 * Fetches shopping-list categories from the repository as header-and-items groups and returns the
 * nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel

class GetShoppingListCategoryUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<GetShoppingListCategoryUseCase.RequestValues, List<ShoppingListHeaderAndItemsModel>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<ShoppingListHeaderAndItemsModel>? {
        return repository.getShoppingListCategory()
    }

    /**
     * The query takes no input, so RequestValues exists only to fit the RegularUseCase type
     * parameters.
     */
    class RequestValues : RequestValue
}
