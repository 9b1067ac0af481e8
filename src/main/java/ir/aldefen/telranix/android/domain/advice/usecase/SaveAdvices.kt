/*
 * Persists a batch of advices by passing the requested list to the advice repository in one call.
 */
package ir.aldefen.telranix.android.domain.advice.usecase

import ir.aldefen.telranix.android.domain.advice.IAdviceRepository
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class SaveAdvices(
    private val adviceRepository: IAdviceRepository
) : RegularUseCase<SaveAdvices.RequestValues, Unit>() {
    data class RequestValues(val advices: List<Advice>) : RequestValue

    /**
     * Returns Unit, and the list is forwarded without filtering, deduplication or any check for
     * emptiness.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        adviceRepository.saveAdvices(requestValues.advices)
    }
}
