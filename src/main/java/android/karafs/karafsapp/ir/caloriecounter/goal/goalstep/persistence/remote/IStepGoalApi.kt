/*
 * Declares two Retrofit calls for step goals: a POST that creates a goal from a full body, and a
 * PUT that changes the goal whose id is in the path. Both send the token in the Authorization
 * header and return an ApiResponse with an empty payload, so callers learn only whether the call
 * succeeded.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IStepGoalApi {
    @POST("user/step-goal")
    fun postStepGoal(
            @Header("Authorization") token: String?,
            @Body data: StepGoalPostRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    @PUT("user/step-goal/{stepGoalId}")
    fun putStepGoal(
            @Header("Authorization") auth: String?,
            @Path("stepGoalId") stepGoalId: String?,
            @Body data : StepGoalPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
