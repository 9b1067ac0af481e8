/*
 * Declares the remote recipe operations that RecipeRepository delegates to. They return domain
 * models, so implementations must map network responses before returning them. Every operation is
 * a suspend function.
 */
package ir.aldefen.telranix.android.data.recipe.remote

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel

interface IRecipeRemoteRepository {
    suspend fun getAllCategories(): List<CategoryModel>
    /**
     * catId is nullable, so implementations must accept a null id.
     */
    suspend fun getCategoryRecipes(catId: String?): CategoryRecipes
    /**
     * page and limit arrive unchanged from the repository layer.
     */
    suspend fun getCategoryTypeRecipes(
        id: String, type: String, page: Int, limit: Int
    ): SubCategoryRecipesDataModel

    suspend fun getLikeList(): List<RecipeModel>
    suspend fun getRecipeDetail(id: String): RecipeDetailDataModel
    /**
     * Has no result value, so a failure can only surface as a thrown exception.
     */
    suspend fun like(recipeId: String)
    suspend fun search(
        text: String, page: Int, limit: Int
    ): RecipeSearchDataModel
}
