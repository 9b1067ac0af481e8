/*
 * Converts between the domain FoodUnit and the Room FoodUnitEntity, copying objectId, name and
 * isDeleted unchanged in both directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model.FoodUnitEntity

class FoodUnitLocalMapper {
    companion object  {
        fun mapFromDomain(domainModel: FoodUnit): FoodUnitEntity {
            return FoodUnitEntity(
                objectId = domainModel.objectId,  isDeleted = domainModel.isDeleted,
                name = domainModel.name
            )
        }

        fun mapToDomain(entityModel: FoodUnitEntity): FoodUnit {
            // Arguments are positional, so a change in FoodUnit's parameter order could swap
            // objectId and name without a compile error.
            return FoodUnit(entityModel.objectId,entityModel.name,entityModel.isDeleted)
        }
    }
}
