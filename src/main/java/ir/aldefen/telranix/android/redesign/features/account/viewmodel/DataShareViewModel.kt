/*
 * Collects a user's sign-up answers in one ViewModel: personal details, pregnancy and
 * breastfeeding dates, goals, barriers, tokens and referral codes. Most values sit in
 * SingleLiveEvent holders that screens reach through the getters to observe or assign, while birth
 * date, email and phone number are plain fields with setters. The generate methods build fixed
 * option lists for the goal, additional-goal and challenge pickers, marking each option selected
 * when its id is already stored, so a rebuilt list keeps earlier picks. The update methods toggle
 * or replace selections and then reassign the holder's value so observers see in-place list edits.
 */
package ir.aldefen.telranix.android.redesign.features.account.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.domain.account.signup.model.AdditionalGoal
import ir.aldefen.telranix.android.domain.account.signup.model.Barrier
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel
import ir.aldefen.telranix.android.redesign.util.Constants
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import org.joda.time.Period

class DataShareViewModel : ViewModel() {

    /**
     * Read by getUserAge as epoch milliseconds; it stays 0 until setBirthDate is called, and in
     * that case the age is measured from the epoch itself.
     */
    private var birthDate: Long = 0
    private var email: String? = null
    private var phoneNumber: String? = null
    private var referralCode = SingleLiveEvent<String>()
    private val selectedBreastfeedingDate = SingleLiveEvent<Long>()
    private val selectedPregnancyDate = SingleLiveEvent<Long>()

    private var sex = SingleLiveEvent<Sex>()
    private var height = SingleLiveEvent<Int>()
    /**
     * Kept as entered text; getUserWeight is where it becomes a number.
     */
    private var weight = SingleLiveEvent<String>()
    private var name = SingleLiveEvent<String>()

    private var goal = SingleLiveEvent<ActivationGoalModel<MainGoal>>()
    /**
     * The list is mutated in place by updateSelectedAdditionalGoals rather than replaced, so every
     * holder of a reference to it sees the same contents.
     */
    private var additionalGoals = SingleLiveEvent<MutableList<ActivationGoalModel<AdditionalGoal>>>()
    private var barriers = SingleLiveEvent<MutableList<ActivationGoalModel<Barrier>>>()
    private var completeToken = SingleLiveEvent<String>()
    private var refreshToken = SingleLiveEvent<String>()
    private val referralCodeInput = SingleLiveEvent<String>()

