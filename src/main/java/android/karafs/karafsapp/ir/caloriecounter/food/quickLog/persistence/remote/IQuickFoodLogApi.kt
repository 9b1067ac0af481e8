/*
 * Declares the Retrofit calls for quick food logs on one base path: a GET that fetches entries, a
 * POST that creates one, and a PUT that replaces one by id. Each call takes the Authorization
 * header value as given.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface IQuickFoodLogApi {
    /**
     * updatedAt is optional, and Retrofit drops a null query parameter, so null sends the request
     * without that filter.
     */
    @GET("user/quick-add-food")
    fun getAllFoodLog(@Header("Authorization") auth: String?,
                      @Query("updatedAt") updatedAt: Long?
    ): Call<ApiResponse<QuickFoodLogResponseDataModel>>

    @POST("user/quick-add-food")
    fun postFoodLog(@Header("Authorization") auth: String?, @Body request: QuickFoodLogRequestModel): Call<ApiResponse<EmptyResponseModel>>


    /**
     * The path id and the body's objectId are separate arguments, and the repository passes the
     * same value to both.
     */
    @PUT("user/quick-add-food/{quickFoodLogId}")
    fun putFoodLog(
        @Header("Authorization") auth: String?,
        @Path("quickFoodLogId") mealId: String,
        @Body request: QuickFoodLogRequestModel): Call<ApiResponse<EmptyResponseModel>>
}
