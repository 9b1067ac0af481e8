/*
 * Fetches the whole FAQ model from the repository with no input and returns it unchanged,
 * including a null result.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

/**
 * Get the whole FaqModel
 */
class GetAllFaqList(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetAllFaqList.RequestValues, FaqModel?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): FaqModel? {
		return faqRepository.getFaqList()
	}

	/**
	 * Has no fields; an instance is still needed to fill the RegularUseCase request type.
	 */
	class RequestValues : RegularUseCase.RequestValue
}
