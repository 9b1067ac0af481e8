/*
 * Implements the quick food log repository by forwarding each call to one of two sources: create,
 * delete, edit, the reads and the status updates go to the local repository, while the two sync
 * methods hand a log to the remote repository. The class holds no state of its own beyond those
 * two references. The sync methods return the remote BaseResult and change nothing locally, so in
 * this class local status changes only through updateQuickFoodLog or updateQuickFoodLogs.
 */
package ir.aldefen.telranix.android.data.food.quicklog

import ir.aldefen.telranix.android.data.food.quicklog.local.IQuickFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.quicklog.remote.IQuickFoodLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date

class QuickFoodLogRepository constructor(
    private val mQuickFoodLogLocalRepository: IQuickFoodLogLocalRepository,
    private val mQuickFoodLogRemoteRepository: IQuickFoodLogRemoteRepository
) : IQuickFoodLogRepository {

    override suspend fun createQuickFoodLog(quickFoodLog: QuickFoodLog) {
        return mQuickFoodLogLocalRepository.createQuickFoodLog(quickFoodLog)
    }

    override suspend fun deleteQuickFoodLog(quickFoodLog: String) {
        return mQuickFoodLogLocalRepository.deleteQuickFoodLog(quickFoodLog)
    }

    /**
     * Passes only objectId, relatedDate, calorie, protein and name to the local edit, so other
     * fields of the given log are not written by this call.
     */
    override suspend fun editQuickFoodLog(quickFoodLog: QuickFoodLog) {
        return mQuickFoodLogLocalRepository.editQuickFoodLog(
            quickFoodLog.objectId,
            quickFoodLog.relatedDate,
            quickFoodLog.calorie,
            quickFoodLog.protein,
            quickFoodLog.name
        )
    }

    override suspend fun getQuickFoodLogById(id: String): QuickFoodLog? {
        return mQuickFoodLogLocalRepository.getQuickFoodLogById(id)
    }

    /**
     * The argument order is endDate first, then startDate, and it is forwarded to the local
     * repository in that same order.
     */
    override suspend fun getQuickFoodLogsByDate(endDate: Date, startDate: Date): List<QuickFoodLog>? {
        return mQuickFoodLogLocalRepository.getQuickFoodLogsByDate(endDate, startDate)
    }

    override suspend fun getQuickFoodLogsByDateAndMeal(endDate: Date, startDate: Date, meal: Meal): List<QuickFoodLog>? {
        return mQuickFoodLogLocalRepository.getQuickFoodLogsByDateAndMeal(endDate, startDate, meal)
    }

    override suspend fun getQuickFoodLogsByStatus(status: ObjectStatus): List<QuickFoodLog>? {
        return mQuickFoodLogLocalRepository.getQuickFoodLogsByStatus(status)
    }

    /**
     * Returns the remote result unchanged and leaves the local copy and its status untouched.
     */
    override suspend fun syncEditedQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit,String> {
        return mQuickFoodLogRemoteRepository.putQuickFoodLog(quickFoodLog)
    }

    override suspend fun syncNewQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String> {
        return mQuickFoodLogRemoteRepository.postQuickFoodLog(quickFoodLog)
    }

    /**
     * Forwards to the local status update rather than to a general edit of the log's fields.
     */
    override suspend fun updateQuickFoodLog(quickFoodLog: QuickFoodLog): Unit {
        return mQuickFoodLogLocalRepository.updateQuickFoodLogStatus(quickFoodLog)
    }

     override  suspend fun updateQuickFoodLogs(quickFoodLogs: List<QuickFoodLog>) {
        return mQuickFoodLogLocalRepository.updateQuickFoodLogsStatus(quickFoodLogs)
    }
}
