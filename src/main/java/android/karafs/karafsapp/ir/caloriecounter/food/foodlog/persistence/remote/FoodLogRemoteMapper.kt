/*
 * Converts server food log responses into domain FoodLog objects. Single records and lists go
 * through the same mapping. The status argument is accepted by both methods but not read by
 * either.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.FoodLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class FoodLogRemoteMapper {
    companion object {
        /**
         * Returns null only for a null model. Both timestamps are treated as epoch milliseconds
         * for Date. An unknown meal name makes Meal.valueOf throw IllegalArgumentException.
         */
        fun mapToDomain(dataModel: FoodLogDetailResponseDataModel?, status: ObjectStatus): FoodLog? {
            dataModel?.let {
                return FoodLog(dataModel.objectId, dataModel.isDeleted,
                        Date(dataModel.addDate), Date(dataModel.relatedDate),
                        Meal.valueOf(dataModel.meal), dataModel.foodFactId, dataModel.size)
            }
            return null
        }

        /**
         * A null input list yields an empty list instead of null. Any entry that maps to null is
         * skipped.
         */
        fun mapToDomainList(dataModelList: List<FoodLogDetailResponseDataModel>?, status: ObjectStatus): List<FoodLog> {
            return mutableListOf<FoodLog>().also { list ->
                dataModelList?.forEach {
                    mapToDomain(it, status)?.let {
                        list.add(it)
                    }
                }
            }
        }
    }
}
