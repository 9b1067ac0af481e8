/*
 * Declares the operations of the personal food log layer: pushing locally changed logs to the
 * server, marking logs synced, adding, deleting, clearing, and reading logs by id or creation-date
 * range. Four of them report through a RequestListener callback instead of a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import java.util.Date

interface IPersonalFoodLogRepository
{
    fun syncToServer(callBack: RequestListener<Unit>)
    fun syncPersonalFoodLogWithSyncData(list:List<PersonalFoodLogModel>)
    fun add(log: PersonalFoodLogModel,callBack: RequestListener<Unit>)
    fun getLogsByDate(start:Date,end:Date,callBack: RequestListener<List<PersonalFoodLogModel>?>)
    fun getById(id:String) : PersonalFoodLogModel
    fun clearPersonalFoodLogs()

    fun deleteFoodLog(personalFoodLog: PersonalFoodLogModel, requestListener: RequestListener<Unit>)
}
