/*
 * Implements the domain recipe repository by forwarding every call unchanged to the injected
 * remote repository. Each method returns exactly what the remote layer returns and adds no
 * caching, mapping or error handling. Paging values and ids pass straight through, and any
 * exception thrown by the remote side reaches the caller. All methods are suspend functions, so
 * callers must invoke them from a coroutine.
 */
package ir.aldefen.telranix.android.data.recipe

import ir.aldefen.telranix.android.data.recipe.remote.IRecipeRemoteRepository
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel

class RecipeRepository(
    private val iRecipeRemoteRepository: IRecipeRemoteRepository
) :
    IRecipeRepository {

    override suspend fun getAllCategories(): List<CategoryModel> {
        return iRecipeRemoteRepository.getAllCategories()
    }

    /**
     * A null category id is passed on as is, so the remote implementation must decide how to treat
     * it.
     */
    override suspend fun getCategoryRecipes(catId: String?): CategoryRecipes {
        return iRecipeRemoteRepository.getCategoryRecipes(catId)
    }

    override suspend fun getCategoryTypeRecipes(
        id: String,
        type: String,
        page: Int,
        limit: Int
    ): SubCategoryRecipesDataModel {
        return iRecipeRemoteRepository.getCategoryTypeRecipes(id, type, page, limit)
    }

    override suspend fun getLikeList(): List<RecipeModel> {
        return iRecipeRemoteRepository.getLikeList()
    }

    override suspend fun getRecipeDetail(id: String): RecipeDetailDataModel {
        return iRecipeRemoteRepository.getRecipeDetail(id)
    }

    /**
     * The remote call returns Unit, so returning its result adds no value for callers.
     */
    override suspend fun like(recipeId: String) {
        return iRecipeRemoteRepository.like(recipeId)
    }

    override suspend fun search(text: String, page: Int, limit: Int): RecipeSearchDataModel {
        return iRecipeRemoteRepository.search(text, page, limit)
    }
}
