/*
 * Fetches recipe data from a remote API and turns it into domain models. RecipeRemoteRepository
 * implements IRecipeRemoteRepository by passing each operation to RecipeApi, reading the
 * response's result field, and handing that value to a matching mapper object. Every call,
 * including the mapping, runs inside withContext on the injected dispatcher, which defaults to
 * Dispatchers.IO. No state is kept between calls apart from the two constructor dependencies.
 */
package ir.aldefen.telranix.android.data.recipe.remote

import ir.aldefen.telranix.android.data.recipe.remote.model.category.CategoryResponseModelRemoteMapper
import ir.aldefen.telranix.android.data.recipe.remote.model.category.ResponseCategoryRecipes
import ir.aldefen.telranix.android.data.recipe.remote.model.category.ResponseCategoryRecipesRemoteMapper
import ir.aldefen.telranix.android.data.recipe.remote.model.detail.ResponseRecipeDetail
import ir.aldefen.telranix.android.data.recipe.remote.model.detail.ResponseRecipeDetailRemoteMapper
import ir.aldefen.telranix.android.data.recipe.remote.model.mapper.RecipeResponseModelRemoteMapper
import ir.aldefen.telranix.android.data.recipe.remote.model.search.ResponseRecipeSearch
import ir.aldefen.telranix.android.data.recipe.remote.model.search.ResponseRecipeSearchRemoteMapper
import ir.aldefen.telranix.android.data.recipe.remote.model.subcategory.ResponseSubCategoryRecipes
import ir.aldefen.telranix.android.data.recipe.remote.model.subcategory.ResponseSubCategoryRecipesRemoteMapper
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecipeRemoteRepository(
    private val recipeApi: RecipeApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IRecipeRemoteRepository {
    override suspend fun getAllCategories(): List<CategoryModel> {
        return withContext(dispatcher) {
            // Unlike the single-item methods, the list result goes to the mapper with no cast and
            // no null check.
            CategoryResponseModelRemoteMapper.mapToDomainList(recipeApi.getAllCategories().result)
        }
    }

    override suspend fun getCategoryRecipes(catId: String?): CategoryRecipes {
        return withContext(dispatcher) {
            // The cast throws ClassCastException if result is null or of another type, and that
            // exception propagates out of withContext to the caller.
            val request = recipeApi.getCategoryRecipes(catId = catId).result as ResponseCategoryRecipes
            // The !! turns a null mapping into a NullPointerException. getCategoryTypeRecipes,
            // getRecipeDetail and search follow the same cast-then-!! pattern.
            ResponseCategoryRecipesRemoteMapper.mapToDomain(dataModel = request)!!
        }
    }

    /**
     * The page and limit values are forwarded to the API unchanged, and no range check happens
     * here.
     */
    override suspend fun getCategoryTypeRecipes(
        id: String,
        type: String,
        page: Int,
        limit: Int,
    ): SubCategoryRecipesDataModel {
        return withContext(dispatcher) {
            val request =
                recipeApi.getCategoryTypeRecipes(id = id, type = type, page = page, limit = limit).result as ResponseSubCategoryRecipes
            ResponseSubCategoryRecipesRemoteMapper.mapToDomain(dataModel = request)!!
        }
    }

    override suspend fun getLikeList(): List<RecipeModel> {
        return withContext(dispatcher) {
            // The API method is named getLickList, and its result goes straight to the list
            // mapper.
            val call = recipeApi.getLickList().result
            RecipeResponseModelRemoteMapper.mapToDomainList(call)
        }
    }

    override suspend fun getRecipeDetail(id: String): RecipeDetailDataModel {
        return withContext(dispatcher) {
            val ser = recipeApi.getRecipeDetail(id).result as ResponseRecipeDetail
            ResponseRecipeDetailRemoteMapper.mapToDomain(ser)!!
        }
    }

    override suspend fun like(recipeId: String) {
        return withContext(dispatcher) {
            // The function returns Unit, so the value of result is not passed back. Only an
            // exception thrown by the API call reaches the caller.
            recipeApi.like(recipeId = recipeId).result
        }
    }

    override suspend fun search(text: String, page: Int, limit: Int): RecipeSearchDataModel {
        return withContext(dispatcher) {
            // The search text is sent as given, so an empty string is not filtered out before the
            // request.
            val request = recipeApi.search(text = text, page = page, limit = limit).result as ResponseRecipeSearch
            ResponseRecipeSearchRemoteMapper.mapToDomain(dataModel = request)!!
        }
    }
}
