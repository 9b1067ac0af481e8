/*
 * Returns the count of unseen answers reported by the repository; a null count stays null and is
 * not turned into zero.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository

class GetUnSeenAnswerCount(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetUnSeenAnswerCount.RequestValues, Int?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): Int? {
		return faqRepository.getUnSeenAnswerCount()
	}

	class RequestValues : RegularUseCase.RequestValue
}
