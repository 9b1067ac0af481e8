/*
 * Sends quick food logs to the server. Each send first asks AuthRepository for a token, then
 * builds a request body from the domain object and runs the Retrofit call with executeCall. Token
 * failures and call failures both reach the caller's onError, and success is reported with a null
 * result because the server answers with an empty body.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class QuickFoodLogRemoteRepository: BaseRepository(), IQuickFoodLogRemoteRepository {
    /**
     * One Retrofit proxy is created per repository instance and is reused by both methods.
     */
    private var iQuickFoodLogApi: IQuickFoodLogApi = ApiClient.getRetrofitInstance().create(IQuickFoodLogApi::class.java)

    override fun postQuickFoodLog(requestListener: RequestListener<QuickFoodLog>, auth: String,
                                  quickFoodLog: QuickFoodLog) {
        // A new AuthRepository is built on every call. The upload starts only inside onSuccess, so
        // no request goes out until a token result arrives.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // Arguments are positional, so they fill QuickFoodLogRequestModel's parameters in
                // order: id, calorie, meal name, name, relatedDate in milliseconds, deleted flag,
                // protein. A null AuthModel yields a null header value, which Retrofit leaves out.
                val call = iQuickFoodLogApi.postFoodLog(response?.auth, QuickFoodLogRequestModel(
                    quickFoodLog.objectId, quickFoodLog.calorie, quickFoodLog.meal.name, quickFoodLog.name, quickFoodLog.relatedDate.time, quickFoodLog.isDeleted, quickFoodLog.protein
                ))
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The empty response carries no log, so the caller receives null rather
                        // than the posted object.
                        requestListener.onSuccess(null)
                    }
                })
            }
        })
    }


    override fun putQuickFoodLog(requestListener: RequestListener<QuickFoodLog>, auth: String, item: QuickFoodLog) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The request body is built the same way as in the POST. objectId also fills the
                // path, so the server record replaced is the one carrying the log's own id.
                val call = iQuickFoodLogApi.putFoodLog(response?.auth, item.objectId, QuickFoodLogRequestModel(
                    item.objectId, item.calorie, item.meal.name, item.name, item.relatedDate.time, item.isDeleted, item.protein))
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // As with the POST, success delivers null, and the caller must not expect
                        // the updated log back.
                        requestListener.onSuccess(null)
                    }
                })
            }
        })
    }
}
