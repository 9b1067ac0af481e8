/*
 * Loads the user's profile, last weight log and stored special types, one after another, and
 * copies them into LiveData fields that drive a diet regeneration form. getUserProfile starts the
 * chain, calls getUserWeight on success, and that calls getSpecialTypeLocal. Only the last step
 * hides the progress view, while a null result at any step shows the error view with defaultError.
 * Every load ends by calling checkGenerateButtonIsEnable, which reads many of these fields
 * together to decide whether generation may start. The error button retries through
 * getUserProfile, or through calculateDifficulty when difficultyIsStart is true.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeEnum
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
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
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

import org.joda.time.Period

/**
 * Each dependency is a use case passed in by the caller, and the form state lives in the LiveData
 * fields below, which the load chain writes and the enable check reads.
 */
class ReGenerateDietViewModel(
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal,
    private val useCaseCancelDietRemote: UseCaseCancelDietRemote,
    private val useCaseCancelDietLocal: UseCaseCancelDietLocal,
    private val useCaseGenerateDiet: UseCaseGenerateDiet,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val useCaseGetV2FoodsCountFromLocal: UseCaseGetV2FoodsCountFromLocal,
    private val createWeightLog: CreateWeightLog,
    private val editWeightLog: EditWeightLog,
    private val saveUserProfile: SaveUserProfile
) : BaseViewModel() {

    private val activeDiet = SingleLiveEvent<DietDomain>()

    /**
     * Acts as a cache: once it holds a value, getUserProfile skips the fetch and only refreshes
     * the button and view state.
     */
    private val userProfile = SingleLiveEvent<ProfileModel>()

    private val lastWeightLog = SingleLiveEvent<WeightLog>()

    /**
     * Its type decides the extra enable rule: DAILY needs fasting days and HOURLY needs a fasting
     * hour.
     */
    private val dietTypeInfoModel = SingleLiveEvent<DietTypeInfoModel>()

    private val selectedDietDifficulties = SingleLiveEvent<List<DifficultyDomain>>()

    private val dietWeightFixCalorie = SingleLiveEvent<Int>()

    private val calorieMeterWeightFixCalorie = SingleLiveEvent<Int>()

    /**
     * Must be non-empty for the generate button to enable when the diet type is DAILY.
     */
    private val selectedFastingDays = SingleLiveEvent<List<Int>>()

    private val selectedFastingDaysName = SingleLiveEvent<String>()

    /**
     * Required for the generate button only when the diet type is HOURLY.
     */
    private val selectedFastingHour = MutableLiveData<FastingHourModel>()

    // ******************************Diet Setting Attrs******************************
    val gender = SingleLiveEvent<Sex>()

    val age = SingleLiveEvent<Int>()

    val height = SingleLiveEvent<Int>()

    /**
     * Text built by DietHelper.getAmount from the last weight log's weightAmount.
     */
    val selectedWeight = SingleLiveEvent<String>()

    val selectedBreastfeedingDate = SingleLiveEvent<Long>()

    val breastfeedingIsActive = SingleLiveEvent<Boolean>()

    val selectedPregnancyDate = SingleLiveEvent<Long>()

    val pregnancyIsActive = SingleLiveEvent<Boolean>()

    /**
     * Filled from the profile's goal weight, or from 75f when that weight is null.
     */
    val selectedWeightGoal = SingleLiveEvent<String>()

    /**
     * Null when no generated activity level matches the profile's level, which keeps the button
     * disabled.
     */
    val selectedActivityLevel = SingleLiveEvent<DietActivityModel>()

    /**
     * Checked only while canSelectDifficulty is true, so other goals can enable the button without
     * it.
     */
    private val selectedDifficulty = SingleLiveEvent<DifficultyDomain>()

    private val selectedDietGoal = SingleLiveEvent<DietGoal>()

    val selectedSpecialType = SingleLiveEvent<SpecialTypeModel>()

    val selectedDiseases = SingleLiveEvent<List<String>>()

    val selectedHatedFoods = SingleLiveEvent<List<String>>()

    private val selectedMethod = SingleLiveEvent<DietMethod>()

    val selectedStartDay = SingleLiveEvent<TortaTorDayModel>()

    private val selectedCalorie = SingleLiveEvent<Int>()

    /**
     * Starts as false so it does not block the button, and the enable check needs exactly false,
     * so a null value also disables it.
     */
    private val weightValuesIsWrong = MutableLiveData(false)

    private val generateButtonIsEnable = SingleLiveEvent<Boolean>()

    // ******************************View Controlers******************************
    private var _showProgressLoadData = MutableLiveData<Boolean>()
    /**
     * Set to defaultError whenever a load step gets a null result.
     */
    private var _errorMessage = MutableLiveData<String>()
    private var _showErrorView = MutableLiveData<Boolean>()
    /**
     * Chooses what the error button retries.
     */
    private val difficultyIsStart = MutableLiveData<Boolean>()
    private val generateDietError = SingleLiveEvent<String>()
    private val onSuccessSaveDiet = SingleLiveEvent<Boolean>()
    private val onSuccessSaveUserLog = SingleLiveEvent<Boolean>()
    private val onFailedSaveDiet = SingleLiveEvent<String>()

    /**
     * Retries the difficulty step if it had started, and otherwise reloads from the profile, which
     * reuses a cached profile when one is present.
     */
    private val onClickErrorButton = View.OnClickListener {
        if (difficultyIsStart.value == true)
            calculateDifficulty()
        else
            getUserProfile()
    }

    /**
     * Each (!condition || requirement) pair applies a rule only in its case. For example, type
     * DAILY with an empty fasting-day list gives false, while any other type makes that pair true
     * whatever the days hold.
     */
    private fun checkGenerateButtonIsEnable() {
        generateButtonIsEnable.value = dietTypeInfoModel.value != null &&
                selectedMethod.value != null &&
                selectedActivityLevel.value != null &&
                height.value != null &&
                selectedWeight.value != null &&
                selectedWeightGoal.value != null &&
                selectedSpecialType.value != null &&
                selectedStartDay.value != null &&
                (!canSelectDifficulty() || selectedDifficulty.value != null) &&
                weightValuesIsWrong.value == false &&
                (dietTypeInfoModel.value?.type != DietTypeEnum.DAILY ||
                        !selectedFastingDays.value.isNullOrEmpty()) &&
                (dietTypeInfoModel.value?.type != DietTypeEnum.HOURLY ||
                        selectedFastingHour.value != null)
    }

    /**
     * Last step of the load chain. On success it hides both the progress view and the error view.
     * Exceptions thrown by the use case go to coroutineExceptionHandler, not to the else branch.
     */
    private fun getSpecialTypeLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val data =
                useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())
            if (data != null) {
                // Only the last id in the profile's specialTypes is matched. If nothing matches,
                // the selection becomes null and the button stays disabled. An empty list
                // matches nothing and also leaves the selection null.
                selectedSpecialType.value =
                    data.firstOrNull { it._id == userProfile.value?.specialTypes?.lastOrNull() }
                // The special type is one of the enable conditions, so the check runs again after
                // it is set.
                checkGenerateButtonIsEnable()
                _showProgressLoadData.value = false
                _showErrorView.value = false
            } else {
                _errorMessage.value = defaultError
                _showProgressLoadData.value = false
                _showErrorView.value = true
            }
        }
    }

    /**
     * Entry point of the load chain. With a cached profile it only updates the button and views
     * and does not reload the weight or the special types.
     */
    private fun getUserProfile() {
        if (userProfile.value != null) {
            checkGenerateButtonIsEnable()
            _showProgressLoadData.value = false
            _showErrorView.value = false
        } else
            viewModelScope.launch(coroutineExceptionHandler) {
                // The progress stays visible until getSpecialTypeLocal finishes or a step fails.
                _showProgressLoadData.value = true
                _showErrorView.value = false
                val data = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
                if (data != null) {
                    userProfile.value = data
                    selectedDiseases.value = data.diseases
                    selectedHatedFoods.value = data.hatedFoods
                    selectedBreastfeedingDate.value =
                        DateHelper.convertDateTimeToTimeStamp(data.breastFeedingDate)
                    breastfeedingIsActive.value = data.breastFeedingActive == true
                    selectedPregnancyDate.value =
                        DateHelper.convertDateTimeToTimeStamp(data.pregnancyDate)
                    pregnancyIsActive.value = data.pregnancyActive == true
                    // Example: a null goal weight passes 75f to getAmount, so the form still shows
                    // a goal.
                    selectedWeightGoal.value =
                        data.goal.weight.run { DietHelper.getAmount(this ?: 75f) }
                    selectedActivityLevel.value =
                        DietHelper.generateActivityLevelsData().find { it.level == data.activityLevel }
                    // Keeps a start day the user already picked, and otherwise defaults to the
                    // entry whose day is 0.
                    if (selectedStartDay.value == null)
                        selectedStartDay.value =
                            DietHelper.generateDaysData().firstOrNull { it.day == 0 }
                    height.value = data.height
                    gender.value = data.sex
                    // Joda Period between the birth time and now, in whole years. A birth date 30
                    // years and 2 months ago gives 30.
                    age.value =
                        Period(data.birthDate.time, System.currentTimeMillis()).run {
                            years
                        }
                    // Continues the chain. The progress view stays on because only the final step
                    // turns it off.
                    getUserWeight()
                } else {
                    _errorMessage.value = defaultError
                    _showProgressLoadData.value = false
                    _showErrorView.value = true
                }
            }
    }

    /**
     * Middle step of the chain. It runs only after a profile has loaded and hands off to the
     * special-type lookup.
     */
    private fun getUserWeight() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val data = getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())
            if (data != null) {
                lastWeightLog.value = data
                selectedWeight.value = DietHelper.getAmount(data.weightAmount)
                // Special types load only after the weight succeeds, so a missing weight log stops
                // the chain here with the error view.
                getSpecialTypeLocal()
            } else {
                _errorMessage.value = defaultError
                _showProgressLoadData.value = false
                _showErrorView.value = true
            }
        }
    }

    private fun calculateDifficulty() {}

    /**
     * True only for WEIGHT_GAIN and WEIGHT_LOSS. A null goal gives false, so no difficulty is then
     * required.
     */
    fun canSelectDifficulty() =
        selectedDietGoal.value == DietGoal.WEIGHT_GAIN || selectedDietGoal.value == DietGoal.WEIGHT_LOSS
}
