/*
 * Declares the Retrofit endpoints for two areas: text-based food analysis on the AI gateway and
 * the user's AI food log. Every call is a suspend function whose result comes back wrapped in
 * NewApiResponse. The text-analysis calls after the first request identify their request by a
 * requestId in the URL path. The log calls create, list, edit and delete entries.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.data.food.ai.remote.model.CreateAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.CreateAiFoodLogResponse
import ir.aldefen.telranix.android.data.food.ai.remote.model.EditAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAnalysisResponse
import ir.aldefen.telranix.android.data.food.ai.text.AiTextFoodAnalysisResponse
import ir.aldefen.telranix.android.data.food.ai.text.SelectAiTextFoodRequest
import ir.aldefen.telranix.android.data.food.ai.text.StartAiTextFoodAnalysisRequest
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ITelranixCoreApi {

    /**
     * Takes no arguments, so it checks text-request status without naming any request id.
     */
    @GET("api/aiGateway/check/textRequest")
    suspend fun checkTextFoodAnalysis(): NewApiResponse<AiTextFoodAnalysisResponse>

    @POST("api/aiGateway/analyze/text")
    suspend fun startTextFoodAnalysis(
        @Body request: StartAiTextFoodAnalysisRequest,
    ): NewApiResponse<AiTextFoodAnalysisResponse>

    /**
     * Retrofit substitutes requestId into the {requestId} segment and URL-encodes it by default;
     * selectTextFood and getTextFoodNutrition address the same request this way.
     */
    @GET("api/aiGateway/text/{requestId}/parse")
    suspend fun getTextFoodCandidates(
        @Path("requestId") requestId: String,
    ): NewApiResponse<AiTextFoodAnalysisResponse>

    @POST("api/aiGateway/text/{requestId}/select")
    suspend fun selectTextFood(
        @Path("requestId") requestId: String,
        @Body request: SelectAiTextFoodRequest,
    ): NewApiResponse<AiTextFoodAnalysisResponse>

    @GET("api/aiGateway/text/{requestId}/nutrition")
    suspend fun getTextFoodNutrition(
        @Path("requestId") requestId: String,
    ): NewApiResponse<AiTextFoodAnalysisResponse>

    @POST("api/userLog/aiFoodLog")
    suspend fun createAiFoodLog(
        @Body request: CreateAiFoodLogRequest,
    ): NewApiResponse<CreateAiFoodLogResponse>

    /**
     * Both bounds are sent as query parameters built from raw Long values, with no conversion on
     * the client side.
     */
    @GET("api/userLog/aiFoodLogs")
    suspend fun getAiFoodLogs(
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
    ): NewApiResponse<List<FoodAnalysisResponse>>

    @PUT("api/userLog/aiFoodLog/{id}")
    suspend fun editAiFoodLog(
        @Path("id") analysisId: String,
        @Body request: EditAiFoodLogRequest,
    ): NewApiResponse<Unit>

    /**
     * Returns a Unit payload, so any outcome is carried only by the NewApiResponse envelope.
     */
    @DELETE("api/userLog/aiFoodLog/{analysisId}")
    suspend fun deleteAiFoodLog(
        @Path("analysisId") analysisId: String,
    ): NewApiResponse<Unit>
}
