/*
 * Loads the user profile, then the latest weight log, then the available diet types, and from them
 * generates a calorie-meter diet and saves it locally. getProfileData is the only public entry
 * point, and each step launches the next one only when its result is non-null, so profile and
 * lastWeightLog are already set when later steps read them. Failures put a message in
 * errorMessage, and only failures in the diet-type step also raise showErrorView. A successful
 * save is signalled through onSuccessSaveDiet. Missing profile or weight values fall back to fixed
 * defaults: 75F weight, 170 height and male sex.
 */
package ir.aldefen.telranix.android.redesign.features.diet.autogenerate

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.GetDietTypes
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BMRHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Period

class AutoGenerateCalorieMeterPlanViewModel(
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val getDietTypes: GetDietTypes,
    private val useCaseGenerateDiet: UseCaseGenerateDiet,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal
) : BaseViewModel() {

    /**
     * Both holders are written by the loading chain and then read as inputs by getDietTypeList and
     * generateDiet.
     */
    val profile = MutableLiveData<ProfileModel?>()
    val lastWeightLog = MutableLiveData<WeightLog?>()
    /**
     * Exposes the private event as read-only LiveData, so only this class can set it.
     */
    val showErrorView get() = _showErrorView as LiveData<Boolean>
    private val _showErrorView = SingleLiveEvent<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val onSuccessSaveDiet = SingleLiveEvent<Boolean>()

    /**
     * Always sends goal WEIGHT_FIX, LIGHT activity, startDate 0 and empty option lists, and uses
     * weightFixCalorie as the selected calorie.
     */
    private fun generateDiet(firstDietTypeId: String?, weightFixCalorie: Int) =
        viewModelScope.launch(coroutineExceptionHandler) {

            val lastWeightLogData = lastWeightLog.value?.weightAmount ?: 75F

            // The goal weight prefers the profile goal, then the last logged weight, then 75F. For
            // example, with no goal and a last weight of 80F, both start and goal weight are 80F.
            val wantedWeight = profile.value?.goal?.weight ?: lastWeightLog.value?.weightAmount
            ?: 75F
            val weight = lastWeightLogData
            val goal = DietGoal.WEIGHT_FIX.value
            val activity = DietActivityLevel.LIGHT.value
            val pregnancyDate = DateHelper.convertDateTimeToTimeStamp(profile.value?.pregnancyDate)
            val breastFeedingDate =
                DateHelper.convertDateTimeToTimeStamp(profile.value?.breastFeedingDate)
            val anemiaTypeIds: MutableList<String> = mutableListOf()
            val migraineTypeIds: MutableList<String> = mutableListOf()
            val keepDietTypeIds: MutableList<String> = mutableListOf()
            // A null diet type id is sent as an empty string.
            val performResistanceTypeId: String = firstDietTypeId.orEmpty()
            val foodAllergiesIds: MutableList<String> = mutableListOf()
            val height = profile.value?.height ?: 170
            // Lowercases the sex enum name; without a profile sex the value is "male".
            val gender: String =
                profile.value?.sex?.name?.lowercase(Locale.ROOT) ?: "MALE".lowercase(Locale.ROOT)
            val method: String = DietMethod.CALORIE_METER.value

            val params = GenerateDietParams(
                startWeight = weight,
                goalWeight = wantedWeight,
                startDate = 0,
                selectedCalorie = weightFixCalorie,
                goal = goal,
                activity = activity,
                difficulty = null,
                pregnancyDate = pregnancyDate,
                breastFeedingDate = breastFeedingDate,
                hatedFoods = anemiaTypeIds,
                diseases = migraineTypeIds,
                specialTypes = keepDietTypeIds,
                dietTypeId = performResistanceTypeId,
                fastingDays = foodAllergiesIds,
                fastingTime = null,
                sex = gender,
                height = height,
                method = method
            )

            val result = useCaseGenerateDiet.executeUseCase(UseCaseGenerateDiet.RequestValues(params))
            // A success with null data is treated as an error. Otherwise the diet is saved in a
            // separate coroutine.
            when (result) {
                is BaseResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        saveDietData(data)
                    } else {
                        errorMessage.value = defaultError
                    }
                }
                is BaseResult.Error -> {
                    errorMessage.value = result.message ?: defaultError
                }
            }
        }

    private fun getDietTypeList() {
        // Age runs from the birth date to now. Without a birth date it is measured from 18 years
        // ago, so age.years is 18.
        val age = Period(
            profile.value?.birthDate?.time
                ?: DateTime().minusYears(18).toDate().time, System.currentTimeMillis()
        )
        val weight = lastWeightLog.value?.weightAmount ?: 75F
        // Unlike generateDiet, this request uses the profile's own activity level and falls back
        // to LIGHT only when none is set.
        val params = DifficultyParams(
            weight = weight,
            height = profile.value?.height ?: 170,
            sex = profile.value?.sex?.name?.lowercase(Locale.ROOT)
                ?: "MALE".lowercase(Locale.ROOT),
            age = age.years,
            goalWeight = profile.value?.goal?.weight ?: lastWeightLog.value?.weightAmount
            ?: 75F,
            activity = profile.value?.activityLevel?.value ?: DietActivityLevel.LIGHT.value,
            pregnancyDate = DateHelper.convertDateTimeToTimeStamp(profile.value?.pregnancyDate),
            breastFeedingDate = DateHelper.convertDateTimeToTimeStamp(profile.value?.breastFeedingDate)
        )

        viewModelScope.launch(coroutineExceptionHandler) {
            _showErrorView.value = true
            _showErrorView.value = false
            when (val result = getDietTypes.request(params)) {
                is BaseResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        // findLast takes the last CALORIE_METER entry. If there is none, the
                        // calorie is null and the BMR fallback below applies.
                        val weightFixCalorie =
                            data.findLast { type -> type.method == DietMethod.CALORIE_METER }?.weightFixCalorie
                        // first() throws on an empty categories or dietTypes list rather than
                        // returning null. That exception goes to the launch's
                        // coroutineExceptionHandler.
                        val firstDietTypeId =
                            data.findLast { type -> type.method == DietMethod.CALORIE_METER }?.categories?.first()?.dietTypes?.first()?.id
                        // The fallback calorie is the BMR of the start weight, truncated by toInt.
                        // For example, 1650.7 becomes 1650.
                        generateDiet(
                            firstDietTypeId = firstDietTypeId,
                            weightFixCalorie = weightFixCalorie
                                ?: BMRHelper.getBMR(weight, profile.value).toInt()
                        )
                    } else {
                        // Null data from a successful request shows both the default message and
                        // the error view.
                        errorMessage.value = defaultError
                        _showErrorView.value = true
                    }
                }
                is BaseResult.Error -> {
                    errorMessage.value = result.message ?: defaultError
                    _showErrorView.value = true
                }
            }
        }
    }

    /**
     * A null weight log stops the chain with the default message but leaves the error view
     * unchanged.
     */
    private fun getLastWeightLogData() = viewModelScope.launch(coroutineExceptionHandler) {
        getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues()).also {
            if (it != null) {
                lastWeightLog.value = it
                getDietTypeList()
            } else
                errorMessage.value = defaultError
        }

    }

    /**
     * Wraps the single diet in a list for the local save. Only a result of exactly true counts as
     * success, while false or null gives the insert error.
     */
    private fun saveDietData(
        data: DietDomain
    ) = viewModelScope.launch(coroutineExceptionHandler) {
        val result =
            useCaseSaveDietDataInLocal.executeUseCase(
                UseCaseSaveDietDataInLocal.RequestValues(mutableListOf(data))
            )
        if (result == true)
            onSuccessSaveDiet.value = true
        else
            errorMessage.value = defaultInsertError
    }

    /**
     * Public start of the chain. If the profile comes back null, nothing further runs and no error
     * message is set.
     */
    fun getProfileData() {
        _showErrorView.value = true
        _showErrorView.value = false

        viewModelScope.launch(coroutineExceptionHandler) {
            getUserProfile.executeUseCase(GetUserProfile.RequestValues()).also {
                if (it != null) {
                    profile.value = it
                    getLastWeightLogData()

                }
            }
        }
    }

    /**
     * Only hides the error view; it does not restart loading.
     */
    val onClickErrorButton: View.OnClickListener = View.OnClickListener {
        _showErrorView.value = false
    }

}
