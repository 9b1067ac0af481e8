/*
 * Forwards an id and a list of user question models to the repository's list update as a use case
 * with a Unit result.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class UpdateFaqUserQuestionList(private val faqRepository: IFaqRepository) : RegularUseCase<UpdateFaqUserQuestionList.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) = faqRepository.updateFaqUserQuestionList(requestValues.id, requestValues.list)

    /**
     * The id here is an Int, unlike the String ids of the other FAQ use cases, and the list goes
     * to the repository as given, even when empty.
     */
    data class RequestValues(val id: Int, val list:List<FaqModel.UserQuestionModel.FaqUserQuestionModel>) :RequestValue
}
