/*
 * Declares advice storage: a suspending lookup by type string that may return null, and a bulk
 * save.
 */
package ir.aldefen.telranix.android.domain.advice

import ir.aldefen.telranix.android.domain.advice.model.Advice

interface IAdviceRepository {
    suspend fun getAdvicesByType(type: String): List<Advice>?
    suspend fun saveAdvices(advices: List<Advice>)
}
