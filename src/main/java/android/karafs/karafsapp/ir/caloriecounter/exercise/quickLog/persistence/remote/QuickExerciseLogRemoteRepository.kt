/*
 * Sends quick exercise logs to the server through a Retrofit API created once per repository
 * instance. Both operations first fetch an auth token via AuthRepository.getTokenComplete. Only in
 * that success callback do they build the request and run it through BaseRepository.executeCall,
 * so no request starts before the token arrives. Errors from the token lookup or from the request
 * reach the caller's listener unchanged, and success is reported with null in both cases.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class QuickExerciseLogRemoteRepository : BaseRepository(), IQuickExerciseLogRemoteRepository {
    /**
     * Built from the instance returned by ApiClient.getRetrofitInstance when the repository is
     * constructed, and reused for every call on it.
     */
    private var iQuickExerciseLogApi: IQuickExerciseLogApi = ApiClient.getRetrofitInstance().create(IQuickExerciseLogApi::class.java)

    override fun postQuickExerciseLog(requestListener: RequestListener<QuickExerciseLog>, auth: String, quickExerciseLog: QuickExerciseLog) {

        // A new AuthRepository backed by local storage is made on each call. The Authorization
        // header value comes from the AuthModel this lookup returns.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                requestListener.onError(message)
            }

            // A null AuthModel still leads to a request, sent with a null Authorization value.
            override fun onSuccess(response: AuthModel?) {
                // Copies the domain log field by field into the POST body. relatedDate is sent as
                // epoch milliseconds from Date.time, and objectId goes in the body, unlike the
                // PUT, where it goes in the path.
                val call = iQuickExerciseLogApi.postExerciseLog(
                        response?.auth,
                        QuickExerciseLogRequestModel(
                                quickExerciseLog.objectId,
                                quickExerciseLog.calorie,
                                quickExerciseLog.name,
                                quickExerciseLog.relatedDate.time,
                                quickExerciseLog.isDeleted
                        )
                )

                // The empty server body is dropped, and the listener learns only that the create
                // succeeded.
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        requestListener.onSuccess(null)
                    }
                })
            }
        })
    }

    /**
     * Follows the same token-then-request order as postQuickExerciseLog, but issues a PUT.
     */
    override fun putQuickExerciseLog(requestListener: RequestListener<QuickExerciseLog>, auth: String, item: QuickExerciseLog) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The log's objectId fills the URL path, so the PUT body carries only calorie,
                // name, relatedDate in milliseconds and isDeleted.
                val call = iQuickExerciseLogApi.putExerciseLog(
                        response?.auth,
                        item.objectId, QuickExerciseLogPutRequestModel(
                        item.calorie,
                        item.name,
                        item.relatedDate.time,
                        item.isDeleted
                )
                )

                executeCall(call,
                        object : RequestListener<EmptyResponseModel> {
                            override fun onError(message: String) {
                                requestListener.onError(message)
                            }

                            // Success again yields null instead of the updated log, so callers
                            // need their own copy of the item.
                            override fun onSuccess(response: EmptyResponseModel?) {

                                requestListener.onSuccess(null)
                            }
                        })
            }
        })
    }
}
