/*
 * Drives the splash screen: it checks for a saved session token, validates it with the server, and
 * then refreshes the token or logs the user out if the server rejects it. It also sends an
 * app-open request and writes the reply into local storage. Each public method reports through its
 * own MutableLiveData, which the activity observes. Most work runs in viewModelScope coroutines
 * under the base class's coroutineExceptionHandler. appOpen first resolves the FCM token, using
 * the saved value or else asking Firebase for at most one second, and then hands it to
 * sendAppOpen. The two listener classes resume that Firebase fetch's continuation, one on success
 * and one on failure.
 */
package ir.aldefen.telranix.android.redesign.features.splash.viewmodel

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.koin.registry.CommonUtils
import com.google.firebase.installations.FirebaseInstallations
import io.adtrace.sdk.AdTrace
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.LogoutUser
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.ValidateToken
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.advice.usecase.SaveAdvices
import ir.aldefen.telranix.android.domain.appopen.model.SupportInfoModel
import ir.aldefen.telranix.android.domain.appopen.usecase.AppOpenUseCase
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietsFromRemote
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.usecase.DropAllPackages
import ir.aldefen.telranix.android.domain.shop.packages.usecase.InsertPackageList
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.DeleteAllCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaignList
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPopUpData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropUserScenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPopUpData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncUserScenario
import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.app.FirebaseGate
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.splash.model.Auth
import ir.aldefen.telranix.android.redesign.features.splash.model.TokenViewMapper
import ir.aldefen.telranix.android.redesign.helper.ClearUserPersonalDietAndLogHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.helper.UserTrackerHelper
import ir.aldefen.telranix.android.redesign.util.SharedPrefs
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Every dependency is a use case called through executeUseCase. Calls made outside a coroutine, as
 * in attach and getToken, return their result on the calling thread.
 */
