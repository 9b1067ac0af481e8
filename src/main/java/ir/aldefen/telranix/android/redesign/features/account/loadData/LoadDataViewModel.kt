/*
 * Downloads the user's data and a set of shared data from the server in a fixed order, saving each
 * result locally before it moves on. Each step launches its own coroutine in viewModelScope and
 * calls one use case. A failed or null result stops the chain and raises the error view with a
 * message. On success the step syncs the data through SyncDataFromServerHelper, sets its received
 * flag, advances percent and calls the next step. The order is user data, general data, exercise
 * categories, exercises, shopping list, hated foods, diseases, food units, foods, special types,
 * then diets only in FROM_LOGIN mode, and finally onSuccessReceiveAllData. The received flags are
 * the only record of progress, and the error button reads them to resume at the first step still
 * false.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.food.shoppinglist.util.ShoppingListPreferenceManager
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietsFromRemote
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetRemoteExercisesUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetRemoteExerciseCategoryUseCase
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsFromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.FetchShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncGeneralDataFromServer
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.loadData.model.UserFeedbackModel
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataSteps
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds only injected use cases and preference managers. Every local write goes through
 * SyncDataFromServerHelper calls, so the class keeps no loaded data itself, only progress and
 * error state for the screen.
 */
class LoadDataViewModel(
    private val syncUserDataFromServer: SyncUserDataFromServer,
    private val syncGeneralDataFromServer: SyncGeneralDataFromServer,
    private val exercisePrefManager: ExerciseSharePrefManager,
    private val getRemoteExerciseCategoryUseCase: GetRemoteExerciseCategoryUseCase,
    private val getRemoteExercisesUseCase: GetRemoteExercisesUseCase,
    private val fetchShoppingListUseCase: FetchShoppingListUseCase,
    private val shoppingListPreferenceManager: ShoppingListPreferenceManager,
    private val useCaseGetHatedFoodRemote: UseCaseGetHatedFoodRemote,
    private val useCaseGetDiseasesRemote: UseCaseGetDiseasesRemote,
    private val useCaseGetFoodUnitV2FromServer: UseCaseGetFoodUnitV2FromServer,
    private val useCaseGetV2FoodLastUpdatedAtFromLocal: UseCaseGetV2FoodLastUpdatedAtFromLocal,
    private val useCaseGetV2FoodsFromServer: UseCaseGetV2FoodsFromServer,
    private val useCaseGetSpecialTypeRemote: UseCaseGetSpecialTypeRemote,
    private val useCaseGetDietsFromRemote: UseCaseGetDietsFromRemote
) : BaseViewModel() {

    /**
     * Progress shown to the user. It starts at 0, and each successful step overwrites it with that
     * step's LoadDataSteps value. It therefore reflects how far the chain has got, and a failure
     * leaves it at the last finished step.
     */
    var percent = MutableLiveData(0)
        private set
    /**
     * Mode recorded by setLoadDataEnum. getSpecialTypes reads it to decide whether the diets step
     * runs, so it must be set before the chain reaches that step. setLoadDataEnum ensures this by
     * assigning it before it starts getUserData.
     */
    var loadDataEnum = MutableLiveData<LoadDataEnum>()
        private set
    /**
     * Name passed in by the caller of setLoadDataEnum; none of the loading steps read it.
     */
    var userName = MutableLiveData<String>()
        private set
    /**
     * Set to true by any step that fails and by stepErrorHandler, and set back to false by the
     * error button before it retries. It is exposed read-only through showErrorView.
     */
    private var _showErrorView = SingleLiveEvent<Boolean>()
    val showErrorView: LiveData<Boolean> get() = _showErrorView
    /**
     * Text for the error view. It holds the use case's message when the Error carries one,
     * defaultError for a null message or null data, and defaultInsertError when stepErrorHandler
     * catches an exception.
     */
    var errorMessage = MutableLiveData<String>()
        private set
    // A step whose local write throws ends with the error view, so retry runs that step again.
    private val stepErrorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        _showErrorView.value = true
        errorMessage.value = defaultInsertError
    }
    /**
     * One flag per step, all starting false. A step sets its own flag to true only after its data
     * has been synced locally, so the first flag still false marks where to resume. In this class
     * they are only written and read through .value, never observed.
     */
    private var userDataReceived = MutableLiveData(false)
    private var generalDataReceived = MutableLiveData(false)
    private var exerciseCategoriesReceived = MutableLiveData(false)
    private var exercisesReceived = MutableLiveData(false)
    private var shoppingListReceived = MutableLiveData(false)
    private var hatedFoodReceived = MutableLiveData(false)
    private var diseasesReceived = MutableLiveData(false)
    private var foodUnitsReceived = MutableLiveData(false)
    private var foodsReceived = MutableLiveData(false)
    private var specialTypesReceived = MutableLiveData(false)
    private var dietsReceived = MutableLiveData(false)
    /**
     * Raised when the last step for the current mode finishes, or straight away when the error
     * button finds every earlier check passed.
     */
    var onSuccessReceiveAllData = MutableLiveData<Boolean>()
        private set

    /**
     * Entry point. It records the mode and the name, then starts the chain at the user data step.
     * Each call starts from that first step whatever the received flags say.
     */
    fun setLoadDataEnum(value: LoadDataEnum, userName: String) {
        loadDataEnum.value = value
        this.userName.value = userName
        getUserData()
    }

    /**
     * First step. It fetches the user's own data, syncs it and then starts getGeneralData. Like
     * getExercises, it runs under stepErrorHandler, while the other steps pass
     * coroutineExceptionHandler.
     */
    private fun getUserData() {
        viewModelScope.launch(stepErrorHandler) {
            when (val result = syncUserDataFromServer.executeUseCase(SyncUserDataFromServer.RequestValues())) {
                is BaseResult.Success -> {
                    val syncUserDataModel = result.data
                    // A Success with null data is handled like a failure with the generic message.
                    // The flag stays false, so a retry repeats this step.
                    if (syncUserDataModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    // canSaveSubscription is the negation of BillingHelper.shouldUseRevenueCat(),
                    // so it is passed as false whenever that check returns true.
                    SyncDataFromServerHelper.syncUserDataFromServer(
                        userData = syncUserDataModel,
                        canSaveSubscription = !BillingHelper.shouldUseRevenueCat()
                    )
                    // The flag is set before the next step is launched. If a later step fails,
                    // retry therefore skips this step instead of fetching user data again.
                    userDataReceived.value = true
                    percent.value = LoadDataSteps.USER_DATA.value
                    getGeneralData()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Second step. It fetches and syncs general data under coroutineExceptionHandler instead of
     * stepErrorHandler, so an exception here does not go through the handler declared in this
     * class.
     */
    private fun getGeneralData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                syncGeneralDataFromServer.executeUseCase(SyncGeneralDataFromServer.RequestValues())) {
                is BaseResult.Success -> {
                    val syncGeneralDataModel = result.data
                    if (syncGeneralDataModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncGeneralDataFromServer(syncGeneralDataModel)
                    generalDataReceived.value = true
                    percent.value = LoadDataSteps.GENERAL_DATA.value
                    getExerciseCategories()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    private fun getExerciseCategories() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Sends the exercise-category updated-at value stored in exercisePrefManager, so the
            // request depends on what earlier syncs saved in preferences.
            when (val result =
                getRemoteExerciseCategoryUseCase.executeUseCase(
                    GetRemoteExerciseCategoryUseCase.RequestValues(
                        exercisePrefManager.getExerciseCategoryUpdatedAt()
                    )
                )) {
                is BaseResult.Success -> {
                    val exerciseCategoryDataModel = result.data
                    if (exerciseCategoryDataModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncExerciseCategories(exerciseCategoryDataModel)
                    exerciseCategoriesReceived.value = true
                    percent.value = LoadDataSteps.EXERCISE_CATEGORY.value
                    getExercises()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Fourth step, running under stepErrorHandler like getUserData. An exception while syncing
     * exercises leaves exercisesReceived false and sets defaultInsertError as the message.
     */
    private fun getExercises() {
        viewModelScope.launch(stepErrorHandler) {
            when (val result =
                getRemoteExercisesUseCase.executeUseCase(GetRemoteExercisesUseCase.RequestValues(exercisePrefManager.getExerciseUpdatedAt()))) {
                is BaseResult.Success -> {
                    val exerciseDataModel = result.data
                    if (exerciseDataModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncExercises(exerciseDataModel)
                    exercisesReceived.value = true
                    percent.value = LoadDataSteps.EXERCISE.value
                    getShoppingList()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Fetches the shopping list using the updated-at value read from
     * ShoppingListPreferenceManager, syncs it and moves on to hated foods.
     */
    private fun getShoppingList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                fetchShoppingListUseCase.executeUseCase(
                    FetchShoppingListUseCase.RequestValues(
                        shoppingListPreferenceManager.getShoppingListUpdatedAt()
                    )
                )) {
                is BaseResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncShoppingListDataFromServer(data)
                    shoppingListReceived.value = true
                    percent.value = LoadDataSteps.SHOPPING_LIST.value
                    getHatedFoods()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Sends an empty RequestValues, unlike the steps that pass a stored updated-at value. Success
     * syncs the returned list and continues with diseases.
     */
    private fun getHatedFoods() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetHatedFoodRemote.executeUseCase(UseCaseGetHatedFoodRemote.RequestValues())) {
                is BaseResult.Success -> {
                    val hatedFoodIdList = result.data
                    if (hatedFoodIdList == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncHatedFoods(hatedFoodIdList)
                    hatedFoodReceived.value = true
                    percent.value = LoadDataSteps.HATED_FOODS.value
                    getDiseases()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * On success the result goes to syncDiseases and the chain continues with getFoodUnits.
     */
    private fun getDiseases() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetDiseasesRemote.executeUseCase(UseCaseGetDiseasesRemote.RequestValues())) {
                is BaseResult.Success -> {
                    val diseaseDataModel = result.data
                    if (diseaseDataModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncDiseases(diseaseDataModel)
                    diseasesReceived.value = true
                    percent.value = LoadDataSteps.DISEASES.value
                    getFoodUnits()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }

    }

    private fun getFoodUnits() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetFoodUnitV2FromServer.executeUseCase(
                    UseCaseGetFoodUnitV2FromServer.RequestValues(0L)
                )) {
                is BaseResult.Success -> {
                    val unitModel = result.data
                    if (unitModel == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncFoodUnitV2(unitModel)
                    foodUnitsReceived.value = true
                    percent.value = LoadDataSteps.UNITS.value
                    getLastFoodUpdatedAt()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Reads the newest stored food updated-at string and turns it into epoch milliseconds for
     * getFoods. This step has no flag of its own. After a foods failure, retry therefore re-enters
     * here and reads the value again rather than calling getFoods directly.
     */
    private fun getLastFoodUpdatedAt() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val updatedAt = useCaseGetV2FoodLastUpdatedAtFromLocal.executeUseCase(
                UseCaseGetV2FoodLastUpdatedAtFromLocal.RequestValues()
            )
            // The pattern expects millisecond precision and a literal trailing 'Z'. withZoneUTC
            // makes the fields parse as UTC, so the resulting millis do not depend on the device's
            // time zone.
            val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withLocale(Locale.getDefault()).withZoneUTC()
            // A null value falls back to a fixed timestamp. A stored string that does not fit the
            // pattern makes DateTime.parse throw. That exception goes to the coroutine's handler,
            // and foodsReceived stays false.
            getFoods(DateTime.parse(updatedAt ?: "2010-03-25T07:35:48.193Z", dateFormatter).millis)
        }
    }

    /**
     * time is the epoch-millisecond value computed by getLastFoodUpdatedAt. Success syncs the
     * foods and continues with special types.
     */
    private fun getFoods(time: Long) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetV2FoodsFromServer.executeUseCase(
                    UseCaseGetV2FoodsFromServer.RequestValues(time)
                )) {
                is BaseResult.Success -> {
                    val foodV2Model = result.data
                    if (foodV2Model == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncFoodV2(foodV2Model)
                    foodsReceived.value = true
                    percent.value = LoadDataSteps.FOODS.value
                    getSpecialTypes()
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Last step shared by every mode. After syncing, the mode decides whether the chain ends here
     * or goes on to diets.
     */
    private fun getSpecialTypes() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetSpecialTypeRemote.executeUseCase(UseCaseGetSpecialTypeRemote.RequestValues())) {
                is BaseResult.Success -> {
                    val specialTypeIdList = result.data
                    if (specialTypeIdList == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    SyncDataFromServerHelper.syncSpecialTypes(specialTypeIdList)
                    specialTypesReceived.value = true
                    // FROM_LOGIN runs the extra diets step and shows the SPECIAL_TYPES progress
                    // while it runs.
                    if (loadDataEnum.value == LoadDataEnum.FROM_LOGIN) {
                        percent.value = LoadDataSteps.SPECIAL_TYPES.value
                        getDiets()
                    } else {
                        // Any other mode, including a null loadDataEnum, jumps straight to the
                        // DIETS value that both paths show on completion and raises completion.
                        // dietsReceived stays false in this case.
                        percent.value = LoadDataSteps.DIETS.value
                        onSuccessReceiveAllData.value = true
                    }
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Reached in FROM_LOGIN mode, or from the error button whenever every earlier flag is true and
     * dietsReceived is false.
     */
    private fun getDiets() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The diets request carries a fixed updatedAt string instead of a value read from
            // local storage.
            when (val result =
                useCaseGetDietsFromRemote.executeUseCase(
                    UseCaseGetDietsFromRemote.RequestValues(
                        updatedAt = "2010-03-25T07:35:48.193Z"
                    )
                )) {
                is BaseResult.Success -> {
                    val list = result.data
                    if (list == null) {
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                        return@launch
                    }
                    // The flag and the final progress value are set before completion is raised,
                    // so observers see percent at DIETS before onSuccessReceiveAllData.
                    SyncDataFromServerHelper.syncDiet(list)
                    dietsReceived.value = true
                    percent.value = LoadDataSteps.DIETS.value
                    onSuccessReceiveAllData.value = true
                    return@launch
                }
                is BaseResult.Error -> {
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                    return@launch
                }
            }
        }
    }

    /**
     * Returns a new list on each call, built from three fixed entries of string and drawable
     * resource IDs, each rated 5f. Nothing in it depends on the loaded data.
     */
    fun getUserFeedbacks(): MutableList<UserFeedbackModel> {
        return mutableListOf(
            UserFeedbackModel(
                userName = R.string.user_1_name,
                userImage = R.drawable.user_feedback_avatar_1,
                userMessage = R.string.user_1_feedback,
                userRate = 5f
            ),
            UserFeedbackModel(
                userName = R.string.user_2_name,
                userImage = R.drawable.user_feedback_avatar_2,
                userMessage = R.string.user_2_feedback,
                userRate = 5f
            ),
            UserFeedbackModel(
                userName = R.string.user_3_name,
                userImage = R.drawable.user_feedback_avatar_3,
                userMessage = R.string.user_3_feedback,
                userRate = 5f
            )
        )
    }

    // Retries loading from the first step that has not finished yet
    val onClickErrorButton = View.OnClickListener {
        // Hides the error view first, so a failure in the retried step can raise it again.
        _showErrorView.value = false
        // Branches are checked in chain order, and only the first false flag runs; that step then
        // continues the chain on its own. For example, if user data, general data and exercise
        // categories are done but exercisesReceived is false, a click calls getExercises. On
        // success that goes on to the shopping list and the steps after it.
        when {
            userDataReceived.value == false -> {
                getUserData()
            }
            generalDataReceived.value == false -> {
                getGeneralData()
            }
            exerciseCategoriesReceived.value == false -> {
                getExerciseCategories()
            }
            exercisesReceived.value == false -> {
                getExercises()
            }
            shoppingListReceived.value == false -> {
                getShoppingList()
            }
            hatedFoodReceived.value == false -> {
                getHatedFoods()
            }
            diseasesReceived.value == false -> {
                getDiseases()
            }
            foodUnitsReceived.value == false -> {
                getFoodUnits()
            }
            // A false foods flag restarts at getLastFoodUpdatedAt, because getFoods needs the time
            // that step computes.
            foodsReceived.value == false -> {
                getLastFoodUpdatedAt()
            }
            specialTypesReceived.value == false -> {
                getSpecialTypes()
            }
            dietsReceived.value == false -> {
                getDiets()
            }
            else -> {
                onSuccessReceiveAllData.value = true
            }
        }
    }
}
