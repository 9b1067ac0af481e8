/*
 * Requests the log that the repository's getWaterLogByLast returns and relays either that log or
 * the error text to the use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

class GetWaterLogByLast(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<GetWaterLogByLast.RequestValues, GetWaterLogByLast.ResponseValues>() {

  override fun executeUseCase(requestValues: RequestValues) {

    mWaterLogRepository.getWaterLogByLast(object : RequestListener<WaterLog> {

      override fun onSuccess(response: WaterLog?) {
        // A null result makes !! throw instead of reaching the callback.
        useCaseCallback.onSuccess(ResponseValues(response!!))
      }

      override fun onError(message: String?) {
        useCaseCallback.onError(message + "")
      }
    })
  }

  /**
   * Has no fields, because the repository query takes only the listener.
   */
  class RequestValues : UseCase.RequestValue
  data class ResponseValues(var waterLog: WaterLog) : UseCase.ResponseValue
}
