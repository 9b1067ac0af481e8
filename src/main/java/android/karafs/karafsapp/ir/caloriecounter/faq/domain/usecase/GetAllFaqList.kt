/*
 * Fetches the complete FAQ structure from the repository and relays it to the use-case callback.
 * The request value has no fields, so every call asks for the same data. On success the FaqModel
 * is wrapped unchanged in ResponseValue, and on failure the repository's message is forwarded as
 * is.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetAllFaqList(private val faqRepository: IFaqRepository) : UseCase<GetAllFaqList.RequestValue,GetAllFaqList.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        faqRepository.getFaqList(object  : NewRequestListener<FaqModel>{
            override fun onError(message: String) {
                getUseCaseCallback().onError(message)
            }

            override fun onSuccess(response: FaqModel) {
                getUseCaseCallback().onSuccess(ResponseValue(response))
            }

        })
    }

    /**
     * It holds no fields, so any instance gives the same request.
     */
    class RequestValue :UseCase.RequestValue
   data class  ResponseValue (val faqList :FaqModel):UseCase.ResponseValue
}
