/*
 * Fetches a user answer status for an id and an index from the repository and returns its pair
 * unchanged; the pair and its second element may each be null.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel

class GetFaqUserAnswerStatus(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetFaqUserAnswerStatus.RequestValues, Pair<Int, UserAnswerStatusModel?>?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): Pair<Int, UserAnswerStatusModel?>? {
		return faqRepository.getFaqUserAnswerStatus(requestValues.id, requestValues.index)
	}

	/**
	 * id and index go to the repository in that order; no range check is made on index here.
	 */
	data class RequestValues(
		val id: String,
		val index: Int
	) : RegularUseCase.RequestValue
}
