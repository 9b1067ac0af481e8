/*
 * Declares the Retrofit request that uploads one step log with an authorization header and a
 * date-and-amount body.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model.StepLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IStepLogApi {
    /**
     * Sent as an HTTP POST although named put; the returned Call sends nothing until executed.
     */
    @POST("stepLog")
    fun putStepLog(
        @Header("Authorization") auth: String?,
        @Body request: StepLogPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