    /**
     * Builds eight options in a fixed order, each with its string resource. An option counts as
     * selected when any stored entry has the same id, so stored models' labels and flags are
     * ignored. With nothing stored, the null-safe chain yields null and every option comes out
     * unselected.
     */
    fun generateAdditionalGoals(): MutableList<ActivationGoalModel<AdditionalGoal>> {
        return mutableListOf(
            ActivationGoalModel(
                AdditionalGoal.FITNESS,
                R.string.additional_goal_1,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.FITNESS } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.HEALTH,
                R.string.additional_goal_2,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.HEALTH } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.CONFIDENCE,
                R.string.additional_goal_3,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.CONFIDENCE } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.NUTRITION_MANAGEMENT,
                R.string.additional_goal_4,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.NUTRITION_MANAGEMENT } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.DOCTOR_ADVICE,
                R.string.additional_goal_5,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.DOCTOR_ADVICE } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.SPECIAL_EVENT,
                R.string.additional_goal_6,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.SPECIAL_EVENT } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.ILLNESS_MANAGEMENT,
                R.string.additional_goal_7,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.ILLNESS_MANAGEMENT } != null
            ),
            ActivationGoalModel(
                AdditionalGoal.PREGNANCY,
                R.string.additional_goal_8,
                additionalGoals.value?.firstOrNull { it.id == AdditionalGoal.PREGNANCY } != null
            )
        )
    }

    /**
     * Builds nine challenge options the same way, reading the selected state from barriers by id.
     */
    fun generateChallenges(): MutableList<ActivationGoalModel<Barrier>> {
        return mutableListOf(
            ActivationGoalModel(
                Barrier.SNACKING,
                R.string.challenges_1,
                barriers.value?.firstOrNull { it.id == Barrier.SNACKING } != null
            ),
            ActivationGoalModel(
                Barrier.EMOTIONAL_EATING,
                R.string.challenges_2,
                barriers.value?.firstOrNull { it.id == Barrier.EMOTIONAL_EATING } != null
            ),
            ActivationGoalModel(
                Barrier.FOOD_LOVER,
                R.string.challenges_3,
                barriers.value?.firstOrNull { it.id == Barrier.FOOD_LOVER } != null
            ),
            ActivationGoalModel(
                Barrier.LACK_OF_MOTIVATION,
                R.string.challenges_4,
                barriers.value?.firstOrNull { it.id == Barrier.LACK_OF_MOTIVATION } != null
            ),
            ActivationGoalModel(
                Barrier.LACK_OF_KNOWLEDGE,
                R.string.challenges_5,
                barriers.value?.firstOrNull { it.id == Barrier.LACK_OF_KNOWLEDGE } != null
            ),
            ActivationGoalModel(
                Barrier.NO_TIME,
                R.string.challenges_6,
                barriers.value?.firstOrNull { it.id == Barrier.NO_TIME } != null
            ),
            ActivationGoalModel(
                Barrier.NO_SUPPORT,
                R.string.challenges_7,
                barriers.value?.firstOrNull { it.id == Barrier.NO_SUPPORT } != null
            ),
            ActivationGoalModel(
                Barrier.LOW_SELF_CONFIDENCE,
                R.string.challenges_8,
                barriers.value?.firstOrNull { it.id == Barrier.LOW_SELF_CONFIDENCE } != null
            ),
            ActivationGoalModel(
                Barrier.MEDICATION_APPETITE,
                R.string.challenges_9,
                barriers.value?.firstOrNull { it.id == Barrier.MEDICATION_APPETITE } != null
            )
        )
    }

    /**
     * Builds five options, comparing each id with the single stored goal, so at most one comes out
     * selected; with no goal stored all are unselected.
     */
    fun generateGoals(): MutableList<ActivationGoalModel<MainGoal>> {
        return mutableListOf(
            ActivationGoalModel(
                MainGoal.WEIGHT_LOSS,
                R.string.goal_1,
                goal.value?.id == MainGoal.WEIGHT_LOSS
            ),
            ActivationGoalModel(
                MainGoal.WEIGHT_GAIN,
                R.string.goal_2,
                goal.value?.id == MainGoal.WEIGHT_GAIN
            ),
            ActivationGoalModel(
                MainGoal.WEIGHT_MAINTENANCE,
                R.string.goal_3,
                goal.value?.id == MainGoal.WEIGHT_MAINTENANCE
            ),
            ActivationGoalModel(
                MainGoal.NUTRITION_CONTROL,
                R.string.goal_4,
                goal.value?.id == MainGoal.NUTRITION_CONTROL
            ),
            ActivationGoalModel(
                MainGoal.LEARN_HEALTHY_EATING,
                R.string.goal_5,
                goal.value?.id == MainGoal.LEARN_HEALTHY_EATING
            )
        )
    }


    /**
     * These getters return the holders themselves, not their values, so callers can observe them
     * or write to them directly.
     */
    fun getAdditionalGoals() = additionalGoals

    fun getBarriers() = barriers

    fun getBirthDate() = birthDate

    fun getCompleteToken() = completeToken

    fun getEmail() = email

    fun getGoal() = goal

    fun getHeight() = height

    fun getName() = name

    fun getPhoneNumber() = phoneNumber

    fun getReferralCode() = referralCode

    fun getReferralCodeInput() = referralCodeInput

    fun getRefreshToken() = refreshToken

    fun getSelectedBreastfeedingDate() = selectedBreastfeedingDate

    fun getSelectedPregnancyDate() = selectedPregnancyDate

    fun getSex() = sex

    /**
     * Counts only the years field of the Joda period between birth and now; a birth 23 years and
     * 11 months ago yields 23, because the months go into a separate field.
     */
    fun getUserAge(): Int {
        return Period(birthDate, System.currentTimeMillis()).years
    }

    /**
     * Null when no height has been set; unlike the neighbouring getters there is no fallback.
     */
    fun getUserHeight() = height.value

    /**
     * Falls back to an empty string when no name is stored.
     */
    fun getUserName() = name.value ?: ""

    /**
     * Falls back to Constants.DEFAULT_SEX when no sex has been chosen.
     */
    fun getUserSex() = sex.value ?: Constants.DEFAULT_SEX

    /**
     * Parses the stored text, so "68.5" gives 68.5f, while a missing value or text that fails to
     * parse, such as "75kg", gives 75f.
     */
    fun getUserWeight() = weight.value?.toFloatOrNull() ?: 75f

    fun getWeight() = weight

    fun setBirthDate(birthDate: Long) {
        this.birthDate = birthDate
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Toggles by id: an entry already stored with the same id is removed, otherwise the given
     * model is added, so a second tap on an option deselects it.
     */
    fun updateSelectedAdditionalGoals(activationGoalModel: ActivationGoalModel<AdditionalGoal>) {
        // Creates the list on first use so that the add below has somewhere to go.
        if (additionalGoals.value == null) {
            additionalGoals.value = mutableListOf()
        }

        val existingGoal = additionalGoals.value?.firstOrNull { it.id == activationGoalModel.id }
        if (existingGoal != null) {
            additionalGoals.value?.remove(existingGoal)
        } else {
            additionalGoals.value?.add(activationGoalModel)
        }

        // Assigning the same list back is what notifies observers; the add or remove above only
        // changes the list's contents.
        additionalGoals.value = additionalGoals.value
    }

    /**
     * Toggles a barrier by id in the same way as updateSelectedAdditionalGoals, creating the list
     * on first use.
     */
    fun updateSelectedBarriers(activationGoalModel: ActivationGoalModel<Barrier>) {
        if (barriers.value == null) {
            barriers.value = mutableListOf()
        }

        val existingBarrier = barriers.value?.firstOrNull { it.id == activationGoalModel.id }
        if (existingBarrier != null) {
            barriers.value?.remove(existingBarrier)
        } else {
            barriers.value?.add(activationGoalModel)
        }

        // Reassigns the edited list so observers receive the change.
        barriers.value = barriers.value
    }

    /**
     * Replaces the single stored goal outright with no toggle, so choosing the same goal again
     * keeps it selected.
     */
    fun updateSelectedGoal(activationGoalModel: ActivationGoalModel<MainGoal>) {
        goal.value = activationGoalModel
    }
}
