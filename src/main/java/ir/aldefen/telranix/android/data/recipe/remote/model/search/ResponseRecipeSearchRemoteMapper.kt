/*
 * Converts a nullable search response into the domain search model, mapping each recipe through
 * the shared recipe mapper and copying the count unchanged.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.search

import ir.aldefen.telranix.android.data.recipe.remote.model.mapper.RecipeResponseModelRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel

class ResponseRecipeSearchRemoteMapper {

    companion object {

        fun mapToDomain(dataModel: ResponseRecipeSearch?): RecipeSearchDataModel? {
            return dataModel?.run {
                RecipeSearchDataModel(
                    recipes = recipes.mapNotNull { RecipeResponseModelRemoteMapper.mapToDomain(it) }.toMutableList(),
                    count = count
                )
            }
        }
    }
}
