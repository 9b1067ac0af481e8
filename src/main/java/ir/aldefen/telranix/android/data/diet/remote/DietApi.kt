/*
 * Declares the Retrofit endpoints for diets. They compute difficulty, list, generate, cancel and
 * edit diets, and browse, search and replace meal packages. Each method is a suspend call that
 * Retrofit builds from its annotations, and each returns the server's NewApiResponse envelope with
 * its payload type as the generic argument. Path values fill the braces in the relative URL, and
 * query values become URL parameters.
 */
package ir.aldefen.telranix.android.data.diet.remote

import ir.aldefen.telranix.android.data.diet.remote.model.Diet
import ir.aldefen.telranix.android.data.diet.remote.model.DietChangeStartDayParams
import ir.aldefen.telranix.android.data.diet.remote.model.DietChangeStartDayResponse
import ir.aldefen.telranix.android.data.diet.remote.model.DietUpdateDayParams
import ir.aldefen.telranix.android.data.diet.remote.model.UpdateDietDayMealStatusParams
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.RenviTra
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.ResponseDietSelectedPackage
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.ResponseReplacePackage
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.ResponseSuggestPackage
import ir.aldefen.telranix.android.data.diet.remote.model.difficulty.DifficultyResponse
import ir.aldefen.telranix.android.data.diet.remote.model.type.DietTypeMethodsResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ReplacementPackageMealParams
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.model.params.GeneratePreDefinedDietParams
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DietApi {

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Sends DifficultyParams as a JSON body, whereas getDietTypeList sends the same kind of
     * measurements as query parameters.
     */
    @POST("api/diet/calculateV2")
    suspend fun calculateDietDifficulty(@Body difficultyParams: DifficultyParams): NewApiResponse<DifficultyResponse>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * For example, dietId 7, packageId 3 and day 2 request api/diet/7/package/3?day=2.
     */
    @GET("api/diet/{dietId}/package/{packageId}")
    suspend fun getSelectedPackage(
        @Path(value = "dietId") dietId: String,
        @Path(value = "packageId") packageId: String,
        @Query("day") day: String,
    ): NewApiResponse<ResponseDietSelectedPackage>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * page and limit page through the suggestions for one meal on one day of the diet.
     */
    @GET("api/diet/{id}/packageSuggester")
    suspend fun packageSuggester(
        @Path(value = "id") dietId: String,
        @Query("meal") meal: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("day") day: String,
    ): NewApiResponse<ResponseSuggestPackage>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Unlike packageSuggester, this takes no paging arguments and returns a plain list.
     */
    @GET("api/diet/{id}/searchPackage")
    suspend fun searchPackage(
        @Path(value = "id") dietId: String,
        @Query("meal") meal: String,
        @Query("foodName") foodName: String,
        @Query("day") day: String,
    ): NewApiResponse<List<RenviTra>>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The target diet goes in the path, and the meal and package details go in the JSON body.
     */
    @PUT("api/diet/{dietId}/meal")
    suspend fun replacePackage(
        @Path(value = "dietId") dietId: String,
        @Body replacementPackageMealParams: ReplacementPackageMealParams
    ): NewApiResponse<ResponseReplacePackage>

    /**
     * updatedAt is sent exactly as given, with no formatting on this side.
     */
    @Headers("Content-Type: application/json")
    @GET(value = "api/diet/list")
    suspend fun getDiets(@Query("updatedAt") updatedAt: String): NewApiResponse<List<Diet>>

    /**
     * generate and generatePreDefined declare no Content-Type header, unlike most other calls
     * here.
     */
    @POST(value = "api/diet/generate")
    suspend fun generate(@Body generateDietParams: GenerateDietParams): NewApiResponse<Diet>

    @POST(value = "api/diet/preDefined")
    suspend fun generatePreDefined(@Body generateDietParams: GeneratePreDefinedDietParams): NewApiResponse<Diet>

    /**
     * A Unit payload means the caller gets nothing back but the envelope itself.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "api/diet/{id}/cheat")
    suspend fun dietDayCheat(
        @Path(value = "id") dietId: String,
        @Body params: DietUpdateDayParams
    ): NewApiResponse<Unit>

    @Headers("Content-Type: application/json")
    @PUT(value = "api/diet/{id}/mealStatus")
    suspend fun changeDietDayMealStatus(
        @Path(value = "id") dietId: String,
        @Body params: UpdateDietDayMealStatusParams
    ): NewApiResponse<Unit>

    /**
     * Sends no body, so the diet is identified only by the id in the path.
     */
    @DELETE(value = "api/diet/{id}")
    suspend fun cancelDiet(@Path(value = "id") dietId: String): NewApiResponse<Unit>

    /**
     * Only the new start day travels in the body, and the server's response model comes back as
     * the payload.
     */
    @Headers("Content-Type: application/json")
    @PATCH("api/diet/{id}/startDay")
    suspend fun changeTortaTorDay(
        @Path(value = "id") dietId: String,
        @Body startDay: DietChangeStartDayParams
    ): NewApiResponse<DietChangeStartDayResponse>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Same path and parameters as ICoreDietTypeApi.getDietTypeList. Retrofit leaves out any query
     * parameter whose value is null, so pregnancyDate and breastFeedingDate are absent from the
     * URL when they are not set.
     */
    @GET("api/diet/dietType/list")
    suspend fun getDietTypeList(
        @Query("weight") weight: Float,
        @Query("height") height: Int,
        @Query("sex") sex: String,
        @Query("age") age: Int,
        @Query("goalWeight") goalWeight: Float,
        @Query("activity") activity: String,
        @Query("pregnancyDate") pregnancyDate: Long?,
        @Query("breastFeedingDate") breastFeedingDate: Long?,
    ): NewApiResponse<List<DietTypeMethodsResponseModel>>
}
