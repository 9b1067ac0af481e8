/*
 * Maps the whole remote category-recipes reply to a domain CategoryRecipes by reusing the recipe
 * and category mappers.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.category

import ir.aldefen.telranix.android.data.recipe.remote.model.mapper.RecipeResponseModelRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes

class ResponseCategoryRecipesRemoteMapper {
    companion object {
        /**
         * A null reply gives null; the suggestion goes to the recipe mapper even if null, and each
         * category maps one-to-one into a mutable list.
         */
        fun mapToDomain(dataModel: ResponseCategoryRecipes?): CategoryRecipes? =
            dataModel?.let {
                CategoryRecipes(
                    suggestion = RecipeResponseModelRemoteMapper.mapToDomain(it.suggestion),
                    categories = it.categories.map { categoryRecipe ->
                        CategoryRecipesResponseModelRemoteMapper.mapToDomain(categoryRecipe)
                    }.toMutableList()
                )
            }
    }
}
