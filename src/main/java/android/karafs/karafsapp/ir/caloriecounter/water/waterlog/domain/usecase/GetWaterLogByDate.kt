/*
 * Asks the repository for the water log of a given date and relays the listener's answer to the
 * use-case callback, either wrapping the log in ResponseValues or forwarding an error text.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

import java.util.Date

class GetWaterLogByDate(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<GetWaterLogByDate.RequestValues, GetWaterLogByDate.ResponseValues>() {

  override fun executeUseCase(requestValues: RequestValues) {

    mWaterLogRepository.getWaterLogByDate(object : RequestListener<WaterLog> {

      override fun onSuccess(response: WaterLog?) {
        // A null response makes !! throw inside the listener, so success needs a non-null log.
        useCaseCallback.onSuccess(ResponseValues(response!!))
      }

      override fun onError(message: String?) {
        // Adding an empty string turns a null message into the text "null", so the callback always
        // gets a non-null String.
        useCaseCallback.onError(message + "")
      }
    }, requestValues.date)
  }

  data class RequestValues(var date: Date) : UseCase.RequestValue
  data class ResponseValues(var waterLog: WaterLog) : UseCase.ResponseValue
}
