/*
 * Loads the non-deleted advices of one type from the local repository and forwards either the list
 * or the error message to the use case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetAdvicesByType(private val adviceLocalRepository: IAdviceLocalRepository) :
        UseCase<GetAdvicesByType.RequestValues, GetAdvicesByType.ResponseValues>() {
    data class RequestValues(val type: String) : UseCase.RequestValue
    data class ResponseValues(val advices: List<Advice>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues) {
        // The repository answers through this listener, so the result reaches useCaseCallback only
        // from inside these overrides; when no rows match, an empty list still arrives through
        // onSuccess.
        adviceLocalRepository.getAdvicesByType(requestValues.type, object : NewRequestListener<List<Advice>>{
            override fun onSuccess(response: List<Advice>) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

        })
    }

}
