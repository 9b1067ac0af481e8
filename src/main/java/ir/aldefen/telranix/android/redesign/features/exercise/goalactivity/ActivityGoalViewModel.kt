/*
 * Loads the user's profile, keeps it in userProfile and publishes its activity goal as text.
 * saveProfile changes that kept profile in place, resetting the activity streak when the goal
 * changes, then saves it and signals cancel or insert. loadUserProfile has to finish first,
 * because saveProfile has no profile to work on until then.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.goalactivity

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import kotlinx.coroutines.launch

class ActivityGoalViewModel(
    private val getUserProfile: GetUserProfile,
    private val saveUserProfile: SaveUserProfile
) : BaseViewModel() {

    val userProfile = SingleLiveEvent<ProfileModel>()
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mResponseCancel = SingleLiveEvent<Unit>()
    val mError = SingleLiveEvent<String>()


    var activityGoalLiveData = SingleLiveEvent<String>()

    fun saveProfile(goal: Int?) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // With no loaded profile, mError is signalled and nothing is saved.
            val profile = userProfile.value ?: return@launch mError.call()

            val currentGoal = profile.goal.activity
            profile.goal.activity = goal
            // The comparison counts null as a value, so going from 5000 to null counts as a change
            // and resets the streak.
            val goalChanged = currentGoal != goal
            if (goalChanged) {
                // A changed goal restarts the activity streak
                profile.progressTracker.find { it.name == ProgressTrackerName.activity }?.streak = 0
            }
            val response =
                saveUserProfile.executeUseCase(SaveUserProfile.RequestValues(profile))

            // A null goal means the goal was removed, so the cancel signal fires instead of
            // insert.
            if (goal == null) {
                mResponseCancel.call()
            } else {
                mResponseInsert.call()
            }
            // A failed save still fires the insert or cancel signal above, and then fires mError
            // as well.
            if (response == null) mError.call()
        }
    }

    fun loadUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            if (response != null) {
                userProfile.value = response
                // A profile with no activity goal leaves activityGoalLiveData untouched.
                response.goal.activity?.let {
                    activityGoalLiveData.value = it.toString()
                }
            } else {
                mError.value = defaultError
            }
        }
    }
}
