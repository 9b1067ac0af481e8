/*
 * Builds the meal cards for one diet day by merging the day's planned meals with the user's food
 * logs. It takes one of three paths: a planned diet expands each meal's foods and checks them
 * against logs, a started calorie-meter diet builds empty meal slots and fills them with logs, and
 * a diet not yet started builds slots without reading the repository. Each path returns a pair.
 * The first list holds breakfast and dinner logs left out under hourly fasting, and the second
 * holds one model per meal.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealModelView
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2WithUnitsDomain
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.util.FoodHelper

/**
 * Both the repository-backed paths are suspend functions because they await the day lookup. The
 * not-started path needs no repository.
 */
class UseCaseGetDietDayMealsAndLogsFromLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietDayMealsAndLogsFromLocal.RequestValues, Pair<MutableList<FoodLogWithFoodData>, List<DietMealAndFoodsModel>>>() {

    /**
     * Uses the repository day only for its cheat-day flag; the slots come from the dashboard's
     * meal list, so planned foods stay empty and totals stay at zero.
     */
    private suspend fun getCalorieMeterDayMeals(
        activeDietDashboardModel: ActiveDietDashboardModel,
        foodLogs: MutableList<FoodLogWithFoodData>,
        dietDayIsToday: Boolean
    ): Pair<MutableList<FoodLogWithFoodData>, List<DietMealAndFoodsModel>> {
        val dietMealAndFoods = ArrayList<DietMealAndFoodsModel>()
        // When the repository returns null for this diet id and day, no slots are built. With
        // hourly fasting every breakfast and dinner log then lands in the first list.
        iDietRepository.getDietDayWithMeals(
            activeDietDashboardModel.diet.id,
            activeDietDashboardModel.dietSelectedDay.toString()
        )?.let { day ->
            activeDietDashboardModel.meals.forEach {
                // Min and max calorie come from the last entry with the same meal, so if a meal
                // type is listed twice both slots show the second entry's limits.
                val dietMealModelView =
                    DietMealModelView(
                        id = it.meal.value,
                        meal = it.meal,
                        mealText = activeDietDashboardModel.dietMealRatio.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.meal_txt
                            ?: "",
                        minCalorie =
                        activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.minCalorie
                            ?: 0,
                        maxCalorie =
                        activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.maxCalorie
                            ?: 0,
                        totalCalorie = 0,
                        status = DietMealStatus.PENDING,
                        isCheatDay = day.day.isCheatDay,
                        expand = day.day.isCheatDay,
                        showChangePackage = false,
                        addedAllFoodsToLog = true,
                        dayIsToday = dietDayIsToday
                    )
                // Compares the two meal enums by their string form, so a log joins a slot only
                // when both render the same text. The list is made mutable so snack logs can be
                // appended.
                val foodLogOfMeal =
                    foodLogs.filter { foodLog -> foodLog.meal.toString() == dietMealModelView.meal.toString() }
                        .toMutableList()
                // Generic SNACK logs go only into the first snack slot, after any logs already
                // matched by name.
                if (dietMealModelView.meal == MealType.SNACK1) {
                    val allSnacks = foodLogs.filter { foodLog -> foodLog.meal == Meal.SNACK }
                    foodLogOfMeal.addAll(allSnacks)
                }
                dietMealAndFoods.add(
                    DietMealAndFoodsModel(
                        dietMealModelView,
                        mutableListOf(),
                        foodLogOfMeal,
                        activeDietDashboardModel.diet.method
                    )
                )
            }
        }
        // With hourly fasting, logs of breakfast or dinner that the day doesn't contain are collected separately
        val removedMealLogAfterFasting =
            if (activeDietDashboardModel.diet.fasting?.type == "hourly") {
                // Only breakfast and dinner are checked. For example, a day with lunch, snack and
                // dinner slots sends every breakfast log to the first list, while dinner logs stay
                // in the dinner slot.
                val itemsRemovesList: MutableList<FoodLogWithFoodData> = mutableListOf()
                if (dietMealAndFoods.firstOrNull { it.dietMealModelView.meal == MealType.BREAKFAST } == null)
                    itemsRemovesList.addAll(foodLogs.filter { foodLog -> foodLog.meal == Meal.BREAKFAST })
                if (dietMealAndFoods.firstOrNull { it.dietMealModelView.meal == MealType.DINNER } == null)
                    itemsRemovesList.addAll(foodLogs.filter { foodLog -> foodLog.meal == Meal.DINNER })
                itemsRemovesList
            } else emptyList()
        return Pair(removedMealLogAfterFasting.toMutableList(), dietMealAndFoods)
    }

