/*
 * Sends exercise logs to the server. Each method first fetches the auth token through
 * AuthRepository, then builds a Retrofit call on IExerciseLogApi and runs it with executeCall from
 * BaseRepository. Results go to the caller's RequestListener: success always arrives as null
 * because the response body is empty, and any token or request failure arrives as an onError
 * message. postExerciseLog creates a log, and putExerciseLog updates one addressed by its
 * objectId.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post.ExerciseLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.post.ExerciseLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import java.util.Date

class ExerciseLogRemoteRepository : BaseRepository(), IExerciseLogRemoteRepository {

    /**
     * One API proxy is created per repository instance from the Retrofit instance that ApiClient
     * provides.
     */
    private var iExerciseLogApi: IExerciseLogApi = ApiClient.getRetrofitInstance().create(IExerciseLogApi::class.java)

    override fun postExerciseLog(
        requestListener: RequestListener<ExerciseLog>,
        exerciseLog: ExerciseLog
    ) {

        // A new AuthRepository is built on every call. The request is only built inside the
        // token's onSuccess callback, so it cannot be sent before the token step completes.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(authModel: AuthModel?) {
                // If authModel is null, a null token is passed as the Authorization header.
                // addDate is stamped with the current time at sending rather than taken from
                // exerciseLog.
                val call = iExerciseLogApi.postExerciseLog(
                    authModel?.auth, ExerciseLogRequestModel(

                        objectId = exerciseLog.objectId,
                        relatedDate = exerciseLog.relatedDate.time,
                        addDate = Date().time,
                        exerciseFactId = exerciseLog.exerciseFactId,
                        quantity = exerciseLog.quantity

                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {

                    override fun onSuccess(result: EmptyResponseModel?) {
                        // The server returns no log data, so the caller receives null instead of
                        // an ExerciseLog.
                        requestListener.onSuccess(null)
                    }

                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }
                })
            }

            // The token step failed, so no API call is made and the message goes straight to the
            // caller.
            override fun onError(message: String) {
                requestListener.onError(message)
            }

        })
    }

    override fun putExerciseLog(
        requestListener: RequestListener<ExerciseLog>,
        exerciseLog: ExerciseLog
    ) {

        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(authModel: AuthModel?) {
                // The log's objectId goes into the URL path. Unlike the POST body, this body
                // carries isDeleted and leaves out objectId and addDate.
                val call = iExerciseLogApi.putExerciseLog(
                    authModel?.auth, exerciseLog.objectId, ExerciseLogPutRequestModel(

                        relatedDate = exerciseLog.relatedDate.time,
                        exerciseFactId = exerciseLog.exerciseFactId,
                        quantity = exerciseLog.quantity,
                        isDeleted = exerciseLog.isDeleted
                    )
                )

                executeCall(call, object : RequestListener<EmptyResponseModel> {

                    override fun onSuccess(result: EmptyResponseModel?) {
                        requestListener.onSuccess(null)
                    }

                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }
                })
            }

            override fun onError(message: String) {
                requestListener.onError(message)
            }

        })
    }
}
