package ir.aldefen.telranix.android.data.food.quicklog.remote.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date

class QuickFoodLogRemoteMapper {
    companion object {
        /**
         * Meal.valueOf throws IllegalArgumentException unless meal exactly matches a Meal constant
         * name. relatedDate is read as epoch milliseconds, while addDate is the time of mapping.
         */
        fun mapToDomain(remoteQuickFoodLog: QuickFoodLogDetailResponseModel): QuickFoodLog {
            return QuickFoodLog(
                objectId = remoteQuickFoodLog.objectId,
                isDeleted = remoteQuickFoodLog.isDeleted,
                addDate = Date(),
                relatedDate = Date(remoteQuickFoodLog.relatedDate),
                meal = Meal.valueOf(remoteQuickFoodLog.meal),
                calorie = remoteQuickFoodLog.calorie,
                protein = remoteQuickFoodLog.protein,
                name = remoteQuickFoodLog.name,
            )
        }
    }
}
