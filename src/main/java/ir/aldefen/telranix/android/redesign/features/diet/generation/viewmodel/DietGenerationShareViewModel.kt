/*
 * Gathers the inputs of a multi-screen diet generation flow in observable holders and turns them
 * into a request to generate a diet, which is then stored locally. The holders cover profile data,
 * weight, goal weight, activity level, special type, difficulty and fasting settings. getUserData
 * loads the profile and chains into getUserWeight and then getSpecialTypeLocal, each in its own
 * coroutine, filling holders and recomputing reGenerateButtonIsEnable. calculateDifficulty fetches
 * difficulty options, and calculateSelectedCalorie picks the calorie from the selected difficulty,
 * the default difficulty or the weight-fix values. startGenerate either generates at once or first
 * cancels today's active diet; a generated diet is saved after a food sync when the local V2 food
 * count is zero, and outcomes are reported through the success and error holders.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.messages.getStartOfDayMillis
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.model.params.GeneratePreDefinedDietParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCalculateDifficulty
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseCancelDietRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGeneratePreDefinedDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsCountFromLocal
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.BmiHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import kotlinx.coroutines.launch
import org.joda.time.Period

/**
 * Every asynchronous step runs in viewModelScope with coroutineExceptionHandler from
 * BaseViewModel, so exceptions thrown there go to that handler rather than to the error holders
 * below.
 */
