/*
 * Single Retrofit endpoint that sends a weight log with PUT and expects a NewApiResponse with an
 * empty payload.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface IWeightLogApi {
    /**
     * This path has no api/ prefix, unlike the paths in IUserWeightLogApi.
     */
    @PUT("user/weight-log")
    suspend fun putWeightLog(@Body requestBody: WeightLogRequestBody): NewApiResponse<EmptyResponseModel>
}
