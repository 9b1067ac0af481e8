/*
 * Advice entity DAO: the inherited base operations plus a blocking, non-suspend lookup of entities
 * by type.
 */
package ir.aldefen.telranix.android.data.advice.local

import ir.aldefen.telranix.android.data.advice.local.model.AdviceEntity
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines

interface AdviceDao : BaseDaoCoroutines<AdviceEntity> {
    fun getAdvicesByType(type: String): List<AdviceEntity>?
}
