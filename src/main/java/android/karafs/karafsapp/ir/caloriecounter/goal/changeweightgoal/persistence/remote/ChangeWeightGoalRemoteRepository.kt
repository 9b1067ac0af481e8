/*
 * Sends change-weight goals to the server: each operation first fetches an auth token, then issues
 * a create or update call through the Retrofit API and forwards the outcome to the caller's
 * listener. Token failures and network failures both reach the same onError, and success never
 * carries a goal back.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class ChangeWeightGoalRemoteRepository: BaseRepository(), IChangeWeightRemoteRepository {

    /**
     * Built from ApiClient's Retrofit instance when the repository is constructed, and reused by
     * both operations.
     */
    private var iChangeWeightGoalApi: IChangeWeightGoalApi =
        ApiClient.getRetrofitInstance().create(IChangeWeightGoalApi::class.java)

    override fun postChangeWeightGoal(
        listener: RequestListener<ChangeWeightGoal>,
        changeWeightGoal: ChangeWeightGoal
    ) {
        // A fresh AuthRepository is created on every call; the request is built only inside its
        // success callback, so nothing is sent until the token lookup succeeds.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // If the token response is null, the Authorization argument is null too. State and
                // difficulty are sent as enum names, the same form the remote mapper parses back
                // with valueOf.
                val call = iChangeWeightGoalApi.postChangeWeightGoal(
                    response?.auth,
                    ChangeWeightGoalPostRequestModel(
                        changeWeightGoal.objectId,
                        changeWeightGoal.state.name,
                        changeWeightGoal.difficulty.name,
                        changeWeightGoal.target
                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // Passes null instead of the posted goal, since the reply model holds no
                        // goal data; callers must not expect a value here.
                        listener.onSuccess(null)
                    }

                })
            }
        })
    }

    override fun putChangeWeightGoal(
        listener: RequestListener<ChangeWeightGoal>,
        changeWeightGoal: ChangeWeightGoal
    ) {
        // Follows the same token-then-call order as posting.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The id travels in the URL path, while the body carries only state, difficulty
                // and target, so objectId is not part of the update body.
                val call = iChangeWeightGoalApi.putChangeWeightGoal(
                    response?.auth,
                    changeWeightGoal.objectId,
                    ChangeWeightGoalPutRequestModel(
                        changeWeightGoal.state.name,
                        changeWeightGoal.difficulty.name,
                        changeWeightGoal.target
                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // As with posting, a successful update reports null.
                        listener.onSuccess(null)
                    }

                })
            }
        })
    }
}
