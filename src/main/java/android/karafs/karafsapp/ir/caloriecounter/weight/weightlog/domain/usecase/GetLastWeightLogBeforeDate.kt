/*
 * Asks the local repository for the last weight log before a given date and hands it to the use
 * case callback. Every outcome, including a missing log, ends in exactly one callback: success
 * with a non-null log, or an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.IWeightLogLocalRepository

import java.util.Date

class GetLastWeightLogBeforeDate(val mRepository: IWeightLogLocalRepository) : UseCase<GetLastWeightLogBeforeDate.RequestValue,GetLastWeightLogBeforeDate.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mRepository.getLastWeightLogBeforeDate(requestValues.date,object:RequestListener<WeightLog?>{
            override fun onError(message: String?) {
                // A null message is replaced with "no message", so onError never receives null.
                getUseCaseCallback().onError(if (message ==null || message == null) "no message" else "$message" )
            }

            override fun onSuccess(response: WeightLog?) {
                // A null result means the repository found no log. It is reported as an error so
                // that ResponseValue can keep a non-null weightLog.
                if (response != null){

                getUseCaseCallback().onSuccess(ResponseValue(response))
                }else{
                    getUseCaseCallback().onError("null weight log in get last weight log before endDate")

                }
            }

        })

    }
    /**
     * The date is passed unchanged to the repository as the cutoff.
     */
    data class RequestValue(val date: Date):UseCase.RequestValue

    data class ResponseValue(val weightLog: WeightLog):UseCase.ResponseValue

}
