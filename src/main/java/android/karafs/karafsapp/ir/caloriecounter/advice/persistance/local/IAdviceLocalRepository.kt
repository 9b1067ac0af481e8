/*
 * Contract for local advice storage: reads deliver results through a listener, while saves return
 * nothing and the implementation signals failure by throwing.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IAdviceLocalRepository {
    fun getAdvicesByType(type: String, listener: NewRequestListener<List<Advice>>)
    fun saveAdvices(advices: List<Advice>)
}
