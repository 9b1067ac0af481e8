/*
 * Converts remote recipe detail responses into domain FoodRecipe objects by copying each field
 * one-to-one; only imageUrl is renamed, to image. Both functions sit in a companion object, so
 * they are called on the class without an instance.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe

class FoodRecipeRemoteMapper {
    companion object {
        fun mapToDomain(remoteModel: FoodRecipeDetailResponseDataModel): FoodRecipe =
            FoodRecipe(
                objectId = remoteModel.objectId,
                isDeleted = remoteModel.isDeleted,
                categoryIds = remoteModel.categoryIds,
                duration = remoteModel.duration,
                personCount = remoteModel.personCount,
                title = remoteModel.title,
                description = remoteModel.description,
                ingredients = remoteModel.ingredients,
                direction = remoteModel.direction,
                foodFactId = remoteModel.foodFactId,
                image = remoteModel.imageUrl,
                isPremium = remoteModel.isPremium
            )

        /**
         * A null input yields an empty list rather than null, so callers need no null check. map
         * keeps the element order.
         */
        fun mapToDomainList(remoteModelList: List<FoodRecipeDetailResponseDataModel>?): List<FoodRecipe> =
            remoteModelList?.map(::mapToDomain) ?: listOf()
    }
}
