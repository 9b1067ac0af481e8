/*
 * Declares the local storage contract for quick food logs in domain terms, with QuickFoodLog
 * objects and Date values. Most operations report their result or failure through a
 * RequestListener instead of returning a value. The two status-update methods and
 * deleteAllQuickFoodLogs take no listener, so callers get no signal of success or failure from
 * them.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

interface IQuickFoodLogLocalRepository {

    fun deleteAllQuickFoodLogs()

    fun upsertQuickFoodLog(quickFoodLog: QuickFoodLog, listener: RequestListener<Boolean>?)

    fun deleteQuickFoodLog(quickFoodLogId: String, listener: RequestListener<Boolean>?)

    fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Date,
        calorie: Float,
        protein: Float?,
        name: String?,
        requestListener: RequestListener<Boolean>
    )


    fun createQuickFoodLog(
        quickFoodLog: QuickFoodLog,
        listener: RequestListener<Boolean>
    )


    /**
     * endDate comes before startDate here, so callers passing arguments by position must keep that
     * order.
     */
    fun getQuickFoodLogsByDate(
        endDate: Date,
        startDate: Date,
        listener: RequestListener<List<QuickFoodLog>>
    )


    /**
     * The listener comes first and the status filter second, the reverse of the other methods.
     */
    fun getQuickFoodLogsByStatus(
        requestListener: RequestListener<List<QuickFoodLog>>,
        status: ObjectStatus
    )


    fun updateQuickFoodLogStatus(quickFoodLog: QuickFoodLog)


    fun updateQuickFoodLogsStatus(list: List<QuickFoodLog>)


}
