/*
 * Wraps the repository's reaction call for a user answer as a use case with a Unit result.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository

class ReactFaqUserAnswer(private val faqRepository: IFaqRepository) : RegularUseCase<ReactFaqUserAnswer.RequestValues, Unit>() {
    /**
     * The id and likeStatus go to the repository in the order RequestValues declares them: id
     * first.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.reactToFaqUserAnswer(requestValues.id, requestValues.likeStatus)

    data class RequestValues(val id: String, val likeStatus: String) : RequestValue
}
