/*
 * Converts food recipe categories between the stored entity and the domain model by copying the
 * same five fields (objectId, isDeleted, imageUrl, title and isPremium) in each direction.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model.FoodRecipeCategoryEntity

class FoodRecipeCategoryLocalMapper {

    companion object {

        fun mapToDomain(entityModel: FoodRecipeCategoryEntity): FoodRecipeCategory {
            // The arguments are positional, so they must follow the order of the
            // FoodRecipeCategory constructor. A reorder there could swap two values of the same
            // type without a compile error.
            return FoodRecipeCategory(entityModel.objectId, entityModel.isDeleted, entityModel.imageUrl,
                    entityModel.title, entityModel.isPremium)
        }

        fun mapFromDomain(domainModel: FoodRecipeCategory): FoodRecipeCategoryEntity {

            return FoodRecipeCategoryEntity(objectId = domainModel.objectId,
                    isDeleted = domainModel.isDeleted, imageUrl = domainModel.imageUrl,
                    title = domainModel.title, isPremium = domainModel.isPremium)
        }
    }
}
