/*
 * Turns server food log entries into domain FoodLog objects, converting epoch-millisecond longs to
 * Date and meal names to Meal.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

class FoodLogRemoteMapper {
    companion object {
        /**
         * Meal.valueOf, the enum lookup, throws IllegalArgumentException unless meal exactly
         * matches a constant name.
         */
        fun mapToDomain(model: FoodLogDetailResponseModel): FoodLog {
            return FoodLog(
                objectId = model.objectId,
                isDeleted = model.isDeleted,
                addDate = Date(model.addDate),
                relatedDate = Date(model.relatedDate),
                meal = Meal.valueOf(model.meal),
                foodFactId = model.foodFactId,
                size = model.size,
                foodId = model.foodId,
                unitId = model.unitId,
                packageId = model.packageId
            )
        }

        /**
         * A null list gives an empty list, and one entry that fails mapping aborts the whole list.
         */
        fun mapToDomainList(modelList: List<FoodLogDetailResponseModel>?): List<FoodLog> {
            return mutableListOf<FoodLog>().apply {
                modelList?.forEach { add(mapToDomain(it)) }
            }
        }

    }
}
