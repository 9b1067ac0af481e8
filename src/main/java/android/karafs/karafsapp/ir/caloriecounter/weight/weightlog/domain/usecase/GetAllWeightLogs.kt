/*
 * Fetches all weight logs from the repository and relays the outcome to the use case callback. A
 * returned list is wrapped in ResponseValue, and an error message is passed on unchanged. The
 * result reaches the caller only through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

class GetAllWeightLogs(val mRepository: IWeightLogRepository) : UseCase<GetAllWeightLogs.RequestValue,GetAllWeightLogs.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mRepository.getAllWeightLogs(object : NewRequestListener<List<WeightLog>> {
            override fun onSuccess(response: List<WeightLog>) {

                // An empty list is still reported as success, so callers must handle zero entries
                // themselves.
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }

            override fun onError(message: String) {
               getUseCaseCallback().onError(message)
            }

        })
    }

    data class ResponseValue(val weightLogs:List<WeightLog>) :UseCase.ResponseValue
    class RequestValue:UseCase.RequestValue
}
