package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

import retrofit2.d
import retrofit2.z.a
import retrofit2.z.i_2
import retrofit2.z.n
import retrofit2.z.o
import retrofit2.z.r

interface IStepGoalApi {
    /**
     * Both endpoints return an empty body wrapped in ApiResponse, so callers learn only success or
     * failure.
     */
    @n("user/step-goal")
    fun postStepGoal(
            @i_2("Authorization") token: String?,
            @a data: StepGoalPostRequestModel
    ): d<ApiResponse<EmptyResponseModel>>

    /**
     * stepGoalId fills the {stepGoalId} path segment, so the goal's objectId must be passed here.
     */
    @o("user/step-goal/{stepGoalId}")
    fun putStepGoal(
            @i_2("Authorization") auth: String?,
            @r("stepGoalId") stepGoalId: String?,
            @a data : StepGoalPutRequestModel
    ): d<ApiResponse<EmptyResponseModel>>
}
