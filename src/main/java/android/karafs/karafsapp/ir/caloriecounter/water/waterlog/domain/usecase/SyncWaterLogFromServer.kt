/*
 * Use case that asks the water log repository to sync from the server and passes the result to the
 * use case callback. An anonymous RequestListener carries the reply back. A successful reply
 * becomes a ResponseValue holding the water logs, and a failed one becomes an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

class SyncWaterLogFromServer(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<SyncWaterLogFromServer.RequestValue, SyncWaterLogFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mWaterLogRepository.syncFromServer(object : RequestListener<List<WaterLog>?> {
            override fun onSuccess(waterLogList: List<WaterLog>?) {
                useCaseCallback.onSuccess(ResponseValue(waterLogList))
            }

            override fun onError(message: String?) {
                // A null message becomes the string "null" after concatenation, so the callback
                // never receives null.
                useCaseCallback.onError(message + "")
            }
        })
    }

    class RequestValue() : UseCase.RequestValue;
    /**
     * The list stays nullable because the listener may deliver null.
     */
    data class ResponseValue(val waterLogList: List<WaterLog>?) : UseCase.ResponseValue
}
