/*
 * Sums nutrition for one diet meal from two sources: planned meal foods that have a linked food
 * log, plus the meal's food logs. getFoodFacts returns both sets of facts, and each total function
 * adds up one nutrient over the same two sources. Nothing is cached, so each call recomputes from
 * the current lists.
 */
package ir.aldefen.telranix.android.domain.diet.model

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

data class DietMealAndFoodsModel(
    var dietMealModelView: DietMealModelView,
    var mealFoods: List<MealFoodView>,
    var foodLogs: List<FoodLogWithFoodData>,
    var dietMethod: DietMethod
) {
    fun getFoodFacts(): List<FoodFact> {
        // Only meal foods with a non-null foodLogId count, while every foodLogs entry counts;
        // meal-food facts come first in the result.
        val mealFoodFacts = this.mealFoods.filter {
            it.foodLogId != null
        }.map {
            it.foodFact
        }

        val foodLogFacts = this.foodLogs.map { it.foodFact }

        return mealFoodFacts + foodLogFacts
    }

    fun totalCalorie(): Int {
        val filteredAndMappedFoods = this.mealFoods.filter {
            it.foodLogId != null
        }.map {
            it.foodFact.calorie
        }
        // Each source's sum is converted with toInt separately, so any fractions are dropped per
        // source.
        val responseTotal =
            filteredAndMappedFoods.sum().toInt()

        val mappedFoods = this.foodLogs.map { it.foodFact.calorie }
        return responseTotal + mappedFoods.sum().toInt()
    }

    fun totalProtein(): Float {
        val responseTotal = this.mealFoods.filter {
            it.foodLogId != null
        }.mapNotNull {
            it.foodFact.protein
        }.sum()

        val mappedFoods = this.foodLogs.mapNotNull { it.foodFact.protein }
        return responseTotal + mappedFoods.sum()
    }

    fun totalFat(): Float {
        val responseTotal =
            this.mealFoods.filter {
                it.foodLogId != null
            }.mapNotNull {
                it.foodFact.fat
            }.sum()

        val mappedFoods = this.foodLogs.mapNotNull { it.foodFact.fat }
        return responseTotal + mappedFoods.sum()
    }

    fun totalCarbohydrate(): Float {
        val responseTotal =
            this.mealFoods.filter {
                it.foodLogId != null
            }.mapNotNull {
                it.foodFact.carbohydrate
            }.sum()

        val mappedFoods = this.foodLogs.mapNotNull { it.foodFact.carbohydrate }
        return responseTotal + mappedFoods.sum()
    }
}
