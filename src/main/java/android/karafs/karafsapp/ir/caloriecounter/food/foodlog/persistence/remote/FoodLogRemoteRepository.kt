/*
 * Sends new and updated food log entries to the server. Each call first asks AuthRepository,
 * backed by the local auth store, for a token. Only in that token callback is the Retrofit call
 * built and handed to BaseRepository's executeCall. Failures from either the token step or the
 * request go to the caller's onError. Success always reports null, because the server reply is an
 * EmptyResponseModel.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post.FoodLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.post.FoodLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import java.util.Date

class FoodLogRemoteRepository : BaseRepository(), IFoodLogRemoteRepository {

    /**
     * One Retrofit proxy is created per repository instance from the shared ApiClient instance.
     */
    private var iFoodLogApi: IFoodLogApi = ApiClient.retrofitInstance.create(IFoodLogApi::class.java)

    override fun postFoodLog(requestListener: RequestListener<FoodLog>, foodLog: FoodLog) {

        // A fresh AuthRepository is built on every call. Token retrieval is asynchronous, so
        // nothing is sent until onSuccess runs.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // A null AuthModel passes a null Authorization value. The last argument is the
                // current time in milliseconds, taken at send time rather than from foodLog.
                val call = iFoodLogApi.postFoodLog(
                        response?.auth,
                        FoodLogRequestModel(foodLog.objectId, foodLog.relatedDate.time,
                                foodLog.meal.name, foodLog.foodFactId, foodLog.size, Date().time)
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The caller gets null instead of the saved FoodLog.
                        requestListener.onSuccess(null)
                    }
                })
            }

        })

        
    }

    /**
     * Updates an existing entry on the server. It uses the same token-then-request flow as
     * postFoodLog.
     */
    override fun putFoodLog(requestListener: RequestListener<FoodLog>, foodLog: FoodLog) {

        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The entry is addressed by objectId in the URL path. The body carries isDeleted,
                // so a deletion is sent as this update. The body holds no add time.
                val call = iFoodLogApi.putFoodLog(
                        response?.auth, foodLog.objectId,
                        FoodLogPutRequestModel(foodLog.relatedDate.time, foodLog.meal.name,
                                foodLog.foodFactId, foodLog.size, foodLog.isDeleted)
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // As with posting, success reports null.
                        requestListener.onSuccess(null)
                    }
                })
            }

        })


    }
}
