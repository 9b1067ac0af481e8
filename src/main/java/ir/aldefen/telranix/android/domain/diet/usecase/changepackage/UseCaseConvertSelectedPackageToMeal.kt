/*
 * Turns a selected diet package into one ViewMeal. Each package food is paired by position with
 * its amount and converted to a ViewFood with calorie, gram and unit values, and the meal total is
 * the sum of those calories. Meal type, status and meal id are fixed values, not read from the
 * package.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.diet.model.ViewFood
import ir.aldefen.telranix.android.domain.diet.model.ViewMeal
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

class UseCaseConvertSelectedPackageToMeal : RegularUseCase<UseCaseConvertSelectedPackageToMeal.RequestValues, ViewMeal>() {

    class RequestValues(val model: ResponseDietSelectedPackageDomain) : RegularUseCase.RequestValue

    private fun getFood(it: FoodDetailV2WithUnitsDomain, amount: Float): ViewFood {
        // The unit entry is the one whose id matches primaryFoodUnit; when none matches, isGram is
        // true, so a false isGram guarantees foodUnit is non-null for the later !! uses.
        val foodUnit = it.foodUnitRatioArray.firstOrNull { f -> f.unit._id == it.primaryFoodUnit }
        var unit = ""
        val isGram = foodUnit == null
                || it.primaryFoodUnit == ""
                || it.primaryFoodUnit == "5e1c595d883a966e03fb4530"

        // calorieAmount is per 100 of amount: 250 with amount 40 gives 100, and a non-gram unit
        // with ratio 2 gives 200. A value of -1 or less is kept unscaled.
        val calorie =
            if (it.foodFact.calorieAmount > -1)
                ((it.foodFact.calorieAmount.toFloat() / 100) * amount).let { a ->
                    if (isGram) a else a * foodUnit!!.foodUnitRatio.ratio
                }
            else
                it.foodFact.calorieAmount.toFloat()
        if (isGram) unit = "گرم"
        else {
            foodUnit?.unit?.let { un ->
                unit = un.name ?: ""
            }
        }

        return ViewFood(
            id = it._id,
            unitId = it.primaryFoodUnit,
            name = it.name,
            amount = amount,
            calorie = calorie,
            gram = if (isGram) 0.0f else amount * foodUnit!!.foodUnitRatio.ratio,
            unit = unit,
            isGram = isGram,
            meal = MealType.DINNER,
            mealId = "mealId",
            mealStatus = DietMealStatus.PENDING
        )
    }

    override suspend fun executeUseCase(requestValues: RequestValues): ViewMeal {

        val foods = arrayListOf<ViewFood>()

        // amounts is read at the same index as foods, so it needs at least as many entries or get
        // throws.
        requestValues.model.foods.forEachIndexed { index, it ->
            foods.add(getFood(it.foodId, requestValues.model.amounts.get(index).toFloat()))
        }

        return ViewMeal(
            meal = MealType.DINNER,
            title = "",
            totalCalorie = foods.map { it.calorie }.sum(),
            status = DietMealStatus.PENDING,
            foods
        )
    }
}
