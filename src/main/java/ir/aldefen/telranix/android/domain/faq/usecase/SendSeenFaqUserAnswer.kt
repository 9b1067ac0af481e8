/*
 * Passes a map of string keys and values to the repository's seen call for user answers and
 * returns its BaseResult of Unit or a String.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import java.util.HashMap

class SendSeenFaqUserAnswer(private val faqRepository: IFaqRepository) : RegularUseCase<SendSeenFaqUserAnswer.RequestValues, BaseResult<Unit, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.sendSeenFaqUserAnswer(requestValues.data)

    /**
     * The type is java.util.HashMap, so callers must supply that concrete map type rather than any
     * Map.
     */
    data class RequestValues(val data: HashMap<String, String>) : RequestValue
}
