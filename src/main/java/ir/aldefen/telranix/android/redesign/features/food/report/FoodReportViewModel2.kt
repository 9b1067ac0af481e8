/*
 * Builds a one-meal food report for the past month. Creation loads the user profile and one advice
 * item. Then getData starts a chain of coroutines: the active diet, the diet's calorie target, the
 * meal's logs for the last month, a value per day for the chart, and the totals for the chosen
 * day. Each coroutine starts the next one and publishes its result through a LiveData field. The
 * diet step waits for the profile job first, because the BMR needs the profile.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.base.model.LineGraphModel
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel
import ir.aldefen.telranix.android.redesign.features.food.foodFact.FoodFactViewMapper
import ir.aldefen.telranix.android.redesign.helper.BMRHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.roundToInt

class FoodReportViewModel2(private val getUserProfile: GetUserProfile,
                           private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
                           private val useCaseGetDietCalorieAndMeals: UseCaseGetDietCalorieAndMeals,
                           private val getAllFoodLogByDateAndMeal: GetAllFoodLogByDateAndMeal,
                           private val getAdvicesByType: GetAdvicesByType) : BaseViewModel() {
    /**
     * Stays unset until notifySubscription is called, so the fat and carbohydrate entries are
     * flagged false until then.
     */
    val hasSubscription = MutableLiveData<Boolean>()

    val meal = MutableLiveData<Meal>()
    val currentDateTime = MutableLiveData<Date>()

    val profile = MutableLiveData<ProfileModel>()
    /**
     * Kept so getActiveDiet can join the profile load before reading profile.
     */
    private var profileJob: Job? = null
    /**
     * Set only by getActiveDietCalorieAndMealModel; generateChartData reads its calorie as the
     * daily target.
     */
    private val activeDietDashboardModel = MutableLiveData<ActiveDietDashboardModel>()
    /**
     * Holds the logs for one meal from the start of the day one month ago through the end of
     * today.
     */
    val allFoodLogs = MutableLiveData<List<FoodLogWithFoodData>>()
    /**
     * The subset of allFoodLogs for the selected day; getAllFoodFacts reads it.
     */
    val currentFoodLogs = MutableLiveData<List<FoodLogWithFoodData>>()

    val chartTotalAmountHolder = SingleLiveEvent<Pair<Number, String>>()
    val chartList = SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>>()
    val dayCalorieData = SingleLiveEvent<Int>()
    val foodFacts = SingleLiveEvent<List<CalorieNetFoodFactModel>>()
    val advice = SingleLiveEvent<Advice>()

    val mError = SingleLiveEvent<String>()

    init {
        getProfileData()
        getAdviceData()
    }

    private fun generateChartData() {
        val chartList = mutableListOf<BaseGraphComponent.ChartDataWrapper>()
        // The lower bound of the chart, one month before now.
        val moths = DateTime(Date()).minusMonths(1).toDate()

        // Falls back to 1000 when no diet model or calorie is set, so the ratio never divides by
        // null.
        val dietCalorieCount = activeDietDashboardModel.value?.calorie?.toFloat() ?: 1000f

        DateHelper.getDateListByStartOfDay(Date(), moths).forEach {
            chartList.add(LineGraphModel(it, getDateTotalCaloriesK(it, dietCalorieCount)))
        }
        this.chartList.value = chartList
        // Redraws the day totals for the selected day, or for today if none is set.
        setDateData(this.currentDateTime.value ?: Date())
    }

    private fun generateFoodFacts(logs: List<FoodLogWithFoodData>) {
        // Protein, fat and carbohydrate skip null values through mapNotNull. Calorie and protein
        // are always flagged true, while fat and carbohydrate follow hasSubscription.
        foodFacts.value = mutableListOf(
            CalorieNetFoodFactModel(R.drawable.ic_calorie_2, R.string.calorie, logs.map { it.foodFact.calorie }.sum().roundToInt(), R.string.calorie, true),
            CalorieNetFoodFactModel(R.drawable.protein_main_24, R.string.protein, logs.mapNotNull { it.foodFact.protein }.sum().roundToInt(), R.string.unit_grams, true),
            CalorieNetFoodFactModel(R.drawable.fat, R.string.fat, logs.mapNotNull { it.foodFact.fat }.sum().roundToInt(), R.string.unit_grams, hasSubscription.value?:false),
            CalorieNetFoodFactModel(R.drawable.carbohydrate, R.string.carbohydrate, logs.mapNotNull { it.foodFact.carbohydrate }.sum().roundToInt(), R.string.unit_grams, hasSubscription.value?:false))
    }

    private fun getActiveDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null diet for the start of today posts defaultError and ends the chain there.
            useCaseGetActiveDietFromLocal.executeUseCase(UseCaseGetActiveDietFromLocal.RequestValues(MiscHelpers.getStartOfDayMillis(DateHelper)))?.apply {

                val isNotStart = startDate > System.currentTimeMillis()
                // Before the diet starts, this is the number of days from today until its start
                // day, and it is passed as dietDayToStart. Otherwise it is 0.
                val daysPassed = if (isNotStart) DateHelper.daysBetween(DateHelper.getStartOfDayDateTime(Date()), DateHelper.getStartOfDayDateTime(Date(startDate))).toInt() else 0
                // A diet that has not started counts as day 1. Otherwise the formula reduces to
                // span minus remaining plus one: with daysBetween giving 29 and 19, the result is
                // 29 - 19 + 1 = 11.
                val daysLeft = if (isNotStart) 1
                else (DateHelper.daysBetween(Date(startDate), Date(endDate)) + 1 - (DateHelper.daysBetween(DateHelper.getEndOfDayDateTime(Date()), Date(endDate)) + 1) + 1).toInt()

                // The profile loads in its own coroutine started from init, so that load is
                // awaited before its value is read here.
                profileJob?.join()
                // The BMR from the diet's start weight and the profile is rounded and passed on as
                // the weight-fix calorie.
                getActiveDietCalorieAndMealModel(this, daysPassed, daysLeft, BMRHelper.getBMR(startWeight, this@FoodReportViewModel2.profile.value).roundToInt())

            } ?: mError.setValue(defaultError)
        }
    }

    private fun getActiveDietCalorieAndMealModel(diet: DietDomain, dietDayToStart: Int, currentDietDay: Int, dietWeightFixCalorie: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val currentWeekDay = DateHelper.getCalendarCurrentWeekDay(System.currentTimeMillis())

            // The current diet day is passed for both day arguments, and the 0 is a constant.
            val activeDietDashBoardModel = useCaseGetDietCalorieAndMeals.executeUseCase(UseCaseGetDietCalorieAndMeals.RequestValues(diet, currentDietDay, currentDietDay,
                    currentWeekDay, dietDayToStart, 0, dietWeightFixCalorie)) //TODO it is hard coded

            activeDietDashboardModel.value = activeDietDashBoardModel


            // Logs are fetched only after the diet model is set, so the chart ratios use the
            // diet's calorie target.
            getFoodLogs()
        }
    }

    private fun getDateTotalCaloriesK(date: Date, dietCalorie: Float): Float {
        // The day's calories are divided by the target and capped at 1. For example, 1500 / 2000
        // gives 0.75, and 2500 / 2000 gives 1.0.
        return minOf(getLogsByDate(date).map { it.foodFact }.map { it.calorie }.sum() / dietCalorie, 1f)
    }

    private fun getLogsByDate(date: Date): List<FoodLogWithFoodData> {
        // Matches on month and day of month only, ignoring the year. An empty result or null logs
        // gives an empty list.
        return this.allFoodLogs.value?.filterTo(mutableListOf()) {
            DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(date)
                    && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(date)
        } ?: mutableListOf()
    }

    private fun getProfileData() {
        // The launched job is stored so that later coroutines can wait on it.
        profileJob = viewModelScope.launch(coroutineExceptionHandler) {
            getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.apply {
                profile.setValue(this)
            }
        }
    }

    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Picks one random advice of type CALORIE, or posts null when the use case returns
            // null.
            this@FoodReportViewModel2.getAdvicesByType.executeUseCase(GetAdvicesByType.RequestValues("CALORIE"))?.also {
                advice.setValue(it.random())
            } ?: advice.setValue(null)

        }
    }

    /**
     * Maps the selected day's food facts. When there are no current logs, it maps an empty list.
     */
    fun getAllFoodFacts(): List<FoodFactNameAmountModel> {
        return currentFoodLogs.value?.let {
            FoodFactViewMapper.getFoodFactListInFarsi(it.map { it.foodFact }.toMutableList())
        } ?: FoodFactViewMapper.getFoodFactListInFarsi(mutableListOf())

    }

    /**
     * The meal and date are set before the chain starts, because getFoodLogs reads meal and
     * generateChartData reads currentDateTime.
     */
    fun getData(meal: Meal, currentDate: Date) {
        this.meal.value = meal
        this.currentDateTime.value = currentDate

        getActiveDiet()
    }

    fun getFoodLogs() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The range runs from the end of today back to the start of the day one month earlier.
            // If no meal is set, it defaults to BREAKFAST.
            val list = getAllFoodLogByDateAndMeal.executeUseCase(GetAllFoodLogByDateAndMeal.RequestValues(DateHelper.getEndOfDayDateTime(Date()),
                    DateHelper.getStartOfDayDateTime(DateTime(Date()).minusMonths(1).toDate()), meal.value ?: Meal.BREAKFAST))

            allFoodLogs.value = list

            generateChartData()
        }
    }


    fun notifySubscription(hasSubscription: Boolean) {
        this.hasSubscription.value = hasSubscription
    }

    /**
     * Can be called again to select another day within allFoodLogs without reloading anything.
     */
    fun setDateData(date: Date) {
        currentDateTime.value = date
        getLogsByDate(date).also {
            val sum = it.map { it.foodFact }.map { it.calorie }.sum()
            currentFoodLogs.value = it
            // The rounded calorie total is paired with a fixed label string for the chart header.
            chartTotalAmountHolder.value = Pair(sum.roundToInt(), "کالری")

            generateFoodFacts(it)

            // Publishes the same rounded total as chartTotalAmountHolder, as a plain Int.
            dayCalorieData.value = sum.roundToInt()
        }
    }

}
