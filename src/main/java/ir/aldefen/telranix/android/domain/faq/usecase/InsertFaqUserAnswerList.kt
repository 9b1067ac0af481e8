/*
 * Passes a list of user question entries to the repository to be saved and returns nothing.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

/**
 * Save the user answer list through the repository.
 */
class InsertFaqUserAnswerList(
    private val faqRepository: IFaqRepository
) : RegularUseCase<InsertFaqUserAnswerList.RequestValues, Unit>() {

	override suspend fun executeUseCase(requestValues: RequestValues) {
		return faqRepository.insertFaqUserAnswerList(
			requestValues.answerList
		)
	}

	/**
	 * The list is handed over as given, with no check for empty or duplicate entries in this
	 * class.
	 */
	data class RequestValues(
		val answerList: List<FaqModel.UserQuestionModel.FaqUserQuestionModel>
	) : RegularUseCase.RequestValue
}
