package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardStepModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.Job

/**
 * Holds the dashboard's state, with one LiveData per section. Fields created without an initial
 * value emit nothing until they are first set, so their observers must not expect a callback as
 * soon as they subscribe.
 */
class DashboardViewModel2(
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val useCaseGetDietCalorieAndMeals: UseCaseGetDietCalorieAndMeals,
    private val useCaseGetDietCheatDaysLocal: UseCaseGetDietCheatDaysLocal,
    private val useCaseGetDietDayLocal: UseCaseGetDietDayLocal,
    private val useCaseUpdateDietDayLocal: UseCaseUpdateDietDayLocal,
    private val useCaseSaveDietDayLogLocal: UseCaseSaveDietDayLogLocal,
    private val useCaseGetDietDayMealsAndLogsFromLocal: UseCaseGetDietDayMealsAndLogsFromLocal,
    private val getAllFoodLogByDate: GetAllFoodLogByDate,
    private val useCaseAddFoodLogs: UseCaseAddFoodLogs,
    private val createFoodLog: CreateFoodLog,
    private val deleteFoodLog: DeleteFoodLog,
    private val useCaseChangeMealStatusLocal: UseCaseChangeMealStatusLocal,
    private val useCaseChangeDietMealStatusRemote: UseCaseChangeDietMealStatusRemote,
    private val useCaseSaveDietMealLogInLocal: UseCaseSaveDietMealLogInLocal,
    private val getWaterLogByDate: GetWaterLogByDate,
    private val createWaterLog: CreateWaterLog,
    private val editWaterLog: EditWaterLog,
    private val getAllExerciseLogsWithDataByDate: GetAllExerciseLogsWithDataByDate,
    private val getStepLogByDate: GetStepLogByDate,
    private val getAdvicesByType: GetAdvicesByType,
    private val getCurrentCampaignList: GetCurrentCampaignList,
    private val checkAiImageStatusUseCase: CheckAiImageStatusUseCase,
    private val getFinishedByUserUseCase: GetFinishedByUserUseCase,
) : BaseViewModel() {

    companion object

    private var pollingJob: Job? = null
    private val nestedScrollViewYPosition = MutableLiveData<Int>()
    private val dietTypeIsRamadan = MutableLiveData<Boolean>()
    private val hasSubscription = MutableLiveData<Boolean>()
    private val subscriptionType = MutableLiveData<SubscriptionType>()
    private val profile = MutableLiveData<ProfileModel>()
    private val lastWeightLog = MutableLiveData<WeightLog>()
    private val activeDiet = MutableLiveData<DietDomain>()
    private val needAutoGenerateDiet = MutableLiveData<Boolean>()
    private val activeDietDashboardModel = MutableLiveData<ActiveDietDashboardModel>()
    // Created with a default model, so observers get a value as soon as they become active, and
    // reading value gives a non-null model before the first load replaces it. The diet type, diet
    // navigation and step models below start the same way.
    private val dashboardCalorieAndFactsModel = MutableLiveData(DashboardCalorieAndFactsModel())
    private val dashboardDietTypeModel = MutableLiveData(DashboardDietTypeModel())
    private val dailyFastingDietCardModel = MutableLiveData<DailyFastingCardModel>()
    private val hourlyFastingDietCardModel = MutableLiveData<HourlyFastingCardModel>()
    private val dashboardDietNavigationModel = MutableLiveData(DashboardDietNavigationModel())
    // Food logs and diet meals travel together in one Pair. An observer therefore always gets both
    // lists from the same update and never renders one list against an older copy of the other.
    private val dietDayMeals =
        MutableLiveData<Pair<List<FoodLogWithFoodData>, List<DietMealAndFoodsModel>>>()
    private val notifyDietDayMeal = MutableLiveData<DietMealAndFoodsModel>()
    private val cheatDayMessage = MutableLiveData<Int>()
    private var mWaterLog = SingleLiveEvent<WaterLog>()
    private var mWaterGoal = SingleLiveEvent<Int>()
    private var fireWaterLogNotification = SingleLiveEvent<Int>()
    private var activityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>>()
    private var mActivityGoal = SingleLiveEvent<Int>()
    private var fireActivityLogNotification = SingleLiveEvent<Int>()
    private var dashboardStepModel = MutableLiveData(DashboardStepModel())
    private val advice = SingleLiveEvent<Advice>()
    private val getCurrentCampaignListResponse =
        SingleLiveEvent<List<DashboardDataGenerator.DashboardItemModel>>()
    // Starts as an empty list rather than unset, so the tile list has something to render before
    // any AI result arrives.
    private val aiTileItems = MutableLiveData<List<AiTileItem>>(emptyList())
    private val noActivePendingUpload = SingleLiveEvent<Unit>()
    private val aiDetectionError = SingleLiveEvent<String>()
    private val aiNonFoodImageDetected = SingleLiveEvent<List<String>>()

    // Kotlin runs property initialisers and init blocks from top to bottom, so every property
    // above is already set when these two calls run. The property declared below this block is not
    // yet assigned at that point. If either call read it synchronously, it would see null despite
    // its non-null type.
    init {
        getAdviceData()
        getCurrentCampaignList()
    }

    // Initialised after the startup loads above
    private var dismissedAiRequestIds: Set<String> = emptySet()

}
