/*
 * Sends the user's sentence to the food AI endpoint after first fetching an auth token, then maps
 * the reply into the domain model. Control passes through two nested listeners. The token listener
 * builds and runs the HTTP call, and the call's listener maps the response or passes the error to
 * the caller's listener. A token failure is logged and also reported to the caller as an error.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.FoodAiRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.model.RecognizeFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.NewApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.util.Log
import retrofit2.Call

class FoodAiRemoteRepository : BaseRepository(),
        IFoodAiRemoteRepository {

    /**
     * Built from the shared Retrofit client when the repository is created. It is a public var, so
     * it can be replaced after construction.
     */
    var iFoodAiApi: IFoodAiApi = ApiClient.getRetrofitInstance().create(IFoodAiApi::class.java)

    override fun processUserSentence(userSentence: String, listener: NewRequestListener<RecognizedFoodLog>) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(
                object : RequestListener<AuthModel> {
                    override fun onSuccess(response: AuthModel?) {
                        // When the token model is null, the header value is null, and Retrofit
                        // then leaves out the Authorization header.
                        val call: Call<NewApiResponse<RecognizeFoodResponse>> = iFoodAiApi.requestSentenceProcess(
                                response?.auth, FoodAiRequestModel(userSentence))
                        executeCall(call, object : NewRequestListener<RecognizeFoodResponse> {
                            override fun onSuccess(response: RecognizeFoodResponse) {
                                // Only the mapped domain model reaches the caller, never the raw
                                // response.
                                listener.onSuccess(FoodAiRemoteMapper.mapToDomain(response))
                            }

                            override fun onError(message: String) {
                                listener.onError(message)
                            }
                        })
                    }

                    override fun onError(message: String?) {
                        Log.i("USER", "" + message)
                        // A null message is reported as an empty string, because the caller's
                        // listener accepts only a non-null String.
                        listener.onError(message ?: "")
                    }
                }
        )
    }

}
