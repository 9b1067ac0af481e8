/*
 * Converts remote recipe category records into domain categories, field by field; the list form
 * applies the single-item conversion to each element, so both paths stay in step.
 */
package ir.aldefen.telranix.android.data.food.foodrecipecategory.remote.model

import ir.aldefen.telranix.android.domain.food.foodrecipecategory.model.FoodRecipeCategory

class FoodRecipeCategoryRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: FoodRecipeCategoryDetailResponseModel): FoodRecipeCategory {
            return FoodRecipeCategory(
                foodRecipeCategoryId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                title = remoteModel.title,
                imageUrl = remoteModel.imageUrl,
                isPremium = remoteModel.isPremium
            )
        }

        fun mapToDomainList(remoteModelList: List<FoodRecipeCategoryDetailResponseModel>): List<FoodRecipeCategory> {
            return remoteModelList.map { mapToDomain(it) }
        }
    }
}
