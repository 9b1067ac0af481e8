/*
 * Converts a recipe detail response into the domain recipe detail model with stateless companion
 * functions. Nested ingredients, instructions and food go through their own mappers, and scalar
 * fields are copied unchanged.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailModel

class RecipeDetailResponseModelRemoteMapper {

    companion object {
        /**
         * Each list is mapped element by element, keeping its order, into a new mutable list, so
         * an empty list gives an empty list. imagePath becomes image, and nullable fields such as
         * bookmark and likes pass null on as is.
         */
        fun mapToDomain(dataModel: RecipeDetailResponseModel): RecipeDetailModel {
            return RecipeDetailModel(
                _id = dataModel._id,
                image = dataModel.imagePath,
                video = dataModel.video,
                ingredients = dataModel.ingredients.map { IngredientResponseModelRemoteMapper.mapToDomain(it) }
                    .toMutableList(),
                instructions = dataModel.instructions.map { InstructionResponseModelRemoteMapper.mapToDomain(it) }
                    .toMutableList(),
                recipeFood = RecipeFoodResponseModelRemoteMapper.mapToDomain(dataModel.food),
                serving = dataModel.serving,
                time = dataModel.time,
                bookmark = dataModel.bookmark,
                free = dataModel.free,
                weight = dataModel.weight,
                impressions = dataModel.impressions,
                likes = dataModel.likes,
                description = dataModel.description
            )
        }
    }

}
