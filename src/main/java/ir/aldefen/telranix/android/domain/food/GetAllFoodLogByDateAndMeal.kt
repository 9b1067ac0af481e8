/*
 * Gathers every food entry logged for one meal within a date range from four sources: catalogue
 * food logs, personal-food logs, quick logs and AI logs. Each entry becomes a FoodLogWithFoodData
 * row with a FoodFact of nutrient totals. executeUseCase runs the four lookups first, then hands
 * each list to its own converter. getV2FoodsDetail joins catalogue logs to food data and per-unit
 * facts, getPersonalFoodByIds joins personal logs to their foods and units, getQuickFoods carries
 * calorie and protein only, and getAiFoods merges AI items that share an analysisId. The rows are
 * appended in that source order with no sorting, and no state is kept between calls beyond the
 * injected use cases.
 */
package ir.aldefen.telranix.android.domain.food

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByDateAndMealFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import java.util.Date
import java.util.UUID

/**
 * Takes eight injected use cases. The four log lookups feed executeUseCase, and the other four are
 * used only inside the converters, for food, unit and nutrient data.
 */
class GetAllFoodLogByDateAndMeal(
    private val getFoodLogByDate: GetFoodLogByDateAndMeal,
    private val getPersonalFoodLogsByDate: GetPersonalFoodLogsByDateAndMeal,
    private val getQuickFoodLogsByDate: GetQuickFoodLogsByDateAndMeal,
    private val getV2FoodsWithDataByIds: GetV2FoodsWithDataByIds,
    private val useCaseCalcV2FoodFactToV1FoodFactByFood: UseCaseCalcV2FoodFactToV1FoodFactByFood,
    private val getFoodUnitByIds: GetFoodUnitByIds,
    private val getPersonalFoodByIds: GetPersonalFoodByIds,
    private val getAiFoodLogsByDateAndMealFromLocalUseCase: GetAiFoodLogsByDateAndMealFromLocalUseCase
) : RegularUseCase<GetAllFoodLogByDateAndMeal.RequestValues, List<FoodLogWithFoodData>>() {

    /**
     * Holds the range bounds and the meal. endDate comes first in the constructor, so positional
     * calls must pass the end before the start.
     */
    data class RequestValues(val endDate: Date, val startDate: Date, val meal: Meal) :
        RegularUseCase.RequestValue


    /**
     * Returns the calorie total for one personal log, or 0 when the food is missing. When the log
     * names a non-empty unit that differs from the food's primary unit, the second-unit calorie
     * value is used; otherwise the primary calorie is used. Example: size 2 in the second unit
     * with secondUnitCal 50 gives 100, and size 2 in the primary unit with calorie 120 gives 240.
     * A null size counts as 0.
     */
    private fun calculatePersonalFoodLogCalorie(
        personalFoodLog: PersonalFoodLogModel,
        personalFood: PersonalFood?
    ): Float {
        return if (personalFood != null) {
            if (personalFoodLog.foodUnitId != personalFood.foodUnitId && !personalFoodLog.foodUnitId.isNullOrEmpty()) (personalFoodLog.size
                ?: 0f) * (personalFood.secondUnitCal ?: 0f)
            else (personalFoodLog.size ?: 0f) * (personalFood.calorie)
        } else 0f
    }

    /**
     * Applies the same unit rule as the calorie calculation, but to protein. A missing
     * secondUnitProtein or protein counts as 0.
     */
    private fun calculatePersonalFoodLogProtein(
        personalFoodLog: PersonalFoodLogModel,
        personalFood: PersonalFood?
    ): Float {
        return if (personalFood != null) {
            // The inner return leaves the method directly, and the value is the same as the outer
            // expression would give.
            return if (personalFoodLog.foodUnitId != personalFood.foodUnitId && !personalFoodLog.foodUnitId.isNullOrEmpty()) (personalFoodLog.size
                ?: 0f) * (personalFood.secondUnitProtein ?: 0f)
            else (personalFoodLog.size ?: 0f) * (personalFood.protein ?: 0f)
        } else 0f
    }

    /**
     * Turns local AI log items into display rows. Items that share a non-blank analysisId collapse
     * into one row with summed amounts and nutrients, and items with a blank analysisId each
     * become their own row. Merged rows come first, in the order their analysisId first appears,
     * because groupBy keeps encounter order. The single rows follow in input order. An empty input
     * yields an empty list.
     */
    private fun getAiFoods(aiFoodLogs: List<AiFoodLogItem>): List<FoodLogWithFoodData> {
        val list = mutableListOf<FoodLogWithFoodData>() // Initialize the list

        // Blank means empty or whitespace only, so both count as having no analysis. The two
        // filters split the input with no overlap and nothing left out.
        val itemsWithAnalysisId = aiFoodLogs.filter { it.analysisId.isNotBlank() }
        // These items keep their own unit name. isGram is set only when the unit text equals
        // exactly "gram", case-sensitive, and foodLogCount is left at its default.
        val itemsWithoutAnalysisId = aiFoodLogs.filter { it.analysisId.isBlank() }

        // Group by analysisId and combine
        val groupedByAnalysisId = itemsWithAnalysisId.groupBy { it.analysisId }
        groupedByAnalysisId.forEach { (analysisId, groupedItems) ->
            val combinedFoodName = groupedItems.joinToString("، ") { it.foodName }
            // Image, date, meal and source come from the first item of the group only, and
            // differing values in later items are ignored. groupBy never produces an empty group,
            // so these fallbacks are not reached.
            val foodImage = groupedItems.firstOrNull()?.foodImage ?: ""
            val relatedDate = groupedItems.firstOrNull()?.relatedDate ?: 0L
            val meal = groupedItems.firstOrNull()?.meal ?: ""
            // Each total is summed as Double and then narrowed to Float. Example: three items with
            // 100, 200 and 50 calories become one row with 350 calories and foodLogCount 3.
            val calories = groupedItems.sumOf { it.calories.toDouble() }.toFloat()
            val protein = groupedItems.sumOf { it.protein.toDouble() }.toFloat()
            val carbs = groupedItems.sumOf { it.carbs.toDouble() }.toFloat()
            val fat = groupedItems.sumOf { it.fat.toDouble() }.toFloat()
            val sugar = groupedItems.sumOf { it.sugar.toDouble() }.toFloat()
            val fiber = groupedItems.sumOf { it.fiber.toDouble() }.toFloat()
            val sodium = groupedItems.sumOf { it.sodium.toDouble() }.toFloat()
            val potassium = groupedItems.sumOf { it.potassium.toDouble() }.toFloat()
            val calcium = groupedItems.sumOf { it.calcium.toDouble() }.toFloat()
            val magnesium = groupedItems.sumOf { it.magnesium.toDouble() }.toFloat()
            val iron = groupedItems.sumOf { it.iron.toDouble() }.toFloat()
            val cholesterol = groupedItems.sumOf { it.cholesterol.toDouble() }.toFloat()
            val phosphorus = groupedItems.sumOf { it.phosphorus.toDouble() }.toFloat()
            val saturatedFat = groupedItems.sumOf { it.saturatedFat.toDouble() }.toFloat()
            val polyunsaturatedFat = groupedItems.sumOf { it.polyunsaturatedFat.toDouble() }.toFloat()
            val transFat = groupedItems.sumOf { it.transFat.toDouble() }.toFloat()
            val monounsaturatedFat = groupedItems.sumOf { it.monounsaturatedFat.toDouble() }.toFloat()
            // Amount and weight are summed across the group as well, and the merged row is marked
            // as grams with the summed weight.
            val amount = groupedItems.sumOf { it.amount.toDouble() }.toFloat()
            val weightInGrams = groupedItems.sumOf { it.weightInGrams.toDouble() }.toFloat()

            // For a merged entry, foodLogId carries the analysisId while the aiFoodLogId field
            // carries the first item's objectId. Ungrouped entries use objectId for both.
            // foodLogCount is the number of merged items.
            list.add(
                FoodLogWithFoodData(
                    foodLogId = analysisId,
                    packageId = null,
                    foodLogAmount = amount,
                    relatedDate = Date(relatedDate),
                    meal = try {
                        // The stored meal text is upper-cased before it is matched against the
                        // enum, so lower-case text still matches a constant name.
                        Meal.valueOf(meal.uppercase())
                    } catch (e: Exception) {
                        // Any text that matches no constant falls back to LUNCH, so one bad value
                        // does not fail the whole query.
                        Meal.LUNCH
                    },
                    foodId = "",
                    foodName = combinedFoodName,
                    unitName = "گرم",
                    isGram = true,
                    gram = weightInGrams,
                    foodFact = FoodFact(
                        objectId = analysisId,
                        isDeleted = false,
                        foodId = "",
                        foodUnitId = "",
                        calorie = calories,
                        protein = protein,
                        carbohydrate = carbs,
                        fat = fat,
                        sugar = sugar,
                        sodium = sodium,
                        cholesterol = cholesterol,
                        calcium = calcium,
                        iron = iron,
                        fiber = fiber,
                        transFat = transFat,
                        potassium = potassium,
                        phosphorus = phosphorus,
                        monounsaturatedFat = monounsaturatedFat,
                        polyunsaturatedFat = polyunsaturatedFat,
                        saturatedFat = saturatedFat,
                        magnesium = magnesium
                    ),
                    foodImage = foodImage,
                    foodLogType = FoodLogType.AI_FOOD_LOG,
                    source = groupedItems.firstOrNull()?.source ?: FoodLogSource.AI_IMAGE,
                    foodLogCount = groupedItems.size,
                    aiFoodLogId = groupedItems.firstOrNull()?.objectId ?: ""
                )
            )
        }

        // Process items with blank analysisId one by one
        itemsWithoutAnalysisId.forEach { aiFoodLog ->
            list.add(
                FoodLogWithFoodData(
                    foodLogId = aiFoodLog.objectId,
                    packageId = null,
                    foodLogAmount = aiFoodLog.amount.toFloat(),
                    relatedDate = Date(aiFoodLog.relatedDate),
                    meal = try {
                        // Uses the same upper-case match and LUNCH fallback as the merged rows.
                        Meal.valueOf(aiFoodLog.meal.uppercase())
                    } catch (e: Exception) {
                        Meal.LUNCH
                    },
                    foodId = "",
                    foodName = aiFoodLog.foodName,
                    unitName = aiFoodLog.unit,
                    isGram = aiFoodLog.unit == "gram",
                    gram = aiFoodLog.weightInGrams.toFloat(),
                    foodFact = FoodFact(
                        objectId = aiFoodLog.objectId,
                        isDeleted = false,
                        foodId = "",
                        foodUnitId = "",
                        calorie = aiFoodLog.calories,
                        protein = aiFoodLog.protein,
                        carbohydrate = aiFoodLog.carbs,
                        fat = aiFoodLog.fat,
                        sugar = aiFoodLog.sugar,
                        sodium = aiFoodLog.sodium,
                        cholesterol = aiFoodLog.cholesterol,
                        calcium = aiFoodLog.calcium,
                        iron = aiFoodLog.iron,
                        fiber = aiFoodLog.fiber,
                        transFat = aiFoodLog.transFat,
                        potassium = aiFoodLog.potassium,
                        phosphorus = aiFoodLog.phosphorus,
                        monounsaturatedFat = aiFoodLog.monounsaturatedFat,
                        polyunsaturatedFat = aiFoodLog.polyunsaturatedFat,
                        saturatedFat = aiFoodLog.saturatedFat,
                        magnesium = aiFoodLog.magnesium
                    ),
                    foodImage = aiFoodLog.foodImage,
                    foodLogType = FoodLogType.AI_FOOD_LOG,
                    source = aiFoodLog.source,
                    aiFoodLogId = aiFoodLog.objectId
                )
            )
        }

        return list
    }

    /**
     * Converts personal-food logs into rows. It loads the referenced personal foods in one call,
     * then every primary and second unit those foods use, then matches each log to its food and
     * unit. Logs whose personalFoodId matches no loaded food are skipped, so the output may be
     * shorter than the input. An empty input or a null food lookup yields an empty list.
     */
    private suspend fun getPersonalFoodByIds(
        personalFoodLogs: List<PersonalFoodLogModel>
    ): List<FoodLogWithFoodData> {
        return mutableListOf<FoodLogWithFoodData>().apply {
            if (personalFoodLogs.isEmpty().not()) {
                // Logs without a personalFoodId are left out of the lookup. Ids are not
                // de-duplicated, so repeated ids are sent as they appear.
                val personalFoodIds =
                    personalFoodLogs.mapNotNull { it.personalFoodId } as MutableList
                val foods =
                    getPersonalFoodByIds.executeUseCase(GetPersonalFoodByIds.RequestValues(personalFoodIds))
                if (foods == null)
                    // This return leaves the whole method with the apply receiver, which is still
                    // empty at this point.
                    return this

                // The primary and second unit ids of every food are requested together, since a
                // log may be recorded in either unit. Duplicates are not removed.
                val idsToGet = ArrayList<String>()
                idsToGet.addAll(foods.mapNotNull { it.foodUnitId }) //get food log units
                idsToGet.addAll(foods.mapNotNull { it.secondUnitId }) //get foods units

                val units = getFoodUnitByIds.executeUseCase(GetFoodUnitByIds.RequestValues(idsToGet))

                //calculate food facts of the personal food log
                personalFoodLogs.forEach { personalFoodLog ->
                    val matchedFood = foods.firstOrNull { it.objectId == personalFoodLog.personalFoodId }
                        ?: return@forEach
                    
                    // A log with a null or empty unit id falls back to the food's primary unit. A
                    // unit missing from the lookup leaves the unit name and unit id empty.
                    val foodUnitId = if (!personalFoodLog.foodUnitId.isNullOrEmpty()) personalFoodLog.foodUnitId else matchedFood.foodUnitId
                    val matchedUnit = units.firstOrNull { it.objectId == foodUnitId }

                    // Calorie and protein follow the second-unit rule of the helper methods, while
                    // every other nutrient multiplies the size by the food's base value. The
                    // FoodFact gets a fresh random id on each call, so it is not stable between
                    // runs. A missing createdAt uses the current time. Meal.valueOf has no
                    // fallback here, so a stored meal name that matches no constant throws
                    // IllegalArgumentException.
                    this.add(
                        FoodLogWithFoodData(
                            foodLogId = personalFoodLog.objectId,
                            packageId = null,
                            foodLogAmount = personalFoodLog.size ?: 0f,
                            relatedDate = Date(personalFoodLog.createdAt ?: System.currentTimeMillis()),
                            meal = Meal.valueOf(personalFoodLog.meal ?: Meal.LUNCH.name),
                            foodId = matchedFood.objectId,
                            foodName = matchedFood.foodName ?: "",
                            unitName = matchedUnit?.name ?: "",
                            isGram = false,
                            gram = 0f,
                            foodFact = FoodFact(
                                objectId = UUID.randomUUID().toString(),
                                isDeleted = false,
                                foodId = matchedFood.objectId,
                                foodUnitId = matchedUnit?.objectId ?: "",
                                calorie = this@GetAllFoodLogByDateAndMeal.calculatePersonalFoodLogCalorie(
                                    personalFoodLog,
                                    matchedFood
                                ),
                                protein = this@GetAllFoodLogByDateAndMeal.calculatePersonalFoodLogProtein(
                                    personalFoodLog,
                                    matchedFood
                                ),
                                carbohydrate = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.carbohydrate ?: 0f),
                                fat = (personalFoodLog.size ?: 0f) * (matchedFood.fat ?: 0f),
                                sugar = (personalFoodLog.size ?: 0f) * (matchedFood.sugar ?: 0f),
                                sodium = (personalFoodLog.size ?: 0f) * (matchedFood.sodium ?: 0f),
                                cholesterol = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.cholesterol ?: 0f),
                                calcium = (personalFoodLog.size ?: 0f) * (matchedFood.calcium ?: 0f),
                                iron = (personalFoodLog.size ?: 0f) * (matchedFood.iron ?: 0f),
                                fiber = (personalFoodLog.size ?: 0f) * (matchedFood.fiber ?: 0f),
                                transFat = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.transFat ?: 0f),
                                potassium = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.potassium ?: 0f),
                                phosphorus = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.phosphorus ?: 0f),
                                monounsaturatedFat = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.monoUnsaturatedFat ?: 0f),
                                polyunsaturatedFat = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.polyUnsaturatedFat ?: 0f),
                                saturatedFat = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.saturatedFat ?: 0f),
                                magnesium = (personalFoodLog.size
                                    ?: 0f) * (matchedFood.magnesium ?: 0f)
                            ),
                            foodImage = "",
                            foodLogType = FoodLogType.PERSONAL_FOOD_LOG
                        )
                    )
                }
            } else {
                // Makes the same early exit as the null-food case and returns the empty receiver.
                return this
            }
        }
    }

    /**
     * Maps quick logs one to one. Only calorie and protein are carried, and every other nutrient
     * is null rather than 0. The amount is 0 because quick logs carry no size. Each FoodFact gets
     * a new random id, and the source is always QUICK_ADD.
     */
    private fun getQuickFoods(quickFoodLogs: List<QuickFoodLog>): List<FoodLogWithFoodData> {
        return mutableListOf<FoodLogWithFoodData>().apply {
            if (quickFoodLogs.isNotEmpty()) {
                quickFoodLogs.forEach { quickFoodLog ->
                    this.add(
                        FoodLogWithFoodData(
                            foodLogId = quickFoodLog.objectId,
                            packageId = null,
                            foodLogAmount = 0f,
                            relatedDate = quickFoodLog.relatedDate,
                            meal = quickFoodLog.meal,
                            foodId = "",
                            foodName = quickFoodLog.name ?: "",
                            unitName = "",
                            foodFact = FoodFact(
                                objectId = UUID.randomUUID().toString(),
                                isDeleted = false,
                                foodId = "",
                                foodUnitId = "",
                                calorie = quickFoodLog.calorie,
                                protein = quickFoodLog.protein,
                                carbohydrate = null,
                                fat = null,
                                sugar = null,
                                sodium = null,
                                cholesterol = null,
                                calcium = null,
                                iron = null,
                                fiber = null,
                                transFat = null,
                                potassium = null,
                                phosphorus = null,
                                monounsaturatedFat = null,
                                polyunsaturatedFat = null,
                                saturatedFat = null,
                                magnesium = null
                            ),
                            foodLogType = FoodLogType.QUICK_FOOD_LOG,
                            source = FoodLogSource.QUICK_ADD
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches all four log sources for the requested range and meal, then converts and
     * concatenates them. The output order is catalogue logs, personal logs, quick logs and then AI
     * logs, each in the order its converter produces. Nothing is sorted or de-duplicated across
     * sources. A null result from any of the first three lookups is treated as empty.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodLogWithFoodData> {
        val result = mutableListOf<FoodLogWithFoodData>()

        // The range is passed end first, matching the order of this class's RequestValues.
        val mFoodLogList = getFoodLogByDate.executeUseCase(
            GetFoodLogByDateAndMeal.RequestValues(
                requestValues.endDate,
                requestValues.startDate,
                requestValues.meal
            )
        )

        // This lookup takes the start before the end.
        val personalFoodLogList = getPersonalFoodLogsByDate.executeUseCase(
            GetPersonalFoodLogsByDateAndMeal.RequestValues(
                requestValues.startDate,
                requestValues.endDate,
                requestValues.meal
            )
        )

        // The end comes before the start again, as for the catalogue logs.
        val quickFoodsLogs = getQuickFoodLogsByDate.executeUseCase(
            GetQuickFoodLogsByDateAndMeal.RequestValues(
                requestValues.endDate,
                requestValues.startDate,
                requestValues.meal
            )
        )

        // The AI lookup takes the bounds as epoch milliseconds, with the start first.
        val aiFoodLogs = getAiFoodLogsByDateAndMealFromLocalUseCase.executeUseCase(
            GetAiFoodLogsByDateAndMealFromLocalUseCase.RequestValues(
                requestValues.startDate.time,
                requestValues.endDate.time,
                requestValues.meal
            )
        )


        // Logs without a foodId cannot be joined to food data, so they are dropped here before the
        // detail lookup.
        val mFoodLogWithoutPackageIds = (mFoodLogList?.filter { it.foodId != null } ?: listOf()).toMutableList()
        
        result.addAll(getV2FoodsDetail(mFoodLogWithoutPackageIds))
        result.addAll(getPersonalFoodByIds(personalFoodLogList ?: listOf()))
        result.addAll(getQuickFoods(quickFoodsLogs ?: listOf()))
        result.addAll(getAiFoods(aiFoodLogs))

        return result

    }

    /**
     * Joins catalogue food logs with their food data and a per-unit FoodFact, then scales that
     * fact by the logged size. Three steps run in order: collect the food ids, load the foods with
     * their units and ratios, then convert their nutrient data to per-unit facts. A log is skipped
     * unless both its food and a fact for its exact food-and-unit pair are found. An empty input
     * or a null food lookup returns an empty list without running the later steps.
     */
    private suspend fun getV2FoodsDetail(mFoodLogList: List<FoodLog>): List<FoodLogWithFoodData> {
        if (mFoodLogList.isEmpty()) return mutableListOf()

        // Use foodIds for querying
        val ids: MutableList<String> = mFoodLogList.mapNotNull {
            // Ids may repeat when several logs share a food, and they are passed through
            // unchanged.
            it.foodId
        }.toMutableList()

        val foodWithData =
            getV2FoodsWithDataByIds.executeUseCase(GetV2FoodsWithDataByIds.RequestValues(ids)) ?: return mutableListOf()

        val calculateFoodFactRequestValues = UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues(
            foodWithData
        )

        // The converted facts are matched below on foodId and foodUnitId together, so a log in a
        // unit that has no fact produces no row.
        val calculatedFoodFact =
            useCaseCalcV2FoodFactToV1FoodFactByFood.executeUseCase(calculateFoodFactRequestValues)

        // buildList returns a read-only list that holds only the matched rows.
        return buildList {
            mFoodLogList.forEach { foodLog ->
                val correspondingFood = foodWithData.firstOrNull { it.food.objectId == foodLog.foodId }
                // When several foods or facts share the same ids, the first match wins.
                val correspondingFact = calculatedFoodFact.firstOrNull { foodFact -> foodFact.foodId == foodLog.foodId && foodFact.foodUnitId == foodLog.unitId }
                
                if (correspondingFact != null && correspondingFood != null) {
                    // Find the corresponding ratio by matching unit ID with the calculated fact's foodUnitId
                    val correspondingRatio = correspondingFood.foodUnitRatios.firstOrNull { 
                        // The fact's unit id equals the log's unitId because of the match above,
                        // so this finds the ratio for the logged unit.
                        it.unit._id == correspondingFact.foodUnitId 
                    }
                    // A row counts as grams when no ratio exists for the unit or when the unit is
                    // the gram id from FoodHelper. Such rows show the gram label and a gram weight
                    // of 0.
                    val defaultUnit = correspondingRatio == null || foodLog.unitId == FoodHelper.gramId()
                    // A ratio that is present but lacks a value falls back to 1, so the gram
                    // weight then equals the size.
                    val foodUnitRatio = correspondingRatio?.foodUnitRatio?.ratio ?: 1f
                    // For non-gram rows the unit name comes from the ratio's unit, or is empty if
                    // that unit has no name.
                    val unitName = if (defaultUnit) "گرم" else correspondingRatio?.unit?.name ?: ""
                    // Example: size 2 in a unit with ratio 150 gives a gram weight of 300.
                    val gramWeight = if (defaultUnit) 0f else (foodLog.size * foodUnitRatio)

                    // Scale the calculated fact by the logged size
                    val updatedFoodFact = FoodFact(
                        objectId = correspondingFact.objectId,
                        isDeleted = false,
                        foodId = correspondingFact.foodId,
                        foodUnitId = correspondingFact.foodUnitId,
                        calorie = foodLog.size * correspondingFact.calorie,
                        protein = foodLog.size * (correspondingFact.protein ?: 0f),
                        carbohydrate = foodLog.size * (correspondingFact.carbohydrate ?: 0f),
                        fat = foodLog.size * (correspondingFact.fat ?: 0f),
                        sugar = foodLog.size * (correspondingFact.sugar ?: 0f),
                        sodium = foodLog.size * (correspondingFact.sodium ?: 0f),
                        cholesterol = foodLog.size * (correspondingFact.cholesterol ?: 0f),
                        calcium = foodLog.size * (correspondingFact.calcium ?: 0f),
                        iron = foodLog.size * (correspondingFact.iron ?: 0f),
                        fiber = foodLog.size * (correspondingFact.fiber ?: 0f),
                        transFat = foodLog.size * (correspondingFact.transFat ?: 0f),
                        potassium = foodLog.size * (correspondingFact.potassium ?: 0f),
                        phosphorus = foodLog.size * (correspondingFact.phosphorus ?: 0f),
                        monounsaturatedFat = foodLog.size * (correspondingFact.monounsaturatedFat ?: 0f),
                        polyunsaturatedFat = foodLog.size * (correspondingFact.polyunsaturatedFat ?: 0f),
                        saturatedFat = foodLog.size * (correspondingFact.saturatedFat ?: 0f),
                        magnesium = foodLog.size * (correspondingFact.magnesium ?: 0f)
                    )

                    // The row keeps the log's packageId, date, meal and source. Each nutrient in
                    // updatedFoodFact was multiplied by the size, with missing values counted as
                    // 0. For example, 80 calories per unit at size 2 gives 160.
                    add(
                        FoodLogWithFoodData(
                            foodLogId = foodLog.objectId,
                            packageId = foodLog.packageId,
                            foodLogAmount = foodLog.size,
                            relatedDate = foodLog.relatedDate,
                            meal = foodLog.meal,
                            foodId = correspondingFood.food.objectId,
                            foodName = correspondingFood.food.name,
                            unitName = unitName,
                            isGram = defaultUnit,
                            gram = gramWeight,
                            foodFact = updatedFoodFact,
                            foodImage = "",
                            foodLogType = FoodLogType.FOOD_LOG,
                            source = foodLog.source
                        )
                    )
                }
            }
        }
    }

}
