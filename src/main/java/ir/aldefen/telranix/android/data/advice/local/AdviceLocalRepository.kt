/*
 * Local advice storage backed by the DAO: each call runs on the injected dispatcher (IO by
 * default), converts entities through the mapper, and logs any exception instead of rethrowing it.
 */
package ir.aldefen.telranix.android.data.advice.local

import android.util.Log
import ir.aldefen.telranix.android.data.advice.local.model.AdviceLocalMapper
import ir.aldefen.telranix.android.domain.advice.model.Advice
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdviceLocalRepository(
    private val adviceDao: AdviceDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAdviceLocalRepository {

    override suspend fun getAdvicesByType(type: String): List<Advice>? {
        // A null result means either the DAO returned null or the query or mapping threw, and
        // callers cannot tell these apart.
        return withContext(dispatcher) {
            try {
                adviceDao.getAdvicesByType(type)?.map { AdviceLocalMapper.mapToDomain(it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("ADVICE", ex.message ?: "error fetching advices from database")
                null
            }
        }
    }

    override suspend fun saveAdvices(advices: List<Advice>) {
        withContext(dispatcher) {
            try {
                // A failed insert is only logged, so this call returns normally either way.
                adviceDao.insert(advices.map { AdviceLocalMapper.mapFromDomain(it) }.toMutableList())
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("ADVICE", ex.message ?: "error saving advices")
            }
        }
    }
}
