/*
 * Drives sign-in for both phone-code and Gmail login: each path first resolves a push token, then
 * calls a login use case, and on success stores the returned session and content before telling
 * the screen. getFirebaseFcmToken and prepareLoginWithGmail fill the token through
 * resolveFcmTokenWithTimeout, which prefers a stored token and otherwise asks
 * FirebaseInstallations for at most one second. A successful result goes through applyLogin, which
 * saves tokens, profile and subscription data, then replaces campaigns, scenarios, page data and
 * shop packages in a fixed chain. mResponse is set only at the very end of that chain, so
 * observers see it after every store has been written; failures surface through mError or
 * mErrorVerification instead.
 */
package ir.aldefen.telranix.android.redesign.features.account.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import io.adtrace.sdk.AdTrace
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveUserId
import ir.aldefen.telranix.android.domain.account.code.usecase.GetVerificationCode
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginWithGmailParamsModel
import ir.aldefen.telranix.android.domain.account.login.model.LoginModel as DomainLoginModel
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginNumber
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginTime
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginUserType
import ir.aldefen.telranix.android.domain.account.login.usecase.LoginWithGmailUseCase
import ir.aldefen.telranix.android.domain.account.login.usecase.SaveLoginNumber
import ir.aldefen.telranix.android.domain.account.login.usecase.SaveLoginTime
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.usecase.DropAllPackages
import ir.aldefen.telranix.android.domain.shop.packages.usecase.InsertPackageList
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.SaveSubscriptionState
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.DeleteAllCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaign
import ir.aldefen.telranix.android.domain.user.campaign.usecase.SaveCampaignList
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropUserScenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncUserScenario
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLogSynced
import ir.aldefen.telranix.android.redesign.app.FirebaseGate
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.features.account.model.LoginModel
import ir.aldefen.telranix.android.redesign.features.account.model.LoginViewMapper
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.UserTrackerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every collaborator is a use case passed in through the constructor; apart from the event fields
 * below the class keeps no state, so each login call works only from its arguments and the use
 * case results.
 */
