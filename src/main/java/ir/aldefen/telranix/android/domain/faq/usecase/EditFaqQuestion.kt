/*
 * Changes the like status of one FAQ question by sending its id and the status, as a string, to
 * the repository; nothing comes back.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.LikeStatusEnum

/**
 * Edit the like status of a faq question
 */
class EditFaqQuestion(
    private val faqRepository: IFaqRepository
) : RegularUseCase<EditFaqQuestion.RequestValues, Unit>() {

	override suspend fun executeUseCase(requestValues: RequestValues) {

		// The enum constant's name is sent, not the enum itself, so renaming a LikeStatusEnum
		// constant changes the value the repository gets.
		faqRepository.editFaqQuestion(requestValues.likeStatusEnum.name, requestValues.faqQuestionId)

	}

	data class RequestValues(
		val likeStatusEnum: LikeStatusEnum,
		val faqQuestionId: String
	) : RegularUseCase.RequestValue
}
