/*
 * Copies shopping-list items field by field between the stored ShoppingListEntity and the domain
 * ShoppingListModel, in both directions. Both methods carry the same eleven fields, including
 * status and isUserHistory, so converting to the entity and back keeps every value. Only the id
 * field is named differently: id on the entity and _id on the model.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.local.model

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel

object ShoppingListLocalMapper {

    fun mapFromDomain(model: ShoppingListModel): ShoppingListEntity {
        return ShoppingListEntity(
                id = model._id,
                foodId = model.foodId,
                foodName = model.foodName,
                quickAddFood = model.quickAddFood,
                foodDescription = model.foodDescription,
                foodUnitDescription = model.foodUnitDescription,
                foodAmount = model.foodAmount,
                isUserHistory = model.isUserHistory,
                status = model.status,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt
        )
    }

    /**
     * A field added to either class must be added to both methods, or it is lost on a round trip.
     */
    fun mapToDomain(entity: ShoppingListEntity): ShoppingListModel {
        return ShoppingListModel(
                _id = entity.id,
                foodId = entity.foodId,
                foodName = entity.foodName,
                quickAddFood = entity.quickAddFood,
                foodDescription = entity.foodDescription,
                foodUnitDescription = entity.foodUnitDescription,
                foodAmount = entity.foodAmount,
                isUserHistory = entity.isUserHistory,
                status = entity.status,
                createdAt = entity.createdAt,
                updatedAt = entity.updatedAt
        )
    }

}
