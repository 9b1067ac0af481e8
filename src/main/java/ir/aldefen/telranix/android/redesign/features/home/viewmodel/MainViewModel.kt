/*
 * Runs the home screen's use cases in viewModelScope and publishes their outcomes through
 * observable fields. Launched work is cancelled when the view model is cleared. Writes to value
 * happen on the main dispatcher that viewModelScope uses. The pop-up and profile calls send
 * uncaught exceptions to the coroutineExceptionHandler inherited from BaseViewModel.
 */
package ir.aldefen.telranix.android.redesign.features.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.messages.getStartOfDayMillis
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.user.profile.usecase.SyncUserProfilePreference
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPopUpDataById
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class MainViewModel(
    private val getPopUpDataById: GetPopUpDataById,
    private val syncUserProfilePreference: SyncUserProfilePreference,
    private val clearLoginContent: ClearLoginContent,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal
) : BaseViewModel() {

    val emojiPageDataResponse = SingleLiveEvent<PageData>()

    val popUpDataResponse = SingleLiveEvent<PopUpModel>()

    val popUpDataError = SingleLiveEvent<Unit>()

    /**
     * Nullable, but getActiveDiet only ever posts true or false.
     */
    val hasDiet = SingleLiveEvent<Boolean?>()


    /**
     * Handle Session
     */

    fun clearLoginContent() = clearLoginContent.executeUseCase()


    /**
     * Handle Diet
     */
    fun getActiveDiet() {
        viewModelScope.launch {
            // Asks for the diet active on the current day, with the date given as start-of-day
            // milliseconds from DateHelper.
            val result = useCaseGetActiveDietFromLocal.executeUseCase(UseCaseGetActiveDietFromLocal.RequestValues(getStartOfDayMillis(DateHelper)))
            // Any non-null result counts as having a diet, and null posts false.
            if (result != null) hasDiet.value = true else hasDiet.value = false
        }
    }

    /**
     * Handle PopUp Data
     */

    fun getCurrentPopUpData(popUpId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getPopUpDataById.executeUseCase(GetPopUpDataById.RequestValues(popUpId))
            // A null result posts no model and fires popUpDataError without a payload. Observers
            // must handle both fields.
            if (result != null) popUpDataResponse.value = result
            else popUpDataError.call()
        }
    }

    /**
     * Get User's Profile Info
     */

    fun syncUserProfilePreference(){
        viewModelScope.launch(coroutineExceptionHandler) {
            // The use case's result is discarded, so callers get no signal when the sync finishes.
            syncUserProfilePreference.executeUseCase(SyncUserProfilePreference.RequestValues())
        }
    }
}
