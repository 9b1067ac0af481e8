/*
 * Implements the advice repository on top of the DAO, mapping entities to domain objects on read
 * and domain objects to entities on write. Reads report to the listener synchronously, while
 * writes log the error and rethrow it so the caller decides how to handle the failure.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.util.Log

class AdviceLocalRepository(private val adviceDao: AdviceDao) : IAdviceLocalRepository {

    override fun getAdvicesByType(type: String, listener: NewRequestListener<List<Advice>>) {
        try {
            // The listener call sits inside the try, so an exception thrown by it also reaches
            // onError.
            listener.onSuccess(adviceDao.getAdvicesByType(type).map { AdviceLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            listener.onError(e.message ?: "error fetching advices from database")
            Log.e("ADVICE", e.message ?: "error fetching advices from database")
        }
    }

    override fun saveAdvices(advices: List<Advice>) {
        try {
            adviceDao.insertAdvices(advices.map { AdviceLocalMapper.mapFromDomain(it) })
        } catch (e: Exception) {
            // The failure is logged and passed on to the caller.
            Log.e("ADVICE", "error saving advices", e)
            throw e
        }
    }
}
