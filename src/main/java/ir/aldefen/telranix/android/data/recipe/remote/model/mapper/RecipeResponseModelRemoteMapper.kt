/*
 * Maps remote recipe summaries to domain recipe models, either one at a time or as a list; the
 * list form calls the single mapper for each entry and keeps only non-null results.
 */
package ir.aldefen.telranix.android.data.recipe.remote.model.mapper

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

class RecipeResponseModelRemoteMapper {

    companion object {

       fun mapToDomain(dataModel: RecipeResponseModel?): RecipeModel? {
           return dataModel?.run {
               RecipeModel(
                   _id= _id,
                   name= name,

                   image= image,
                   video= video,
                   likes= likes,
                   bookmark=bookmark,

                   free=free
               )
           }
       }

        fun mapToDomainList(dataModelList: List<RecipeResponseModel>?): List<RecipeModel> {
            val list = mutableListOf<RecipeModel>()
            // A null input list produces an empty list, never null.
            dataModelList?.forEach {
                mapToDomain(it)?.let { recipeModel -> list.add(recipeModel) }
            }
            return list
        }
    }
}
