/*
 * Retrofit service for the maintenance weight goal endpoints: POST creates a goal, GET fetches
 * goals filtered by an updatedAt query, and PUT updates one goal by its id. Each method returns a
 * Call that has not yet run, wrapping an ApiResponse. The caller executes it. The Authorization
 * header value may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IMaintenanceWeightGoalApi {

    @POST("user/weight-goal/maintenance")
    fun postMaintenanceWeightGoal(
            @Header("Authorization") token: String?,
            @Body order: MaintenanceWeightGoalPostRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

    /**
     * When updatedAt is null, Retrofit leaves the query parameter out, so the request goes out
     * with no updatedAt filter.
     */
    @GET("user/weight-goal/maintenance")
    fun getAllMaintenanceWeightGoal(@Header("Authorization") token: String?,
                                    @Query("updatedAt") updatedAt: Long?
    ): Call<ApiResponse<MaintenanceWeightGoalResponseDataModel>>

    /**
     * Retrofit URL-encodes weightGoalId by default and puts it into the path segment.
     */
    @PUT("user/weight-goal/maintenance/{weightGoalId}")
    fun putMaintenanceWeightGoal(@Header("Authorization")  token: String?,
                                 @Path("weightGoalId") weightGoalId: String,
                                 @Body order: MaintenanceWeightGoalPutRequestModel
    ): Call<ApiResponse<EmptyResponseModel>>

}