class LoginViewModel(
    private val getFcmToken: GetFcmToken,
    private val dropUserScenario: DropUserScenario,
    private val syncUserScenario: SyncUserScenario,
    private val dropPageData: DropPageData,
    private val syncPageData: SyncPageData,
    private val insertPackageList: InsertPackageList,
    private val dropAllPackages: DropAllPackages,
    private val saveCampaign: SaveCampaign,
    private val saveCampaignList: SaveCampaignList,
    private val deleteAllCampaign: DeleteAllCampaign,
    private val getLoginUserType: GetLoginUserType,
    private val loginWithGmailUseCase: LoginWithGmailUseCase,
    private val saveTokenComplete: SaveTokenComplete,
    private val saveToken: SaveToken,
    private val saveRefreshToken: SaveRefreshToken,
    private val saveUserId: SaveUserId,
    private val saveProfile: SaveUserProfile,
    private val createWeightLogSynced: CreateWeightLogSynced,
    private val getVerificationCode: GetVerificationCode,
    private val getLoginTime: GetLoginTime,
    private val getLoginNumber: GetLoginNumber,
    private val saveLoginNumber: SaveLoginNumber,
    private val saveLoginTime: SaveLoginTime,
    private val saveSubscriptionState: SaveSubscriptionState,
) : BaseViewModel() {

    /**
     * Set only after the whole storage chain started by applyLogin finishes, with the domain
     * result mapped through LoginViewMapper.
     */
    val mResponse = SingleLiveEvent<LoginModel>()
    /**
     * Receives the server message on a failed login, an empty string when that message is null, or
     * the inherited defaultError when a success carries no data.
     */
    val mError = SingleLiveEvent<String>()
    /**
     * Holds senderPhoneNumber from a successful verification-code request; failures go to
     * mErrorVerification.
     */
    val mResponseVerification = SingleLiveEvent<String>()
    val mErrorVerification = SingleLiveEvent<String>()
    val phoneNumberLiveData = SingleLiveEvent<String>()
    /**
     * completeToken and refreshToken are filled only for users whose userType is not
     * COMPLETE_USER, where the refresh token is handed to the screen rather than saved here.
     */
    val completeToken = SingleLiveEvent<String>()
    /**
     * Set from the returned user's email on every successful login, and may be null when the
     * result has no user.
     */
    val email = SingleLiveEvent<String>()
    private val userName = SingleLiveEvent<String>()
    val refreshToken = SingleLiveEvent<String>()

    /**
     * Obtain the Firebase Installation token asynchronously and deliver it once.
     * A cancellable continuation lets the caller's [withTimeoutOrNull] cancel the wait.
     */
    private suspend fun fetchFirebaseToken(): String = suspendCancellableCoroutine { cont ->
        // Without an initialised FirebaseApp (no Firebase project in this process) getInstance throws:
        // that is a failure too, and login goes on without a token.
        val task = runCatching { FirebaseInstallations.getInstance().getToken(true) }
            .getOrElse { return@suspendCancellableCoroutine cont.resume("") }
        // Success and failure have separate listeners; each checks cont.isCompleted first so the
        // continuation is resumed at most once, which also covers a reply arriving after the
        // timeout has cancelled the wait, since a second resume would throw.
        task.addOnCompleteListener { result ->
            // A failed task is handled by the failure listener; reading its result would throw.
            if (cont.isCompleted || !result.isSuccessful) return@addOnCompleteListener
            // A successful task whose result or token is null still resolves, with an empty
            // string.
            val token = result.result?.token ?: ""
            Log.d("FCM_TOKEN", "fetchFirebaseToken: complete, token = $token")
            cont.resume(token)
        }
        task.addOnFailureListener {
            if (cont.isCompleted) return@addOnFailureListener
            Log.d("FCM_TOKEN", "fetchFirebaseToken: failed")
            cont.resume("")
        }
    }

    private fun getUserType(
        googleAddId: String,
        loginParamsModel: LoginParamsModel,
        appOpenSharedPreferences: AppOpenSharedPreferences
    ) {
        // Each attribution value starts empty, so a throw partway through the try keeps the values
        // already read and sends the rest as empty strings.
        var adTraceId = ""
        var adTraceTrackerToken = ""
        var adTraceNetwork = ""
        try {
            // A cached tracker value of "0" counts as not yet known, so the live AdTrace SDK value
            // is used; for example adTraceId "0" makes the request carry AdTrace.getAdid()
            // instead.
            adTraceId = UserTrackerHelper.adTraceId.takeIf { it != "0" } ?: AdTrace.getAdid()
            adTraceTrackerToken =
                UserTrackerHelper.adTraceTrackerToken.takeIf { it != "0" } ?: AdTrace.getAttribution().trackerToken
            adTraceNetwork = UserTrackerHelper.adTraceNetwork.takeIf { it != "0" } ?: AdTrace.getAttribution().network
        } catch (e: Exception) {
            // Attribution data is optional; keep whatever was read before the failure.
        }
        val usecaseParams = GetLoginUserType.RequestValues(
            loginParamsModel, "0", "0", googleAddId, adTraceId, adTraceTrackerToken, adTraceNetwork
        )
        // A separate coroutine is started here, so this function returns before the request
        // finishes; results arrive only through the event fields.
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = getLoginUserType.executeUseCase(usecaseParams)) {
                is BaseResult.Success -> {
                    val userTypeDomainModel = result.data
                    // A success without data is treated as an error rather than as an empty login.
                    if (userTypeDomainModel != null) {
                        applyLogin(userTypeDomainModel, appOpenSharedPreferences)
                    } else {
                        mError.setValue(defaultError)
                    }
                }
                is BaseResult.Error -> mError.setValue(result.message ?: "")
            }
        }
    }

    /**
     * Resolve a usable FCM token without blocking the user journey.
     * 1. Re-use the token cached in SharedPreferences.
     * 2. If missing and Firebase is enabled, ask Firebase but wait at most 1 s.
     * 3. Returns an empty string instead of throwing so login flow continues.
     */
    private suspend fun resolveFcmTokenWithTimeout(): String {
        // A stored token that is null or empty falls through to Firebase; only a non-empty one
        // ends the lookup here.
        val cached = getFcmToken.executeUseCase()
        if (cached != null && cached.fcmToken.isNotEmpty()) {
            Log.d("FCM_TOKEN", "resolveFcmTokenWithTimeout: token from SharedPrefs = $cached")
            return cached.fcmToken
        }

        // No cached token; try asking Firebase directly.
        if (!FirebaseGate.isEnabled()) return ""

        // withTimeoutOrNull returns null after 1000 ms and cancels fetchFirebaseToken; for example
        // a Firebase reply at 1.5 s is ignored and login proceeds with an empty token.
        val token = withTimeoutOrNull(1000) { fetchFirebaseToken() }
        val resolved = token ?: ""
        Log.d("FCM_TOKEN", "resolveFcmTokenWithTimeout: token from Firebase = $resolved")
        return resolved
    }

    /**
     * Runs the post-login steps strictly in order: session data, then the single campaign, then
     * the campaign list, then the scenario chain that ends by emitting mResponse. A throw in any
     * step goes to coroutineExceptionHandler and skips the remaining steps, mResponse included.
     */
    private suspend fun applyLogin(userTypeDomainModel: DomainLoginModel, appOpenSharedPreferences: AppOpenSharedPreferences) {
        saveLoginData(userTypeDomainModel, appOpenSharedPreferences)
        userTypeDomainModel.campaign?.let { saveCampaign.executeUseCase(SaveCampaign.RequestValue(it)) }
        syncCampaignList(userTypeDomainModel.campaignList)
        val scenario = userTypeDomainModel.userScenario?.scenario
        val pageData = userTypeDomainModel.userScenario?.pagesData
        // Shop packages are passed on only when shopPopUp exists and isActive; otherwise null
        // reaches syncPackageList, which then leaves the stored packages untouched.
        val pendingShopPackageList = userTypeDomainModel.shopPopUp?.takeIf { it.isActive }?.data
        syncScenario(scenario, pageData, pendingShopPackageList, userTypeDomainModel)
    }

    private suspend fun saveLoginData(
        userTypeDomainModel: DomainLoginModel,
        appOpenSharedPreferences: AppOpenSharedPreferences
    ) {
        email.setValue(userTypeDomainModel.user?.email)

        // Any userType other than the exact string COMPLETE_USER takes the partial path: the token
        // is saved with SaveToken and both tokens go to the screen, while profile, weight log and
        // user id are not stored.
        if (userTypeDomainModel.userType != "COMPLETE_USER") {
            saveToken.executeUseCase(SaveToken.RequestValue(userTypeDomainModel.authorization))
            completeToken.setValue(userTypeDomainModel.authorization)
            refreshToken.setValue(userTypeDomainModel.refreshToken)
        } else {
            // Complete user
            saveTokenComplete.executeUseCase(SaveTokenComplete.RequestValue(userTypeDomainModel.authorization))
            saveRefreshToken.executeUseCase(SaveRefreshToken.RequestValue(userTypeDomainModel.refreshToken))
            userTypeDomainModel.weightLog?.let {
                createWeightLogSynced.executeUseCase(CreateWeightLogSynced.RequestValues(it))
            }
            userTypeDomainModel.user?.let { saveProfile.executeUseCase(SaveUserProfile.RequestValues(it)) }
            // loginRevenueCat and saveUserId run only when userId is neither null nor empty.
            if (!userTypeDomainModel.userId.isNullOrEmpty()) {
                loginRevenueCat(userTypeDomainModel.userId ?: "")
                saveUserId.executeUseCase(SaveUserId.RequestValue(userTypeDomainModel.userId))
            }
        }

        // needMigration is recorded for both user types before the billing check, so it is saved
        // even when the subscription step is skipped.
        appOpenSharedPreferences.needMigration(userTypeDomainModel.needMigration)
        // Skip backend subscription state when RevenueCat is used.
        if (BillingHelper.shouldUseRevenueCat()) return
        // Stores the backend expiration time and subscription type with PaymentType.REGULAR;
        // reached only when BillingHelper.shouldUseRevenueCat() is false.
        saveSubscriptionState.executeUseCase(
            SaveSubscriptionState.RequestValues(
                userTypeDomainModel.expirationTime,
                userTypeDomainModel.subscriptionType,
                PaymentType.REGULAR
            )
        )
    }

    /**
     * Clears stored campaigns first; the new list is written only when the delete call returns
     * non-null and the list has items, so a null or empty list saves nothing after the clear.
     */
    private suspend fun syncCampaignList(campaignList: List<CampaignModel>?) {
        deleteAllCampaign.executeUseCase(DeleteAllCampaign.RequestValue())?.let {
            if (!campaignList.isNullOrEmpty()) saveCampaignList.executeUseCase(SaveCampaignList.RequestValue(campaignList))
        }
    }

    private suspend fun syncPackageList(
        packageList: List<PackageDataModel>?,
        userTypeDomainModel: DomainLoginModel
    ) {
        // A null list keeps the existing packages; a non-null list, even an empty one, drops them
        // all and then inserts the new list, with the insert gated on the drop returning non-null.
        if (packageList != null) {
            dropAllPackages.executeUseCase(DropAllPackages.RequestValues())?.let {
                insertPackageList.executeUseCase(InsertPackageList.RequestValues(packageList))
            }
        }
        // Final step of every successful login, reached from both branches of syncPageData.
        mResponse.setValue(LoginViewMapper.transform(userTypeDomainModel))
    }

    private suspend fun syncPageData(
        pageData: List<PageData>?,
        packageList: List<PackageDataModel>?,
        userTypeDomainModel: DomainLoginModel
    ) {
        // Both branches end in syncPackageList, so page data only changes what is stored, never
        // whether mResponse fires.
        if (pageData.isNullOrEmpty()) syncPackageList(packageList, userTypeDomainModel)
        else {
            // Replaces stored page data: the sync runs only when the drop returns non-null.
            dropPageData.executeUseCase(DropPageData.RequestValues(pageData))?.let {
                syncPageData.executeUseCase(SyncPageData.RequestValues(pageData))
            }
            syncPackageList(packageList, userTypeDomainModel)
        }
    }

    private suspend fun syncScenario(
        data: List<Scenario>?,
        pageData: List<PageData>?,
        packageList: List<PackageDataModel>?,
        userTypeDomainModel: DomainLoginModel
    ) {
        // Same replace pattern one level up: a null or empty scenario list keeps stored scenarios
        // and goes straight on, while a non-empty one is dropped and resynced before the chain
        // continues.
        if (data.isNullOrEmpty()) syncPageData(pageData, packageList, userTypeDomainModel)
        else {
            dropUserScenario.executeUseCase(DropUserScenario.RequestValues(data))?.let {
                syncUserScenario.executeUseCase(SyncUserScenario.RequestValues(data))
            }
            syncPageData(pageData, packageList, userTypeDomainModel)
        }
    }

    /**
     * Resolve the FCM token and start the login flow.
     * Does NOT block on FirebaseInstallations; uses [resolveFcmTokenWithTimeout] instead.
     */
    fun getFirebaseFcmToken(
        googleAddId: String,
        mobile: String?,
        code: String,
        marketName: String,
        versionName: String,
        versionCode: String,
        appOpenSharedPreferences: AppOpenSharedPreferences
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Params start with an empty fcmToken that is overwritten once resolution finishes,
            // which can take up to about one second when Firebase is asked.
            val params = LoginParamsModel(mobile, code, fcmToken = "", marketName, versionName, versionCode)
            params.fcmToken = resolveFcmTokenWithTimeout()
            // getUserType launches its own coroutine, so this coroutine ends right after handing
            // off.
            getUserType(googleAddId, params, appOpenSharedPreferences)
        }
    }

    /**
     * getLoginNumber and getLoginTime call their use cases directly on the caller's thread,
     * without a coroutine.
     */
    fun getLoginNumber(): String? = getLoginNumber.executeUseCase()

    fun getLoginTime(): Long = getLoginTime.executeUseCase()

    fun getVerificationCode(phoneNumber: String?, market: String) {
        // A null phone number does nothing: no request is sent and no event fires.
        if (phoneNumber != null) {
            viewModelScope.launch(coroutineExceptionHandler) {
                val usecaseParams = GetVerificationCode.RequestValues(phoneNumber, market)
                when (val mResult = getVerificationCode.executeUseCase(usecaseParams)) {
                    is BaseResult.Success -> {
                        val result = mResult.data
                        // A success with no data fires mErrorVerification through call() rather
                        // than with a message.
                        if (result != null) mResponseVerification.setValue(result.senderPhoneNumber)
                        else mErrorVerification.call()
                    }
                    is BaseResult.Error -> mErrorVerification.setValue(mResult.message ?: "")
                }

            }
        }
    }

    /**
     * When called directly the model keeps whatever fcmToken it already had; prepareLoginWithGmail
     * fills it first.
     */
    fun loginWithGmail(
        model: LoginWithGmailParamsModel,
        appOpenSharedPreferences: AppOpenSharedPreferences
    ) {
        val usecaseParams = LoginWithGmailUseCase.RequestValues(model)
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = loginWithGmailUseCase.executeUseCase(usecaseParams)) {
                is BaseResult.Success -> {
                    val userTypeDomainModel = result.data
                    if (userTypeDomainModel != null) {
                        applyLogin(userTypeDomainModel, appOpenSharedPreferences)
                    } else {
                        mError.setValue(defaultError)
                    }
                }
                is BaseResult.Error -> mError.setValue(result.message ?: "")
            }
        }
    }

    fun prepareLoginWithGmail(
        model: LoginWithGmailParamsModel,
        appOpenSharedPreferences: AppOpenSharedPreferences
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The token is written into the caller's model object, so the same instance carries it
            // into LoginWithGmailUseCase.RequestValues.
            model.fcmToken = resolveFcmTokenWithTimeout()
            loginWithGmail(model, appOpenSharedPreferences)
        }
    }

    /**
     * Both setters run synchronously and return whatever their use case returns.
     */
    fun saveLoginNumber(number: String) = saveLoginNumber.executeUseCase(number)

    fun saveLoginTime(time: Long) = saveLoginTime.executeUseCase(time)
}
