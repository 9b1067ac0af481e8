/*
 * Declares the Retrofit endpoint that sends a batch of food-log entries to the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PersonalFoodLogApi {

    /**
     * The token goes in the Authorization header, and the whole list is the request body. Nothing
     * is sent until the returned Call is enqueued or executed.
     */
    @POST("user/personal-food-log")
    fun upsertPersonalFoodLog(
        @Header("Authorization") header: String,
        @Body removeObj: List<TempRemotePersonalFoodLogModel>
    ): Call<ApiResponse<Unit>>

}
