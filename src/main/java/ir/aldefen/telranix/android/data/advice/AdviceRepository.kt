/*
 * Domain-facing advice repository with no logic of its own: both calls go straight to the injected
 * local repository, so results, nulls and failure handling all come from that layer.
 */
package ir.aldefen.telranix.android.data.advice

import ir.aldefen.telranix.android.data.advice.local.IAdviceLocalRepository
import ir.aldefen.telranix.android.domain.advice.IAdviceRepository
import ir.aldefen.telranix.android.domain.advice.model.Advice

class AdviceRepository(
    private val adviceLocalRepository: IAdviceLocalRepository
) : IAdviceRepository {

    override suspend fun getAdvicesByType(type: String): List<Advice>? {
        return adviceLocalRepository.getAdvicesByType(type)
    }

    override suspend fun saveAdvices(advices: List<Advice>) {
        return adviceLocalRepository.saveAdvices(advices)
    }
}
