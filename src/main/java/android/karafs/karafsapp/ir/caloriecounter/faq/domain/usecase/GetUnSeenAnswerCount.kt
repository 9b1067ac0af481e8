/*
 * Fetches the number of unseen answers from the repository and reports it through the use-case
 * callback. The Int is wrapped in ResponseValue on success, and the error message is forwarded on
 * failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUnSeenAnswerCount (val faqRepository: IFaqRepository) : UseCase<UseCase.RequestValue, GetUnSeenAnswerCount.ResponseValue>(){
    /**
     * The parameter has the base RequestValue type and is never read, so callers may pass any
     * request value.
     */
    override fun executeUseCase(requestValues: UseCase.RequestValue) {
        faqRepository.getUnSeenAnswerCount(object : NewRequestListener<Int>{
            override fun onError(message: String) {
                getUseCaseCallback().onError(message)
            }

            override fun onSuccess(response: Int) {
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }

        })
    }

    data class ResponseValue(val count: Int):UseCase.ResponseValue
}
