/*
 * Saves a water log through the repository, then reports an empty success result straight to the
 * use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository

/**
 * This class is responsible for creating a new water log in the data source.
 *
 */
class CreateWaterLog(private val mWaterLogRepository: IWaterLogRepository) :
    UseCase<CreateWaterLog.RequestValues, CreateWaterLog.ResponseValues>() {


  override fun executeUseCase(requestValues: RequestValues) {

    // The log is nullable, but !! throws when it is null, so callers must always set it; if the
    // repository call throws, success is never reported.
    mWaterLogRepository.createWaterLog(requestValues.waterLog!!)

    useCaseCallback.onSuccess(ResponseValues())
  }

  data class RequestValues(val waterLog: WaterLog?) : UseCase.RequestValue
  class ResponseValues : UseCase.ResponseValue
}
