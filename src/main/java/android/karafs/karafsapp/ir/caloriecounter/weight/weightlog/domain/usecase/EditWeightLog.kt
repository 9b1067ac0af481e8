/*
 * Passes an edited weight log to the local repository and then reports success with an empty
 * ResponseValues. If the repository call throws, no callback is made.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

class EditWeightLog(private val mWeightLogRepository: IWeightLogLocalRepository) : UseCase<EditWeightLog.RequestValues,EditWeightLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // A null weightLog throws NullPointerException before the repository is called.
        mWeightLogRepository.editWeightLog(requestValues.weightLog!!)
        getUseCaseCallback().onSuccess(ResponseValues())

    }
    data class RequestValues(val weightLog: WeightLog?):UseCase.RequestValue

    class ResponseValues():UseCase.ResponseValue
}
