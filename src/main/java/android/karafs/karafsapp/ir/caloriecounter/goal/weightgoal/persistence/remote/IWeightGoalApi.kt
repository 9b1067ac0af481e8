/*
 * Retrofit endpoint definitions for sending weight goals to the server: a POST creates a goal from
 * a full body, and a PUT updates one that is addressed by id in the path. Each returns an
 * unexecuted Call whose payload is an EmptyResponseModel, so no goal data comes back from the
 * server.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IWeightGoalApi {
    @POST("user/weight-goal")
    fun postWeightGoal(
        @Header("Authorization") authorization: String?,
        @Body jsonObject: WeightGoalPostRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * The id argument fills the {weightGoalId} path segment.
     */
    @PUT("user/weight-goal/{weightGoalId}")
    fun putWeightGoal(
        @Header("Authorization") authorization: String?,
        @Path("weightGoalId") weightGoalId: String,
        @Body bodyData: WeightGoalPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
