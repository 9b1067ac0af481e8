/*
 * Forwards one edit of a shopping-list entry to the repository and returns nothing. The entry is
 * picked by id, and the new values travel in RequestValues.
 */
package ir.aldefen.telranix.android.domain.food.shoppinglist.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository

class EditShoppingListUseCase(val repository: IShoppingListRepository) :
    RegularUseCase<EditShoppingListUseCase.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // Arguments are passed by position, so their order here must match the repository method's
        // parameter order.
        repository.editUserShoppingList(
            requestValues.id,
            requestValues.amount,
            requestValues.unit,
            requestValues.desc,
            requestValues.isUserHistory,
            requestValues.updatedAt
        )
    }

    /**
     * amount, unit and desc may be null and are forwarded as null; desc defaults to null when
     * omitted.
     */
    data class RequestValues(
        val id: String,
        val amount: Float?,
        val unit: String?,
        val desc: String? = null,
        val isUserHistory: Boolean,
        val updatedAt: String
    ) :
        RequestValue
}
