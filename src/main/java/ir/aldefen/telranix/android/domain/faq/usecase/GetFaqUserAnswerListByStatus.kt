/*
 * Returns the user answer status entries that match a given ObjectStatus, passing the status
 * straight to the repository and its possibly null list straight back.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.UserAnswerStatusModel

class GetFaqUserAnswerListByStatus(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetFaqUserAnswerListByStatus.RequestValues, List<UserAnswerStatusModel>?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): List<UserAnswerStatusModel>? {
		return faqRepository.getFaqUserAnswerListByStatus(requestValues.status)
	}

	/**
	 * Same shape as the GetFaqQuestionByStatus request, but the result is user answer statuses,
	 * not FAQ questions.
	 */
	data class RequestValues(
		val status: ObjectStatus
	) : RegularUseCase.RequestValue
}
