/*
 * Turns remote recipe-category models into domain objects through stateless companion functions,
 * so callers need no mapper instance; the list function runs the single-item mapping on each
 * element.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory

class FoodRecipeCategoryRemoteMapper {

    companion object {

        /**
         * Named arguments pair each field by name, so the order in which either class declares its
         * fields does not affect the result.
         */
        fun mapToDomain(remoteModel: FoodRecipeCategoryDetailResponseDataModel): FoodRecipeCategory {
            return FoodRecipeCategory(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                imageUrl = remoteModel.imageUrl,
                title = remoteModel.title,
                isPremium = remoteModel.isPremium
            )
        }

        /**
         * Keeps the input order and size, one domain item per remote item; an empty list yields an
         * empty list.
         */
        fun mapToDomainList(remoteModelList: List<FoodRecipeCategoryDetailResponseDataModel>): List<FoodRecipeCategory> {
            return remoteModelList.map { mapToDomain(it) }.toList()
        }
    }

}
