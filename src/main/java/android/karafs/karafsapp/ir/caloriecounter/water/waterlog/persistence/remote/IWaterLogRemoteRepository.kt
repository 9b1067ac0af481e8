/*
 * Contract for uploading one WaterLog to the server and reporting the outcome through a
 * RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog

interface IWaterLogRemoteRepository {
    fun putWaterLog(listener: RequestListener<WaterLog>, waterLog: WaterLog)
}
