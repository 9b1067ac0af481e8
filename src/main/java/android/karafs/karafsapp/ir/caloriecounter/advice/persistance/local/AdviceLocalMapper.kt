/*
 * Converts between the domain Advice and the Room AdviceEntity by copying the same four fields in
 * order; the repository uses it in both directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.model.AdviceEntity

object AdviceLocalMapper{
    fun mapFromDomain(domainModel: Advice) : AdviceEntity{
        return AdviceEntity(domainModel.id, domainModel.isDeleted, domainModel.type, domainModel.content)
    }

    fun mapToDomain(entityModel: AdviceEntity): Advice{
        return Advice(entityModel.id, entityModel.isDeleted, entityModel.type, entityModel.content)
    }
}
