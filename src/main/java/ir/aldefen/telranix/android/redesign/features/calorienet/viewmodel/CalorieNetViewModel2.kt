/*
 * Builds a calorie-balance dashboard from the user's profile, weight logs, active diet and one
 * month of food, exercise and step logs. From these it produces per-day calorie totals, a
 * month-long chart, meal and nutrient summaries, and a random calorie advice. Loading is one chain
 * started in init: profile, weight logs, active diet and its calorie model, food logs, exercise
 * logs, step logs, then the chart and today's page data. Each step stores its result in a private
 * LiveData that later steps read, so the order matters. For example, step calories need the weight
 * logs and the chart needs the diet's calorie allowance.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel

import app.messages.getStartOfDayMillis
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.base.model.LineGraphModel
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel
import ir.aldefen.telranix.android.redesign.features.calorienet.model.DayCalorieData
import ir.aldefen.telranix.android.redesign.features.calorienet.util.CalorieNetDataGenerator
import ir.aldefen.telranix.android.redesign.features.food.util.FoodFactSuggestionHelper
import ir.aldefen.telranix.android.redesign.helper.BMRHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Every use case below runs inside viewModelScope with the base class's coroutineExceptionHandler,
 * and its result is written back to LiveData from that coroutine.
 */
class CalorieNetViewModel2(
    private val getUserProfile: GetUserProfile,
    private val getAllWeightLogs: GetAllWeightLogs,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val useCaseGetDietCalorieAndMeals: UseCaseGetDietCalorieAndMeals,
    private val getAllFoodLogByDate: GetAllFoodLogByDate,
    private val getAllExerciseLogsWithDataByDate: GetAllExerciseLogsWithDataByDate,
    private val getStepLogsBetweenDates: GetStepLogsBetweenDates,
    private val getAdvicesByType: GetAdvicesByType
) : BaseViewModel() {

    /**
     * Set only through notifySubscription and read when food facts are built, so a later change
     * shows only after generateFoodFacts runs again.
     */
    val hasSubscription = MutableLiveData<Boolean>()

    /**
     * The day currently shown, set by setDateData; getFoodFactsWithSuggestions falls back to now
     * while it is unset.
     */
    val currentDateTime = MutableLiveData<Date>()

    /**
     * Profile data
     */
    val profile = MutableLiveData<ProfileModel?>()

    /**
     * Holds the diet's calorie allowance; the chart uses 1000 and suggestions use 1200 while it is
     * null.
     */
    private val activeDietDashboardModel = MutableLiveData<ActiveDietDashboardModel?>()
    /**
     * Filled before the diet is loaded, so step-calorie estimates and the exercise-log request can
     * read it later in the chain.
     */
    private val mWeightLogList = MutableLiveData<MutableList<WeightLog>?>()
    /**
     * Covers one month up to the end of today, so setDateData can only find data for days in that
     * window.
     */
    private val foodLogs = MutableLiveData<List<FoodLogWithFoodData>?>()
    private var activityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>?>()
    private var stepLogs = SingleLiveEvent<List<StepLog>?>()

    /**
     * chart data
     */
    val chartTotalAmountHolder = SingleLiveEvent<Pair<Number, String>?>()
    val chartList = SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>?>()

    /**
     * Page data
     */
    val dayCalorieData = SingleLiveEvent<DayCalorieData?>()
    val meals = SingleLiveEvent<List<CalorieNetMealModel>?>()
    val foodFacts = SingleLiveEvent<List<CalorieNetFoodFactModel>?>()
    val advice = SingleLiveEvent<Advice?>()
    val mError = SingleLiveEvent<String>()


    init {
        getProfileData()
        getAdviceData()
    }

    /**
     * Adds up the food calories, exercise calories and step calories for one day. Logs are matched
     * to the date by month and day of month only.
     */
    private fun fetchDayCalorieData(date: Date): DayCalorieData {
        val calorieTotal =
            foodLogs.value?.filter {
                // A null food log list gives 0 rather than failing, as does a day with no logs.
                DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date)
                        && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)

            }?.fold(0f) { total, log -> total + log.foodFact.calorie } ?: 0f

        val activityTotal =
            activityLogs.value?.filter {
                DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date)
                        && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)

            }?.sumOf { it.calorie }?.toFloat() ?: 0f

        // Only the first step log that matches the day is used, even if more than one matches.
        val stepLogLastDay =
            stepLogs.value?.filter {
                DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date)
                        && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)
            }

        // Step calories are steps times body weight divided by 1400. For example, 7000 steps at 70
        // gives 7000 * 70 / 1400 = 350. With no weight logs the weight is 0, so the result is 0.
        val stepActivityTotal = if (!stepLogLastDay.isNullOrEmpty()) {
            (stepLogLastDay[0].stepAmount * getLastRelatedWeightLog(
                stepLogLastDay[0].relatedDate
            ) / 1400)
        } else {
            0f
        }

        return DayCalorieData(
            calorieTotal,
            activityTotal,
            stepActivityTotal
        )
    }

    /**
     * Second link of the chain: it runs after the profile is set and is followed by getActiveDiet.
     * A null result stops loading here.
     */
    private fun fetchRelatedWeightLogList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val weightLogList =
                getAllWeightLogs.executeUseCase(GetAllWeightLogs.RequestValues())

            if (weightLogList != null) {
                mWeightLogList.value = weightLogList.toMutableList()
                getActiveDiet()
            }
        }
    }

    /**
     * Loads step logs from the start of the day one month ago to the end of today, the same window
     * used for food and exercise, and then builds the chart.
     */
    private fun fetchStepLogsByDate() {
        val startDate = DateHelper.getStartOfDayDateTime(
            DateTime(Date())
                .minusMonths(1)
                .toDate()
        )
        val endDate = DateHelper.getEndOfDayDateTime(Date())

        viewModelScope.launch(coroutineExceptionHandler) {
            val values =
                GetStepLogsBetweenDates.RequestValues(
                    startDate = startDate,
                    endDate = endDate,
                )

            val logs = getStepLogsBetweenDates.executeUseCase(values)

            // A null result leaves the previous step logs in place and skips chart generation.
            if (logs != null) {
                this@CalorieNetViewModel2.stepLogs.value = logs.toMutableList()
                generateChartData()
            }
        }
    }

    /**
     * Builds one chart point per day for the last month, then resets the selected day to today
     * through setDateData.
     */
    private fun generateChartData() {
        val chartData = mutableListOf<BaseGraphComponent.ChartDataWrapper>()
        val startDate =
            DateTime(Date())
                .minusMonths(1)
                .toDate()
        val endDate = Date()

        // The diet's calorie allowance scales each point; without a loaded diet 1000 is used.
        val calorieAllowance =
            activeDietDashboardModel.value?.calorie?.toFloat() ?: 1000F

        val dateList = DateHelper.getDateListByStartOfDay(endDate, startDate)
        dateList.forEach { date ->
            val d =
                LineGraphModel(
                    date = date,
                    amount = getDateTotalCaloriesK(date, calorieAllowance)
                )
            chartData.add(d)
        }
        chartList.value = chartData
        setDateData(Date())
    }

    /**
     * Builds four nutrient cards in the fixed order calorie, protein, fat, carbohydrate from the
     * given logs. The calorie and protein cards are always marked as subscribed. Fat and
     * carbohydrate follow hasSubscription and count as not subscribed while it is unset.
     */
    private fun generateFoodFacts(logs: MutableList<FoodLogWithFoodData>) {
        val caloriModel =
            CalorieNetFoodFactModel(
                image = R.drawable.ic_calorie_2,
                title = R.string.calorie,
                amount = logs.map { it.foodFact.calorie }.sum().roundToInt(),
                unit = R.string.calorie,
                hasSubscription = true
            )

        // mapNotNull skips logs whose value is null, so those add nothing to the gram totals
        // instead of failing.
        val proteinModel =
            CalorieNetFoodFactModel(
                image = R.drawable.protein_main_24,
                title = R.string.protein,
                amount = logs.mapNotNull { it.foodFact.protein }.sum().roundToInt(),
                unit = R.string.unit_grams,
                hasSubscription = true
            )

        val fatModel =
            CalorieNetFoodFactModel(
                image = R.drawable.fat,
                title = R.string.fat,
                amount = logs.mapNotNull { it.foodFact.fat }.sum().roundToInt(),
                unit = R.string.unit_grams,
                hasSubscription = hasSubscription.value ?: false
            )

        val carbohydrateModel =
            CalorieNetFoodFactModel(
                image = R.drawable.carbohydrate,
                title = R.string.carbohydrate,
                amount = logs.mapNotNull { it.foodFact.carbohydrate }.sum().roundToInt(),
                unit = R.string.unit_grams,
                hasSubscription = hasSubscription.value ?: false
            )

        foodFacts.value =
            mutableListOf(
                caloriModel,
                proteinModel,
                fatModel,
                carbohydrateModel
            )
    }

    /**
     * Fills the default meal list with that day's calories and then rebuilds the nutrient cards
     * from the same logs.
     */
    private fun generateMeals(date: Date) {
        val logs = getLogsByDate(date)
        val defaultMeals = CalorieNetDataGenerator.generateDefaultMeals()

        // Each default meal is mutated in place before the list is published.
        defaultMeals.forEach {
            it.calorie = getLogsCalorieByMeal(it.meal, logs)
        }

        meals.value = defaultMeals
        generateFoodFacts(logs)
    }

    /**
     * Works out where today falls in the active diet and then loads the diet's calorie and meal
     * model. If the diet has not started, dietDayToStart is the number of days until it starts and
     * the current day stays 1. Otherwise dietDayToStart is 0 and the current day is computed from
     * the diet's dates.
     */
    private fun getActiveDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val values =
                UseCaseGetActiveDietFromLocal.RequestValues(
                    date = DateHelper.getStartOfDayMillis())

            val response = useCaseGetActiveDietFromLocal.executeUseCase(values)

            if (response != null) {
                val dietDayToStart: Int
                var currentDietDay = 1

                if (response.startDate > System.currentTimeMillis()) {
                    dietDayToStart =
                        DateHelper.daysBetween(
                            DateHelper.getStartOfDayDateTime(Date()),
                            DateHelper.getStartOfDayDateTime(Date(response.startDate))
                        ).toInt()
                } else {
                    // This reduces to daysBetween(start, end) minus daysBetween(end of today, end)
                    // plus 1. For example, if those spans are 29 and 19, today is diet day 29 - 19
                    // + 1 = 11.
                    currentDietDay =
                        (DateHelper.daysBetween(
                            Date(response.startDate),
                            Date(response.endDate)
                        ) + 1 -
                                (DateHelper.daysBetween(
                                    DateHelper.getEndOfDayDateTime(Date()),
                                    Date(response.endDate)
                                ) + 1) + 1).toInt()
                    dietDayToStart = 0
                }

                // Needs the profile loaded earlier in the chain; the BMR is based on the diet's
                // start weight and is rounded before it is passed on.
                val dietWeightFixCalorie =
                    BMRHelper.getBMR(response.startWeight, profile.value)

                getActiveDietCalorieAndMealModel(
                    diet = response,
                    dietDayToStart = dietDayToStart,
                    currentDietDay = currentDietDay,
                    dietWeightFixCalorie = dietWeightFixCalorie.roundToInt()
                )
            } else {
                // A missing diet ends the chain here with an error, so no food, exercise, step or
                // chart data is loaded.
                mError.value = defaultError
            }
        }
    }

    /**
     * The same current diet day is passed as both the selected day and the current day, with a
     * start index of 0.
     */
    private fun getActiveDietCalorieAndMealModel(
        diet: DietDomain, dietDayToStart: Int, currentDietDay: Int, dietWeightFixCalorie: Int
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val currentDateCalendar =
                DateHelper.getCalendarCurrentWeekDay(System.currentTimeMillis())

            val values =
                UseCaseGetDietCalorieAndMeals.RequestValues(
                    diet = diet,
                    dietSelectedDay = currentDietDay,
                    dietCurrentDay = currentDietDay,
                    currentDayOfWeek = currentDateCalendar,
                    dietDayToStart = dietDayToStart,
                    dietDayToStartIndex = 0,
                    weightFixCalorie = dietWeightFixCalorie,
                )

            val model = useCaseGetDietCalorieAndMeals.executeUseCase(values)
            activeDietDashboardModel.value = model
            // With true, the food load goes on to fetch exercise and step logs, which continues
            // the chain.
            getFoodLogs(true)
        }
    }

    /**
     * getPureCalorie on DayCalorieData combines the three totals; this method only forwards that
     * value.
     */
    private fun getDateTotalCalories(date: Date): Float {
        val calorieTotal =
            fetchDayCalorieData(date).getPureCalorie()

        return calorieTotal
    }

    /**
     * Returns the day's calories as a share of the allowance, capped at 1. For example, 1500 /
     * 2000 gives 0.75, and 2500 / 2000 gives 1.
     */
    private fun getDateTotalCaloriesK(date: Date, dietCalorie: Float): Float {
        return min(getDateTotalCalories(date).div(dietCalorie), 1F)
    }

    /**
     * Returns the weight of the latest log strictly before the date. If there is none it returns
     * the earliest log's weight, and with no logs at all it returns 0.
     */
    private fun getLastRelatedWeightLog(relatedDate: Date): Float {
        val target =
            mWeightLogList.value
                ?.filter { it.relatedDate.before(relatedDate) }
                ?.maxByOrNull { it.relatedDate }

        if (target != null) {
            return target.weightAmount
        }

        // No log before the date: fall back to the earliest one
        val earliest =
            mWeightLogList.value
                ?.minByOrNull { it.relatedDate }

        if (earliest != null) {
            return earliest.weightAmount
        }

        return 0F
    }

    /**
     * Uses the same month-and-day match as fetchDayCalorieData and always returns a new list,
     * which is empty when nothing is loaded.
     */
    private fun getLogsByDate(date: Date): MutableList<FoodLogWithFoodData> {
        return foodLogs.value?.filter {
            DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date)
                    && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)

        }?.toMutableList() ?: mutableListOf()
    }

    private fun getLogsCalorieByMeal(
        meal: Meal, logs: MutableList<FoodLogWithFoodData>
    ): Int {
        // Matching is by substring, so a log counts toward every default meal whose name is
        // contained in the log's meal name.
        return logs.filter { it.meal.mealName.contains(meal.mealName) }
            .map { it.foodFact.calorie }
            .sum()
            .roundToInt()
    }

    /**
     * First link of the loading chain. A null profile stops all later loading, leaving the diet,
     * logs and chart unset.
     */
    private fun getProfileData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val userProfile =
                getUserProfile.executeUseCase(GetUserProfile.RequestValues())

            if (userProfile != null) {
                profile.value = userProfile
                fetchRelatedWeightLogList()
            }
        }
    }

    /**
     * Loads one month of exercise logs, passing the weight logs along with the request. With true
     * it then loads step logs, which leads to the chart; with false it rebuilds the chart from the
     * step logs already held.
     */
    fun getActivityLogsData(fetchStepLogs: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val startDate =
                DateHelper.getStartOfDayDateTime(
                    DateTime(Date())
                        .minusMonths(1)
                        .toDate()
                )
            val endDate = DateHelper.getEndOfDayDateTime(Date())

            val values =
                GetAllExerciseLogsWithDataByDate.RequestValues(
                    startDate = startDate,
                    endDate = endDate,
                    weightLogs = mWeightLogList.value
                )

            val logs = getAllExerciseLogsWithDataByDate.executeUseCase(values)

            // Unlike the other loaders this one stores the result even when it is null, and the
            // exercise total then counts as 0.
            activityLogs.value = logs

            if (fetchStepLogs) {
                fetchStepLogsByDate()
            } else {
                generateChartData()
            }
        }
    }


    /**
     * Called from init alongside the loading chain and runs independently of it; it picks one
     * advice of the calorie type at random on each call.
     */
    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val values = GetAdvicesByType.RequestValues("CALORIE")
            val response = getAdvicesByType.executeUseCase(values)

            if (response != null) {
                advice.value = response.random()
            } else {
                advice.value = null
            }
        }
    }

    /**
     * Builds nutrient suggestions for the selected day's logs. Age is taken in whole years from
     * the birth date, and is 0 when the birth date is missing. A missing profile defaults to male
     * and not breastfeeding.
     */
    fun getFoodFactsWithSuggestions(): List<FoodFactWithSuggestionModel> {
        val date = currentDateTime.value ?: Date()
        val logs = getLogsByDate(date)

        return FoodFactSuggestionHelper.getSuggestions(
            logs,
            activeDietDashboardModel.value?.calorie?.toFloat() ?: 1200F,
            Period(profile.value?.birthDate?.time ?: System.currentTimeMillis(),
                System.currentTimeMillis()
            ).years,
            profile.value?.sex ?: Sex.MALE,
            profile.value?.breastFeedingActive ?: false,
            1F
        )
    }

    /**
     * Loads food logs from the start of the day one month ago to the end of today. With true it
     * continues to exercise and step loading; with false it rebuilds the chart from the activity
     * data already held.
     */
    fun getFoodLogs(fetchActivityLogs: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val date = Date()
            val values = GetAllFoodLogByDate.RequestValues(
                DateHelper.getEndOfDayDateTime(date),
                DateHelper.getStartOfDayDateTime(DateTime(Date()).minusMonths(1).toDate())
            )

            val logs = getAllFoodLogByDate.executeUseCase(values)
            foodLogs.value = logs
            if (fetchActivityLogs) {
                getActivityLogsData(true)
            } else {
                generateChartData()
            }
        }
    }

    fun notifySubscription(hasSubscription: Boolean) {
        this.hasSubscription.value = hasSubscription
    }

    /**
     * Shows one day: it stores the date, sets the chart headline total with a fixed unit label,
     * and rebuilds the meals and nutrient cards. The day's totals are published last.
     */
    fun setDateData(date: Date) {
        currentDateTime.value = date
        val dayCalorieData = fetchDayCalorieData(date)

        chartTotalAmountHolder.value =
            Pair(dayCalorieData.getPureCalorie().roundToInt(), "کالری")

        generateMeals(date)
        this.dayCalorieData.value = dayCalorieData
    }
}
