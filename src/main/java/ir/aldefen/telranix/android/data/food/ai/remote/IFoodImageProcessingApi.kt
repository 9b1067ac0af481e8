/*
 * Retrofit endpoints for food image analysis and text recognition, each suspending and returning
 * its payload wrapped in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.data.food.ai.remote.model.CheckImageStatusResponse
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRequestBody
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAnalysisResponse
import ir.aldefen.telranix.android.data.food.ai.remote.model.RecognizeFoodResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface IFoodImageProcessingApi {

    /**
     * Sends the picture as a single multipart part; the caller builds that part, including its
     * form name and media type.
     */
    @Multipart
    @POST("api/aiGateway/analyze/image")
    suspend fun analyzeFoodImage(@Part image: MultipartBody.Part): NewApiResponse<String>

    @GET("api/aiGateway/check/imageRequest")
    suspend fun checkImageAnalysisRequestStatus(): NewApiResponse<CheckImageStatusResponse>

    /**
     * The id fills the path segment and is URL-encoded by Retrofit, and the wrapped payload type
     * is nullable.
     */
    @GET("api/aiGateway/v2/check/finished/{requestId}")
    suspend fun getFinishedImageAnalysisRequestByID(@Path("requestId") requestId: String): NewApiResponse<FoodAnalysisResponse?>

    @GET("api/aiGateway/v2/check/finishedList")
    suspend fun getCompletedImageAnalysisRequests(): NewApiResponse<List<FoodAnalysisResponse>>

    /**
     * This relative path lacks the api/aiGateway prefix used by the other endpoints, so it
     * resolves directly under the client's base URL.
     */
    @POST("process/text")
    suspend fun requestSentenceProcess(@Body requestBody: FoodAiRequestBody): NewApiResponse<RecognizeFoodResponseModel>
}
