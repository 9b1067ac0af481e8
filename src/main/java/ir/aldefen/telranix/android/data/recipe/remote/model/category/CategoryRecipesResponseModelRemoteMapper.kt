/*
 * Converts remote category-with-recipes models into domain CategoryRecipeModel objects, singly or
 * as a list, and hands each recipe to RecipeResponseModelRemoteMapper.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

import ir.aldefen.telranix.android.data.recipe.remote.model.mapper.RecipeResponseModelRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipeModel

class CategoryRecipesResponseModelRemoteMapper {
    companion object {
        /**
         * Copies the scalar fields unchanged, so a null ratio stays null, and makes the recipes
         * list mutable.
         */
        fun mapToDomain(dataModel: CategoryRecipesResponseModel): CategoryRecipeModel =
            CategoryRecipeModel(
                _id = dataModel._id,
                name = dataModel.name,
                type = dataModel.type,
                ratio = dataModel.ratio,
                // recipes that fail to map are skipped
                recipes = dataModel.recipes.mapNotNull {
                    RecipeResponseModelRemoteMapper.mapToDomain(it)
                }.toMutableList()
            )

        /**
         * A null input gives an empty list; otherwise there is one domain item per input, in the
         * same order.
         */
        fun mapToDomainList(dataModelList: List<CategoryRecipesResponseModel>?): List<CategoryRecipeModel> {
            val domainList = mutableListOf<CategoryRecipeModel>()

            dataModelList?.forEach {
                domainList.add(mapToDomain(it))
            }
            return domainList
        }
    }
}
