/*
 * Hands one question model, nested under category and subcategory in FaqModel, to the repository's
 * update call as a use case with a Unit result.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class UpdateFaqQuestion(private val faqRepository: IFaqRepository) : RegularUseCase<UpdateFaqQuestion.RequestValues, Unit>() {
    override suspend fun executeUseCase(
        requestValues: RequestValues
    ) = faqRepository.updateFaqQuestion(requestValues.faqQuestionModel)

    /**
     * Only the question model is carried; its category and subcategory are not part of the
     * request.
     */
    data class RequestValues(val faqQuestionModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) : RequestValue
}
