/*
 * Declares the Retrofit endpoints for creating and updating a change-weight goal; both pass the
 * token as the Authorization header and expect an ApiResponse wrapping an empty model.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IChangeWeightGoalApi {

    /**
     * Retrofit leaves out a header whose value is null, so a missing token sends the request with
     * no Authorization header.
     */
    @POST("user/weight-goal/change")
    fun postChangeWeightGoal(
        @Header("Authorization") header: String?,
        @Body request: ChangeWeightGoalPostRequestModel
    ) : Call<ApiResponse<EmptyResponseModel>>

    /**
     * The weightGoalId path segment is filled from the id argument.
     */
    @PUT("user/weight-goal/change/{weightGoalId}")
    fun putChangeWeightGoal(
        @Header("Authorization") header: String?,
        @Path("weightGoalId") id: String,
        @Body changeWeightGoalPutRequestModel: ChangeWeightGoalPutRequestModel
    ) : Call<ApiResponse<EmptyResponseModel>>
}
