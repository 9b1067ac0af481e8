/*
 * Declares the quick food log store used by the use cases. Most calls hand back their result later
 * through a RequestListener. Migration, clearing and applying sync data return nothing and report
 * no outcome to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

import java.util.Date

interface IQuickFoodLogRepository {

    fun editQuickFoodLog(quickFoodLog: QuickFoodLog, requestListener: RequestListener<Boolean>)

    /**
     * Takes endDate before startDate, and the implementation passes them on in the same order.
     */
    fun getQuickFoodLogsByDate(endDate: Date, startDate: Date, listener: RequestListener<List<QuickFoodLog>>)

    fun syncToServer(requestListener: RequestListener<Void>)

    fun createQuickFoodLog(quickFoodLog: QuickFoodLog, listener: RequestListener<Boolean>)

    fun createMigratedFoodLogs(quickFoodLogs: List<QuickFoodLog>)

    fun clearQuickFoodLogs()

    fun deleteQuickFoodLog(quickFoodLog: QuickFoodLog, requestListener: RequestListener<Boolean>)

    fun syncQuickFoodLogWithSyncData(list: List<QuickFoodLog>?)

}
