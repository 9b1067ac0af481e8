/*
 * Converts quick food logs between the domain model and the database entity. Dates become epoch
 * milliseconds through Date.time and are restored with Date(Long). The meal enum is stored as its
 * constant name and read back with valueOf. The eight mapped fields survive a round trip
 * unchanged; the entity's status field is not part of either direction.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model.QuickFoodLogEntity
import java.util.Date

class QuickFoodLogLocalMapper {
    companion object {
        /**
         * Status is not passed, so the entity keeps its default; the repository sets SYNC
         * afterwards with apply where it needs that.
         */
        fun mapFromDomain(domainModel: QuickFoodLog): QuickFoodLogEntity {
            return QuickFoodLogEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                addDate = domainModel.addDate.time,
                meal = domainModel.meal.name,
                relatedDate = domainModel.relatedDate.time,
                name = domainModel.name,
                calorie = domainModel.calorie,
                protein = domainModel.protein
            )
        }

        /**
         * Meal.valueOf throws IllegalArgumentException if the stored string is not exactly a
         * current constant name, for example after a constant is renamed. The entity's status is
         * dropped here.
         */
        fun mapToDomain(entityModel: QuickFoodLogEntity) =
            QuickFoodLog(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                addDate = Date(entityModel.addDate),
                meal = Meal.valueOf(entityModel.meal),
                relatedDate = Date(entityModel.relatedDate),
                name = entityModel.name,
                calorie = entityModel.calorie,
                protein = entityModel.protein
            )

    }
}
