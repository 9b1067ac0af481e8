/*
 * Looks up one water log by its object id through the repository and forwards the listener's
 * outcome to the use-case callback as a ResponseValues or an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

class GetWaterLogById(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<GetWaterLogById.RequestValues, GetWaterLogById.ResponseValues>() {

  override fun executeUseCase(requestValues: RequestValues) {
    mWaterLogRepository.getWaterLogById(object : RequestListener<WaterLog> {


      override fun onSuccess(response: WaterLog?) {
        // ResponseValues holds a non-null WaterLog, so a null response throws here.
        useCaseCallback.onSuccess(ResponseValues(response!!))
      }

      override fun onError(message: String?) {
        // A null message is passed on as the text "null" because of the empty-string
        // concatenation.
        useCaseCallback.onError(message + "")
      }
    }, requestValues.objectId)
  }

  data class RequestValues(var objectId: String) : UseCase.RequestValue
  data class ResponseValues(var waterLog: WaterLog) : UseCase.ResponseValue
}
