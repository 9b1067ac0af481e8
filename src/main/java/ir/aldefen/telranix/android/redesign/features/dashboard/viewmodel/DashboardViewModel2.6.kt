package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel
import ir.aldefen.telranix.android.redesign.helper.BMRHelper
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.notifyData
import java.util.Date
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DashboardViewModel2(
    private val useCaseUpdateDietDayLocal: UseCaseUpdateDietDayLocal,
    private val useCaseSaveDietDayLogLocal: UseCaseSaveDietDayLogLocal,
    private val useCaseChangeDietMealStatusRemote: UseCaseChangeDietMealStatusRemote,
) : BaseViewModel() {
    private val hasSubscription = MutableLiveData<Boolean>()
    private val subscriptionType = MutableLiveData<SubscriptionType>()
    private val profile = MutableLiveData<ProfileModel>()
    private val activeDiet = MutableLiveData<DietDomain>()
    private val dashboardCalorieAndFactsModel = MutableLiveData<DashboardCalorieAndFactsModel>()
    private val dashboardDietTypeModel = MutableLiveData<DashboardDietTypeModel>()
    private val dashboardDietNavigationModel = MutableLiveData<DashboardDietNavigationModel>()
    private val dietDayMeals =
        MutableLiveData<Pair<List<FoodLogWithFoodData>, MutableList<DietMealAndFoodsModel>>>()
    private val notifyDietDayMeal = MutableLiveData<DietMealAndFoodsModel>()
    private val aiTileItems = MutableLiveData<List<AiTileItem>>()

    // Removes the first pending tile, or the first processing tile when none is pending.
    private fun removeActiveAiTile() {
        val list = (aiTileItems.value ?: emptyList()).toMutableList()
        val pendingIndex = list.indexOfFirst { it is AiTileItem.PendingItem }
        if (pendingIndex < 0) {
            val processingIndex = list.indexOfFirst { it is AiTileItem.ProcessingItem }
            if (processingIndex >= 0) {
                list.removeAt(processingIndex)
            }
        } else {
            list.removeAt(pendingIndex)
        }
        aiTileItems.value = list
    }

    private fun saveDietDayLogLocal(dietId: String, day: Int, isCheat: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val saveDietDayLog = useCaseSaveDietDayLogLocal.executeUseCase(
                UseCaseSaveDietDayLogLocal.RequestValues(DietDayLogDomain(dietId, day.toString(), isCheat))
            )
            saveDietDayLog?.let {
                getDietCheatDays()
                getActiveDietCalorieAndMealModel(getDietSelectedDay(), getDietDayToStartIndex())
            }
        }
    }

    private fun sedDietNavigatorData(isToday: Boolean, activeDietDashboardModel: ActiveDietDashboardModel) {
        // This falls back to 30 days when the diet type model has no value yet.
        val dietDays = dashboardDietTypeModel.value?.dietDays ?: 30
        dashboardDietNavigationModel.value?.apply {
            dietDayToStartIndex = activeDietDashboardModel.ditToStartSelectedDay
            dietCurrentDay = activeDietDashboardModel.dietSelectedDay
            dietDayToStart = getDietDayToStart()
            dietDayCount = dietDays
            currentDayIsToday = isToday
            // Before the diet starts, days are counted from today instead of the diet start date.
            dateTime = DateConvertorHelper.convertDateToBottomSheetFormat(
                DateHelper.customDay(
                    Date(
                        when {
                            // Until the diet starts, the date is counted from today using the
                            // navigator index. Otherwise it is counted from the diet start date
                            // using dietSelectedDay - 1, so day 1 maps to the start date itself.
                            getDietDayToStart() > 0 && dietDayToStartIndex < getDietDayToStart() - 1 -> System.currentTimeMillis()
                            else -> activeDietDashboardModel.diet.startDate
                        }
                    ),
                    when {
                        // This must use the same condition as the base date above, or the offset
                        // would be applied to the wrong base.
                        getDietDayToStart() > 0 && dietDayToStartIndex < getDietDayToStart() - 1 -> dietDayToStartIndex
                        else -> activeDietDashboardModel.dietSelectedDay - 1
                    }
                )
            )
        }
        notifyData(dashboardDietNavigationModel)
    }

    private fun setDashboardGeneralDietData(selectedDay: Int) {
        activeDiet.value?.let { diet ->
            val weightFixCalories: Int = BMRHelper.getBMR(diet.startWeight, profile.value).roundToInt()
            dashboardCalorieAndFactsModel.value?.weightFixCalorie = weightFixCalories
            // The + 1 counts the start day as well as the end day, since the range runs from the
            // start of the first day to the end of the last.
            dashboardDietTypeModel.value?.dietDays =
                DateHelper.daysBetween(
                    DateHelper.getStartOfDayDateTime(Date(diet.startDate)),
                    DateHelper.getEndOfDayDateTime(Date(diet.endDate))
                ).toInt() + 1
            dashboardDietTypeModel.value?.dietTypeName = diet.type.name
            dashboardDietTypeModel.value?.dietMethod = diet.method
            dashboardDietTypeModel.value?.dietGoal = diet.goal
            when {
                // Elvis binds tighter than '>', so a null dietDayToStart counts as 0 and takes the
                // started branch. While the diet is pending, the BMR-based weight-fix calories are
                // shown and the current day is pinned to 1.
                dashboardDietTypeModel.value?.dietDayToStart ?: 0 > 0 -> {
                    dashboardCalorieAndFactsModel.value?.dailyCalorie = weightFixCalories
                    dashboardDietTypeModel.value?.dietCurrentDay = 1
                }
                else -> {
                    dashboardCalorieAndFactsModel.value?.dailyCalorie = diet.calorie
                    dashboardDietTypeModel.value?.dietCurrentDay = selectedDay
                }
            }
        }
        // This is set outside the let so the not-started flag is refreshed even when there is no
        // active diet.
        dashboardCalorieAndFactsModel.value?.dietIsNotStarted = getDietDayToStart() > 0
        notifyData(dashboardCalorieAndFactsModel)
        notifyData(dashboardDietTypeModel)
    }

    private fun showLockView(): Boolean {
        return activeDiet.value?.let {
            when {
                // DIET-method plans are locked for REGULAR subscribers and for users without a
                // subscription. Other methods are locked only for users without a subscription
                // whose goal is not WEIGHT_FIX. Without an active diet the view is locked.
                it.method == DietMethod.DIET -> userSubscriptionType() == SubscriptionType.REGULAR || !userHasSubscription()
                else -> it.goal != DietGoal.WEIGHT_FIX && !userHasSubscription()
            }
        } ?: true
    }

    internal fun updateDayMealStatus(model: DietMealAndFoodsModel) {
        val index = dietDayMeals.value?.second?.indexOf(model)
        if (index != null) {
            dietDayMeals.value?.second?.set(index, model)
            notifyDietDayMeal.value = model
            // Facts are refreshed only when the shown day is today.
            if (dietDayIsToday()) {
                notifyFacts()
            }
        }
    }

    /**
     * This runs a chain: update the day, then save the day log, then reload cheat days and the
     * calorie model. Each step runs only when the previous use case returned non-null.
     */
    private fun updateDietDayLocal(isCheat: Boolean, day: DayDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val updateDietDay = useCaseUpdateDietDayLocal.executeUseCase(
                UseCaseUpdateDietDayLocal.RequestValues(day.id, isCheat)
            )
            updateDietDay?.let {
                saveDietDayLogLocal(getDietId(), day.day.toInt(), isCheat)
            }
        }
    }

    internal fun updateDietMealStatus(model: DietMealAndFoodsModel, mealStatus: DietMealStatus) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The status is changed on the passed instance itself before it is written back into
            // the day's meal list.
            model.status = mealStatus
            updateDayMealStatus(model)
        }
    }

    internal fun updateDietMealStatusRemote(meal: String, status: String, day: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = useCaseChangeDietMealStatusRemote.executeUseCase(
                UseCaseChangeDietMealStatusRemote.RequestValues(
                    activeDiet.value?.id ?: "",
                    day,
                    meal,
                    status
                )
            )
            // A failed remote change is recorded through addDietMealLog. An empty id is sent when
            // there is no active diet.
            when (response) {
                is BaseResult.Success -> Unit
                is BaseResult.Error -> addDietMealLog(activeDiet.value?.id ?: "", day.toString(), meal, status)
            }
        }
    }

    private fun userHasSubscription(): Boolean {
        // An unset value counts as no subscription.
        return hasSubscription.value ?: false
    }

    private fun userSubscriptionType(): SubscriptionType {
        // An unknown type counts as REGULAR, so DIET-method plans stay locked until a type
        // arrives.
        return subscriptionType.value ?: SubscriptionType.REGULAR
    }

    fun addPendingTile(imageUri: String, meal: Meal, requestId: String, relatedDate: Long?) {
        val list = (aiTileItems.value ?: emptyList()).toMutableList()
        val item = AiTileItem.PendingItem(imageUri, meal = meal, requestId = requestId, relatedDate = relatedDate)
        // Skip tiles that are already shown.
        if (list.any { it.uniqueId == item.uniqueId }) {
            return
        }
        list.add(item)
        aiTileItems.value = list
    }
}
