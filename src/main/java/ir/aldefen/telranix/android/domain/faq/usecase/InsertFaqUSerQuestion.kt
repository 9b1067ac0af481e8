/*
 * Hands a single user question model to the repository to insert and returns nothing.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

/**
 * Insert the user question through the repository
 */
class InsertFaqUSerQuestion(
    private val faqRepository: IFaqRepository
) : RegularUseCase<InsertFaqUSerQuestion.RequestValues, Unit>() {

	override suspend fun executeUseCase(requestValues: RequestValues) {
		// The method's return type is Unit, so this repository call must also return Unit; the
		// return keyword adds nothing else.
		return faqRepository.insertFaqUSerQuestion(
			requestValues.userQuestionModel
		)

	}

	data class RequestValues(
		val userQuestionModel: FaqModel.UserQuestionModel
	) : RegularUseCase.RequestValue
}
