/*
 * Updates a water log through the repository and then sends an empty success result to the
 * use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

/*
    This class is responsible for editing a water log in the data source.
 */
class EditWaterLog(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<EditWaterLog.RequestValues, EditWaterLog.ResponseValues>() {


  override fun executeUseCase(requestValues: RequestValues) {

    // !! makes a null log throw here; onSuccess runs only after editWaterLog returns without an
    // exception.
    mWaterLogRepository.editWaterLog(requestValues.waterLog!!)

    useCaseCallback.onSuccess(ResponseValues())
  }

  data class RequestValues(val waterLog: WaterLog?) : UseCase.RequestValue
  class ResponseValues : UseCase.ResponseValue
}
