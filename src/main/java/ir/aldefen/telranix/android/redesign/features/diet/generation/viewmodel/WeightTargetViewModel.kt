/*
 * Loads a user's profile, latest weight log and local special types one after another, then asks a
 * use case for calorie difficulty options and turns the answer into the diet method, difficulty
 * and calorie that the diet generation form starts from. Control runs getUserProfile,
 * getUserWeight, getSpecialTypeLocal, calculateDifficulty, and each step launches the next only
 * when its own load returns data, so the profile fields are filled before the difficulty request
 * reads them. A null or error result sets the shared error message, clears the progress flag and
 * shows the error view, and the error button then retries either the difficulty step or the whole
 * chain. The availability and calorie helpers read the stored difficulty response and diet goal,
 * so they give nothing useful until calculateDifficulty has stored them.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCalculateDifficulty
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsCountFromLocal
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.EditWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietMethodModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

import org.joda.time.Period

/**
 * Loading begins with getUserProfile, and the other form fields are filled as the chain proceeds.
 */
class WeightTargetViewModel(
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal,
    private val useCaseCalculateDifficulty: UseCaseCalculateDifficulty,
    private val useCaseGenerateDiet: UseCaseGenerateDiet,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val useCaseGetV2FoodsCountFromLocal: UseCaseGetV2FoodsCountFromLocal,
    private val createWeightLog: CreateWeightLog,
    private val editWeightLog: EditWeightLog,
    private val saveUserProfile: SaveUserProfile,

    ) : BaseViewModel() {
    /**
     * The raw profile is kept so later steps can match its difficulty, diet method and last
     * special type id.
     */
    private val userProfile = SingleLiveEvent<ProfileModel>()
    private val lastWeightLog = SingleLiveEvent<WeightLog>()
    val gender = SingleLiveEvent<Sex>()
    val age = SingleLiveEvent<Int>()
    val height = SingleLiveEvent<Int>()
    /**
     * Weight and goal weight are held as strings from DietHelper.getAmount and parsed back with
     * toFloatOrNull for the request, so an unparsable value falls back to 75.
     */
    val selectedWeight = SingleLiveEvent<String>()
    val selectedBreastfeedingDate = SingleLiveEvent<Long>()
    val breastfeedingIsActive = SingleLiveEvent<Boolean>()
    val selectedPregnancyDate = SingleLiveEvent<Long>()
    val pregnancyIsActive = SingleLiveEvent<Boolean>()
    val selectedWeightGoal = SingleLiveEvent<String>()
    val selectedActivityLevel = SingleLiveEvent<DietActivityModel>()
    val selectedDifficulty = SingleLiveEvent<DifficultyDomain>()
    /**
     * The goal returned by the difficulty response, which decides whether a difficulty has to be
     * chosen.
     */
    private val selectedDietGoal = SingleLiveEvent<DietGoal>()
    val selectedSpecialType = SingleLiveEvent<SpecialTypeModel>()
    val selectedDiseases = SingleLiveEvent<List<String>>()
    val selectedHatedFoods = SingleLiveEvent<List<String>>()
    val selectedMethod = SingleLiveEvent<DietMethodModel>()
    val selectedStartDay = SingleLiveEvent<TortaTorDayModel>()
    private val selectedCalorie = SingleLiveEvent<Int>()
    private val generateButtonIsEnable = SingleLiveEvent<Boolean>()

    private var _showProgressLoadData = MutableLiveData<Boolean>()
    private var _errorMessage = MutableLiveData<String>()
    private var _showErrorView = MutableLiveData<Boolean>()
    /**
     * True from the start of a difficulty request until it succeeds with data, and this is what
     * steers the error button's retry.
     */
    private val difficultyIsStart=MutableLiveData<Boolean>()
    private val responseDifficulty = SingleLiveEvent<DifficultyResponseDomain>()
    private val generateDietError = SingleLiveEvent<String>()
    private val onSuccessSaveDiet = SingleLiveEvent<Boolean>()
    private val onSuccessSaveUserLog = SingleLiveEvent<Boolean>()
    private val onFailedSaveDiet = SingleLiveEvent<String>()

    // Retries whichever loading step failed last
    private val onClickErrorButton = View.OnClickListener {
        // Still true here means the difficulty step failed after the profile, weight and special
        // types had loaded, so only that step reruns; otherwise the chain restarts from the
        // profile.
        if (difficultyIsStart.value == true) {
            calculateDifficulty()
        } else {
            getUserProfile()
        }
    }

    /**
     * Builds the request from the current form values, calls the difficulty use case and, on
     * success, derives goal, difficulty, method and calorie in a fixed order.
     */
    private fun calculateDifficulty() {
        viewModelScope.launch(coroutineExceptionHandler) {
            difficultyIsStart.value=true
            _showProgressLoadData.value = true
            _showErrorView.value = false
            // Missing values fall back to weight 75, height 170, sex "male", age 18, goal weight
            // 75 and moderate activity; pregnancy and breastfeeding dates go out only when their
            // active flag is true.
            val params = DifficultyParams(
                weight = selectedWeight.value?.toFloatOrNull()
                    ?: 75f,
                height = height.value ?: 170,
                sex = (gender.value?.name?.lowercase()
                    ?: "MALE".lowercase()),
                age = age.value ?: 18,
                goalWeight = selectedWeightGoal.value?.toFloatOrNull()
                    ?: 75f,
                activity = selectedActivityLevel.value?.level?.value
                    ?: DietActivityLevel.MODERATE.value,
                pregnancyDate = if (pregnancyIsActive.value == true) selectedPregnancyDate.value else null,
                breastFeedingDate = if (breastfeedingIsActive.value == true) selectedBreastfeedingDate.value else null
            )
            val result =
                useCaseCalculateDifficulty.executeUseCase(UseCaseCalculateDifficulty.RequestValues(params = params))
            when (result) {
                is BaseResult.Success -> {
                    // A success without data is handled like an error.
                    result.data?.let { response ->
                        difficultyIsStart.value=false
                        // The response and goal must be stored first, because
                        // findSelectedDifficulty and getUserProfileDietMethod read them through
                        // getDietMethodAvailability and canSelectDifficulty.
                        responseDifficulty.value = response
                        selectedDietGoal.value = response.goal
                        selectedDifficulty.value=findSelectedDifficulty(response)
                        selectedMethod.value = getUserProfileDietMethod()
                        // This runs after the difficulty is set, because a chosen difficulty's
                        // calorie takes precedence over the fixed-weight calorie.
                        selectedCalorie.value = getSelectedMethodCalorie()
                        checkGenerateButtonIsEnable()
                        _showProgressLoadData.value = false
                    } ?: run {
                        _errorMessage.value = defaultError
                        _showProgressLoadData.value = false
                        _showErrorView.value = true
                    }
                }

                is BaseResult.Error -> {
                    // Falls back to defaultError when the result carries no message.
                    _errorMessage.value = result.message ?: defaultError
                    _showProgressLoadData.value = false
                    _showErrorView.value = true
                }
            }
        }
    }

    /**
     * Enables generation only when every required field is set; a difficulty is required only when
     * the goal is weight loss or weight gain.
     */
    private fun checkGenerateButtonIsEnable() {
        generateButtonIsEnable.value =
            selectedMethod.value != null
                    && selectedActivityLevel.value != null
                    && height.value != null
                    && selectedWeight.value != null
                    && selectedWeightGoal.value != null
                    && selectedSpecialType.value != null
                    && selectedStartDay.value != null
                    && (!canSelectDifficulty() || selectedDifficulty.value != null)
    }

    /**
     * Picks the response entry for the profile's stored difficulty, searching only entries that
     * carry a calorie for the user's available method; with no available method it returns null.
     */
    private fun findSelectedDifficulty(response:DifficultyResponseDomain): DifficultyDomain? {
        if (getUserProfileDietMethod() == null) return null
        return if (getUserProfileDietMethod()?.method == DietMethod.DIET) {
            response.calories.filter { caloriesModel -> caloriesModel.diet != null }
                .find { it.difficulty == userProfile.value?.difficulty }
        } else {
            response.calories.filter { caloriesModel -> caloriesModel.calorieMeter != null }
                .find { it.difficulty == userProfile.value?.difficulty }
        }
    }

    /**
     * Fixed-weight calories below this floor are discarded: 1000 for females, 1200 otherwise.
     */
    private fun getMinCalorie() =
        if (gender.value == Sex.FEMALE) 1000 else 1200

    /**
     * With a chosen difficulty, its calorie for the method is used; without one, the fixed-weight
     * calorie is used only if it reaches the floor. For example, a fixed diet calorie of 1100
     * gives 1100 for a female and null for a male.
     */
    private fun getSelectedMethodCalorie(): Int? {
        val method = getUserProfileDietMethod()
        val dietCalorie = if (responseDifficulty.value != null) {
            if (selectedDifficulty.value != null) selectedDifficulty.value?.diet
            else if ((responseDifficulty.value?.dietWeightFixCalorie
                        ?: 0) >= getMinCalorie()
                ) responseDifficulty.value?.dietWeightFixCalorie else null
        } else null

        val calorieMeterCalorie = if (responseDifficulty.value != null) {
            if (selectedDifficulty.value != null) selectedDifficulty.value?.calorieMeter
            else if ((responseDifficulty.value?.calorieMeterWeightFixCalorie
                        ?: 0) >= getMinCalorie()
                ) responseDifficulty.value?.calorieMeterWeightFixCalorie else null
        } else null

        // An empty difficulty list for a loss or gain goal overrides both candidates and yields
        // null.
        return when {
            goalNotFixAndDifficultyListIsEmpty() -> null
            method?.method == DietMethod.DIET && dietCalorie != null -> dietCalorie
            method?.method == DietMethod.CALORIE_METER && calorieMeterCalorie != null -> calorieMeterCalorie
            else -> null
        }
    }

    private fun getSpecialTypeLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Selects the special type whose id equals the last id in the profile's list; no match
            // leaves the field null, which keeps the generate button disabled.
            useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())
                ?.let { specialTypes ->
                    selectedSpecialType.value =
                        specialTypes.find { it._id == userProfile.value?.specialTypes?.lastOrNull() }
                    calculateDifficulty()
                } ?: run {
                _errorMessage.value = defaultError
                _showProgressLoadData.value = false
                _showErrorView.value = true
            }
        }
    }

    /**
     * Returns the profile's saved method only if the difficulty response makes that method
     * available, so an unavailable method leaves nothing preselected.
     */
    private fun getUserProfileDietMethod(): DietMethodModel? {
        val (dietIsEnable, calorieMeterIsEnable) = getDietMethodAvailability()
        return when {
            userProfile.value?.method == DietMethod.DIET && dietIsEnable -> DietHelper.generateDietMethods()
                .find { it.method == DietMethod.DIET }

            userProfile.value?.method == DietMethod.CALORIE_METER && calorieMeterIsEnable -> DietHelper.generateDietMethods()
                .find { it.method == DietMethod.CALORIE_METER }

            else -> null
        }
    }


    private fun getUserWeight() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())
                ?.let { log ->
                    lastWeightLog.value = log
                    selectedWeight.value = DietHelper.getAmount(log.weightAmount)
                    getSpecialTypeLocal()
                }
                ?: run {
                    _errorMessage.value = defaultError
                    _showProgressLoadData.value = false
                    _showErrorView.value = true
                }
        }
    }

    // True when the goal needs a difficulty but the server returned no difficulty options
    private fun goalNotFixAndDifficultyListIsEmpty(): Boolean {
        // The safe call yields null for a missing response or a null list, and the comparison with
        // true turns that into false, so only a present but empty list counts.
        return ((responseDifficulty.value?.calories?.isNullOrEmpty() == true)
                && (responseDifficulty.value?.goal == DietGoal.WEIGHT_LOSS
                || responseDifficulty.value?.goal == DietGoal.WEIGHT_GAIN))

    }

    /**
     * Reads the goal stored from the difficulty response, so it is false before any response
     * arrives.
     */
    fun canSelectDifficulty(): Boolean {
        return selectedDietGoal.value == DietGoal.WEIGHT_GAIN
                || selectedDietGoal.value == DietGoal.WEIGHT_LOSS
    }

    /**
     * Returns a pair of flags, diet first and calorie meter second, for which methods have a
     * usable calorie.
     */
    fun getDietMethodAvailability(): Pair<Boolean, Boolean> {
        val dietCalorie: Int?
        val calorieMeterCalorie: Int?

        if (canSelectDifficulty()) {
            // For loss or gain goals, a method is available if any difficulty entry carries a
            // calorie for it; the last such entry's calorie is the one checked.
            dietCalorie =
                responseDifficulty.value?.calories?.findLast { it.diet != null }?.diet
            calorieMeterCalorie =
                responseDifficulty.value?.calories?.findLast { it.calorieMeter != null }?.calorieMeter
        } else {
            // For other goals, the fixed-weight calories must reach the gender floor; for a male,
            // diet 1300 and calorie meter 900 give true to false.
            dietCalorie = if ((responseDifficulty.value?.dietWeightFixCalorie
                    ?: 0) >= getMinCalorie()
            ) responseDifficulty.value?.dietWeightFixCalorie else null

            calorieMeterCalorie = if ((responseDifficulty.value?.calorieMeterWeightFixCalorie
                    ?: 0) >= getMinCalorie()
            ) responseDifficulty.value?.calorieMeterWeightFixCalorie else null

        }

        return when {
            goalNotFixAndDifficultyListIsEmpty() -> false to false
            dietCalorie != null && calorieMeterCalorie != null -> true to true
            dietCalorie != null -> true to false
            calorieMeterCalorie != null -> false to true
            else -> false to false
        }
    }

    fun getUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _showProgressLoadData.value = true
            _showErrorView.value = false
            // A null profile stops the chain here and shows the error view.
            getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.let { profile ->
                userProfile.value = profile
                selectedDiseases.value = profile.diseases
                selectedHatedFoods.value = profile.hatedFoods
                selectedBreastfeedingDate.value =
                    DateHelper.convertDateTimeToTimeStamp(profile.breastFeedingDate)
                // Absent active flags count as inactive, so their dates are not sent with the
                // difficulty request.
                breastfeedingIsActive.value = profile.breastFeedingActive ?: false
                selectedPregnancyDate.value =
                    DateHelper.convertDateTimeToTimeStamp(profile.pregnancyDate)
                pregnancyIsActive.value = profile.pregnancyActive ?: false
                // A profile without a goal weight gets 75.
                selectedWeightGoal.value =
                    DietHelper.getAmount(profile.goal.weight ?: 75f)
                selectedActivityLevel.value =
                    DietHelper.generateActivityLevelsData()
                        .find { it.level == profile.activityLevel }

                // Set only when empty, so a retry keeps a start day already chosen and otherwise
                // defaults to the entry with day 0.
                if (selectedStartDay.value == null) selectedStartDay.value =
                    DietHelper.generateDaysData().find { it.day == 0 }
                height.value = profile.height
                gender.value = profile.sex
                // Whole years between birth date and now; someone born 30.5 years ago is 30.
                age.value = Period(profile.birthDate.time, System.currentTimeMillis()).years
                // Weight loading starts only after gender, age and height are set, since the
                // difficulty request later reads them.
                getUserWeight()
            } ?: run {
                _errorMessage.value = defaultError
                _showProgressLoadData.value = false
                _showErrorView.value = true
            }
        }
    }
}
