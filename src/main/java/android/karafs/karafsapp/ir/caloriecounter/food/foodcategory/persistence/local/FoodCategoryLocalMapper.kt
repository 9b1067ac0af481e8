/*
 * Converts food categories between the domain model and the Room entity in both directions,
 * copying objectId, name and the deleted flag field for field. The local repository uses it before
 * inserts and after reads.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model.FoodCategoryEntity

class FoodCategoryLocalMapper {
    companion object {

        fun mapFromDomain(domainModel: FoodCategory): FoodCategoryEntity {
            return domainModel.run {
                // The arguments are positional, so both constructors must keep the order objectId,
                // name, isDeleted, or the values land in the wrong fields.
                FoodCategoryEntity(
                    objectId, name, isDeleted
                )
            }
        }

        fun mapToDomain(entityModel: FoodCategoryEntity): FoodCategory {
            return entityModel.run {
                FoodCategory(
                    objectId, name, isDeleted
                )
            }
        }
    }
}
