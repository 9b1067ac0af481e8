/*
 * Uploads one water log in two chained steps: fetch the auth token, then send the date string and
 * amount to the server. Token errors and network errors both reach the caller's listener.onError
 * with their message. On success the caller gets onSuccess(null) rather than the log, since the
 * server's reply body is empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model.WaterLogPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.DateConvertHelper

class WaterLogRemoteRepository : BaseRepository(), IWaterLogRemoteRepository {

    private var iWaterLogApi: IWaterLogApi = ApiClient.getRetrofitInstance().create(IWaterLogApi::class.java)

    override fun putWaterLog(listener: RequestListener<WaterLog>, waterLog: WaterLog) {
        val relatedDate = DateConvertHelper.convertDateToString(waterLog.relatedDate)
        // A new AuthRepository is built on every call, and the upload starts only inside its
        // success callback.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(authModel:  AuthModel?) {
                val call = iWaterLogApi.putWaterLog(
                        authModel?.auth,
                        WaterLogPutRequestModel(relatedDate, waterLog.waterAmount))

                // executeCall is inherited from BaseRepository and reports the result of the call
                // through this inner listener.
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
