/*
 * Forwards a user answer id to the repository's seen update as a use case whose result is plain
 * Unit, with no BaseResult wrapping.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository

class UpdateFaqUserAnswerSeen(private val faqRepository: IFaqRepository) : RegularUseCase<UpdateFaqUserAnswerSeen.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.updateFaqUserAnswerSeen(requestValues.id)

    data class RequestValues(val id: String) : RequestValue
}
