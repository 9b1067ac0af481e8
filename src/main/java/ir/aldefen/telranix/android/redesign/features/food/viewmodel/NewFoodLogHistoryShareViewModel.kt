/*
 * Gathers one emoji date range's food logs, quick food logs and personal food logs and turns them
 * into FoodReportModel rows for a chosen day and meal. The init block loads the food units in the
 * background. loadFoodLogLists fills the three log lists and the food, fact and personal food maps
 * that getLogsByDate, getNumberOfInsertedMeals and isThereFromThisMealInFoodLogsBefore read, so
 * those return nothing useful until it has run. Each nutrient in a report row is the log's size
 * times a per-unit value, with any missing value counted as zero. Progress of the load is
 * published through a counter event.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetV2FoodUnits
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.EditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.DeleteQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.EditQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodReportModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Takes every use case through its constructor and keeps the loaded logs and lookup maps in
 * private mutable fields. Observers see results only through the getters.
 */
class NewFoodLogHistoryShareViewModel(
    private val getPersonalFoodByIds: GetPersonalFoodByIds,
    private val getAdvicesByType: GetAdvicesByType,
    private val getFoodListByIds: GetFoodListByIds,
    private val deleteFoodLog: DeleteFoodLog,
    private val getFoodLogByDate: GetFoodLogByDate,
    private val editFoodLog: EditFoodLog,
    private val editQuickFoodLog: EditQuickFoodLog,
    private val deleteQuickFoodLog: DeleteQuickFoodLog,
    private val getQuickFoodLogsByDate: GetQuickFoodLogsByDate,
    private val getV2FoodUnit: GetV2FoodUnits,
    private val getPersonalFoodLogsByDate: GetPersonalFoodLogsByDate,
    private val getV2FoodsWithDataByIds: GetV2FoodsWithDataByIds,
    private val useCaseCalcV2FoodFactToV1FoodFactByFood: UseCaseCalcV2FoodFactToV1FoodFactByFood
) : BaseViewModel() {
    private val mMaximumCalorie = MutableLiveData<Float>()
    private val dataIsReady = MutableLiveData<Boolean>()

    // FoodLog log Response
    private val mFoodLogResponseDelete = SingleLiveEvent<Unit>()
    private val mFoodLogResponseEdit = SingleLiveEvent<Unit>()
    private val mFoodLogError = SingleLiveEvent<String>()

    // QuickFoodLog log Response
    private val mQuickFoodLogResponseDelete = SingleLiveEvent<Unit>()
    private val mQuickFoodLogResponseEdit = SingleLiveEvent<Unit>()
    private val mQuickFoodLogError = SingleLiveEvent<String>()

    private val foodLogListsCounter = SingleLiveEvent<Int>()

    private val advice = SingleLiveEvent<Advice>()

    private val selectedFoodUnitId = SingleLiveEvent<String>()

    private var showSnackbarLiveData = SingleLiveEvent<Int>()
    private val showSnackbarForBottomSheetLiveData = SingleLiveEvent<Int>()

    private val mMealCalories = MutableLiveData<Pair<Date, Map<Meal, Any>>>()

    private val dismissEmojiBottomSheetLiveData = SingleLiveEvent<Unit>()

    /**
     * These three log lists are replaced as a whole on each load, not merged, and getLogsByDate
     * and the meal counters read whatever the last load left.
     */
    private var mFoodLogList = mutableListOf<FoodLog>()
    private var personalFoodLogs = listOf<PersonalFoodLogModel>()
    private var mQuickFoodLogList = mutableListOf<QuickFoodLog>()

    // Map
    private var mAllFoodUnitMap = mutableMapOf<String, FoodUnit>()
    /**
     * Filled only by the init block, with the same entries as mAllFoodUnitMap.
     */
    private var mAllV2FoodUnitMap = mutableMapOf<String, FoodUnit>()
    /**
     * Food and fact entries are only added or overwritten here and never removed, so entries from
     * earlier loads stay in both maps.
     */
    private var mFoodMap = mutableMapOf<String, Food>()
    private var mFoodFactMap = mutableMapOf<String, FoodFact>()
    /**
     * Keyed by personal food objectId and replaced on every load.
     */
    private var personalFoodMap = mapOf<String, PersonalFood?>()


    private var mStartDate = Date()
    private var mEndDate = Date()
    private var mCurrentDate = Date()

    //meal logs
    private val mealLogsResponse = SingleLiveEvent<List<FoodReportModel>>()

    /**
     * The unit load runs asynchronously, so getFoodUnitById and both map getters can return empty
     * results until it completes.
     */
    init {
        // The stored units (V2, in the V1 model) fill both maps by id: the unit suggestion's list and getFoodUnitById.
        viewModelScope.launch(coroutineExceptionHandler) {
            getV2FoodUnit.executeUseCase(GetV2FoodUnits.RequestValues())?.forEach {
                mAllV2FoodUnitMap[it.objectId] = it
                mAllFoodUnitMap[it.objectId] = it
            }
        }
    }

    /**
     * Picks the calorie per unit by the log's unit. If the log names a non-empty unit that differs
     * from the personal food's base unit, secondUnitCal is used, otherwise calorie. Either value
     * is multiplied by size, e.g. size 2 with secondUnitCal 50 gives 100. A null personal food
     * gives 0.
     */
    private fun calculatePersonalFoodLogCalorie(
        personalFoodLog: PersonalFoodLogModel,
        personalFood: PersonalFood?
    ): Float {
        return if (personalFood != null) {
            if (personalFoodLog.foodUnitId != personalFood.foodUnitId && !personalFoodLog.foodUnitId.isNullOrEmpty()!!) {
                (personalFoodLog.size ?: 0f) * (personalFood.secondUnitCal ?: 0f)
            } else {
                (personalFoodLog.size ?: 0f) * (personalFood.calorie ?: 0f)
            }
        } else 0f
    }

    /**
     * Follows the same unit rule as the calorie method but uses secondUnitProtein or protein, e.g.
     * size 0.5 with protein 8 gives 4.
     */
    private fun calculatePersonalFoodLogProtein(
        personalFoodLog: PersonalFoodLogModel,
        personalFood: PersonalFood?
    ): Float {

        return if (personalFood != null) {
            if (personalFoodLog.foodUnitId != personalFood.foodUnitId && !personalFoodLog.foodUnitId.isNullOrEmpty()!!) {
                (personalFoodLog.size ?: 0f) * (personalFood.secondUnitProtein ?: 0f)
            } else {
                (personalFoodLog.size ?: 0f) * (personalFood.protein ?: 0f)
            }
        } else 0f
    }


    fun getDismissEmojiBottomSheetLiveData(): SingleLiveEvent<Unit> {
        return dismissEmojiBottomSheetLiveData
    }

    /**
     * Scans every cached fact on each call and returns a new list, so callers may change it
     * without touching the map.
     */
    fun getFoodFactsByFoodId(foodId: String): MutableList<FoodFact> {
        return mFoodFactMap.values.filter { it.foodId == foodId }.toMutableList()
    }

    fun getFoodLogListsCounter(): SingleLiveEvent<Int> = foodLogListsCounter

    /**
     * Loads the food, quick and personal food logs of the emoji range again after a change, with
     * the foods, facts and personal foods that getLogsByDate reads. The counter counts the lists
     * loaded, so it reaches 3 once all three are in.
     */
    fun loadFoodLogLists() {
        // Every list below is loaded for this one emoji range, and the meal counters later filter
        // with the same range.
        val (startDate, endDate) = DateHelper.getStartAndEndTimeForEmoji()
        viewModelScope.launch(coroutineExceptionHandler) {
            mFoodLogList = getFoodLogByDate.executeUseCase(GetFoodLogByDate.RequestValues(endDate, startDate))?.toMutableList() ?: mutableListOf()
            // Foods are requested only for the ids of the food logs just loaded. Their V2 facts
            // are converted to FoodFact and merged by objectId for getLogsByDate to find.
            getV2FoodsWithDataByIds.executeUseCase(GetV2FoodsWithDataByIds.RequestValues(mFoodLogList.mapNotNull { it.foodId }))?.let { foods ->
                foods.forEach { mFoodMap[it.food.objectId] = it.food }
                useCaseCalcV2FoodFactToV1FoodFactByFood.executeUseCase(UseCaseCalcV2FoodFactToV1FoodFactByFood.RequestValues(foods)).forEach { mFoodFactMap[it.objectId] = it }
            }
            // The counter is raised after each list is stored: 1 after food logs with their foods
            // and facts, 2 after quick logs, 3 after personal logs and their personal foods.
            foodLogListsCounter.value = 1
            mQuickFoodLogList = getQuickFoodLogsByDate.executeUseCase(GetQuickFoodLogsByDate.RequestValues(endDate, startDate))?.toMutableList() ?: mutableListOf()
            foodLogListsCounter.value = 2
            personalFoodLogs = getPersonalFoodLogsByDate.executeUseCase(GetPersonalFoodLogsByDate.RequestValues(startDate, endDate)) ?: listOf()
            // Log entries with a null personalFoodId are left out of the request.
            personalFoodMap = getPersonalFoodByIds.executeUseCase(GetPersonalFoodByIds.RequestValues(personalFoodLogs.mapNotNull { it.personalFoodId }))?.associateBy { it.objectId } ?: mapOf()
            foodLogListsCounter.value = 3
        }
    }

    /**
     * A null id, or an id whose unit has not been loaded yet, gives null.
     */
    fun getFoodUnitById(id: String?): FoodUnit? {
        return mAllFoodUnitMap[id]
    }

    /**
     * Returns a list of FoodReportModel which its related log's time is the same as selected date.
     * For each PersonalFoodLog, FoodLog, QuickFoodLog assigned a FoodReportModel object to it.
     */
    fun getLogsByDate(date: Date, meal: Meal?): List<FoodReportModel> {
        val foodReportList = ArrayList<FoodReportModel>()

        // Filter Logs with matching dates
        mFoodLogList.filter {
            // Only month and day are compared, so a log from the same day in another year also
            // matches.
            DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date) &&
                    DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)
        }.filter {
            // Food log meals match when the name contains the requested meal's name. Quick and
            // personal logs below use exact equality instead.
            meal == null || it.meal.name.contains(meal.name)
        }.filter {
            !it.isDeleted
        }.forEach {
            // A log with a foodId takes that food's fact whose unit equals the log's unitId. A log
            // without one looks up its fact directly by foodFactId.
            val foodFact = if (it.foodId != null) {
                getFoodFactsByFoodId(it.foodId!!).firstOrNull { item -> item.foodUnitId == it.unitId }
            } else mFoodFactMap[it.foodFactId]
            // A food log with no matching fact is left out of the result.
            if (foodFact != null) {
                // Each nutrient is size times the fact's per-unit value, e.g. size 1.5 and calorie
                // 120 give 180. The name falls back to a fixed label when the food is not in
                // mFoodMap.
                val sortable = FoodReportModel(
                    id = it.objectId,
                    foodName = mFoodMap[foodFact.foodId]?.name ?: "بی‌نام",
                    foodCalorie = it.size * foodFact.calorie,
                    foodProtein = it.size * (foodFact.protein ?: 0f),
                    foodCarbohydrate = it.size * (foodFact.carbohydrate ?: 0f),
                    foodFat = it.size * (foodFact.fat ?: 0f),
                    foodSugar = it.size * (foodFact.sugar ?: 0f),
                    foodSodium = it.size * (foodFact.sodium ?: 0f),
                    foodCholesterol = it.size * (foodFact.cholesterol ?: 0f),
                    foodCalcium = it.size * (foodFact.calcium ?: 0f),
                    foodIron = it.size * (foodFact.iron ?: 0f),
                    foodFiber = it.size * (foodFact.fiber ?: 0f),
                    foodPotassium = it.size * (foodFact.potassium ?: 0f),
                    foodPhosphorus = it.size * (foodFact.phosphorus ?: 0f),
                    foodSaturatedFat = it.size * (foodFact.saturatedFat ?: 0f),
                    foodMonoUnsaturatedFat = it.size * (foodFact.monounsaturatedFat ?: 0f),
                    foodPolyUnsaturatedFat = it.size * (foodFact.polyunsaturatedFat ?: 0f),
                    foodTransFat = it.size * (foodFact.transFat ?: 0f),
                    foodMagnesium = it.size * (foodFact.magnesium ?: 0f),
                    log = it
                )
                foodReportList.add(sortable)
            }
        }

        // Quick logs carry their own totals, so only calorie and protein are set and size is not
        // applied.
        mQuickFoodLogList.filter {
            DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date) &&
                    DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)
        }.filter {
            meal == null || it.meal == meal
        }.forEach {
            // Without a name, the label is the meal's display name followed by a fixed word.
            val sortable = FoodReportModel(
                id = it.objectId,
                foodName = it.name ?: "${MealHelper.getMealName(it.meal)} سریع",
                foodCalorie = it.calorie,
                foodProtein = it.protein,
                log = it
            )
            foodReportList.add(sortable)
        }

        // Personal logs are dated by createdAt. A missing createdAt is replaced by the current
        // time, so such a log counts as today's.
        personalFoodLogs.filter {
            DateHelper.getMonthOfYear(Date(it.createdAt ?: System.currentTimeMillis())) == DateHelper.getMonthOfYear(
                date
            ) &&
                    DateHelper.getDayOfMonth(Date(it.createdAt ?: System.currentTimeMillis())) == DateHelper.getDayOfMonth(
                date
            )
        }.filter {
            // The personal log stores its meal as a string, which is compared with the enum's
            // name.
            meal == null || it.meal == meal.name
        }.forEach {
            // A missing personal food still yields a row, with an empty name and all nutrients
            // zero.
            val personalFood = personalFoodMap[it.personalFoodId]
            val size = (it.size ?: 0f)
            val protein = calculatePersonalFoodLogProtein(it, personalFood)
            val calorie = calculatePersonalFoodLogCalorie(it, personalFood)

            val personalFoodLogModel = FoodReportModel(
                id = it.objectId,
                foodName = personalFood?.foodName ?: "",
                foodCalorie = calorie,
                foodProtein = protein,
                foodCarbohydrate = size * (personalFood?.carbohydrate ?: 0f),
                foodFat = size * (personalFood?.fat ?: 0f),
                foodSugar = size * (personalFood?.sugar ?: 0f),
                foodSodium = size * (personalFood?.sodium ?: 0f),
                foodCholesterol = size * (personalFood?.cholesterol ?: 0f),
                foodCalcium = size * (personalFood?.calcium ?: 0f),
                foodIron = size * (personalFood?.iron ?: 0f),
                foodFiber = size * (personalFood?.fiber ?: 0f),
                foodPotassium = size * (personalFood?.potassium ?: 0f),
                foodPhosphorus = size * (personalFood?.phosphorus ?: 0f),
                foodSaturatedFat = size * (personalFood?.saturatedFat ?: 0f),
                foodMonoUnsaturatedFat = size * (personalFood?.monoUnsaturatedFat ?: 0f),
                foodPolyUnsaturatedFat = size * (personalFood?.polyUnsaturatedFat ?: 0f),
                foodTransFat = size * (personalFood?.transFat ?: 0f),
                foodMagnesium = size * (personalFood?.magnesium ?: 0f),
                log = it
            )
            foodReportList.add(personalFoodLogModel)
        }

        return foodReportList
    }

    /**
     * Returns the backing map itself behind a read-only type, so units added later by init are
     * visible through it.
     */
    fun getMAllFoodUnitMap(): Map<String, FoodUnit> {
        return mAllFoodUnitMap
    }

    fun getMAllV2FoodUnitMap(): Map<String, FoodUnit> {
        return mAllV2FoodUnitMap
    }

    /**
     * Counts distinct meals with a non-deleted log in the emoji range. The set removes duplicates,
     * so two lunch logs and one dinner log give 2.
     */
    fun getNumberOfInsertedMeals(): Int {
        val (startDate, endDate) = DateHelper.getStartAndEndTimeForEmoji()

        val mealsFromFoodLogs = mFoodLogList.filter {
            // Food and quick logs use strict bounds, so a log timed exactly at the start or end is
            // not counted.
            !it.isDeleted && it.relatedDate.after(startDate) && it.relatedDate.before(endDate)
        }.map { it.meal }.toMutableSet()

        val mealsFromQuickFoodLogs = mQuickFoodLogList.filter {
            !it.isDeleted && it.relatedDate.after(startDate) && it.relatedDate.before(endDate)
        }.map { it.meal }

        mealsFromFoodLogs.addAll(mealsFromQuickFoodLogs)

        // Personal logs use an exclusive start and inclusive end, and a missing createdAt becomes
        // 0, which falls before the range.
        val mealsFromPersonalFoodLogs = personalFoodLogs.filter {
            !it.isDeleted && (it.createdAt ?: 0L) > startDate.time && (it.createdAt
                ?: 0L) <= endDate.time && it.meal != null
        }.map { Meal.valueOf(it.meal!!) }

        mealsFromFoodLogs.addAll(mealsFromPersonalFoodLogs)

        return mealsFromFoodLogs.size
    }

    fun getSelectedFoodUnitId(): SingleLiveEvent<String> = selectedFoodUnitId

    fun getShowSnackbarForBottomSheetLiveData(): SingleLiveEvent<Int> {
        return showSnackbarForBottomSheetLiveData
    }

    // True when more than one log of this meal exists in the emoji time range.
    fun isThereFromThisMealInFoodLogsBefore(meal: Meal): Boolean {
        val (startDate, endDate) = DateHelper.getStartAndEndTimeForEmoji()

        val mealsFromFoodLogs = mFoodLogList.filter {
            // As in getLogsByDate, food log meals match by name containment.
            !it.isDeleted && it.relatedDate.after(startDate) && it.relatedDate.before(endDate) && it.meal.name.contains(
                meal.name
            )
        }.size
        // The checks keep a running total across the lists and return as soon as it passes 1. For
        // example, one food log and one quick log return true at the second check, before personal
        // logs are read.
        if (mealsFromFoodLogs > 1) return true

        val mealsFromQuickFoodLogs = mQuickFoodLogList.filter {
            !it.isDeleted && it.relatedDate.after(startDate) && it.relatedDate.before(endDate) && it.meal == meal
        }.size
        if (mealsFromFoodLogs + mealsFromQuickFoodLogs > 1) return true

        // Personal logs use the same createdAt bounds as getNumberOfInsertedMeals and compare the
        // meal as a string.
        val mealsFromPersonalFoodLogs = personalFoodLogs.filter {
            !it.isDeleted && (it.createdAt ?: 0L) > startDate.time && (it.createdAt
                ?: 0L) <= endDate.time &&
                    it.meal == meal.name
        }.size
        if (mealsFromFoodLogs + mealsFromQuickFoodLogs + mealsFromPersonalFoodLogs > 1) return true

        return false
    }

}
