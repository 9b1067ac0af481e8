/*
 * Converts server quick food log records into domain QuickFoodLog objects, one at a time or as a
 * list, and the list form maps each record through the single form.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class QuickFoodLogRemoteMapper {
    companion object {
        fun mapToDomain(
            remoteQuickFoodLog: QuickFoodLogDetailResponseDataModel,
            status: ObjectStatus
        ): QuickFoodLog {
            // The third argument is the current time, not a server value. relatedDate is read as
            // epoch milliseconds. Meal.valueOf throws IllegalArgumentException when the meal
            // string matches no Meal constant name.
            return QuickFoodLog(
                remoteQuickFoodLog.objectId,
                remoteQuickFoodLog.isDeleted,
                Date(),
                Date(remoteQuickFoodLog.relatedDate),
                Meal.valueOf(remoteQuickFoodLog.meal),
                remoteQuickFoodLog.name,
                remoteQuickFoodLog.calorie,
                remoteQuickFoodLog.protein
            )
        }

        fun mapToDomainList(
            remoteQuickFoodLogList: List<QuickFoodLogDetailResponseDataModel>,
            status: ObjectStatus
        ): List<QuickFoodLog> {
            // An empty input list gives an empty result. One bad meal string aborts the whole
            // list.
            return remoteQuickFoodLogList.map { mapToDomain(it, status) }.toList()
        }
    }
}
