/*
 * Retrofit interface that posts a FoodAiRequestBody to process/text and returns the
 * recognized-food payload wrapped in NewApiResponse; it is suspend, so call it from a coroutine.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAiRequestBody
import ir.aldefen.telranix.android.data.food.ai.remote.model.RecognizeFoodResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface IFoodAiApi {
    @POST("process/text")
    suspend fun requestSentenceProcess(@Body requestBody: FoodAiRequestBody) : NewApiResponse<RecognizeFoodResponseModel>
}
