/*
 * Fetches the advices of one type by forwarding the requested type string to the advice
 * repository.
 */
package ir.aldefen.telranix.android.domain.advice.usecase

import ir.aldefen.telranix.android.domain.advice.IAdviceRepository
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetAdvicesByType(
    private val adviceRepository: IAdviceRepository
) : RegularUseCase<GetAdvicesByType.RequestValues, List<Advice>?>() {

    data class RequestValues(val type: String) : RequestValue

    /**
     * Passes the repository's result through unchanged, so a null list reaches the caller as is.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<Advice>? {
        return adviceRepository.getAdvicesByType(requestValues.type)
    }
}
