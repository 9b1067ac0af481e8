/*
 * Wraps the repository's question-reaction call as a use case whose result is a BaseResult holding
 * Unit or a String.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository

class ReactToFaqQuestion(private val faqRepository: IFaqRepository) : RegularUseCase<ReactToFaqQuestion.RequestValues, BaseResult<Unit, String>>() {
    /**
     * The repository takes likeStatus first and id second, the reverse of RequestValues, so keep
     * this order when editing.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.reactToFaqQuestion(requestValues.likeStatus, requestValues.id)

    data class RequestValues(val id: String, val likeStatus: String) : RequestValue
}