class SplashViewModel(
    private val getTokenComplete: GetTokenComplete,
    private val validateToken: ValidateToken,
    private val refreshToken: RefreshToken,
    private val saveTokenComplete: SaveTokenComplete,
    private val saveRefreshToken: SaveRefreshToken,
    private val logoutUserUseCase: LogoutUser,
    private val clearLoginContent: ClearLoginContent,
    private val useCaseGetDietsFromRemote: UseCaseGetDietsFromRemote,
    private val appOpenUseCase: AppOpenUseCase,
    private val dropUserScenario: DropUserScenario,
    private val syncUserScenario: SyncUserScenario,
    private val dropPageData: DropPageData,
    private val syncPageData: SyncPageData,
    private val dropPopUpData: DropPopUpData,
    private val syncPopUpData: SyncPopUpData,
    private val insertPackageList: InsertPackageList,
    private val dropAllPackages: DropAllPackages,
    private val getFcmToken: GetFcmToken,
    private val saveFcmToken: SaveFcmToken,
    private val saveCampaign: SaveCampaign,
    private val saveAdvices: SaveAdvices,
    private val saveCampaignList: SaveCampaignList,
    private val deleteAllCampaign: DeleteAllCampaign,
    private val insertTrackingLog: InsertTrackingLog
) : BaseViewModel() {
    /**
     * Holds the saved token mapped to Auth by getToken. mErrorToken is set to null when no token
     * is saved, so the assignment itself is the signal.
     */
    val mResponseToken = MutableLiveData<Auth>()
    val mErrorToken = MutableLiveData<String>()

    /**
     * Both carry Unit but are set to null, so only the event matters. Success means the token was
     * valid or was refreshed. Error means any failure other than a refresh refused with 401 or
     * 403.
     */
    val mResponseTokenValidate = MutableLiveData<Unit>()
    val mErrorTokenValidate = MutableLiveData<Unit>()

    /**
     * Set to null at the end of logout, after the local session data has been cleared.
     */
    val mResponseUserLogout = MutableLiveData<Unit>()

    /**
     * Observers of the app-open result. At most one of the two is set per request, and neither is
     * set if an exception ends the coroutine.
     */
    val onSuccessAppOpen = MutableLiveData<Unit>()
    val onFailedAppOpen = MutableLiveData<String>()
    /**
     * True only when diets arrived and were synced. False for an error, or for a success with no
     * data.
     */
    val dietsReceived = MutableLiveData<Boolean>()

    /** TelranixActivity starts when this is true: a saved session token was found on attach. */
    val isReady = MutableLiveData<Boolean>()

    /** The activity's handler runs the older module's use cases; this view model calls none of them. */
    fun attach(useCaseHandler: UseCaseHandler) {
        // executeUseCase returns here without suspending, so isReady is set before attach returns.
        isReady.value = getTokenComplete.executeUseCase() != null
    }

    /** Validates the saved session; a refused refresh logs out and posts mResponseUserLogout. */
    fun start(useCaseHandler: UseCaseHandler) {
        validateToken()
    }

    fun appOpen(context: Context) {
        // One coroutine keeps the token lookup ahead of the request. An empty token is not saved,
        // but the app-open request is still sent with it.
        viewModelScope.launch(coroutineExceptionHandler) {
            val fcmToken = resolveFcmTokenWithTimeout()
            if (fcmToken.isNotEmpty()) saveFcmToken(fcmToken)
            sendAppOpen(context, fcmToken)
        }
    }

    private suspend fun resolveFcmTokenWithTimeout(): String {
        // Use the saved token if there is one; otherwise ask Firebase, waiting at most one second.
        val cached = getFcmToken.executeUseCase()?.fcmToken
        // An empty saved string counts as no token, so Firebase is asked instead.
        if (!cached.isNullOrEmpty()) {
            Log.d("FCM_TOKEN", "resolveFcmTokenWithTimeout: token from SharedPrefs")
            return cached
        }

        // When FirebaseGate reports Firebase as disabled, the app open goes on with an empty
        // token.
        if (!FirebaseGate.isEnabled()) return ""

        // On timeout, withTimeoutOrNull cancels the pending fetch and yields null, which orEmpty
        // turns into "". For example, a Firebase reply after 1.5 s is dropped and the request
        // carries no token.
        val fetched = withTimeoutOrNull(1000L) { fetchFirebaseToken() }.orEmpty()
        Log.d("FCM_TOKEN", "resolveFcmTokenWithTimeout: token from Firebase")
        return fetched
    }

    private suspend fun fetchFirebaseToken(): String =
        suspendCancellableCoroutine { cont ->
            // Without an initialised FirebaseApp (no Firebase project in this process) getInstance
            // throws: that is a failure too, and the app open goes on without a token.
            val task = runCatching { FirebaseInstallations.getInstance().getToken(true) }
                .getOrElse { return@suspendCancellableCoroutine cont.resume("") }
            // Both listeners are attached. The complete listener ignores failed tasks, and both
            // ignore a continuation already resumed or cancelled by the timeout, so the
            // continuation is resumed at most once.
            task.addOnCompleteListener(TokenCompleteListener(cont))
            task.addOnFailureListener(TokenFailureListener(cont))
        }

    private fun saveFcmToken(fcmToken: String) {
        saveFcmToken.executeUseCase(SaveFcmToken.RequestValue(fcmToken))
    }

    private fun sendAppOpen(context: Context, fcmToken: String) {
        // Launches its own coroutine. A thrown exception goes to coroutineExceptionHandler and
        // leaves both result LiveData unset.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = appOpenUseCase.executeUseCase(
                AppOpenUseCase.RequestValues(
                    fcmToken,
                    "MYKET",
                    5256,
                    "6.6.1"
                )
            ) ?: run {
                // A null result from the use case counts as a failure and reports the base class's
                // defaultError.
                onFailedAppOpen.value = defaultError
                return@launch
            }
            when (response) {
                is BaseResult.Success -> {
                    val appOpenModel = response.data
                    // The reply is stored step by step in this order, each step finishing before
                    // the next. A success with null data stores nothing but still sets
                    // onSuccessAppOpen.
                    appOpenModel?.let { model ->
                        model.userScenario.run {
                            // Page data travels with the scenarios because syncScenario writes
                            // pages only after the scenario steps succeed.
                            syncScenario(scenario, pagesData)
                        }
                        model.popUpData?.let {
                            // When popUpData is present but its list is null, stored popups are
                            // still cleared, because the empty list goes through the drop step.
                            syncPopUpData(it.popUpDataList.orEmpty())
                            val preferences = AppOpenSharedPreferences(context)
                            // With no current popup, a null id is stored.
                            preferences.setCurrentPopUpId(it.currentDisplayPopUpData?.id)
                            preferences.setShowGoalPopUp(it.goalPopUp)
                        }
                        model.shopPopUp?.let {
                            // An inactive shop popup leaves the stored packages untouched.
                            if (it.isActive) {
                                syncPackageList(it.data)
                            }
                        }
                        model.supportInfo?.let {
                            insertPhoneAndEmail(context, it)
                        }
                        model.advice?.let {
                            saveAdvices.executeUseCase(SaveAdvices.RequestValues(it))
                        }
                        model.campaign?.let {
                            saveCampaign.executeUseCase(SaveCampaign.RequestValue(it))
                        }
                        // Runs even when campaignList is null, in which case the stored campaigns
                        // are deleted and nothing new is saved.
                        syncCampaignList(model.campaignList)
                    }
                    onSuccessAppOpen.value = Unit
                }
                is BaseResult.Error -> {
                    onFailedAppOpen.value = response.message
                }
            }
        }
    }

    private fun insertPhoneAndEmail(context: Context, supportInfo: SupportInfoModel) {
        SharedPrefs.initialWith(context) {
            // Both values are written inside the block passed to SharedPrefs.initialWith together
            // with the context.
            SharedPrefs.phoneNumber = supportInfo.tel
            SharedPrefs.supportEmail = supportInfo.email
        }
    }

    private suspend fun syncCampaignList(campaignList: List<CampaignModel>?) {
        // Deletion always comes first. A null result from the delete skips the save, and a null or
        // empty list leaves no campaigns stored.
        deleteAllCampaign.executeUseCase(DeleteAllCampaign.RequestValue())?.let {
            if (!campaignList.isNullOrEmpty())
                saveCampaignList.executeUseCase(SaveCampaignList.RequestValue(campaignList))
        }
    }

    private suspend fun syncPackageList(packageList: List<PackageDataModel>) {
        this@SplashViewModel.run {
            // The insert runs only when the drop returns non-null; otherwise nothing is inserted.
            dropAllPackages.executeUseCase(DropAllPackages.RequestValues())?.let {
                insertPackageList.executeUseCase(InsertPackageList.RequestValues(packageList))
            }
        }
    }

    private suspend fun syncPageData(pages: List<PageData>) {
        // An empty list returns before the drop, so stored page data is kept. Popups and campaigns
        // behave differently: an empty list clears them.
        if (pages.isEmpty())
            return
        // The new pages are synced only when the drop returns non-null.
        dropPageData.executeUseCase(DropPageData.RequestValues(pages))?.let {
            syncPageData.executeUseCase(SyncPageData.RequestValues(pages))
        }
    }

    private suspend fun syncPopUpData(popUpData: List<PopUpModel>) {
        // There is no empty check here, so an empty list still runs the drop and then the sync.
        dropPopUpData.executeUseCase(DropPopUpData.RequestValues(popUpData))?.let {
            syncPopUpData.executeUseCase(SyncPopUpData.RequestValues(popUpData))
        }
    }

    private suspend fun syncScenario(scenarios: List<Scenario>, pages: List<PageData>) {
        // With no scenarios, the stored scenarios are left alone but the pages are still synced.
        if (scenarios.isEmpty()) {
            syncPageData(pages)
            return
        }
        // Drop, sync and page sync form a chain, and a null result at any step skips the rest. For
        // example, a null result from SyncUserScenario leaves the pages unsynced.
        dropUserScenario.executeUseCase(DropUserScenario.RequestValues(scenarios))?.let {
            syncUserScenario.executeUseCase(SyncUserScenario.RequestValues(scenarios))?.let {
                syncPageData(pages)
            }
        }
    }

    fun getDiets() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response =
                useCaseGetDietsFromRemote.executeUseCase(UseCaseGetDietsFromRemote.RequestValues("2010-03-25T07:35:48.193Z"))) {
                is BaseResult.Success -> {
                    if (response.data == null)
                        dietsReceived.value = false
                    else {
                        // syncDiet is called before dietsReceived is set to true.
                        SyncDataFromServerHelper.syncDiet(response.data)
                        dietsReceived.value = true
                    }
                }
                is BaseResult.Error -> {
                    dietsReceived.value = false
                }
            }

        }
    }

    fun trackNotificationIsDisabled() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Stores a log stamped with CommonUtils.currentTimeMillis(). Its payload is a
            // one-entry JSON object that maps the type parameter's key to the NotificationDisabled
            // key.
            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        CommonUtils.currentTimeMillis(),
                        JSONObject(
                            mutableMapOf(
                                TrackingParameter.Type.key to TrackingType.NotificationDisabled.key
                            ).toMap()
                        ).toString()
                    )
                )
            )
        }
    }

    fun logout() {
        // Steps run in order in one coroutine. logOutRevenueCat runs first, then the logout use
        // case, then the login content, logs and analytics identities are cleared. Observers are
        // told only after all of that.
        viewModelScope.launch(coroutineExceptionHandler) {
            logOutRevenueCat()
            logoutUserUseCase.executeUseCase(LogoutUser.RequestValues())
            clearLoginContent.executeUseCase()
            ClearUserPersonalDietAndLogHelper.clearLog()
            FirebaseEventLogger.setUserId(null)
            RudderEventLogger.reset()
            mResponseUserLogout.value = null
        }
    }

    fun getToken() {
        // Runs on the calling thread, and exactly one of mResponseToken or mErrorToken is set.
        val response = getTokenComplete.executeUseCase()
        response?.run {
            mResponseToken.value = TokenViewMapper.transformTokenView(this)
            // Because run is inline, this returns from getToken itself; without it, mErrorToken
            // would also be set.
            return
        }

        mErrorToken.value = null
    }

    fun validateToken() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Any result that is not an error counts as valid. A 401 tries a token refresh, and
            // any other error code sets mErrorTokenValidate.
            val response = validateToken.executeUseCase(ValidateToken.RequestValues())
            if (response is BaseResult.Error) {
                when (response.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val refreshTokenResult =
                            refreshToken.executeUseCase(RefreshToken.RequestValues())

                        if (refreshTokenResult is BaseResult.Success) {
                            val refreshTokenResponse = refreshTokenResult.data

                            // Both tokens are saved before success is posted. Null data saves null
                            // values for both.
                            saveTokenComplete.executeUseCase(
                                SaveTokenComplete.RequestValue(
                                    refreshTokenResponse?.authorization
                                )
                            )
                            saveRefreshToken.executeUseCase(
                                SaveRefreshToken.RequestValue(
                                    refreshTokenResponse?.refreshToken
                                )
                            )

                            mResponseTokenValidate.value = null
                        } else if (refreshTokenResult is BaseResult.Error) {
                            when (refreshTokenResult.code) {
                                // Only a refresh refused with 403 or 401 logs the user out. Other
                                // codes, such as 500, set mErrorTokenValidate instead.
                                HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    // logout launches its own coroutine, so mResponseUserLogout is
                                    // set after this coroutine has already ended.
                                    logout()
                                }
                                else -> {
                                    mErrorTokenValidate.value = null
                                }
                            }
                        }
                    }

                    else -> {
                        mErrorTokenValidate.value = null
                    }
                }
            } else {
                mResponseTokenValidate.value = null
            }
        }
    }

    fun initialAdvertiseId(context: Context) {
        try {
            // The Google ad id arrives in a callback, possibly after the lines below have run. A
            // null id leaves the stored value unchanged.
            AdTrace.getGoogleAdId(context) { adId ->
                if (adId != null) {
                    UserTrackerHelper.googleAdvertisingId = adId
                }
            }
            // Values that AdTrace does not have yet are stored as "0".
            UserTrackerHelper.adTraceId = (
                AdTrace.getAdid() ?: "0"
            )
            UserTrackerHelper.adTraceTrackerToken = (
                AdTrace.getAttribution()?.trackerToken ?: "0"
            )

            UserTrackerHelper.adTraceNetwork = (
                AdTrace.getAttribution()?.network ?: "0"
            )
        } catch (e: Exception) {
            // Any exception is printed and dropped, and assignments after the call that threw are
            // skipped.
            e.printStackTrace()
        }
    }
}
