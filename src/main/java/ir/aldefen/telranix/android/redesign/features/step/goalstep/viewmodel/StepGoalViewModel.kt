/*
 * Loads and saves the user's daily step goal for a screen and reports each outcome through
 * one-shot SingleLiveEvent fields. Every method launches its own coroutine in viewModelScope with
 * the base class's coroutineExceptionHandler. getUserProfile must finish before saveProfile,
 * because saving edits the profile held in userProfile. The two tracking methods encode their
 * parameters as a JSON string in a TrackingLog and do not report back.
 */
package ir.aldefen.telranix.android.redesign.features.step.goalstep.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingObjectType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.koin.registry.CommonUtils

class StepGoalViewModel(private val getLastWeightLog: GetLastWeightLog,private val getUserProfile: GetUserProfile, private val saveUserProfile: SaveUserProfile,private val insertTrackingLog: InsertTrackingLog) : BaseViewModel() {
    val mLastWeightLog = SingleLiveEvent<WeightLog>()
    val mResponseCancel = SingleLiveEvent<Unit>()
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mError = SingleLiveEvent<String>()
    val userProfile = SingleLiveEvent<ProfileModel>()

    fun getLastWeightLog() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response =
                getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues())
            // A null weight log is reported through mError.call(), not through defaultError as
            // getUserProfile does.
            response?.let { weightLog ->
                mLastWeightLog.value = weightLog
            } ?: run {
                mError.call()
            }
        }
    }

    fun saveProfile(step: Int?) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // This is the object last published by getUserProfile. If that call has not produced a
            // profile yet, the save stops here with an error.
            val currentProfile = userProfile.value

            if (currentProfile == null) {
                mError.call()
                return@launch
            }

            val newStepGoal = step
            val previousGoal = currentProfile.goal.step
            // This changes the held profile object in place, so userProfile already carries the
            // new goal even if the save below fails.
            currentProfile.goal.step = newStepGoal

            // A changed step goal resets the step streak
            if (previousGoal != newStepGoal) {
                // For example, going from 8000 to 10000, or from 8000 to null, zeroes the streak,
                // while saving 8000 again keeps it. If no tracker is named step, nothing is reset.
                val tracker = currentProfile.progressTracker
                    .firstOrNull { it.name == ProgressTrackerName.step }
                tracker?.streak = 0
            }

            val response = saveUserProfile.executeUseCase(
                SaveUserProfile.RequestValues(currentProfile)
            )

            // A null step means the goal was cleared, so the cancel event is sent instead of
            // insert. A null response yields only mError.
            if (response == null) {
                mError.call()
                return@launch
            }

            // This check runs only after a non-null save response, so the cancel and insert events
            // never fire on failure.
            if (newStepGoal == null) mResponseCancel.call()
            else mResponseInsert.call()
        }
    }

    fun getUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val params = GetUserProfile.RequestValues()
            val response = getUserProfile.executeUseCase(params)

            response?.let { profile ->
                userProfile.value = profile
            } ?: run {
                // Unlike the other failure paths, this one publishes the base class's defaultError
                // message as the event value.
                mError.value = defaultError
            }
        }
    }

    fun trackEntrance(trackingSource: TrackingSource) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The map has three entries, and JSONObject turns them into a flat string with one
            // member per key.
            val parameters = hashMapOf(
                TrackingParameter.Type.key to TrackingType.GoalEntranceSource.key,
                TrackingParameter.Source.key to trackingSource.key,
                TrackingParameter.GoalType.key to TrackingObjectType.StepGoal.key,
            )

            val trackingLog = TrackingLog(
                date = CommonUtils.currentTimeMillis(),
                data = JSONObject(parameters.toMap()).toString(),
            )

            // The result is ignored, so a failed insert is not reported to observers.
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(trackingLog))
        }
    }

    fun trackStepGoalRegistrationSource(source: TrackingSource) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // This log records the registration source under the StepSource key instead of the
            // Source key used by trackEntrance.
            val params = hashMapOf(
                TrackingParameter.Type.key to TrackingType.GoalRegisterSource.key,
                TrackingParameter.StepSource.key to source.key,
            )
            val log = TrackingLog(
                date = CommonUtils.currentTimeMillis(),
                data = JSONObject(params.toMap()).toString(),
            )

            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log))
        }
    }
}
