/*
 * Uploads a step log by first fetching the stored auth token, then posting the date and step
 * count, and passing the outcome to the caller's listener. Control runs as nested callbacks: token
 * lookup, then the HTTP call through the inherited executeCall, whose success or error is
 * forwarded.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model.StepLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class StepLogRemoteRepository : BaseRepository(), IStepLogRemoteRepository {
    /**
     * One Retrofit service proxy per repository instance, built from the shared client.
     */
    private var iStepLogApi: IStepLogApi =
        ApiClient.getRetrofitInstance().create(IStepLogApi::class.java)

    override fun putStepLog(
        listener: RequestListener<StepLog>,
        stepLog: StepLog
    ) {
        // Formatted before the token lookup so both callbacks capture a ready string.
        val date = DateConvertHelper.convertDateToString(stepLog.relatedDate)


        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // A null token response gives a null Authorization value, which Retrofit leaves
                // out of the request.
                val callPool = iStepLogApi.putStepLog(
                    response?.auth,
                    StepLogPutRequestModel(
                        date,
                        stepLog.stepAmount,
                    )
                )
                executeCall(callPool, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(standardResponse: EmptyResponseModel?) {
                        // Success reports null rather than the uploaded StepLog, so listeners must
                        // not rely on the argument.
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            // Token failures reach the caller the same way as network failures, carrying only the
            // message.
            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }
}
