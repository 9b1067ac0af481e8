/*
 * Use case that passes one FAQ model to the repository for an upsert and returns nothing.
 */
package ir.aldefen.telranix.android.domain.faq.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

class UpsertFaqList(private val faqRepository: IFaqRepository) :
    RegularUseCase<UpsertFaqList.RequestValues, Unit>() {

    /**
     * Has no error handling, so repository failures reach the caller of executeUseCase.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit =
        faqRepository.upsertFaqList(requestValues.data)

    data class RequestValues(val data: FaqModel) : RegularUseCase.RequestValue
}
