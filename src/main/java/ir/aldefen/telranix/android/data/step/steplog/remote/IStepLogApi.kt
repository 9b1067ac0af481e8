/*
 * Retrofit declaration for sending one step log to the server with an HTTP PUT.
 */
package ir.aldefen.telranix.android.data.step.steplog.remote

import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.step.steplog.remote.model.StepLogPutRequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface IStepLogApi {

    /**
     * The request body is serialized as the PUT payload; the response wraps EmptyResponseModel, so
     * it carries no data.
     */
    @PUT("stepLog")
    suspend fun putStepLog(@Body requestBody: StepLogPutRequestBody): NewApiResponse<EmptyResponseModel>
}
