/*
 * Sends a weight log to the server in two asynchronous steps. It first asks AuthRepository for the
 * token, and only inside that callback builds the request and hands it to BaseRepository's
 * executeCall. A failure in either step is passed straight to the caller's listener, and success
 * is reported as onSuccess(null) rather than with the sent log.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogRequestModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class WeightLogRemoteRepository : BaseRepository(), IWeightLogRemoteRepository {
    /**
     * The Retrofit client for IWeightLogApi is created when the repository is constructed and
     * reused by every putWeightLog call.
     */
    private var iWeightLogApi: IWeightLogApi = ApiClient.getRetrofitInstance().create(IWeightLogApi::class.java)

    override fun putWeightLog(listener: RequestListener<WeightLog>, weightLog: WeightLog) {
        // The date is formatted once, before the token request, so the nested callbacks capture a
        // ready string.
        val day = DateConvertHelper.convertDateToString(weightLog.relatedDate)
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // If the token response is null, response?.auth is null and that null is what goes
                // into the Authorization argument.
                val call = iWeightLogApi.putWeightLog(response?.auth, WeightLogRequestModel(
                        relatedDate = day,
                        weight = weightLog.weightAmount,
                        isDeleted = weightLog.isDeleted,
                        note = weightLog.weightNote,
                        imageId = weightLog.imageId))
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(emptyResponse: EmptyResponseModel?) {
                        // The caller receives null, not weightLog, so it must keep its own
                        // reference to the saved log.
                        listener.onSuccess(null)
                    }

                    override fun onError(errorMessage: String?) {
                        listener.onError(errorMessage)
                    }
                })
            }

            override fun onError(errorMessage: String?) {
                // A token failure ends the flow here; no weight log request is built or sent.
                listener.onError(errorMessage)
            }
        })
    }
}
