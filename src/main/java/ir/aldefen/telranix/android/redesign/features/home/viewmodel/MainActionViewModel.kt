/*
 * Holds event channels that screens post to and observe, so one part of the UI can ask another to
 * navigate, show snackbars, change the bottom bar or refresh. It contains no logic: each field is
 * written by a sender and read by observers. Senders and observers must share the same instance,
 * or events never reach the other side.
 */
package ir.aldefen.telranix.android.redesign.features.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class MainActionViewModel : ViewModel() {

    /**
     * The TrackingSource payload tells the receiving screen where the navigation request came
     * from.
     */
    val gotoShopLiveData = SingleLiveEvent<TrackingSource>()
    val gotoChallengeLiveData = SingleLiveEvent<TrackingSource>()
    val gotoRecipeLiveData = SingleLiveEvent<TrackingSource>()
    val gotoWorkoutLiveData = SingleLiveEvent<TrackingSource>()
    val gotoInviteFriendLiveData = SingleLiveEvent<TrackingSource>()

    val sideMenuLiveData = SingleLiveEvent<Unit>()

    val goalLiveData = SingleLiveEvent<TrackingSource>()

    val goalIconLiveData = SingleLiveEvent<Unit>()

    /**
     * Carries the Meal the foods screen should open for.
     */
    val foodsFragmentLiveData = SingleLiveEvent<Meal>()
    val exerciseFragmentLiveData = SingleLiveEvent<Unit>()
    val glp1LogLiveData = SingleLiveEvent<Unit>()
    val glp1DoseSavedLiveData = SingleLiveEvent<Unit>()

    val dashboardBackPressed = SingleLiveEvent<Unit>()

    // for show bottomNavigationBar
    val bottomNavigationLiveData = SingleLiveEvent<BottomNavigationStatus>()

    // for show snackbar
    val showSnackbarLiveData = SingleLiveEvent<Int>()
    val showSnackbarTextLiveData = SingleLiveEvent<String>()
    val refreshDashboardLiveData = SingleLiveEvent<Unit>()
    val foodLogEdited = SingleLiveEvent<Unit>()
    /**
     * Plain MutableLiveData keeps its latest value, so an observer attached later still receives
     * the last flag.
     */
    val foodLogChanges = MutableLiveData<Boolean>()
    /**
     * The payload type is Any, so observers cannot rely on what kind of value is sent.
     */
    val showUpdateSnackbarLiveData = SingleLiveEvent<Any>()
    val updatedProfileData = SingleLiveEvent<ProfileModel>()
    val refreshDashboardActivityLogs = SingleLiveEvent<Unit>()
    val exerciseLogEdited = SingleLiveEvent<Unit>()
    val activityLogChanges = MutableLiveData<Boolean>()

    val progressLogChanges = SingleLiveEvent<Boolean>()

    val openWeightFixPopup = SingleLiveEvent<Boolean>()


    /**
     * SHOW and HIDE set the bar's visibility, and BRING_FRONT is sent as a separate third request.
     */
    enum class BottomNavigationStatus {
        HIDE, SHOW, BRING_FRONT
    }

}
