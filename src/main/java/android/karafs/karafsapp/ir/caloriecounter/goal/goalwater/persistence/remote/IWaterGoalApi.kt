/*
 * Retrofit interface for the two water-goal endpoints. POST creates a goal and PUT updates one by
 * id. Each method returns an unexecuted Call whose wrapped body is an empty model, so the caller
 * must run the call and can learn only success or failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IWaterGoalApi {

    @POST("user/water-goal")
    fun postWaterGoal(@Header ("Authorization") token: String?,
                      @Body model: WaterGoalPostRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * The waterGoalId value fills the {waterGoalId} path segment. The body carries only the fields
     * held by the PUT request model.
     */
    @PUT("user/water-goal/{waterGoalId}")
    fun putWaterGoal(@Header ("Authorization") token: String?,
                     @Path("waterGoalId") waterGoalId: String,
                     @Body model: WaterGoalPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>
}
