/*
 * Declares suspending recipe queries: categories, recipes per category, paged subcategory and
 * search results, one recipe's detail, the liked list, and a call that records a like.
 */
package ir.aldefen.telranix.android.domain.recipe

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel

interface IRecipeRepository {
    suspend fun getAllCategories(): List<CategoryModel>

    /**
     * catId is nullable; what null selects is left to implementations.
     */
    suspend fun getCategoryRecipes(catId: String?): CategoryRecipes

    suspend fun getCategoryTypeRecipes(id: String, type: String, page:Int, limit:Int):SubCategoryRecipesDataModel

    suspend fun search(text:String, page:Int, limit:Int): RecipeSearchDataModel

    suspend fun getRecipeDetail(id: String): RecipeDetailDataModel

    suspend fun getLikeList(): List<RecipeModel>

    /**
     * Returns nothing; updated likes are read back through getLikeList.
     */
    suspend fun like(recipeId:String)
}
