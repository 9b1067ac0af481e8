/*
 * Converts quick food logs between the domain model and the local entity. Dates become epoch
 * milliseconds and back through Date.time and the Date constructor, and the meal becomes its enum
 * constant name and back.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local.model

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

import java.util.Date

abstract class QuickFoodLogLocalMapper {

    companion object {

        /**
         * status is not passed, so every entity built here starts with the NEW default.
         */
        fun mapFromDomain(domainModel: QuickFoodLog): QuickFoodLogEntity {
            return QuickFoodLogEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                addDate = domainModel.addDate.time,
                relatedDate = domainModel.relatedDate.time,
                meal = domainModel.meal.name,
                name = domainModel.name,
                calorie = domainModel.calorie,
                protein = domainModel.protein
            )
        }

        /**
         * Meal.valueOf throws IllegalArgumentException unless the stored text exactly matches a
         * constant name; text written by mapFromDomain always matches. The entity's status is not
         * carried over.
         */
        fun mapToDomain(entityModel: QuickFoodLogEntity): QuickFoodLog {
            return QuickFoodLog(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                addDate = Date(entityModel.addDate),
                relatedDate = Date(entityModel.relatedDate),
                meal = Meal.valueOf(entityModel.meal),
                name = entityModel.name,
                calorie = entityModel.calorie,
                protein = entityModel.protein,
            )
        }
    }
}
