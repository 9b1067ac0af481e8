/*
 * Converts food log rows to and from the domain FoodLog. Dates move between Date and epoch
 * milliseconds, and the meal moves between the Meal enum and its name string. mapFromDomain never
 * sets the entity's status, so repository callers set it afterwards where they need to.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model.FoodLogEntity
import java.util.Date

class FoodLogLocalMapper {
    companion object {

        fun mapToDomain(entityModel: FoodLogEntity): FoodLog =
            FoodLog(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                addDate = Date(entityModel.addDate),
                relatedDate = Date(entityModel.relatedDate),
                meal = Meal.valueOf(entityModel.meal),
                foodFactId = entityModel.foodFactId,
                size = entityModel.size
            )

        fun mapFromDomain(domainModel: FoodLog): FoodLogEntity =
            FoodLogEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                relatedDate = domainModel.relatedDate.time,
                addDate = domainModel.addDate.time,
                foodFactId = domainModel.foodFactId,
                meal = domainModel.meal.name,
                size = domainModel.size
            )
    }
}
