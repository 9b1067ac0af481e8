/*
 * Looks up one FAQ question by its id through the repository and returns it unchanged; a null from
 * the repository reaches the caller as null.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class GetFaqQuestionById(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetFaqQuestionById.RequestValues, FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel?>() {

	/**
	 * The result is the question model nested under category and subcategory inside FaqModel.
	 */
	override suspend fun executeUseCase(requestValues: RequestValues): FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel? {
		return faqRepository.getFaqQuestionById(requestValues.faqQuestionId)
	}

	data class RequestValues(
		val faqQuestionId: String
	) : RegularUseCase.RequestValue
}
