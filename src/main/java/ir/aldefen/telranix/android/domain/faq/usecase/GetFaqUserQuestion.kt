/*
 * Reads the user question model from the repository with no input and returns it, or null,
 * unchanged.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class GetFaqUserQuestion(
    private val faqRepository: IFaqRepository
) : RegularUseCase<GetFaqUserQuestion.RequestValues, FaqModel.UserQuestionModel?>() {

	override suspend fun executeUseCase(requestValues: RequestValues): FaqModel.UserQuestionModel? {
		return faqRepository.getFaqUserQuestion()
	}

	/**
	 * Has no fields, so the caller cannot choose which user question is read.
	 */
	class RequestValues : RegularUseCase.RequestValue
}
