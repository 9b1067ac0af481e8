/*
 * Builds a DayWithMealsAndFoodsDomain from a DayWithMealList by combining other mappers. The day
 * goes through DietDayLocalMapper, and each meal goes through the meal, food and food-meal
 * mappers. It only reads: nothing here maps back to the entity.
 */
package ir.aldefen.telranix.android.data.diet.local.model.mapper

import ir.aldefen.telranix.android.data.diet.local.model.DayWithMealList
import ir.aldefen.telranix.android.data.diet.local.model.MealWithFoodList
import ir.aldefen.telranix.android.data.food.food.local.model.FoodV2LocalMapper
import ir.aldefen.telranix.android.domain.diet.model.CMeal
import ir.aldefen.telranix.android.domain.diet.model.DayWithMealsAndFoodsDomain
import ir.aldefen.telranix.android.domain.diet.model.MealDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

abstract class DietDayMealsLocalMapper {
    companion object {

        /**
         * Makes one CMeal for each MealWithFoodList, in input order; an empty meals list gives an
         * empty result.
         */
        private fun getMeals(data: DayWithMealList): List<CMeal> {
            val meals = arrayListOf<CMeal>()
            data.meals.forEach { mealData: MealWithFoodList ->
                val meal: MealDomain = DietMealLocalMapper.mapToDomain(mealData.meal)
                val foods: List<FoodDetailV2WithUnitsDomain> =
                    FoodV2LocalMapper.mapToV2DomainWithFactList(mealData.foods)
                // foodMealEntity may be null; DietFoodMealLocalMapper turns that into an empty
                // list instead of failing.
                val mealFoods: List<MealFoodDomain> =
                    DietFoodMealLocalMapper.mapToDomainLIst(mealData.foodMealEntity)
                meals.add(
                    CMeal(
                        meal,
                        mealFoods,
                        foods
                    )
                )
            }
            return meals
        }


        /**
         * The day's own fifth field stays the empty list that DietDayLocalMapper gives it; the
         * meals travel in the second argument instead.
         */
        fun mapToDomain(dataModel: DayWithMealList): DayWithMealsAndFoodsDomain {
            return DayWithMealsAndFoodsDomain(
                DietDayLocalMapper.mapToDomain(dataModel.day),
                getMeals(dataModel)
            )
        }

    }
}
