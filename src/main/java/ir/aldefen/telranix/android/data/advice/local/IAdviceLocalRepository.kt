/*
 * Contract for reading advice by type and saving advice in bulk as domain models.
 */
package ir.aldefen.telranix.android.data.advice.local

import ir.aldefen.telranix.android.domain.advice.model.Advice

interface IAdviceLocalRepository {
    suspend fun getAdvicesByType(type: String): List<Advice>?
    suspend fun saveAdvices(advices: List<Advice>)
}
