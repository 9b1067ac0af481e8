/*
 * Declares the Retrofit endpoint that posts one weight log to user/weight-log, with the token in
 * the Authorization header and an ApiResponse wrapping an empty model as the reply.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IWeightLogApi {
    @POST("user/weight-log")
    fun putWeightLog(
            @Header("Authorization") auth: String?,
            @Body user: WeightLogRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
