/*
 * Converts between the domain ShoppingListModel and the request and response shapes used by
 * ShoppingListApi. Create bodies carry the food details without an id. Update bodies carry the id
 * plus only the amount, description and unit description. Responses map back to models marked as
 * synced.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

object ShoppingListRemoteMapper {

    fun mapFromDomainPostBody(model: ShoppingListModel): ShoppingListCreateRequestBody {
        return ShoppingListCreateRequestBody(
                foodId = model.foodId,
                foodName = model.foodName,
                amount = model.foodAmount,
                quickAdd = model.quickAddFood,
                description = model.foodDescription,
                unitDescription = model.foodUnitDescription
        )
    }

    /**
     * foodId, foodName and quickAdd are not sent, so an update can change only the amount and the
     * two descriptions.
     */
    fun mapFromDomainUpdateBody(model: ShoppingListModel): ShoppingListUpdateRequestBody {
        return ShoppingListUpdateRequestBody(
                _id = model._id,
                amount = model.foodAmount,
                description = model.foodDescription,
                unitDescription = model.foodUnitDescription
        )
    }

    /**
     * Status is always set to SYNC here. isUserHistory is not set, so every item from the server
     * takes the ShoppingListModel constructor default for it.
     */
    fun mapToDomain(model: ShoppingListDetailResponseModel): ShoppingListModel {
        return ShoppingListModel(
                _id = model._id,
                foodId = model.foodId,
                foodName = model.foodName,
                quickAddFood = model.quickAdd,
                foodDescription = model.description,
                foodUnitDescription = model.unitDescription,
                foodAmount = model.amount,
                status = ObjectStatus.SYNC,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt
        )
    }

    /**
     * A null list gives an empty ArrayList rather than null.
     */
    fun mapToDomainList(models: List<ShoppingListDetailResponseModel>?): List<ShoppingListModel> {
        return ArrayList<ShoppingListModel>().also {
            models?.forEach { shoppingListDetailResponseModel ->
                it.add(mapToDomain(shoppingListDetailResponseModel))
            }
        }
    }

}
