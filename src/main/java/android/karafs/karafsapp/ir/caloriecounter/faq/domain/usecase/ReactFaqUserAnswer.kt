/*
 * Sends a reaction on one FAQ user answer to the repository, keyed by answer id and like status.
 * The repository's Unit reply becomes an empty ResponseValue, and an error message goes to the use
 * case callback unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class ReactFaqUserAnswer(val faqRepository: IFaqRepository)
    : UseCase<ReactFaqUserAnswer.RequestValue, ReactFaqUserAnswer.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {


        faqRepository.reactToFaqUserAnswer(requestValues.id, requestValues.likeStatus, object : NewRequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                // The Unit reply carries no data, so success is reported with a ResponseValue that
                // holds nothing.
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String) {
                useCaseCallback.onError(message)

            }

        })
    }


    data class RequestValue(val id: String,val likeStatus: String) : UseCase.RequestValue


    class ResponseValue() : UseCase.ResponseValue
}
