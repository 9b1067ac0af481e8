/*
 * Loads the user's profile, fans its fields out into per-field observable holders, and lets the
 * screen edit them before saving the same profile object back. loadUserProfile fetches the
 * profile, then getSpecialTypeLocal runs, and that in turn calls getUserWeight, so the weight is
 * loaded last. Each update method writes the cached ProfileModel in place and also sets the
 * matching holder. rowValues rebuilds a full ProfileRowValues snapshot whenever any tracked holder
 * changes. Logout runs its steps in a fixed order and signals onSuccessLogout only after the login
 * content has been cleared.
 */
package ir.aldefen.telranix.android.redesign.features.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.account.auth.usecase.LogoutUser
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.RefreshGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetRemainSubscriptionDays
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietMethodModel
import ir.aldefen.telranix.android.redesign.features.profile.ProfileRowValues
import ir.aldefen.telranix.android.redesign.features.profile.ProfileValueFormat
import ir.aldefen.telranix.android.redesign.helper.ClearUserPersonalDietAndLogHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataToServerHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * getRemainSubscriptionDays and refreshGlp1MedicationIntent are internal rather than private, so
 * code in the same module can reach these use cases directly.
 */
class UserProfileViewModel(
        private val getUserProfile: GetUserProfile,
        internal val getRemainSubscriptionDays: GetRemainSubscriptionDays,
        private val getLastWeightLog: GetLastWeightLog,
        private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal,
        private val saveUserProfile: SaveUserProfile,
        private val logoutUserUseCase: LogoutUser,
        private val clearLoginContent: ClearLoginContent,
        private val getGlp1CourseEntry: GetGlp1CourseEntry,
        internal val refreshGlp1MedicationIntent: RefreshGlp1MedicationIntent
) : BaseViewModel() {

    // GLP-1 (medication program) entry state, loaded via [loadGlp1Status].
    val glp1State = MutableLiveData(Glp1CourseEntry.UNKNOWN)
    /**
     * Holds a string resource id, not text, and shows glp1_unknown until loadGlp1Status replaces
     * it.
     */
    val glp1Status = MutableLiveData(R.string.glp1_unknown)
    /**
     * Starts true, so the GLP-1 row is shown before loading finishes; loadGlp1Status hides it only
     * for a DISABLED entry.
     */
    val glp1Visible = MutableLiveData(true)

    /**
     * The one ProfileModel that every update method changes in place. Changing its properties does
     * not re-emit this holder, so observers of userProfile are not told about edits; the per-field
     * holders carry those changes.
     */
    val userProfile = SingleLiveEvent<ProfileModel>()
    val lastWeightLog = SingleLiveEvent<WeightLog>()
    val name = SingleLiveEvent<String>()
    val gender = SingleLiveEvent<Sex>()
    val phoneNumber = SingleLiveEvent<String>()
    val email = SingleLiveEvent<String>()
    private val profileImage = SingleLiveEvent<String>()
    val subscriptionDays = SingleLiveEvent<Long>()
    val hasSubscription = SingleLiveEvent<Boolean>()
    val birthday = SingleLiveEvent<String>()
    val ramadanIsActive = MutableLiveData<Boolean>()
    val height = SingleLiveEvent<Int>()
    val selectedWeight = SingleLiveEvent<String>()
    /**
     * Epoch timestamp of the chosen date, or null when none is set.
     */
    val selectedBreastfeedingDate = SingleLiveEvent<Long?>()
    val breastfeedingIsActive = SingleLiveEvent<Boolean>()
    val selectedPregnancyDate = SingleLiveEvent<Long?>()
    val pregnancyIsActive = SingleLiveEvent<Boolean>()
    val selectedWeightGoal = SingleLiveEvent<String>()
    val selectedActivityLevel = SingleLiveEvent<DietActivityModel?>()
    val selectedSpecialType = SingleLiveEvent<SpecialTypeModel?>()
    val selectedDiseases = SingleLiveEvent<List<String>?>()
    val selectedHatedFoods = SingleLiveEvent<List<String>?>()
    val selectedMethod = SingleLiveEvent<DietMethodModel?>()

    /**
     * Every emission from any of the eleven sources ignores the emitted value and rebuilds the
     * whole snapshot from the current values of all of them, so the row data stays consistent. As
     * with any MediatorLiveData, the sources are only observed while rowValues itself has an
     * active observer.
     */
    val rowValues: LiveData<ProfileRowValues> = MediatorLiveData<ProfileRowValues>().apply {
        trackRowValues(name)
        trackRowValues(phoneNumber)
        trackRowValues(email)
        trackRowValues(gender)
        trackRowValues(birthday)
        trackRowValues(height)
        trackRowValues(selectedDiseases)
        trackRowValues(selectedHatedFoods)
        trackRowValues(glp1Status)
        trackRowValues(glp1Visible)
        trackRowValues(subscriptionDays)
    }

    val onFailedGetUserProfile = SingleLiveEvent<String>()
    val onSuccessSaveData = SingleLiveEvent<Boolean>()
    val onSuccessLogout = SingleLiveEvent<Boolean>()

    /**
     * Lists are reduced to counts, and a null list counts as 0; for example, diseases ["a", "b"]
     * give diseaseCount 2. An unset glp1Visible is treated as true.
     */
    private fun currentRowValues() = ProfileRowValues(
            name = name.value,
            phoneNumber = phoneNumber.value,
            email = email.value,
            gender = gender.value,
            birthday = birthday.value,
            height = height.value,
            diseaseCount = selectedDiseases.value?.size ?: 0,
            hatedFoodCount = selectedHatedFoods.value?.size ?: 0,
            glp1Status = glp1Status.value,
            glp1Visible = glp1Visible.value ?: true,
            subscriptionDays = subscriptionDays.value
    )

    /**
     * Generic in T so holders of any type can feed the same mediator; the emitted value is
     * discarded.
     */
    private fun <T> MediatorLiveData<ProfileRowValues>.trackRowValues(source: LiveData<T>) {
        addSource(source) { value = currentRowValues() }
    }

    /**
     * Runs in its own coroutine. onSuccessLogout is set only after clearLoginContent returns; if
     * that call throws, the exception goes to coroutineExceptionHandler and nothing is signalled.
     */
    private fun clearLoginData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            clearLoginContent.executeUseCase()
            onSuccessLogout.value = true
        }
    }

    /**
     * Splits the date into Persian-calendar year, month and day, then formats them with
     * ProfileValueFormat.birthDate.
     */
    private fun getIranianDate(date: Date): String {
        val year = PersianCalendarConvertor.getPersianYear(date)
        val month = PersianCalendarConvertor.getPersianMonth(date)
        val day = PersianCalendarConvertor.getPersianDayOfMonth(date)
        return ProfileValueFormat.birthDate(year, month, day)
    }

    /**
     * Selects the special type whose _id matches the last id in the profile's specialTypes; if
     * that list is empty or nothing matches, the selection is null.
     */
    private fun getSpecialTypeLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())?.let { specialTypes ->
                selectedSpecialType.value = specialTypes.firstOrNull { it._id == userProfile.value?.specialTypes?.lastOrNull() }
                // The weight is loaded only when the special types came back. A null result posts
                // defaultError, and in that case the weight is never loaded.
                getUserWeight()
            } ?: run { onFailedGetUserProfile.value = defaultError }
        }
    }

    private fun getUserWeight() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())?.let { weightLog ->
                lastWeightLog.value = weightLog
                // The raw weight stays in lastWeightLog, and the value formatted by
                // DietHelper.getAmount goes to selectedWeight.
                selectedWeight.value = DietHelper.getAmount(weightLog.weightAmount)
            } ?: run { onFailedGetUserProfile.value = defaultError }
        }
    }

    /**
     * remoteExpireTime is passed through unchanged when given. hasSubscription is true only for a
     * positive count: 5 days gives true, while 0 or a negative count gives false.
     */
    fun getSubscriptionRemainDays(remoteExpireTime: Long? = null){
        viewModelScope.launch(coroutineExceptionHandler) {
            val remaining = getRemainSubscriptionDays.executeUseCase(GetRemainSubscriptionDays.RequestValues(remoteExpireTime))
            subscriptionDays.value = remaining
            hasSubscription.value = remaining > 0
        }
    }

    /**
     * Falls back to the current moment minus eighteen years when no profile is loaded.
     */
    fun getUserBirthday(): Date = userProfile.value?.birthDate ?: DateTime().minusYears(18).toDate() ?: Date()

    /**
     * Both results end in glp1State, glp1Visible and glp1Status; the two use cases run
     * concurrently inside one launched coroutine.
     */
    fun loadGlp1Status() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Refresh the medication intent in parallel with reading the entry state.
            val refreshJob = async {
                (refreshGlp1MedicationIntent.run(RefreshGlp1MedicationIntent.RequestValue()) as? UseCaseResult.Success)?.data
            }
            // The entry is read while the refresh is still running. Any non-Success result becomes
            // UNKNOWN instead of failing.
            val entry = (getGlp1CourseEntry.run(GetGlp1CourseEntry.RequestValue()) as? UseCaseResult.Success)?.data
                    ?: Glp1CourseEntry.UNKNOWN
            glp1State.value = entry
            // Every entry except DISABLED, including UNKNOWN, keeps the row visible.
            glp1Visible.value = entry != Glp1CourseEntry.DISABLED
            // Waits for the refresh. A failed refresh passes null, and the label is chosen from
            // both the entry and that value.
            glp1Status.value = glp1StatusLabel(entry, refreshJob.await())
        }
    }

    /**
     * The steps run one after another. An exception at any step goes to coroutineExceptionHandler,
     * the remaining steps are skipped, and onSuccessLogout is never set.
     */
    fun logout(){
        viewModelScope.launch(coroutineExceptionHandler) {
            // Push pending local data to the server before wiping local data.
            SyncDataToServerHelper.syncDataToServer()
            logOutRevenueCat()
            logoutUserUseCase.executeUseCase(LogoutUser.RequestValues())
            // Local log data is cleared only after the logout use case has returned.
            ClearUserPersonalDietAndLogHelper.clearLog()
            // Analytics identity is reset on both loggers, so events after logout are not tied to
            // the old user.
            FirebaseEventLogger.setUserId(null)
            RudderEventLogger.reset()
            clearLoginData()
        }
    }

    /**
     * Persists the in-memory profile with every edit made through the update methods.
     * onSuccessSaveData is set to true after the save, and also when no profile is loaded; only an
     * exception skips it.
     */
    fun saveProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            userProfile.value?.let { profile ->
                saveUserProfile.executeUseCase(SaveUserProfile.RequestValues(profile)).also {
                    onSuccessSaveData.value = true
                } ?: run {
                    onSuccessSaveData.value = true
                }
            } ?: run {
                onSuccessSaveData.value = true
            }
        }
    }

    fun updateActivityLevel(data: DietActivityLevel) {
        // Ignores UN_KNOWN and the current value. The display model is found by matching level,
        // and it is null if none matches.
        if (data != DietActivityLevel.UN_KNOWN && data != userProfile.value?.activityLevel) {
            userProfile.value?.activityLevel = data
            selectedActivityLevel.value = DietHelper.generateActivityLevelsData().firstOrNull { it.level == data }
        }
    }

    /**
     * Stores the raw Date on the profile and the Persian-calendar string for display.
     */
    fun updateBirthDay(time: Long) {
        userProfile.value?.birthDate = Date(time)
        birthday.value = getIranianDate(Date(time))
    }

    /**
     * Breastfeeding and pregnancy exclude each other: turning one on switches the other off on
     * both the profile and its holder. Turning one off leaves the other unchanged.
     */
    fun updateBreastfeedingDate(time: Long?, isActive: Boolean) {
        selectedBreastfeedingDate.value = time
        // The timestamp is turned into the profile's date text by DateHelper, then passed through
        // changeDigits.
        userProfile.value?.breastFeedingDate = DateHelper.convertTimeStampToToDateTime(timestamp = time).changeDigits()
        userProfile.value?.breastFeedingActive = isActive
        breastfeedingIsActive.value = isActive
        if (isActive) {
            userProfile.value?.pregnancyActive = false
            pregnancyIsActive.value = false
        }
    }

    /**
     * Compares formatted strings, so a new weight that formats the same as the current goal is
     * treated as unchanged and not written.
     */
    fun updateCurrentWeightGoal(weight: Float) {
        if (DietHelper.getAmount(weight) != selectedWeightGoal.value) {
            selectedWeightGoal.value = DietHelper.getAmount(weight)
            userProfile.value?.goal?.weight = weight
        }
    }

    fun updateDietMethod(data: DietMethod) {
        if (data != DietMethod.UN_KNOWN && data != userProfile.value?.method) {
            userProfile.value?.method = data
            selectedMethod.value = DietHelper.generateDietMethods().firstOrNull { it.method == data }
        }
    }

    /**
     * The holder keeps null, but the profile gets an empty list; both give a count of 0 in
     * rowValues.
     */
    fun updateDiseases(diseases: MutableList<String>?) {
        selectedDiseases.value = diseases
        userProfile.value?.diseases = diseases ?: mutableListOf()
    }

    fun updateHatedFoods(hatedFoods: MutableList<String>?) {
        selectedHatedFoods.value = hatedFoods
        userProfile.value?.hatedFoods = hatedFoods ?: mutableListOf()
    }

    /**
     * Writes only when the height differs from the shown value or none is shown yet.
     */
    fun updateHeight(height: Int) {
        if (this.height.value == null || this.height.value != height) {
            this.height.value = height
            userProfile.value?.height = height
        }
    }

    fun updateName(name: String) {
        userProfile.value?.name = name
        this.name.value = name
    }

    /**
     * Mirror of updateBreastfeedingDate, with the two states swapped.
     */
    fun updatePregnancyDate(time: Long?, isActive: Boolean) {
        selectedPregnancyDate.value = time
        userProfile.value?.pregnancyDate = DateHelper.convertTimeStampToToDateTime(timestamp = time).changeDigits()
        userProfile.value?.pregnancyActive = isActive
        pregnancyIsActive.value = isActive
        if (isActive) {
            userProfile.value?.breastFeedingActive = false
            breastfeedingIsActive.value = false
        }
    }

    /**
     * Choosing MALE clears the pregnancy and breastfeeding fields on the profile only; their date
     * and active holders keep their values.
     */
    fun updateSex(sex: Sex) {
        userProfile.value?.sex = sex
        if (sex == Sex.MALE) {
            userProfile.value?.pregnancyDate = null
            userProfile.value?.breastFeedingDate = null
            userProfile.value?.breastFeedingActive = false
            userProfile.value?.pregnancyActive = false
        }
        gender.value = sex
    }

    /**
     * Stores at most one id, and null gives an empty list; getSpecialTypeLocal reads back the last
     * id.
     */
    fun updateSpecialTypes(special: SpecialTypeModel?) {
        selectedSpecialType.value = special
        userProfile.value?.specialTypes = special?.let { mutableListOf(it._id) } ?: mutableListOf<String>()
    }

    /**
     * When a profile is already cached, only the weight is reloaded, so edits not yet saved are
     * kept. Otherwise the profile is fetched, every holder is filled, and getSpecialTypeLocal then
     * loads the weight.
     */
    fun loadUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (userProfile.value != null) {
                getUserWeight()
            } else {
                getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.let { profileModel ->
                    userProfile.value = profileModel

                    name.value = profileModel.name
                    phoneNumber.value = profileModel.phoneNumber
                    email.value = profileModel.email

                    selectedDiseases.value = profileModel.diseases
                    selectedHatedFoods.value = profileModel.hatedFoods

                    // Date text from the profile is converted back to a timestamp for the date
                    // holders.
                    selectedBreastfeedingDate.value = DateHelper.convertDateTimeToTimeStamp(profileModel.breastFeedingDate)
                    breastfeedingIsActive.value = profileModel.breastFeedingActive ?: false

                    selectedPregnancyDate.value = DateHelper.convertDateTimeToTimeStamp(profileModel.pregnancyDate)
                    pregnancyIsActive.value = profileModel.pregnancyActive ?: false

                    // A missing goal weight leaves selectedWeightGoal null instead of a formatted
                    // string.
                    selectedWeightGoal.value = profileModel.goal.weight?.let { DietHelper.getAmount(it) }

                    selectedActivityLevel.value = DietHelper.generateActivityLevelsData().firstOrNull { it.level == profileModel.activityLevel }
                    selectedMethod.value = DietHelper.generateDietMethods().firstOrNull { it.method == profileModel.method }

                    height.value = profileModel.height
                    gender.value = profileModel.sex

                    birthday.value = getIranianDate(profileModel.birthDate)
                    ramadanIsActive.value = profileModel.isRamadan
                    // Called last, after all holders are set, so the special-type lookup reads the
                    // profile that was just assigned.
                    getSpecialTypeLocal()
                } ?: run { onFailedGetUserProfile.value = defaultError }
            }
        }
    }
}
