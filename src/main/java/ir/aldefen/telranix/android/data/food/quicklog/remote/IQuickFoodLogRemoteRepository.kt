/*
 * Contract for sending a quick food log to the server as a create or an update. Success carries
 * Unit; an error carries a String message.
 */
package ir.aldefen.telranix.android.data.food.quicklog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

interface IQuickFoodLogRemoteRepository {

    suspend fun postQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String>

    suspend fun putQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String>
}
