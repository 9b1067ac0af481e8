/*
 * Passes a UserAnswerStatusModel to the repository's user-answer update call as a use case with a
 * Unit result.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel

class UpdateFaqUserAnswer(private val faqRepository: IFaqRepository) :
    RegularUseCase<UpdateFaqUserAnswer.RequestValues, Unit>() {
    /**
     * The whole model is forwarded unchanged; no fields are read or checked here.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.updateFaqUserAnswer(requestValues.data)

    data class RequestValues(val data: UserAnswerStatusModel) : RequestValue
}
