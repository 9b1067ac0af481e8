/*
 * Converts between FoodLogEntity rows and domain FoodLog objects. Dates cross as epoch
 * milliseconds, and enums cross as their names. The entity's status is neither read into the
 * domain model nor set from it.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local.model

import app.util.ArrayListFactory
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

internal abstract class FoodLogLocalMapper {
    companion object {
        /**
         * Meal.valueOf throws if the stored meal text is not a Meal name, including the default
         * empty string. An unknown source instead falls back to SEARCH.
         */
        fun mapToDomain(entityModel: FoodLogEntity): FoodLog {
            return FoodLog(
                entityModel.objectId,
                entityModel.isDeleted,
                Date(entityModel.addDate),
                Date(entityModel.relatedDate),
                Meal.valueOf(entityModel.meal),
                entityModel.foodFactId,
                entityModel.size,
                entityModel.foodId,
                entityModel.unitId,
                entityModel.packageId,
                source = runCatching { FoodLogSource.valueOf(entityModel.source) }
                    .getOrDefault(FoodLogSource.SEARCH)
            )
        }

        /**
         * status is not passed, so the new entity carries the default NEW. A null foodFactId is
         * stored as an empty string.
         */
        fun mapFromDomain(domainModel: FoodLog): FoodLogEntity {
            return FoodLogEntity(
                domainModel.objectId,
                domainModel.isDeleted,
                relatedDate = domainModel.relatedDate.time,
                addDate = domainModel.addDate.time,
                foodFactId = domainModel.foodFactId ?: "",
                meal = domainModel.meal.name,
                size = domainModel.size,
                foodId = domainModel.foodId,
                unitId = domainModel.unitId,
                packageId = domainModel.packageId,
                source = domainModel.source.name
            )
        }

        /**
         * Each log is mapped with mapFromDomain and kept in input order, so every result has
         * status NEW.
         */
        fun mapFromDomainList(domainModels: List<FoodLog>): List<FoodLogEntity> {
            val entityModels: MutableList<FoodLogEntity> =
                ArrayListFactory.createEmptyList(domainModels, "domainModels")
            domainModels.forEach {
                entityModels.add(this.mapFromDomain(it))
            }
            return entityModels
        }

    }
}
