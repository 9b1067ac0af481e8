/*
 * Sends water goals to the server after fetching an auth token. Each operation first asks
 * AuthRepository for the token, then builds a request model from the domain WaterGoal, creates the
 * Retrofit call and hands it to executeCall from BaseRepository. An error at either stage goes
 * straight to the caller's listener. Success is reported with a null WaterGoal, because the server
 * returns an empty model.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class WaterGoalRemoteRepository: BaseRepository(), IWaterGoalRemoteRepository {
    /**
     * Created once per repository from the shared Retrofit instance. It is internal and mutable,
     * so code in the same module can replace it.
     */
    internal var iWaterGoalApi: IWaterGoalApi = ApiClient.getRetrofitInstance().create(IWaterGoalApi::class.java)

    override fun postWaterGoal(listener: RequestListener<WaterGoal>, waterGoal: WaterGoal) {
        // A new AuthRepository is built on every call. The request is sent only after the token
        // callback reports success.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The POST body carries the whole goal, including id and parent. Dates are sent as
                // Date.time milliseconds and state as its enum name. For example, a goal starting
                // at Date(1000) sends startDate 1000, and a missing end date sends null.
                val waterGoalPostRequestModel = WaterGoalPostRequestModel(waterGoal.objectId,
                    waterGoal.isDeleted,
                    waterGoal.amount,
                    waterGoal.startDate.time,
                    waterGoal.endDate?.time,
                    waterGoal.state.name,
                    waterGoal.parent
                )

                // A null AuthModel gives a null token, which is passed to the API as it is.
                val call = iWaterGoalApi.postWaterGoal(response?.auth, waterGoalPostRequestModel)
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        // Success reports null rather than the goal that was sent, so listeners
                        // must not expect a value here.
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }
        })
    }

    override fun putWaterGoal(listener: RequestListener<WaterGoal>, waterGoal: WaterGoal) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The PUT body holds only isDeleted, endDate and state. Start date, amount and
                // parent are never sent, so changes to them are not pushed through this method.
                val waterGoalPutRequestModel = WaterGoalPutRequestModel(
                    waterGoal.isDeleted,
                    waterGoal.endDate?.time,
                    waterGoal.state.name
                )

                // The goal's objectId selects, through the URL path, the record to update.
                val call = iWaterGoalApi.putWaterGoal(response?.auth, waterGoal.objectId, waterGoalPutRequestModel)
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        // As with POST, success reports null, since the response body is empty.
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }
        })

    }
}
