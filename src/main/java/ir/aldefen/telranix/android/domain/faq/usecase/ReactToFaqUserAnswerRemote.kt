/*
 * Forwards an answer's id and like status to the repository's remote reaction call and returns its
 * BaseResult of Unit or a String.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository

class ReactToFaqUserAnswerRemote(private val faqRepository: IFaqRepository) : RegularUseCase<ReactToFaqUserAnswerRemote.RequestValues, BaseResult<Unit, String>>() {
    /**
     * Unlike ReactToFaqQuestion, the id goes before likeStatus here, matching the RequestValues
     * order.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.reactToFaqUserAnswerRemote(requestValues.id, requestValues.likeStatus)

    data class RequestValues(val id: String, val likeStatus: String) : RequestValue
}
