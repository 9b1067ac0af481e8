/*
 * Declares the Retrofit endpoint that sends one water log to the server. The call yields an
 * ApiResponse around an empty body, so callers learn only success or failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model.WaterLogPutRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IWaterLogApi {
    /**
     * The token goes into the Authorization header as given, and Retrofit leaves out a header
     * whose value is null.
     */
    @POST("user/water-log")
    fun putWaterLog(
            @Header("Authorization") auth: String?,
            @Body body: WaterLogPutRequestModel): Call<ApiResponse<EmptyResponseModel>>

}
