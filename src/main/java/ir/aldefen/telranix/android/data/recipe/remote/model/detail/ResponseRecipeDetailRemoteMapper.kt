/*
 * Turns a possibly null remote recipe detail response into the domain detail model by handing the
 * recipe and category parts to their own mappers.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.detail

import ir.aldefen.telranix.android.data.recipe.remote.model.category.CategoryResponseModelRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel

class ResponseRecipeDetailRemoteMapper {

    companion object {

        fun mapToDomain(dataModel: ResponseRecipeDetail?): RecipeDetailDataModel? {
            // A null response yields null rather than an empty model; the nullable category goes
            // to its mapper unchanged.
            return dataModel?.run {
                RecipeDetailDataModel(
                    recipe = RecipeDetailResponseModelRemoteMapper.mapToDomain(recipe),
                    category = CategoryResponseModelRemoteMapper.mapToDomain(category)
                )
            }
        }
    }
}