class DietGenerationShareViewModel(
    private val useCaseCalculateDifficulty: UseCaseCalculateDifficulty,
    private val useCaseGenerateDiet: UseCaseGenerateDiet,
    private val useCaseGeneratePreDefinedDiet: UseCaseGeneratePreDefinedDiet,
    private val getUserProfile: GetUserProfile,
    private val saveUserProfile: SaveUserProfile,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseGetV2FoodsCountFromLocal: UseCaseGetV2FoodsCountFromLocal,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val useCaseCancelDietRemote: UseCaseCancelDietRemote,
    private val useCaseCancelDietLocal: UseCaseCancelDietLocal,
    private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal
) : BaseViewModel() {

    var handleBackBtnInWeightGoalFragment = false

    /**
     * Set last in getUserData, after getUserWeight is launched; saveProfile edits this same object
     * in place before saving it and does nothing while it is null.
     */
    val userProfile = SingleLiveEvent<ProfileModel>()
    val dietTypeInfoModel = SingleLiveEvent<DietTypeInfoModel>()
    val selectedMethod = SingleLiveEvent<DietMethod>()
    val selectedDietGoal = SingleLiveEvent<DietGoal>()
    val selectedDietDifficulties = SingleLiveEvent<List<DifficultyDomain>>()
    val dietWeightFixCalorie = SingleLiveEvent<Int>()
    val calorieMeterWeightFixCalorie = SingleLiveEvent<Int>()
    val selectedFastingDays = SingleLiveEvent<List<FastingDayModel>>()
    /**
     * Unlike the other holders this is a plain MutableLiveData; only its time is read, as
     * fastingTime in generateDiet.
     */
    val selectedFastingHour = MutableLiveData<FastingHourModel>()
    val lastWeightLog = SingleLiveEvent<WeightLog>()
    val gender = SingleLiveEvent<Sex>()
    val age = SingleLiveEvent<Int>()
    val height = SingleLiveEvent<Int>()
    /**
     * Weight and goal weight are kept as text from DietHelper.getAmount; every reader here runs
     * changeDigits and then toFloatOrNull, and falls back to 75 when the text is missing or does
     * not parse.
     */
    val selectedWeight = SingleLiveEvent<String>()
    val selectedBreastfeedingDate = SingleLiveEvent<Long>()
    val selectedPregnancyDate = SingleLiveEvent<Long>()
    val selectedWeightGoal = SingleLiveEvent<String>()
    /**
     * idealWeight and maxOfWeight are whole numbers set together in getUserWeight, where
     * maxOfWeight is always twice the truncated ideal weight.
     */
    val idealWeight = SingleLiveEvent<Int>()
    val maxOfWeight = SingleLiveEvent<Int>()
    val selectedActivityLevel = SingleLiveEvent<DietActivityModel>()
    val selectedDifficulty = SingleLiveEvent<DifficultyDomain>()
    /**
     * Private fallback for calculateSelectedCalorie when nothing is selected; set by
     * generateDefaultDifficulty and cleared by clearDefaultData, clearDifficultyData and each
     * successful calculateDifficulty.
     */
    private val defaultDifficulty = SingleLiveEvent<DifficultyDomain>()
    val selectedSpecialType = SingleLiveEvent<SpecialTypeModel>()
    val selectedDiseases = SingleLiveEvent<List<String>>()
    val selectedHatedFoods = SingleLiveEvent<List<String>>()
    val selectedStartDay = SingleLiveEvent<TortaTorDayModel>()
    /**
     * Null until calculateDifficulty succeeds or after clearDifficultyData; showDialogNotDiet
     * returns true while it is null.
     */
    val responseDifficulty = SingleLiveEvent<DifficultyResponseDomain>()
    val difficultyError = SingleLiveEvent<String>()
    val generateDietError = SingleLiveEvent<String?>()
    val onSuccessSaveDiet = SingleLiveEvent<Boolean?>()
    val onFailedSaveDiet = SingleLiveEvent<String?>()
    /**
     * True only when activity level, weight, goal weight and special type are all non-null.
     */
    val reGenerateButtonIsEnable = SingleLiveEvent<Boolean>()

    /**
     * A non-null result from the local cancel is taken as success and leads straight into
     * generate(); a null result reports defaultError and no diet is generated. Both cancel paths
     * in getActiveDietData end here.
     */
    private fun cancelDietLocal(id: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseCancelDietLocal.executeUseCase(UseCaseCancelDietLocal.RequestValues(id))?.let {
                generate()
            } ?: run {
                generateDietError.value = defaultError
            }
        }
    }

    /**
     * Recomputed only by the update methods and getSpecialTypeLocal, so holders set directly, as
     * getUserData does for activity level, are not reflected until one of those runs.
     */
    private fun checkReGenerateButtonIsEnable() {
        reGenerateButtonIsEnable.value =
            selectedActivityLevel.value != null && selectedWeight.value != null && selectedWeightGoal.value != null && selectedSpecialType.value != null
    }

    /**
     * Only the PREDEFINED goal takes the reduced request; every other goal, including no goal at
     * all, takes the full request.
     */
    private fun generate() {
        if (selectedDietGoal.value == DietGoal.PREDEFINED) {
            generatePreDefinedDiet()
        } else {
            generateDiet()
        }
    }

    /**
     * Reads the holders when the coroutine runs, so values changed after the call but before it
     * runs are the ones sent.
     */
    private fun generateDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Fallbacks for missing values: weights 75, start day 0, weight loss goal, moderate
            // activity, height 170, sex "male", empty lists and an empty diet type id.
            // specialTypes holds at most one id, the calorie comes from calculateSelectedCalorie,
            // and the method is calorie meter when none is chosen.
            val generateDietParams = GenerateDietParams(
                startWeight = selectedWeight.value?.changeDigits()?.toFloatOrNull() ?: 75f,
                goalWeight = selectedWeightGoal.value?.changeDigits()?.toFloatOrNull()
                    ?: 75f,
                startDate = selectedStartDay.value?.day ?: 0,
                selectedCalorie = calculateSelectedCalorie(),
                goal = selectedDietGoal.value?.value ?: DietGoal.WEIGHT_LOSS.value,
                activity = selectedActivityLevel.value?.level?.value
                    ?: DietActivityLevel.MODERATE.value,
                difficulty = selectedDifficulty.value?.difficulty?.value,
                pregnancyDate = selectedPregnancyDate.value,
                breastFeedingDate = selectedBreastfeedingDate.value,
                hatedFoods = selectedHatedFoods.value ?: arrayListOf(),
                diseases = selectedDiseases.value ?: arrayListOf(),
                specialTypes = listOfNotNull(selectedSpecialType.value?._id).toMutableList(),
                dietTypeId = dietTypeInfoModel.value?.id ?: "",
                fastingDays = selectedFastingDays.value?.map { it.day.toString() }?.toMutableList()
                    ?: mutableListOf(),
                fastingTime = selectedFastingHour.value?.time,
                sex = gender.value?.name?.lowercase() ?: "MALE".lowercase(),
                height = height.value ?: 170,
                method = selectedMethodData.value
            )
            // Success with data continues to the food count check and the save; success without
            // data and an error both end in generateDietError, the error preferring the server's
            // message.
            when (val result = useCaseGenerateDiet.executeUseCase(
                UseCaseGenerateDiet.RequestValues(
                    generateDietParams
                )
            )) {
                is BaseResult.Success -> {
                    result.data?.let {
                        getV2FoodsCount(it)
                    } ?: run {
                        generateDietError.value = defaultError
                    }
                }
                is BaseResult.Error -> {
                    generateDietError.value = result.message ?: defaultError
                }
            }
        }
    }

    /**
     * Sends only weight, start day, activity and diet type id, with the method fixed to DIET
     * whatever selectedMethod holds; goal weight, calories, difficulty and fasting are not part of
     * this request.
     */
    private fun generatePreDefinedDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val generatePreDefinedDietParams = GeneratePreDefinedDietParams(
                startWeight = selectedWeight.value?.changeDigits()?.toFloatOrNull() ?: 75f,
                startDate = selectedStartDay.value?.day ?: 0,
                activity = selectedActivityLevel.value?.level?.value
                    ?: DietActivityLevel.MODERATE.value,
                dietTypeId = dietTypeInfoModel.value?.id ?: "",
                method = DietMethod.DIET.value
            )
            when (val result = useCaseGeneratePreDefinedDiet.executeUseCase(
                UseCaseGeneratePreDefinedDiet.RequestValues(generatePreDefinedDietParams)
            )) {
                is BaseResult.Success -> {
                    result.data?.let {
                        getV2FoodsCount(it)
                    } ?: run {
                        generateDietError.value = defaultError
                    }
                }
                is BaseResult.Error -> {
                    generateDietError.value = result.message ?: defaultError
                }
            }
        }
    }

    /**
     * Looks up the diet active at the start of today. With none, generation starts at once. A
     * locally generated diet is only cancelled locally; any other diet must be cancelled remotely
     * first, and a remote error stops the flow with generateDietError before anything is
     * generated.
     */
    private fun getActiveDietData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result =
                useCaseGetActiveDietFromLocal.executeUseCase(UseCaseGetActiveDietFromLocal.RequestValues(getStartOfDayMillis(
                    DateHelper
                )))) {
                null -> {
                    generate()
                }
                else -> {
                    if (result.generateLocally) {
                        cancelDietLocal(result.id)
                    } else {
                        when (val cancelResult =
                            useCaseCancelDietRemote.executeUseCase(UseCaseCancelDietRemote.RequestValues(result.id))) {
                            is BaseResult.Success -> {
                                cancelDietLocal(result.id)
                            }
                            is BaseResult.Error -> {
                                generateDietError.value = cancelResult.message ?: defaultError
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the profile as an argument instead of reading userProfile. If no local type matches
     * the profile's last id, or the profile has none, the selection becomes null and the
     * regenerate button stays disabled. A null result from the use case leaves both the selection
     * and the button untouched.
     */
    private fun getSpecialTypeLocal(profile: ProfileModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())?.let {
                // Preselect the profile's last chosen special type
                selectedSpecialType.value =
                    it.firstOrNull { specialType -> specialType._id == profile.specialTypes?.lastOrNull() }
                checkReGenerateButtonIsEnable()
            }
        }
    }

    /**
     * A null profile leaves every holder as it was. fromRegenerate is only passed on to
     * getUserWeight, where it decides whether the goal weight is replaced by the ideal weight.
     */
    fun getUserData(fromRegenerate: Boolean = false) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val userData = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            userData?.let {
                selectedDiseases.value = it.diseases
                selectedHatedFoods.value = it.hatedFoods
                // A date is kept only when its active flag is exactly true; false or null clears
                // it, so it is left out of the difficulty and generation requests.
                selectedBreastfeedingDate.value =
                    if (it.breastFeedingActive == true) DateHelper.convertDateTimeToTimeStamp(it.breastFeedingDate) else null
                selectedPregnancyDate.value =
                    if (it.pregnancyActive == true) DateHelper.convertDateTimeToTimeStamp(it.pregnancyDate) else null
                // Goal weight from the profile, 75 when it has none; getUserWeight may overwrite
                // it later.
                selectedWeightGoal.value =
                    DietHelper.getAmount(it.goal.weight ?: 75f)
                // A profile level that is not in DietHelper's list leaves the activity level null.
                selectedActivityLevel.value =
                    DietHelper.generateActivityLevelsData()
                        .firstOrNull { data -> data.level == it.activityLevel }
                // Only filled when empty, so a start day picked earlier survives a reload; the
                // default is the entry whose day is 0.
                if (selectedStartDay.value == null) {
                    selectedStartDay.value =
                        DietHelper.generateDaysData().firstOrNull { dayModel -> dayModel.day == 0 }
                }
                height.value = it.height
                gender.value = it.sex
                // Whole years between birth date and now; someone born 30 years and 11 months ago
                // gets 30.
                age.value = Period(it.birthDate.time, System.currentTimeMillis()).years
                // getSpecialTypeLocal, reached through this call, matches against this profile:
                // userProfile.value may be cleared (FragmentReGenerateDiet.onDetach) by the time it runs.
                getUserWeight(fromRegenerate, it)
                userProfile.value = it
            }
        }
    }

    /**
     * Runs its body only when a last weight log exists; without one, weight, ideal weight and
     * special type stay unset and the regenerate button stays disabled. A missing height is passed
     * to the BMI helper as 0. If the formatted ideal amount reads 63.8, idealWeight becomes 63 and
     * maxOfWeight 126, because the value is truncated to Int before doubling.
     */
    private fun getUserWeight(fromRegenerate: Boolean, profile: ProfileModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())?.run {
                selectedWeight.value = DietHelper.getAmount(this.weightAmount)
                // Ideal weight for a BMI of 22.5
                val idealWeightWithBmi =
                    String.format("%.1f", BmiHelper.calculateWeightWithBMI(22.5f, height.value ?: 0))
                        .changeDigits().toFloat()
                val idealWeightFormat =
                    DietHelper.getAmount(idealWeightWithBmi)
                // When regenerating, the goal weight loaded from the profile is kept instead of
                // the ideal weight.
                if (!fromRegenerate) {
                    selectedWeightGoal.value = idealWeightFormat
                }
                maxOfWeight.value = 2 * idealWeightFormat.changeDigits().toFloat().toInt()
                idealWeight.value = idealWeightFormat.changeDigits().toFloat().toInt()
                lastWeightLog.value = this
                // Special types load only after the weight is known, which keeps their button
                // check after the weight is set.
                getSpecialTypeLocal(profile)
            }
        }
    }

    /**
     * A count above zero saves directly; zero or less syncs data first and saves only if the sync
     * succeeds.
     */
    private fun getV2FoodsCount(data: DietDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val foodsCount =
                useCaseGetV2FoodsCountFromLocal.executeUseCase(UseCaseGetV2FoodsCountFromLocal.RequestValues())
            if (foodsCount > 0) {
                saveDietData(data)
            } else {
                syncFoods(data)
            }
        }
    }

    /**
     * False when no response exists or the goal is anything other than weight loss or gain;
     * otherwise true when the calorie list is null or empty.
     */
    private fun goalNotFixAndDifficultyListIsEmpty(): Boolean {
        return (responseDifficulty.value?.goal == DietGoal.WEIGHT_LOSS
                || responseDifficulty.value?.goal == DietGoal.WEIGHT_GAIN) && responseDifficulty.value?.calories.isNullOrEmpty()
    }

    /**
     * The diet is saved as a one-element list; only an exact true counts as saved, while false or
     * null reports defaultInsertError.
     */
    private fun saveDietData(data: DietDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val isSaved =
                useCaseSaveDietDataInLocal.executeUseCase(UseCaseSaveDietDataInLocal.RequestValues(
                    mutableListOf(
                        data
                    )
                ))
            if (isSaved == true) {
                onSuccessSaveDiet.value = true
            } else {
                onFailedSaveDiet.value = defaultInsertError
            }
        }
    }

    /**
     * canSaveSubscription is false whenever BillingHelper.shouldUseRevenueCat() is true. A failed
     * sync reports defaultInsertError and the diet is not saved.
     */
    private fun syncFoods(data: DietDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            SyncDataHelper.getAllDataSync(canSaveSubscription = !BillingHelper.shouldUseRevenueCat())
                .run {
                    if (this) {
                        saveDietData(data)
                    } else {
                        onFailedSaveDiet.value = defaultInsertError
                    }
                }
        }
    }

    /**
     * Fallbacks: weight and goal weight 75, height 170, sex "male", age 18, moderate activity. On
     * success the default difficulty is cleared before the new response is published, so an older
     * default no longer feeds calculateSelectedCalorie; success without data counts as an error.
     */
    fun calculateDifficulty() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val difficultyParams = DifficultyParams(
                weight = selectedWeight.value?.changeDigits()?.toFloatOrNull() ?: 75f,
                height = height.value ?: 170,
                sex = gender.value?.name?.lowercase() ?: "MALE".lowercase(),
                age = age.value ?: 18,
                goalWeight = selectedWeightGoal.value?.changeDigits()?.toFloatOrNull()
                    ?: 75f,
                activity = selectedActivityLevel.value?.level?.value
                    ?: DietActivityLevel.MODERATE.value,
                pregnancyDate = selectedPregnancyDate.value,
                breastFeedingDate = selectedBreastfeedingDate.value
            )
            when (val result = useCaseCalculateDifficulty.executeUseCase(
                UseCaseCalculateDifficulty.RequestValues(
                    difficultyParams
                )
            )) {
                is BaseResult.Success -> {
                    result.data?.let {
                        clearDefaultData()
                        responseDifficulty.value = it
                    } ?: run {
                        difficultyError.value = defaultError
                    }
                }
                is BaseResult.Error -> {
                    difficultyError.value = result.message ?: defaultError
                }
            }
        }
    }

    /**
     * Each value follows the chain selected difficulty, then default difficulty, then the
     * weight-fix holder. A selected difficulty whose value is null does not fall through to the
     * default but ends in the gender minimum. For example, a woman with no method, no selection
     * and a default calorieMeter of 1500 gets 1500; with nothing set she gets 1000.
     */
    fun calculateSelectedCalorie(): Int {
        // Minimum calorie by gender, used when no difficulty gives a value
        val minCalorie = if (gender.value == Sex.FEMALE) 1000 else 1200
        val dietCalories = if (selectedDifficulty.value != null) {
            selectedDifficulty.value?.diet
        } else if (defaultDifficulty.value != null) {
            defaultDifficulty.value?.diet
        } else {
            dietWeightFixCalorie.value
        }
        val calorieMeterDifficulty = if (selectedDifficulty.value != null) {
            selectedDifficulty.value?.calorieMeter
        } else if (defaultDifficulty.value != null) {
            defaultDifficulty.value?.calorieMeter
        } else {
            calorieMeterWeightFixCalorie.value
        }
        // DIET uses the diet value; any other method, including none, uses the calorie meter
        // value, matching selectedMethodData.
        val result = if (selectedMethod.value == DietMethod.DIET) {
            dietCalories?.let {
                it
            } ?: run {
                minCalorie
            }
        } else {
            calorieMeterDifficulty?.let {
                it
            } ?: run {
                minCalorie
            }
        }
        return result
    }

    /**
     * Ignores difficulties entirely; a man on the DIET method with no dietWeightFixCalorie gets
     * 1200.
     */
    fun calculateWeightFixCalorie(): Int {
        val minCalorie = if (gender.value == Sex.FEMALE) 1000 else 1200
        return if (selectedMethod.value == DietMethod.DIET) {
            dietWeightFixCalorie.value?.let {
                it
            } ?: run {
                minCalorie
            }
        } else {
            calorieMeterWeightFixCalorie.value?.let {
                it
            } ?: run {
                minCalorie
            }
        }
    }

    /**
     * Needs at least one difficulty option and a goal outside the weight-fix group; a null list
     * counts as zero.
     */
    fun canNavigateToDifficulty(): Boolean {
        return (selectedDietDifficulties.value?.size ?: 0) >= 1 && !goalIsWeightFix()
    }

    /**
     * Clears only the default, leaving the response and the user's selection intact.
     */
    fun clearDefaultData() {
        defaultDifficulty.value = null
    }

    /**
     * Clears response, selection and default together, so calculateSelectedCalorie falls back to
     * the weight-fix values.
     */
    fun clearDifficultyData() {
        responseDifficulty.value = null
        selectedDifficulty.value = null
        defaultDifficulty.value = null
    }

    /**
     * Exactly one option becomes the default as is; zero, several or a null list produce a
     * synthetic EASY entry built from the weight-fix calories, which may themselves be null.
     */
    fun generateDefaultDifficulty() {
        if (selectedDietDifficulties.value?.size == 1) {
            selectedDietDifficulties.value?.let {
                defaultDifficulty.value = it[0]
            }
        } else {
            defaultDifficulty.value = DifficultyDomain(
                difficulty = DietDifficulty.EASY,
                calorieMeter = calorieMeterWeightFixCalorie.value,
                diet = dietWeightFixCalorie.value,
                selected = false,
                description = "",
                title = ""
            )
        }
    }

    /**
     * With a selection, each option's selected flag is set in place by comparing difficulty
     * levels, so the objects inside selectedDietDifficulties change too. Either path returns the
     * same list, or an empty list when none is held.
     */
    fun getDifficultyList(): List<DifficultyDomain> {
        if (selectedDifficulty.value != null) {
            selectedDifficulty.value?.let { selected ->
                selectedDietDifficulties.value?.let {
                    it.forEach { difficulty ->
                        difficulty.selected = selected.difficulty == difficulty.difficulty
                    }
                }
            }
            return selectedDietDifficulties.value ?: arrayListOf()
        }
        return selectedDietDifficulties.value ?: arrayListOf()
    }

    /**
     * Unset means calorie meter; generateDiet and saveProfile both read the method through this.
     */
    val selectedMethodData: DietMethod
        get() = selectedMethod.value ?: DietMethod.CALORIE_METER

    /**
     * Four goals count as weight-fix; a null goal does not.
     */
    fun goalIsWeightFix(): Boolean {
        return selectedDietGoal.value == DietGoal.PREDEFINED
                || selectedDietGoal.value == DietGoal.BREASTFEEDING
                || selectedDietGoal.value == DietGoal.PREGNANCY
                || selectedDietGoal.value == DietGoal.WEIGHT_FIX
    }

    /**
     * Writes the current selections into the loaded profile object before saving it. The goal
     * weight falls back to 75, each date is converted from its timestamp, and each active flag is
     * true exactly when its timestamp is set.
     */
    fun saveProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            userProfile.value?.run {
                goal.weight = selectedWeightGoal.value?.changeDigits()?.toFloatOrNull() ?: 75f
                method = selectedMethodData
                difficulty = selectedDifficulty.value?.difficulty
                activityLevel = selectedActivityLevel.value?.level
                specialTypes = listOfNotNull(selectedSpecialType.value?._id).toMutableList()
                diseases = selectedDiseases.value ?: arrayListOf()
                hatedFoods = selectedHatedFoods.value ?: arrayListOf()
                breastFeedingDate = DateHelper.convertTimeStampToToDateTime(
                    timestamp = selectedBreastfeedingDate.value
                ).changeDigits()
                pregnancyDate = DateHelper.convertTimeStampToToDateTime(
                    timestamp = selectedPregnancyDate.value
                ).changeDigits()
                pregnancyActive = selectedPregnancyDate.value != null
                breastFeedingActive = selectedBreastfeedingDate.value != null
                saveUserProfile.executeUseCase(SaveUserProfile.RequestValues(this))
            }
        }
    }

    /**
     * True when no difficulty response exists or a loss or gain goal returned no calories.
     * Otherwise true only when both weight-fix calories are below the gender minimum, null
     * counting as 0: a woman with 950 and 980 gets true, but 950 and 1000 gives false.
     */
    fun showDialogNotDiet(): Boolean {
        responseDifficulty.value?.let {
            return if (goalNotFixAndDifficultyListIsEmpty()) {
                true
            } else {
                val minCalorie = if (gender.value == Sex.FEMALE) 1000 else 1200
                val notDiet = (it.calorieMeterWeightFixCalorie
                    ?: 0) < minCalorie && (it.dietWeightFixCalorie ?: 0) < minCalorie
                notDiet
            }
        } ?: run {
            return true
        }
    }

    /**
     * Only the regeneration source cancels today's active diet before generating; every other
     * source generates directly.
     */
    fun startGenerate(trackingSource: TrackingSource) {
        if (trackingSource == TrackingSource.FromReGenerate) {
            getActiveDietData()
        } else {
            generate()
        }
    }

    /**
     * Always stores the given model and refreshes the button state.
     */
    fun updateActivityLevel(data: DietActivityModel) {
        selectedActivityLevel.value = data
        checkReGenerateButtonIsEnable()
    }

    /**
     * Does not refresh the button state; null clears the date, and saveProfile then stores the
     * matching active flag as false.
     */
    fun updateBreastfeedingDate(time: Long?) {
        selectedBreastfeedingDate.value = time
    }

    fun updatePregnancyDate(time: Long?) {
        selectedPregnancyDate.value = time
    }

    /**
     * Passing null clears the selection and disables the regenerate button.
     */
    fun updateSpecialTypes(special: SpecialTypeModel?) {
        selectedSpecialType.value = special
        checkReGenerateButtonIsEnable()
    }

    /**
     * UN_KNOWN is ignored and changes nothing; a level missing from DietHelper's list sets null
     * and disables the button.
     */
    fun updateActivityLevel(data: DietActivityLevel) {
        if (data != DietActivityLevel.UN_KNOWN) {
            selectedActivityLevel.value =
                DietHelper.generateActivityLevelsData().firstOrNull { it.level == data }
            checkReGenerateButtonIsEnable()
        }
    }
}
