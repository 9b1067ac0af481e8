/*
 * Asks the repository for the FAQ questions that match an ObjectStatus and returns that list
 * unchanged; the list itself may be null, which is not the same as an empty list.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class GetFaqQuestionByStatus(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetFaqQuestionByStatus.RequestValues, List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): List<FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel>? {
		return faqRepository.getFaqQuestionByStatus(requestValues.status)
	}

	/**
	 * status is passed on untouched, so any matching rule belongs to the repository, not to this
	 * class.
	 */
	data class RequestValues(
		val status: ObjectStatus
	) : RegularUseCase.RequestValue
}
