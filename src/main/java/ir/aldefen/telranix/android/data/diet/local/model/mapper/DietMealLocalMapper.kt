/*
 * Converts meals between MealEntity rows and MealDomain. The meal type and status enums are stored
 * as their value codes and rebuilt on read.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.MealEntity
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.MealDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType

abstract class DietMealLocalMapper {
    companion object {
        fun mapFromDomain(domainModel: MealDomain): MealEntity {
            return MealEntity(
                domainModel.id,
                domainModel.dayId,
                domainModel.meal.value,
                domainModel.status.value
            )
        }

        fun mapFromDomainLIst(domainModels: List<MealDomain>): List<MealEntity> {
            return domainModels.map { mapFromDomain(it) }
        }

        /**
         * The second MealDomain argument is always a new empty ArrayList, since mapFromDomain
         * writes nothing for it. DietDayMealsLocalMapper supplies a meal's foods separately in
         * CMeal.
         */
        fun mapToDomain(entityModel: MealEntity): MealDomain {
            return MealDomain(
                entityModel.id,
                ArrayList(),
                MealType.getByValue(entityModel.meal),
                DietMealStatus.getByValue(entityModel.status),
                entityModel.dayId
            )
        }
    }
}
