/*
 * Builds one combined list of food-log entries for a date range from four sources: regular food
 * logs, personal-food logs, quick logs and locally stored AI logs. executeUseCase reads each
 * source through its own use case and then hands each result to a private converter. Each
 * converter turns its records into FoodLogWithFoodData with a FoodFact whose nutrients are already
 * scaled to the logged amount. The lists are then concatenated in a fixed order: regular,
 * personal, quick, AI. The class keeps no state between calls beyond the injected use cases.
 */
package ir.aldefen.telranix.android.domain.food

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date
import java.util.UUID

/**
 * Composes the eight injected use cases. Every call to executeUseCase re-reads all sources and
 * rebuilds the result from scratch.
 */
class GetAllFoodLogByDate(private val getFoodLogByDate: GetFoodLogByDate, private val getPersonalFoodLogsByDate: GetPersonalFoodLogsByDate,
                          private val getQuickFoodLogsByDate: GetQuickFoodLogsByDate, private val getV2FoodsWithDataByIds: GetV2FoodsWithDataByIds,
                          private val useCaseCalcV2FoodFactToV1FoodFactByFood: UseCaseCalcV2FoodFactToV1FoodFactByFood,
                          private val getFoodUnitByIds: GetFoodUnitByIds,
                          private val getPersonalFoodByIds: GetPersonalFoodByIds,
                          private val getAiFoodLogsFromLocalUseCase: GetAiFoodLogsFromLocalUseCase
) : RegularUseCase<GetAllFoodLogByDate.RequestValues, List<FoodLogWithFoodData>>() {

    /**
     * Returns 0 when the personal food is missing, and a null size counts as 0. If the log's unit
     * equals the food's primary unit, it multiplies by calorie. Any other non-empty unit uses
     * secondUnitCal, and a null or empty unit falls back to calorie.
     */
    private fun calculatePersonalFoodLogCalorie(personalFoodLog: PersonalFoodLogModel, personalFood: PersonalFood?): Float {
        if (personalFood == null) return 0f
        val size = personalFoodLog.size ?: 0f
        return when {
            // Example: size 2, calorie 100, secondUnitCal 40. The same unit as the food gives 200,
            // and a different non-empty unit gives 80. If both unit ids are null, this branch
            // matches first.
            personalFoodLog.foodUnitId == personalFood.foodUnitId -> size * personalFood.calorie
            !personalFoodLog.foodUnitId.isNullOrEmpty() -> size * (personalFood.secondUnitCal ?: 0f)
            else -> size * personalFood.calorie
        }
    }

    /**
     * Uses the same unit selection as the calorie calculation, but with protein and
     * secondUnitProtein. A null value on the chosen side yields 0 rather than failing.
     */
    private fun calculatePersonalFoodLogProtein(personalFoodLog: PersonalFoodLogModel, personalFood: PersonalFood?): Float {
        if (personalFood == null) return 0f
        val size = personalFoodLog.size ?: 0f
        return when {
            personalFoodLog.foodUnitId == personalFood.foodUnitId -> size * (personalFood.protein ?: 0f)
            !personalFoodLog.foodUnitId.isNullOrEmpty() -> size * (personalFood.secondUnitProtein ?: 0f)
            else -> size * (personalFood.protein ?: 0f)
        }
    }

    /**
     * Converts AI log items into entries. Items that share a non-blank analysisId collapse into
     * one summed entry, and every other item becomes its own entry. The result holds all grouped
     * entries first, then the ungrouped ones in input order.
     */
    private fun getAiFoods(aiFoodLogs: List<AiFoodLogItem>): List<FoodLogWithFoodData> {
        val result = ArrayList<FoodLogWithFoodData>()

        // A blank analysisId, including one made only of whitespace, means the item was not part
        // of a multi-item analysis.
        val (withAnalysisId, withoutAnalysisId) = aiFoodLogs.partition { it.analysisId.isNotBlank() }

        // groupBy keeps keys in the order of their first appearance, so the grouped entries follow
        // the input order. Each group holds at least one item, so the firstOrNull fallbacks below
        // are not reached for these groups.
        val groups = withAnalysisId.groupBy { it.analysisId }

        for ((analysisId, items) in groups) {
            // Names are joined in item order with the separator literal. Example: two items named
            // A and B give one name made of A, the separator, then B.
            val combinedName = items.joinToString(separator = "، ") { it.foodName }
            // Image, date and meal all come from the first item in the group. Later items' values
            // for these fields are ignored.
            val combinedImage = items.firstOrNull()?.foodImage ?: ""
            val relatedDate = items.firstOrNull()?.relatedDate ?: 0L
            val meal = items.firstOrNull()?.meal ?: ""

            // Sums are accumulated as Double and converted back to Float once, so many small
            // values lose less precision. Example: 200 and 300 calories give a combined 500.
            val totalCalories = items.sumOf { it.calories.toDouble() }.toFloat()
            val totalProtein = items.sumOf { it.protein.toDouble() }.toFloat()
            val totalFat = items.sumOf { it.fat.toDouble() }.toFloat()
            val totalCarbs = items.sumOf { it.carbs.toDouble() }.toFloat()
            val totalSugar = items.sumOf { it.sugar.toDouble() }.toFloat()
            val totalFiber = items.sumOf { it.fiber.toDouble() }.toFloat()
            val totalSodium = items.sumOf { it.sodium.toDouble() }.toFloat()
            val totalPotassium = items.sumOf { it.potassium.toDouble() }.toFloat()
            val totalCalcium = items.sumOf { it.calcium.toDouble() }.toFloat()
            val totalMagnesium = items.sumOf { it.magnesium.toDouble() }.toFloat()
            val totalIron = items.sumOf { it.iron.toDouble() }.toFloat()
            val totalCholesterol = items.sumOf { it.cholesterol.toDouble() }.toFloat()
            val totalPhosphorus = items.sumOf { it.phosphorus.toDouble() }.toFloat()
            val totalSaturatedFat = items.sumOf { it.saturatedFat.toDouble() }.toFloat()
            val totalPolyunsaturatedFat = items.sumOf { it.polyunsaturatedFat.toDouble() }.toFloat()
            val totalTransFat = items.sumOf { it.transFat.toDouble() }.toFloat()
            val totalMonounsaturatedFat = items.sumOf { it.monounsaturatedFat.toDouble() }.toFloat()
            val totalAmount = items.sumOf { it.amount.toDouble() }.toFloat()
            val totalWeightInGrams = items.sumOf { it.weightInGrams.toDouble() }.toFloat()

            val date = Date(relatedDate)
            // Meal names are matched case-insensitively by upper-casing the stored string. Any
            // name that is not a Meal constant falls back to LUNCH instead of failing the whole
            // list.
            val mealEnum = try {
                Meal.valueOf(meal.uppercase())
            } catch (e: Exception) {
                Meal.LUNCH
            }
            // The shared analysisId serves as the fact id and as foodLogId below. The id stays the
            // same every time the same group is rebuilt.
            val foodFact = FoodFact(
                objectId = analysisId,
                isDeleted = false,
                foodId = "",
                foodUnitId = "",
                calorie = totalCalories,
                protein = totalProtein,
                carbohydrate = totalCarbs,
                fat = totalFat,
                sugar = totalSugar,
                sodium = totalSodium,
                cholesterol = totalCholesterol,
                calcium = totalCalcium,
                iron = totalIron,
                fiber = totalFiber,
                transFat = totalTransFat,
                potassium = totalPotassium,
                phosphorus = totalPhosphorus,
                monounsaturatedFat = totalMonounsaturatedFat,
                polyunsaturatedFat = totalPolyunsaturatedFat,
                saturatedFat = totalSaturatedFat,
                magnesium = totalMagnesium
            )

            // The entry is always flagged as gram-based with the fixed unit label. foodLogCount
            // records how many items were merged. aiFoodLogId points at the first item only.
            result.add(
                FoodLogWithFoodData(
                    foodLogId = analysisId,
                    packageId = null,
                    foodLogAmount = totalAmount,
                    relatedDate = date,
                    meal = mealEnum,
                    foodId = "",
                    foodName = combinedName,
                    unitName = "گرم",
                    isGram = true,
                    gram = totalWeightInGrams,
                    foodFact = foodFact,
                    foodImage = combinedImage,
                    foodLogType = FoodLogType.AI_FOOD_LOG,
                    source = items.firstOrNull()?.source ?: FoodLogSource.AI_IMAGE,
                    foodLogCount = items.size,
                    aiFoodLogId = items.firstOrNull()?.objectId ?: ""
                )
            )
        }

        // Each ungrouped item maps one to one, with its own objectId as both foodLogId and
        // aiFoodLogId. isGram is true only when the unit string is exactly "gram".
        for (log in withoutAnalysisId) {
            result.add(
                FoodLogWithFoodData(
                    foodLogId = log.objectId,
                    packageId = null,
                    foodLogAmount = log.amount.toFloat(),
                    relatedDate = Date(log.relatedDate),
                    meal = try {
                        Meal.valueOf(log.meal.uppercase())
                    } catch (e: Exception) {
                        Meal.LUNCH
                    },
                    foodId = "",
                    foodName = log.foodName,
                    unitName = log.unit,
                    isGram = log.unit == "gram",
                    gram = log.weightInGrams.toFloat(),
                    foodFact = FoodFact(
                        objectId = log.objectId,
                        isDeleted = false,
                        foodId = "",
                        foodUnitId = "",
                        calorie = log.calories,
                        protein = log.protein,
                        carbohydrate = log.carbs,
                        fat = log.fat,
                        sugar = log.sugar,
                        sodium = log.sodium,
                        cholesterol = log.cholesterol,
                        calcium = log.calcium,
                        iron = log.iron,
                        fiber = log.fiber,
                        transFat = log.transFat,
                        potassium = log.potassium,
                        phosphorus = log.phosphorus,
                        monounsaturatedFat = log.monounsaturatedFat,
                        polyunsaturatedFat = log.polyunsaturatedFat,
                        saturatedFat = log.saturatedFat,
                        magnesium = log.magnesium
                    ),
                    foodImage = log.foodImage,
                    foodLogType = FoodLogType.AI_FOOD_LOG,
                    source = log.source,
                    aiFoodLogId = log.objectId
                )
            )
        }

        return result
    }

    /**
     * Converts personal-food logs using two bulk lookups: one for all referenced personal foods,
     * then one for all their units. This avoids a query per log. It returns an empty list when
     * there are no logs or the food lookup yields null.
     */
    private suspend fun getPersonalFoodByIds(personalFoodLogs: List<PersonalFoodLogModel>): List<FoodLogWithFoodData> {
        val foodLogList = ArrayList<FoodLogWithFoodData>()
        if (personalFoodLogs.isEmpty()) return foodLogList

        // Collect the personal food IDs of the logs
        val personalFoodIds = ArrayList<String>()
        for (log in personalFoodLogs) {
            // Logs without a personalFoodId add no id to the lookup. Repeated ids are added again
            // and are passed through as they are.
            log.personalFoodId?.let { personalFoodIds.add(it) }
        }

        // Fetch all personal foods at once
        val personalFoods = getPersonalFoodByIds.executeUseCase(
            GetPersonalFoodByIds.RequestValues(personalFoodIds)
        ) ?: return foodLogList

        // Both the primary and the second unit ids of every fetched food are requested. This lets
        // the per-log unit resolve whichever one the log uses.
        val unitIds = ArrayList<String>()
        unitIds.addAll(personalFoods.mapNotNull { it.foodUnitId })
        unitIds.addAll(personalFoods.mapNotNull { it.secondUnitId })

        // The units result is used without a null fallback, unlike the food lookup above.
        val units = getFoodUnitByIds.executeUseCase(
            GetFoodUnitByIds.RequestValues(unitIds)
        )

        for (personalFoodLog in personalFoodLogs) {
            // Logs whose personal food was not returned are skipped silently, so the output can be
            // shorter than the input.
            val foodCard = personalFoods.firstOrNull { it.objectId == personalFoodLog.personalFoodId } ?: continue

            // Use the food log's unit if available, otherwise use the food's default unit
            val unitId = personalFoodLog.foodUnitId?.takeIf { it.isNotEmpty() }
                ?: foodCard.foodUnitId

            // An unknown unit id leaves foodUnit null. The entry then gets an empty unit name and
            // an empty foodUnitId in its fact.
            val foodUnit = units.find {
                it.objectId == unitId
            }

            // Only calorie and protein switch to the second-unit values. Every other nutrient is
            // the food's base value times size, whatever unit was logged. The fact id is a fresh
            // random UUID, so it differs on every call. A missing createdAt dates the entry at the
            // current time.
            foodLogList.add(
                FoodLogWithFoodData(
                    foodLogId = personalFoodLog.objectId,
                    packageId = null,
                    foodLogAmount = personalFoodLog.size ?: 0f,
                    relatedDate = Date(personalFoodLog.createdAt ?: System.currentTimeMillis()),
                    meal = Meal.valueOf(personalFoodLog.meal ?: Meal.LUNCH.name),
                    foodId = foodCard.objectId,
                    foodName = foodCard.foodName ?: "",
                    unitName = foodUnit?.name ?: "",
                    isGram = false,
                    gram = 0f,
                    foodFact = FoodFact(
                        objectId = UUID.randomUUID().toString(),
                        isDeleted = false,
                        calorie = calculatePersonalFoodLogCalorie(personalFoodLog, foodCard),
                        protein = calculatePersonalFoodLogProtein(personalFoodLog, foodCard),
                        carbohydrate = (foodCard.carbohydrate ?: 0f) * (personalFoodLog.size ?: 0f),
                        fat = (foodCard.fat ?: 0f) * (personalFoodLog.size ?: 0f),
                        sugar = (foodCard.sugar ?: 0f) * (personalFoodLog.size ?: 0f),
                        sodium = (foodCard.sodium ?: 0f) * (personalFoodLog.size ?: 0f),
                        cholesterol = (foodCard.cholesterol ?: 0f) * (personalFoodLog.size ?: 0f),
                        calcium = (foodCard.calcium ?: 0f) * (personalFoodLog.size ?: 0f),
                        iron = (foodCard.iron ?: 0f) * (personalFoodLog.size ?: 0f),
                        fiber = (foodCard.fiber ?: 0f) * (personalFoodLog.size ?: 0f),
                        potassium = (foodCard.potassium ?: 0f) * (personalFoodLog.size ?: 0f),
                        phosphorus = (foodCard.phosphorus ?: 0f) * (personalFoodLog.size ?: 0f),
                        saturatedFat = (foodCard.saturatedFat ?: 0f) * (personalFoodLog.size ?: 0f),
                        monounsaturatedFat = (foodCard.monoUnsaturatedFat ?: 0f) * (personalFoodLog.size ?: 0f),
                        polyunsaturatedFat = (foodCard.polyUnsaturatedFat ?: 0f) * (personalFoodLog.size ?: 0f),
                        transFat = (foodCard.transFat ?: 0f) * (personalFoodLog.size ?: 0f),
                        magnesium = (foodCard.magnesium ?: 0f) * (personalFoodLog.size ?: 0f),
                        foodId = foodCard.objectId,
                        foodUnitId = foodUnit?.objectId ?: ""
                    ),
                    foodImage = "",
                    foodLogType = FoodLogType.PERSONAL_FOOD_LOG
                )
            )
        }
        return foodLogList
    }

    /**
     * Maps each quick log to an entry with amount 0, no unit and no food id. Only calorie and
     * protein are carried over, and every other nutrient is set to null rather than 0.
     */
    private fun getQuickFoods(quickFoodLogs: List<QuickFoodLog>): List<FoodLogWithFoodData> {
        val foodLogList = ArrayList<FoodLogWithFoodData>()
        if (quickFoodLogs.isNotEmpty()) {
            quickFoodLogs.forEach { foodLog ->
                foodLogList.add(
                    FoodLogWithFoodData(
                        foodLogId = foodLog.objectId,
                        packageId = null,
                        foodLogAmount = 0f,
                        relatedDate = foodLog.relatedDate,
                        meal = foodLog.meal,
                        foodId = "",
                        foodName = foodLog.name ?: "",
                        unitName = "",
                        foodFact = FoodFact(
                            objectId = UUID.randomUUID().toString(),
                            isDeleted = false,
                            foodId = "",
                            foodUnitId = "",
                            calorie = foodLog.calorie,
                            protein = foodLog.protein,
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
                        foodImage = "",
                        foodLogType = FoodLogType.QUICK_FOOD_LOG,
                        source = FoodLogSource.QUICK_ADD
                    )
                )
            }
        }
        return foodLogList
    }

    /**
     * Converts regular food logs by fetching their foods in one call and deriving per-unit facts
     * for them. Each log is then matched to the fact for its exact food and unit. It returns an
     * empty list on empty input or when the food lookup yields null.
     */
    private suspend fun getV2FoodsDetail(mFoodLogList: List<FoodLog>): List<FoodLogWithFoodData> {
        val foodLogList = ArrayList<FoodLogWithFoodData>()
        if (mFoodLogList.isEmpty()) return foodLogList

        // Logs with a null foodId are left out of the lookup.
        val foodIds = mFoodLogList.mapNotNull { it.foodId }.toMutableList()
        val foods = getV2FoodsWithDataByIds.executeUseCase(
            GetV2FoodsWithDataByIds.RequestValues(foodIds)
        ) ?: return foodLogList

        // The facts are computed from the fetched foods. They are later matched by both foodId and
        // foodUnitId, so one food can have several facts, one per unit.
        val foodFacts = useCaseCalcV2FoodFactToV1FoodFactByFood.executeUseCase(
            UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues(foods)
        )

        mFoodLogList.forEach { foodLog ->
            val foodWithData = foods.firstOrNull { it.food.objectId == foodLog.foodId }
            // A log is dropped when no fact matches its food and unit pair, or when its food was
            // not fetched. Dropped logs produce no entry and no error.
            val foodFact = foodFacts.firstOrNull {
                it.foodId == foodLog.foodId && it.foodUnitId == foodLog.unitId
            } ?: return@forEach
            if (foodWithData == null) return@forEach

            // The ratio is looked up by the fact's unit id, which equals the log's unit id because
            // the match above requires it.
            val foodUnitRatio = foodWithData.foodUnitRatios.firstOrNull {
                it.unit._id == foodFact.foodUnitId
            }

            // A log counts as grams when its unit is the gram id from FoodHelper. It also counts
            // as grams when the food has no ratio entry for that unit, even if the unit is
            // something else.
            val isGram = foodUnitRatio == null || foodLog.unitId == FoodHelper.gramId()
            val foodUnitStr = when {
                isGram -> "گرم"
                foodUnitRatio != null -> foodUnitRatio.unit?.name ?: ""
                else -> ""
            }

            // A missing ratio defaults to 1. gram is left at 0 for gram-based logs. Otherwise gram
            // is size times ratio, for example size 2 with ratio 150 gives 300.
            val ratio = foodUnitRatio?.foodUnitRatio?.ratio ?: 1f
            // Every nutrient is the per-unit fact times size, with a null nutrient treated as 0.
            // Example: size 2 with a per-unit calorie of 120 gives 240. The fact keeps the source
            // fact's id, so it stays stable across calls.
            foodLogList.add(
                FoodLogWithFoodData(
                    foodLogId = foodLog.objectId,
                    packageId = foodLog.packageId,
                    foodLogAmount = foodLog.size,
                    relatedDate = foodLog.relatedDate,
                    meal = foodLog.meal,
                    foodId = foodWithData.food.objectId,
                    foodName = foodWithData.food.name,
                    isGram = isGram,
                    gram = if (isGram) 0f else (foodLog.size * ratio),
                    unitName = foodUnitStr,
                    foodFact = FoodFact(
                        objectId = foodFact.objectId,
                        isDeleted = false,
                        foodId = foodFact.foodId,
                        foodUnitId = foodFact.foodUnitId,
                        calorie = foodLog.size * foodFact.calorie,
                        protein = foodLog.size * (foodFact.protein ?: 0f),
                        carbohydrate = foodLog.size * (foodFact.carbohydrate ?: 0f),
                        fat = foodLog.size * (foodFact.fat ?: 0f),
                        sugar = foodLog.size * (foodFact.sugar ?: 0f),
                        sodium = foodLog.size * (foodFact.sodium ?: 0f),
                        cholesterol = foodLog.size * (foodFact.cholesterol ?: 0f),
                        calcium = foodLog.size * (foodFact.calcium ?: 0f),
                        iron = foodLog.size * (foodFact.iron ?: 0f),
                        fiber = foodLog.size * (foodFact.fiber ?: 0f),
                        potassium = foodLog.size * (foodFact.potassium ?: 0f),
                        phosphorus = foodLog.size * (foodFact.phosphorus ?: 0f),
                        saturatedFat = foodLog.size * (foodFact.saturatedFat ?: 0f),
                        monounsaturatedFat = foodLog.size * (foodFact.monounsaturatedFat ?: 0f),
                        polyunsaturatedFat = foodLog.size * (foodFact.polyunsaturatedFat ?: 0f),
                        transFat = foodLog.size * (foodFact.transFat ?: 0f),
                        magnesium = foodLog.size * (foodFact.magnesium ?: 0f)
                    ),
                    foodImage = "",
                    foodLogType = FoodLogType.FOOD_LOG,
                    source = foodLog.source
                )
            )
        }
        return foodLogList
    }

    /**
     * Fetches the four sources independently, then converts and concatenates them. Entries appear
     * in a fixed order: regular, then personal, then quick, then AI.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<FoodLogWithFoodData> {
        val foodLogList = ArrayList<FoodLogWithFoodData>()

        // Each source is read inside its own try, so a failing source adds nothing and the other
        // three still appear. A null request fails inside these blocks too, so the whole
        // call returns an empty list.
        val mFoodLogList: List<FoodLog>? = try {
            // This call and the quick-log call pass endDate before startDate, while the
            // personal-log call passes startDate first.
            getFoodLogByDate.executeUseCase(
                GetFoodLogByDate.RequestValues(
                    requestValues.endDate, requestValues.startDate
                )
            )
        } catch (ex: Exception) {
            null
        }
        val mPersonalFoodLogList: List<PersonalFoodLogModel>? = try {
            getPersonalFoodLogsByDate.executeUseCase(
                GetPersonalFoodLogsByDate.RequestValues(
                    requestValues.startDate, requestValues.endDate
                )
            )
        } catch (ex: Exception) {
            null
        }

        val mQuickFoodLogList: List<QuickFoodLog>? = try {
            getQuickFoodLogsByDate.executeUseCase(
                GetQuickFoodLogsByDate.RequestValues(
                    requestValues.endDate, requestValues.startDate
                )
            )
        } catch (ex: Exception) {
            null
        }

        // The AI source takes the range as epoch milliseconds. A failure here yields an empty list
        // directly instead of null.
        val aiFoodLogs = try {
            getAiFoodLogsFromLocalUseCase.executeUseCase(
                GetAiFoodLogsFromLocalUseCase.RequestValues(
                    requestValues.startDate.time, requestValues.endDate.time
                )
            )
        } catch (ex: Exception) {
            emptyList<AiFoodLogItem>()
        }

        // A null result from the regular-log source is replaced by an empty list before
        // conversion.
        val mFoodLogListCopy = ArrayList<FoodLog>()
        mFoodLogListCopy.addAll(mFoodLogList ?: ArrayList())

        // The foodId filter here repeats the mapNotNull filter inside getV2FoodsDetail. Logs
        // without a foodId never reach matching.
        foodLogList.addAll(getV2FoodsDetail(mFoodLogListCopy.filter { foodLog ->
            foodLog.foodId != null
        }.toMutableList()))
        foodLogList.addAll(getPersonalFoodByIds(mPersonalFoodLogList ?: ArrayList()))
        foodLogList.addAll(getQuickFoods(mQuickFoodLogList ?: ArrayList()))
        foodLogList.addAll(getAiFoods(aiFoodLogs))

        return foodLogList
    }

    /**
     * The constructor takes endDate first and startDate second, so positional callers must follow
     * that order.
     */
    data class RequestValues(
        val endDate: Date,
        val startDate: Date
    ) : RegularUseCase.RequestValue
}
