/*
 * Retrofit endpoints for weight logs under api/userLog: POST creates a log, PATCH updates the log
 * given by id, and GET fetches the full list.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.remote

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.UserWeightLogMessageResponse
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.UserWeightLogRequest
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.UserWeightLogsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IUserWeightLogApi {

    /**
     * Returns the raw retrofit2.Response, so a non-2xx reply does not throw, and the caller must
     * check the HTTP status before reading the body.
     */
    @POST("api/userLog/weightLog")
    suspend fun createWeightLog(@Body body: UserWeightLogRequest): retrofit2.Response<NewApiResponse<UserWeightLogMessageResponse>>

    @PATCH("api/userLog/weightLog/{id}")
    suspend fun updateWeightLog(
        @Path("id") id: String,
        @Body body: UserWeightLogRequest
    ): retrofit2.Response<NewApiResponse<UserWeightLogMessageResponse>>

    /**
     * Returns the parsed body directly, so under Retrofit a non-2xx reply throws an HttpException
     * instead of returning.
     */
    @GET("api/userLog/weightLogs")
    suspend fun getWeightLogs(): NewApiResponse<UserWeightLogsResponse>

}
