/*
 * Loads the user's profile, changes its water goal, saves it, and writes tracking logs for the
 * water-goal screen. getUserProfile has to run first and fill userProfile, because saveProfile
 * reads that cached value and reports an error when it is missing. Each method starts a coroutine
 * in viewModelScope with the base class's coroutineExceptionHandler. Results reach the UI through
 * single-fire events.
 */
package ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel

import androidx.lifecycle.viewModelScope
import app.koin.registry.CommonUtils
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
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject

class WaterGoalViewModel(
    private val getUserProfile: GetUserProfile,
    private val saveUserProfile: SaveUserProfile,
    private val insertTrackingLog : InsertTrackingLog
):BaseViewModel(){

    /**
     * Holds the profile loaded by getUserProfile; saveProfile changes this same object in place
     * before saving it.
     */
    val userProfile = SingleLiveEvent<ProfileModel>()

    val mResponseInsert = SingleLiveEvent<Unit>()
    val mResponseCancel = SingleLiveEvent<Unit>()
    val mError = SingleLiveEvent<String>()

    /**
     * A null goal clears the water goal and fires mResponseCancel; any other value fires
     * mResponseInsert.
     */
    fun saveProfile(goal:Int?){
        viewModelScope.launch(coroutineExceptionHandler) {
            val mProfile = userProfile.value
            // Fires mError with no message, unlike getUserProfile, which sends defaultError.
            if(mProfile == null){
                mError.call()
                return@launch
            }
            val prev = mProfile.goal.water
            mProfile.goal.water = goal
            // a changed water goal resets the water streak
            if(prev != goal){
                // Only the water tracker's streak is reset, and nothing changes if no water entry
                // exists. Example: moving the goal from 2000 to 2500 sets the streak to 0, while
                // saving 2000 again keeps it.
                val model = mProfile.progressTracker.find { it.name == ProgressTrackerName.water }
                model?.streak = 0
            }
            val result = saveUserProfile.executeUseCase(SaveUserProfile.RequestValues(mProfile))
            // The insert or cancel event fires before the result is checked, so a save that
            // returns null fires that event and then mError as well.
            if (goal == null) {
                mResponseCancel.call()
            } else {
                mResponseInsert.call()
            }
            if (result == null) {
                mError.call()
            }
        }
    }

    /**
     * Writes one log entry holding the type, source key and water-goal type as a JSON object
     * string, stamped with the current time.
     */
    fun trackEntrance(trackingSource: TrackingSource) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val id = trackingSource.key
            val map = mutableMapOf<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.GoalEntranceSource.key
            map[TrackingParameter.Source.key] = id
            map[TrackingParameter.GoalType.key] = TrackingObjectType.WaterGoal.key
            val newTrackingLog = TrackingLog(
                date = CommonUtils.currentTimeMillis(),
                data = JSONObject(map.toMap()).toString()
            )
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(newTrackingLog))
        }
    }

    /**
     * Unlike trackEntrance, this records the water source parameter and leaves out the goal type.
     */
    fun trackWaterGoalRegistrationSource(source : TrackingSource){
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = mutableMapOf<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.GoalRegisterSource.key
            map[TrackingParameter.WaterSource.key] = source.key
            val newTrackingLog = TrackingLog(
                date = CommonUtils.currentTimeMillis(),
                data = JSONObject(map.toMap()).toString()
            )
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(newTrackingLog))
        }
    }

    fun getUserProfile(){
        viewModelScope.launch(coroutineExceptionHandler) {
            val userProfile = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            if(userProfile != null)
                // The class name qualifies the field here because the local val userProfile
                // shadows it.
                this@WaterGoalViewModel.userProfile.value = userProfile
            else
                mError.value = defaultError
        }
    }

}
