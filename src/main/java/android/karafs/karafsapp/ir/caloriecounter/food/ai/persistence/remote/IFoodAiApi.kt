/*
 * Retrofit interface for the text-processing endpoint. It POSTs the sentence in FoodAiRequestModel
 * as the body, with the token in the Authorization header, and returns an unexecuted Call.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.FoodAiRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.RecognizeFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IFoodAiApi {

    @POST("process/text")
    fun requestSentenceProcess(@Header("Authorization") auth: String?, @Body request: FoodAiRequestModel):
            Call<NewApiResponse<RecognizeFoodResponse>>
}
