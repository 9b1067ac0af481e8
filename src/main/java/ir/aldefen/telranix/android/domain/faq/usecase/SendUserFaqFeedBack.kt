/*
 * Sends a user's feedback text for a question through the repository and returns a BaseResult
 * whose success value is a FaqFeedbackModel that may be null.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel

class SendUserFaqFeedBack(private val faqRepository: IFaqRepository) : RegularUseCase<SendUserFaqFeedBack.RequestValues, BaseResult<FaqFeedbackModel?, String>>() {
    /**
     * The repository gets text first and questionId second, the reverse of the RequestValues
     * declaration order.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.sendUserFaqFeedback(requestValues.text, requestValues.questionId)

    data class RequestValues(val questionId: String, val text: String) : RequestValue
}
