/*
 * Sends a user's written feedback on an FAQ question through the repository. The FaqFeedbackModel
 * that comes back is wrapped in a ResponseValue for the use case callback, and on failure the
 * error string is passed on.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SendUserFaqFeedBack(private val faqRepository: IFaqRepository)
    : UseCase<SendUserFaqFeedBack.RequestValue, SendUserFaqFeedBack.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValue) {

        // The repository takes the text first and the question id second, which is the reverse of
        // RequestValue's field order. Both are Strings, so a swap would still compile.
        faqRepository.sendUserFaqFeedback( requestValues.text,requestValues.questionId, object : NewRequestListener<FaqFeedbackModel> {
            override fun onSuccess(response: FaqFeedbackModel) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String) {
                useCaseCallback.onError(message)

            }

        })
    }

    data class RequestValue(val questionId: String, val text: String) : UseCase.RequestValue
    data class ResponseValue(val faqFeedbackModel: FaqFeedbackModel) : UseCase.ResponseValue
}
