/*
 * Builds a display model of one diet day from locally stored data, or returns null when the
 * repository has no such day. Each stored meal becomes a ViewMeal whose ViewFood rows are matched
 * by meal id and food id, with calories computed per food in getFood and summed per meal. The meal
 * label comes from the caller's ratio list. When the Ramadan flag is set, non-snack meals get
 * fixed Persian labels and every snack meal is merged into one trailing snack meal.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DayWithMealsAndFoodsView
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.diet.model.ViewFood
import ir.aldefen.telranix.android.domain.diet.model.ViewMeal
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain

class UseCaseGetDietDayMealsFromLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietDayMealsFromLocal.RequestValues, DayWithMealsAndFoodsView?>() {

    /**
     * dietMealRatio supplies the meal labels, and isRamadan switches on the snack merge done by
     * handleRamadan.
     */
    class RequestValues(
        val dietId: String,
        val day: String,
        val dietMealRatio: List<DietMealRatioDomain>,
        val isRamadan: Boolean
    ) :
        RegularUseCase.RequestValue {
    }


    override suspend fun executeUseCase(requestValues: RequestValues): DayWithMealsAndFoodsView? {
        val dayWithMealsAndFoods =
            iDietRepository.getDietDayWithMeals(requestValues.dietId, requestValues.day)
        if (dayWithMealsAndFoods != null) {
            val viewMeals = arrayListOf<ViewMeal>()
            dayWithMealsAndFoods.meals.forEach { meal ->
                val foods = arrayListOf<ViewFood>()
                // Every mealFood is scanned for each food, so a food matched by two mealFood
                // entries yields two rows, and row order follows meal.foods.
                meal.foods.forEach { food ->
                    meal.mealFoods.forEach { mealFood ->
                        if (meal.meal.id == mealFood.mealId && mealFood.food == food._id) {
                            val viewFood = getFood(
                                food,
                                mealFood.amount,
                                meal.meal.meal,
                                meal.meal.id,
                                meal.meal.status
                            )
                            foods.add(viewFood)
                        }
                    }
                }
                // findLast makes the last ratio entry with the same meal type win; with no such
                // entry the label is an empty string.
                val viewMeal = ViewMeal(
                    meal.meal.meal,
                    requestValues.dietMealRatio.findLast { it.meal == meal.meal.meal }?.meal_txt
                        ?: "",
                    foods.map { it.calorie }.sum(),
                    meal.meal.status,
                    foods
                )
                viewMeals.add(viewMeal)
            }
            // handleRamadan reads the list before it is cleared, so the result must be computed
            // first and then copied back in.
            if (requestValues.isRamadan) {
                val handleRamadan = handleRamadan(viewMeals)
                viewMeals.clear()
                viewMeals.addAll(handleRamadan)
            }
            return DayWithMealsAndFoodsView(dayWithMealsAndFoods.day, viewMeals)
        }
        return null
    }

    private fun handleRamadan(viewMeals: ArrayList<ViewMeal>): List<ViewMeal> {
        val returnedMeals = arrayListOf<ViewMeal>()
        // A meal counts as a snack when its type's value string contains the snack value, so
        // several snack-like types are all caught here.
        viewMeals.filter { !it.meal.value.contains(MealType.SNACK.value) }
            .forEach { returnedMeals.add(ViewMeal(it.meal, getRamadanAllMealName(it.meal), it.totalCalorie, it.status, it.foods)) }
        val allSnackMeals =
            viewMeals.filter { it.meal.value.contains(MealType.SNACK.value) }.toMutableList()
        // The merged snack meal is appended even when there are no snacks, giving 0 calories,
        // CONSUMED status and no foods.
        val allSnackMeal = ViewMeal(
            MealType.SNACK, getRamadanAllMealName(MealType.SNACK),
            allSnackMeals.map { it.totalCalorie }.sum(),
            handleMealStatus(allSnackMeals.map { it.status }),
            arrayListOf<ViewFood>().apply { allSnackMeals.forEach { this.addAll(it.foods) } }.toMutableList()
        )
        returnedMeals.add(allSnackMeal)
        return returnedMeals
    }

    /**
     * PENDING wins if any status is pending; an empty list gives CONSUMED because any() is false.
     */
    private fun handleMealStatus(mealStatus: List<DietMealStatus>): DietMealStatus {
        return if (mealStatus.any { it == DietMealStatus.PENDING }) DietMealStatus.PENDING else DietMealStatus.CONSUMED
    }

    private fun getRamadanAllMealName(meal: MealType): String {
        return when (meal) {
            MealType.BREAKFAST -> "سحری"
            MealType.LUNCH -> "افطار"
            MealType.DINNER ->"شام"
            else -> "میان‌وعده"
        }
    }

    /**
     * Food-fact calories are scaled per 100: gram foods give calories / 100 * amount, so 250 with
     * 40 gives 100. Unit foods also multiply by the unit ratio, so 250 with amount 2 and ratio 30
     * gives 150. Calorie values of -1 or below are passed on unscaled.
     */
    private fun getFood(
        food: FoodDetailV2WithUnitsDomain,
        amount: Float, meal: MealType, mealId: String, mealStatus: DietMealStatus
    ): ViewFood {
        // Takes the first ratio entry whose unit id equals primaryFoodUnit; null sends the food
        // down the gram branch.
        val foodUnitRatio = food.foodUnitRatioArray.firstOrNull { it.unit._id == food.primaryFoodUnit }
        var isGram = false
        var calorieAmount: Float
        var unitCount: String
        // no matching unit, no primary unit or the gram unit: amount is in grams
        if (foodUnitRatio == null || food.primaryFoodUnit == "" || food.primaryFoodUnit == "5e1c595d883a966e03fb4530") {
            isGram = true
            calorieAmount = food.foodFact.calorieAmount.toFloat()
            if (calorieAmount > -1) {
                calorieAmount = calorieAmount / 100 * amount
            }
            unitCount = "گرم"
        } else {
            unitCount = foodUnitRatio.unit.name ?: ""
            calorieAmount = food.foodFact.calorieAmount.toFloat()
            calorieAmount =
                if (calorieAmount > -1) (calorieAmount / 100 * amount) * foodUnitRatio.foodUnitRatio.ratio else calorieAmount
        }
        // The unit-count field is 0 for gram foods and amount * ratio otherwise. The non-null
        // assertion is only reached when foodUnitRatio was found in the else branch.
        return ViewFood(
            food._id,
            food.primaryFoodUnit,
            food.name,
            amount,
            calorieAmount,
            if (isGram) 0f else amount * foodUnitRatio!!.foodUnitRatio.ratio,
            unitCount,
            isGram,
            meal,
            mealId,
            mealStatus
        )
    }

}