    /**
     * Expands each planned meal into its foods, links each food to a matching log, and gathers the
     * logs no planned food claims.
     */
    private suspend fun getDietDayMeals(
        activeDietDashboardModel: ActiveDietDashboardModel,
        foodLogs: MutableList<FoodLogWithFoodData>,
        dietDayIsToday: Boolean
    ): Pair<MutableList<FoodLogWithFoodData>, List<DietMealAndFoodsModel>> {
        val dietMealAndFoods = ArrayList<DietMealAndFoodsModel>()
        iDietRepository.getDietDayWithMeals(
            activeDietDashboardModel.diet.id,
            activeDietDashboardModel.dietSelectedDay.toString()
        )?.let { day ->
            day.meals.forEach { meal ->
                val foods = ArrayList<MealFoodView>()
                // Pairs every food with every meal-food row. A row produces a view only when it
                // belongs to this meal and names this food, so two rows for one food give two
                // views with their own amounts.
                meal.foods.forEach { food ->
                    meal.mealFoods.forEach { mealFood ->
                        if (meal.meal.id == mealFood.mealId && mealFood.food == food._id) {
                            val mealFoodView = getFood(food, mealFood.amount, meal.meal.meal, meal.meal.id)
                            // Both views of a repeated food receive the same log id, because the
                            // lookup returns the first match.
                            mealFoodView.foodLogId = mealFoodAddedToLog(meal.meal.id, foodLogs, mealFoodView)
                            foods.add(mealFoodView)
                        }
                    }
                }
                // A meal is consumed only when every food has a log. With 2 of 3 linked it stays
                // pending, and a meal with no foods counts as consumed because 0 equals 0.
                val status =
                    if (foods.size == foods.filter { it.foodLogId != null }.size) DietMealStatus.CONSUMED else DietMealStatus.PENDING
                val dietMealModelView =
                    DietMealModelView(
                        id = meal.meal.id,
                        meal = meal.meal.meal,
                        mealText = activeDietDashboardModel.dietMealRatio.lastOrNull { it.meal == meal.meal.meal }?.meal_txt
                            ?: "",
                        minCalorie =
                        activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == meal.meal.meal }?.minCalorie
                            ?: 0,
                        maxCalorie =
                        activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == meal.meal.meal }?.maxCalorie
                            ?: 0,
                        totalCalorie = foods.map { it.foodFact.calorie }.sum().toInt(),
                        status = status,
                        isCheatDay = day.day.isCheatDay,
                        expand = day.day.isCheatDay || status == DietMealStatus.CONSUMED,
                        showChangePackage = showChangePackage(
                            activeDietDashboardModel,
                            day.day.isCheatDay,
                            status,
                            dietDayIsToday
                        ),
                        addedAllFoodsToLog = foods.size == foods.filter { it.foodLogId != null }.size,
                        dayIsToday = dietDayIsToday
                    )
                // Holds logs of this meal type that no planned food explains, such as foods logged
                // by hand, and the card shows them beside the plan.
                val nonLoggedFoodsAndPackage = mutableListOf<FoodLogWithFoodData>()
                val foodLogOfMeal =
                    foodLogs.filter { foodLog -> foodLog.meal.toString() == dietMealModelView.meal.toString() }
                for (log in foodLogOfMeal) {
                    val logExists =
                        foods.any { it.id == log.foodId && log.packageId == it.mealId }
                    if (!logExists)
                        nonLoggedFoodsAndPackage.add(log)
                }
                // Generic SNACK logs are attached to the first snack slot only. One stays off the
                // extra list only when a planned food already holds it as its log.
                if (dietMealModelView.meal == MealType.SNACK1) {
                    val snacks = foodLogs.filter { foodLog -> foodLog.meal == Meal.SNACK }
                    if (snacks.isNotEmpty()) {
                        for (snack in snacks) {
                            // Snack logs are matched by log id instead of package id, so a snack
                            // log is only kept off the list when it is the exact log linked to a
                            // planned food.
                            val logExists = foods.any { it.id == snack.foodId && it.foodLogId == snack.foodLogId }
                            if (!logExists)
                                nonLoggedFoodsAndPackage.add(snack)
                        }
                    }
                }
                dietMealAndFoods.add(
                    DietMealAndFoodsModel(
                        dietMealModelView,
                        foods,
                        nonLoggedFoodsAndPackage,
                        activeDietDashboardModel.diet.method
                    )
                )

            }
        }
        // With hourly fasting, logs of breakfast or dinner that the day doesn't contain are collected separately
        val removedMealLogAfterFasting =
            if (activeDietDashboardModel.diet.fasting?.type == "hourly") {
                // Same fasting rule as the calorie-meter path, applied after planned meals are
                // built.
                val itemsRemovesList: MutableList<FoodLogWithFoodData> = mutableListOf()
                if (dietMealAndFoods.firstOrNull { it.dietMealModelView.meal == MealType.BREAKFAST } == null)
                    itemsRemovesList.addAll(foodLogs.filter { foodLog -> foodLog.meal == Meal.BREAKFAST })
                if (dietMealAndFoods.firstOrNull { it.dietMealModelView.meal == MealType.DINNER } == null)
                    itemsRemovesList.addAll(foodLogs.filter { foodLog -> foodLog.meal == Meal.DINNER })
                itemsRemovesList
            } else mutableListOf()
        return Pair(removedMealLogAfterFasting, dietMealAndFoods)
    }

    /**
     * Builds a display row for one planned food. Every nutrient is FoodHelper.calcFact of the unit
     * ratio and the food's stored amount, multiplied by the planned amount.
     */
    private fun getFood(
        food: FoodDetailV2WithUnitsDomain,
        amount: Float,
        meal: MealType,
        mealId: String
    ): MealFoodView {
        // The gram ratio is appended to the food's own unit list before the lookup, so it takes
        // part in the primary-unit search. Each call appends again to the same object.
        val gramRatio = FoodHelper.gramRatio(food._id)
        food.foodUnitRatioArray.add(gramRatio)
        val selectedUnit = food.foodUnitRatioArray.firstOrNull { it.unit._id == food.primaryFoodUnit }
        // Falls back to the gram display when the primary unit is blank, is the gram id, or has no
        // ratio entry.
        val isNotCountabel = selectedUnit == null || food.primaryFoodUnit == "" ||
                food.primaryFoodUnit == FoodHelper.gramId()
        // With no matching unit the ratio is 1, and the fact's unit id below becomes empty.
        val defaultRatio = selectedUnit?.foodUnitRatio?.ratio ?: 1f
        // When the food is countable and its unit has no name, the title is empty.
        val defaultUnitTitle = if (isNotCountabel) "گرم" else selectedUnit?.unit?.name ?: ""
        // For a countable food with amount 3 and unit ratio 2, the shown amount is 6. For gram
        // display the shown amount is 0, and the raw amount is passed separately.
        val defaultAmount = if (isNotCountabel) 0f else amount * defaultRatio
        return MealFoodView(
            food._id,
            food.primaryFoodUnit,
            food.name,
            amount,
            defaultAmount,
            defaultUnitTitle,
            isNotCountabel,
            meal = meal,
            mealId = mealId,
            foodFact = FoodFact(
                objectId = food.foodFact._id,
                isDeleted = false,
                foodId = food._id,
                foodUnitId = selectedUnit?.foodUnitRatio?.unitId ?: "",
                calorie = FoodHelper.calcFact(defaultRatio, food.foodFact.calorieAmount) * amount,
                protein = FoodHelper.calcFact(defaultRatio, food.foodFact.proteinAmount) * amount,
                carbohydrate = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.carbohydrateAmount
                ) * amount,
                fat = FoodHelper.calcFact(defaultRatio, food.foodFact.fatAmount) * amount,
                sugar = FoodHelper.calcFact(defaultRatio, food.foodFact.sugarAmount) * amount,
                sodium = FoodHelper.calcFact(defaultRatio, food.foodFact.sodiumAmount) * amount,
                cholesterol = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.cholesterolAmount.toFloat()
                ) * amount,
                calcium = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.calciumAmount
                ) * amount,
                iron = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.ironAmount
                ) * amount,
                fiber = FoodHelper.calcFact(defaultRatio, food.foodFact.fiberAmount) * amount,
                transFat = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.transFatAmount.toFloat()
                ) * amount,
                potassium = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.potassiumAmount.toFloat()
                ) * amount,
                phosphorus = FoodHelper.calcFact(defaultRatio, food.foodFact.phosphorAmount) * amount,
                monounsaturatedFat = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.monounsaturatedFatAmount.toFloat()
                ) * amount,
                polyunsaturatedFat = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.polyunsaturatedFatAmount.toFloat()
                ) * amount,
                saturatedFat = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.saturatedFatAmount.toFloat()
                ) * amount,
                magnesium = FoodHelper.calcFact(
                    defaultRatio,
                    food.foodFact.magnesiumAmount.toFloat()
                ) * amount,
            )
        )
    }

    /**
     * Builds slots from the dashboard meals alone, with no cheat day, no planned foods and no
     * snack merging. Its fasting list is always empty, and it labels every model as calorie-meter
     * whatever the diet's method.
     */
    private fun getWightFixCalorieMeterDayMeals(
        activeDietDashboardModel: ActiveDietDashboardModel,
        foodLogs: MutableList<FoodLogWithFoodData>,
        dietDayIsToday: Boolean
    ): Pair<MutableList<FoodLogWithFoodData>, List<DietMealAndFoodsModel>> {

        val dietMealAndFoods = ArrayList<DietMealAndFoodsModel>()
        activeDietDashboardModel.meals.forEach {
            val dietMealModelView =
                DietMealModelView(
                    id = it.meal.value,
                    meal = it.meal,
                    mealText = activeDietDashboardModel.dietMealRatio.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.meal_txt
                        ?: "",
                    minCalorie =
                    activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.minCalorie
                        ?: 0,
                    maxCalorie =
                    activeDietDashboardModel.meals.lastOrNull { dietRatio -> dietRatio.meal == it.meal }?.maxCalorie
                        ?: 0,
                    totalCalorie = 0,
                    status = DietMealStatus.PENDING,
                    isCheatDay = false,
                    expand = false,
                    showChangePackage = false,
                    addedAllFoodsToLog = true,
                    dayIsToday = dietDayIsToday
                )
            // Only logs whose meal renders the same text as the slot are attached. Generic snack
            // logs are not folded into the first snack slot here.
            val foodLogOfMeal =
                foodLogs.filter { foodLog -> foodLog.meal.toString() == dietMealModelView.meal.toString() }
                    .toMutableList()
            dietMealAndFoods.add(
                DietMealAndFoodsModel(
                    dietMealModelView,
                    mutableListOf(),
                    foodLogOfMeal,
                    DietMethod.CALORIE_METER
                )
            )
        }
        return Pair(mutableListOf(), dietMealAndFoods)
    }

    /**
     * Returns the id of the first log with the same meal text, this package id and this food id,
     * or null when none matches.
     */
    private fun mealFoodAddedToLog(
        packageId: String,
        foodLogs: MutableList<FoodLogWithFoodData>,
        mealFoodView: MealFoodView
    ): String? {
        return foodLogs.filter { log -> log.meal.toString() == mealFoodView.meal.toString() }
            .firstOrNull { it.packageId == packageId && it.foodId == mealFoodView.id }?.foodLogId

    }

    /**
     * The button shows only on today's non-cheat day, for a pending meal, once the diet start time
     * is before the current epoch milliseconds.
     */
    private fun showChangePackage(
        activeDietDashboardModel: ActiveDietDashboardModel,
        isCheatDay: Boolean,
        mealStatus: DietMealStatus,
        dietDayIsToday: Boolean
    ): Boolean {
        return activeDietDashboardModel.diet.startDate < System.currentTimeMillis()
                && dietDayIsToday && !isCheatDay && mealStatus == DietMealStatus.PENDING
    }

    /**
     * A diet that has not started always takes the simple path. Once it has started, only the DIET
     * method expands planned foods, and every other method takes the calorie-meter path.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Pair<MutableList<FoodLogWithFoodData>, List<DietMealAndFoodsModel>> {
        return if (requestValues.dietIsStarted) {
            if (requestValues.activeDietDashboardModel.diet.method == DietMethod.DIET) {
                getDietDayMeals(
                    requestValues.activeDietDashboardModel,
                    requestValues.foodLogs,
                    requestValues.dietDayIsToday
                )
            } else {
                getCalorieMeterDayMeals(
                    requestValues.activeDietDashboardModel,
                    requestValues.foodLogs,
                    requestValues.dietDayIsToday
                )
            }
        } else {
            getWightFixCalorieMeterDayMeals(
                requestValues.activeDietDashboardModel,
                requestValues.foodLogs,
                requestValues.dietDayIsToday
            )
        }
    }


    /**
     * foodLogs is the day's full log list. Each path filters it by meal and reads it without
     * changing it.
     */
    class RequestValues(
        val activeDietDashboardModel: ActiveDietDashboardModel,
        val foodLogs: MutableList<FoodLogWithFoodData>,
        val dietIsStarted: Boolean,
        val dietDayIsToday: Boolean
    ) : RegularUseCase.RequestValue

}
