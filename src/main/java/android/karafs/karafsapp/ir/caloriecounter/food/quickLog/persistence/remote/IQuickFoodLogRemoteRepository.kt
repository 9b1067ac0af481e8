/*
 * Callback contract for sending one quick food log to the server, either as a new entry or as an
 * update, with results arriving through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IQuickFoodLogRemoteRepository {
    fun postQuickFoodLog(requestListener: RequestListener<QuickFoodLog>, auth:String, quickFoodLog: QuickFoodLog)
    fun putQuickFoodLog(requestListener: RequestListener<QuickFoodLog>, auth:String, item: QuickFoodLog)
}
