/*
 * Declares the Retrofit endpoints for sending a quick food log. POST creates a log from a request
 * body, and PUT sends the same body to a path that carries the log's id. Both are suspend calls
 * that return NewApiResponse with EmptyResponseModel.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote

import ir.aldefen.telranix.android.data.food.quicklog.remote.model.QuickFoodLogRequestBody
import ir.aldefen.telranix.android.data.service.remote.model.EmptyResponseModel
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IQuickFoodLogApi {

    @POST("user/quick-add-food")
    suspend fun postFoodLog(
        @Body requestBody: QuickFoodLogRequestBody,
    ): NewApiResponse<EmptyResponseModel>

    @PUT("user/quick-add-food/{quickFoodLogId}")
    suspend fun putFoodLog(
        @Path("quickFoodLogId") quickFoodLogId: String,
        @Body requestBody: QuickFoodLogRequestBody,
    ): NewApiResponse<EmptyResponseModel>

}
