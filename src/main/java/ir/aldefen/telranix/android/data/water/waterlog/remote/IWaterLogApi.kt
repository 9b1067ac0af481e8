/*
 * Retrofit endpoint that sends one water log as the body of a PUT to user/water-log; the reply
 * wraps an empty payload in NewApiResponse.
 */
package ir.aldefen.telranix.android.data.water.waterlog.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.water.waterlog.remote.model.WaterLogPutRequestBody

import retrofit2.http.Body
import retrofit2.http.PUT

interface IWaterLogApi {
    @PUT("user/water-log")
    suspend fun putWaterLog(@Body requestBody: WaterLogPutRequestBody): NewApiResponse<EmptyResponseModel>
}
