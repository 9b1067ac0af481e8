/*
 * Sends step goals to the server. Each method first fetches the auth token through a new
 * AuthRepository, then builds the Retrofit call and runs it with executeCall from BaseRepository.
 * The request starts only inside the token callback, so the two steps always happen in that order.
 * Errors from either step go straight to the caller's listener. On success the listener receives
 * null, because the server returns an empty payload.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class StepGoalRemoteRepository : BaseRepository(), IStepGoalRemoteRepository{

    /**
     * Built once per repository instance from ApiClient.retrofitInstance, and reused by both
     * methods.
     */
    private var iStepGoalApi: IStepGoalApi = ApiClient.retrofitInstance.create(IStepGoalApi::class.java)

    override fun postStepGoal(listener: RequestListener<StepGoal>, stepGoal: StepGoal) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // Because the AuthModel may be null, the header value can be null. The body
                // carries every field, with dates sent as epoch milliseconds and the state sent as
                // its enum name.
                val call = iStepGoalApi.postStepGoal(response?.auth, StepGoalPostRequestModel(
                        stepGoal.objectId,stepGoal.isDeleted,stepGoal.amount,stepGoal.startDate.time,stepGoal.endDate?.time,stepGoal.state.name,stepGoal.parent
                ))
                executeCall(call,object : RequestListener<EmptyResponseModel>{
                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The listener gets null rather than the goal that was sent, so callers
                        // must keep their own copy.
                        listener.onSuccess(null)
                    }
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                })
            }

            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }

    override fun putStepGoal(listener: RequestListener<StepGoal>, stepGoal: StepGoal) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // The id travels in the path, and the body holds only isDeleted, endDate and
                // state, so no other field can be changed through this call.
                val call = iStepGoalApi.putStepGoal(response?.auth,stepGoal.objectId, StepGoalPutRequestModel(
                        stepGoal.isDeleted,stepGoal.endDate?.time,stepGoal.state.name
                ))
                executeCall(call,object : RequestListener<EmptyResponseModel>{
                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }


}
