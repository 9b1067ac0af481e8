/*
 * Converts meal-to-food links, each holding a meal id, an amount and a food, between
 * FoodMealEntity and MealFoodDomain.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.FoodMealEntity
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain

abstract class DietFoodMealLocalMapper {

    companion object {

        /**
         * The domain's food value goes into the entity's third slot, which mapToDomain reads back
         * as foodId.
         */
        fun mapFromDomain(domainModel: MealFoodDomain): FoodMealEntity {
            return FoodMealEntity(
                domainModel.mealId,
                domainModel.amount,
                domainModel.food
            )
        }

        fun mapFromDomainLIst(domainModels: List<MealFoodDomain>): List<FoodMealEntity> {
            return domainModels.map { mapFromDomain(it) }
        }

        fun mapToDomain(entityModel: FoodMealEntity): MealFoodDomain {
            return MealFoodDomain(
                entityModel.amount,
                entityModel.foodId,
                entityModel.mealId
            )
        }

        /**
         * A null list maps to a new empty list, so callers reading an optional relation need no
         * null check.
         */
        fun mapToDomainLIst(dataModels: List<FoodMealEntity>?): List<MealFoodDomain> {
            return dataModels?.let { it.map { mapToDomain(it) } } ?: arrayListOf()
        }

    }
}
