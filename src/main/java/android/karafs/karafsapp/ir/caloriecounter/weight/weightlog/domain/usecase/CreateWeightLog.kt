/*
 * Saves a new weight log through the local repository and then reports success with an empty
 * ResponseValues. The two calls run in order, so if the repository call throws, onSuccess is never
 * reached.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

class CreateWeightLog(private val mWeightLogRepository: IWeightLogLocalRepository) : UseCase<CreateWeightLog.RequestValues,CreateWeightLog.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {

        // A null weightLog in the request throws NullPointerException here, before anything is
        // saved or reported.
        mWeightLogRepository.createWeightLog(requestValues.weightLog!!)

        getUseCaseCallback().onSuccess(ResponseValues())
    }

    data class RequestValues(val weightLog: WeightLog?):UseCase.RequestValue

    class ResponseValues():UseCase.ResponseValue
}
