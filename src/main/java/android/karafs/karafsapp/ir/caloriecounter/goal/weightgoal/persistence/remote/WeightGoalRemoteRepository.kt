/*
 * Sends weight goals to the server through IWeightGoalApi, authorizing each request with a token
 * that is fetched first. Both methods follow the same chain: AuthRepository.getTokenComplete, then
 * building the Retrofit call from the domain goal, then handing it to executeCall from
 * BaseRepository. Token errors and request errors both reach the caller's onError with their
 * message, and success reaches onSuccess with null rather than the goal.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class WeightGoalRemoteRepository : BaseRepository(), IWeightGoalRemoteRepository {
    /**
     * Created once per repository from ApiClient.retrofitInstance; as an internal var it can be
     * replaced by code in the same module before calls are made.
     */
    internal var iWeightGoalApi: IWeightGoalApi =
        ApiClient.retrofitInstance.create(IWeightGoalApi::class.java)

    override fun postWeightGoal(listener: RequestListener<WeightGoal>, weightGoal: WeightGoal) {
        // A fresh AuthRepository is built on each call, and the request is built only inside its
        // success callback, so nothing is sent when the token fetch fails.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {

                // If the auth model or its auth value is null, Retrofit omits the Authorization
                // header. Dates are sent as epoch milliseconds via Date.time, and the type as its
                // enum constant name, which is the form WeightGoalRemoteMapper parses back.
                val call = iWeightGoalApi.postWeightGoal(
                    response?.auth,
                    WeightGoalPostRequestModel(
                        objectId = weightGoal.objectId,
                        isDeleted = weightGoal.isDeleted,
                        type = weightGoal.type.name,
                        referenceId = weightGoal.referenceId,
                        startDate = weightGoal.startDate.time,
                        endDate = weightGoal.endDate?.time,
                        startWeight = weightGoal.startWeight,
                        parent = weightGoal.parent
                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The empty server payload is discarded, and callers receive only null as
                        // the success signal.
                        listener.onSuccess(null)
                    }
                })
            }
        })
    }

    override fun putWeightGoal(listener: RequestListener<WeightGoal>, weightGoal: WeightGoal) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {

                // Updates are addressed by objectId in the path, and only isDeleted, endDate and
                // parent are sent, so changes to type, start date, start weight or reference id
                // are not transmitted by this method.
                val call = iWeightGoalApi.putWeightGoal(
                    response?.auth,
                    weightGoal.objectId,
                    WeightGoalPutRequestModel(
                        isDeleted = weightGoal.isDeleted,
                        endDate = weightGoal.endDate?.time,
                        parent = weightGoal.parent
                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }
                })
            }
        })
    }
}
