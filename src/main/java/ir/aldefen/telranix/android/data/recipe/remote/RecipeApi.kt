/*
 * Retrofit interface for the recipe HTTP endpoints. Retrofit generates the implementation, and
 * each suspend function performs one request and parses the body into a NewApiResponse around the
 * response model. Ids fill path segments through @Path, while paging values and search text are
 * sent as query parameters. Liking is the only POST and sends the recipe id as a form field.
 */
package ir.aldefen.telranix.android.data.recipe.remote

import ir.aldefen.telranix.android.data.recipe.remote.model.RecipeResponseModel
import ir.aldefen.telranix.android.data.recipe.remote.model.category.CategoryResponseModel
import ir.aldefen.telranix.android.data.recipe.remote.model.category.ResponseCategoryRecipes
import ir.aldefen.telranix.android.data.recipe.remote.model.detail.ResponseRecipeDetail
import ir.aldefen.telranix.android.data.recipe.remote.model.search.ResponseRecipeSearch
import ir.aldefen.telranix.android.data.recipe.remote.model.subcategory.ResponseSubCategoryRecipes
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeApi {

    @Headers("Content-Type: application/json")
    @GET("api/recipe/category")
    suspend fun getAllCategories(): NewApiResponse<List<CategoryResponseModel>>

    /**
     * catId fills the path segment; Retrofit rejects a null path value with an
     * IllegalArgumentException before sending.
     */
    @Headers("Content-Type: application/json")
    @GET("api/recipe/category/{catId}")
    suspend fun getCategoryRecipes(
        @Path("catId") catId: String?
    ): NewApiResponse<ResponseCategoryRecipes>

    /**
     * Example: id 5, type x, page 2 and limit 10 request
     * api/recipe/category/5/type/x?page=2&limit=10.
     */
    @Headers("Content-Type: application/json")
    @GET("api/recipe/category/{id}/type/{type}")
    suspend fun getCategoryTypeRecipes(
        @Path("id") id: String,
        @Path("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NewApiResponse<ResponseSubCategoryRecipes>

    @Headers("Content-Type: application/json")
    @GET("api/recipe/like/list")
    suspend fun getLickList(): NewApiResponse<List<RecipeResponseModel>>

    @Headers("Content-Type: application/json")
    @GET("api/recipe/{id}")
    suspend fun getRecipeDetail(
        @Path("id") id: String
    ): NewApiResponse<ResponseRecipeDetail>

    @FormUrlEncoded
    @POST("api/recipe/like")
    suspend fun like(@Field("recipeId") recipeId: String): NewApiResponse<Unit>

    /**
     * Retrofit URL-encodes the search text into the query string.
     */
    @Headers("Content-Type: application/json")
    @GET("api/recipe/search")
    suspend fun search(
        @Query("text") text: String, @Query("page") page: Int, @Query("limit") limit: Int
    ): NewApiResponse<ResponseRecipeSearch>

}
