/*
 * Converts a nullable subcategory-recipes response into its domain model, passing each recipe
 * through RecipeResponseModelRemoteMapper and copying the count.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.subcategory

import ir.aldefen.telranix.android.data.recipe.remote.model.mapper.RecipeResponseModelRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel

class ResponseSubCategoryRecipesRemoteMapper {
    companion object {
        /**
         * A null response gives null. Any recipe the mapper returns null for is dropped, while
         * count is copied unchanged. For example, 10 recipes with 2 unmappable give 8 list entries
         * and a count of 10.
         */
        fun mapToDomain(dataModel: ResponseSubCategoryRecipes?): SubCategoryRecipesDataModel? =
            dataModel?.let {
                SubCategoryRecipesDataModel(
                    recipes = dataModel.recipes.mapNotNull {
                        RecipeResponseModelRemoteMapper.mapToDomain(it)
                    }.toMutableList(),
                    count = dataModel.count
                )
            }
    }
}
