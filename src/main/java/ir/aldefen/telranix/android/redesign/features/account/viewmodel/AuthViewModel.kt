/*
 * Holds the account session and the subscription status for the screens that observe it, and
 * reports each outcome through LiveData events. Subscription status comes from one of two sources:
 * the stored-state use cases, or RevenueCat customer info when BillingHelper selects RevenueCat,
 * in which case the result is saved through the same use cases. Each existence result starts a
 * chain that first loads the subscription type and then the remaining days, each step in its own
 * coroutine. Token validation can fall back to a refresh and, when the refresh is rejected, to a
 * full logout.
 */
package ir.aldefen.telranix.android.redesign.features.account.viewmodel

import app.auth.callbacks.AuthPurchaseCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

import ir.aldefen.telranix.android.domain.account.auth.usecase.EraseAppContent
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetUnauthorized
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetUserId
import ir.aldefen.telranix.android.domain.account.auth.usecase.LogoutUser
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.ValidateToken
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.DeleteSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetRemainSubscriptionDays
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionExistence
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.SaveSubscriptionState
import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.splash.model.Auth
import ir.aldefen.telranix.android.redesign.features.splash.model.TokenViewMapper
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.ClearUserPersonalDietAndLogHelper
import ir.aldefen.telranix.android.redesign.util.DeleteSharedPref
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

class AuthViewModel(
    private val logoutUserUseCase: LogoutUser,
    private val getUnauthorized: GetUnauthorized,
    private val getUserId: GetUserId,
    private val validateToken: ValidateToken,
    private val refreshToken: RefreshToken,
    private val saveTokenComplete: SaveTokenComplete,
    private val saveRefreshToken: SaveRefreshToken,
    private val eraseAppContent: EraseAppContent,
    private val getSubscriptionExistence: GetSubscriptionExistence,
    private val deleteSharedPref: DeleteSharedPref,
    private val deleteSubscriptionState: DeleteSubscriptionState,
    private val getSubscriptionState: GetSubscriptionState,
    private val getRemainSubscriptionDays: GetRemainSubscriptionDays,
    private val saveSubscriptionState: SaveSubscriptionState
) : BaseViewModel() {

    /**
     * One-shot events, so an observer that resubscribes does not get an earlier session result
     * again.
     */
    val mResponseUnauthorized:SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mResponseUserId:SingleLiveEvent<Auth> = SingleLiveEvent()
    val mResponseUserLogout:SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseTokenValidate:SingleLiveEvent<Unit> = SingleLiveEvent()
    val mErrorTokenValidate:SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Plain LiveData instead of a one-shot event, so later observers and the getters below still
     * read the last known existence value.
     */
    private val mResponseSubscriptionExistence: MutableLiveData<Boolean> = MutableLiveData()
    val subscriptionExistence: LiveData<Boolean> = mResponseSubscriptionExistence
    private val mResponseSubscriptionType: SingleLiveEvent<SubscriptionType> = SingleLiveEvent()
    val eraseContentResponse: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mResponseRemainSubscriptionDays: SingleLiveEvent<Long> = SingleLiveEvent()
    /**
     * Set from shouldUseRevenueCat() in getUserId and cleared only in onRevenueCatLoginError and
     * onRevenueCatLoginSuccess. While it is true, fetchSubscriptionExistence without an expiry
     * makes no separate customer-info request.
     */
    private var isRevenueCatLoginInProgress = false

    init {
        // In RevenueCat mode nothing is loaded here, because existence then arrives from the login
        // or customer-info path.
        if (!BillingHelper.shouldUseRevenueCat()) {
            fetchSubscriptionExistence()
        }
    }


    /**
     * eraseContentResponse fires only after the erase use case returns, so observers can act on a
     * cleared store.
     */
    fun eraseAppContent() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = EraseAppContent.RequestValues()
            eraseAppContent.executeUseCase(requestValue)
            eraseContentResponse.call()
        }
    }

    /**
     * Shared preferences are deleted at once on the calling thread, but the stored subscription
     * state is deleted later in a coroutine. No event is emitted, so callers cannot tell when the
     * second step has finished.
     */
    fun eraseAppPreference() {
        deleteSharedPref.deleteSharedPref()
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = DeleteSubscriptionState.RequestValues()
            deleteSubscriptionState.executeUseCase(requestValue)
        }
    }

    fun fetchSubscriptionExistence(remoteExpireTime: Long? = null) {
        // A non-null remoteExpireTime always goes to the use case, even in RevenueCat mode. Only a
        // null expiry is answered from RevenueCat.
        if (BillingHelper.shouldUseRevenueCat() && remoteExpireTime == null) {
            if (isRevenueCatLoginInProgress) return
            fetchRevenueCatSubscription()
            return
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetSubscriptionExistence.RequestValues(remoteExpireTime)
            val isRegistered =
                getSubscriptionExistence.executeUseCase(requestValue)
            mResponseSubscriptionExistence.value = isRegistered
            // The type is fetched only after existence has been published, and that call then
            // fetches the remaining days. Observers therefore see existence first, then type, then
            // days.
            fetchSubscriptionType()
        }
    }

    /**
     * null means no existence result has arrived yet. getSubscriptionExistence folds that case
     * into false.
     */
    fun getSubscriptionExistenceOrNull(): Boolean? = mResponseSubscriptionExistence.value

    fun getSubscriptionExistence(): Boolean = mResponseSubscriptionExistence.value ?: false

    private fun fetchSubscriptionType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetSubscriptionState.RequestValues()
            val subscriptionType =
                getSubscriptionState.executeUseCase(requestValue)
            mResponseSubscriptionType.value = subscriptionType.subscriptionType
            getSubscriptionRemainDays()
        }
    }

    fun getSubscriptionType(): SubscriptionType {
        // Before the first type result arrives, this returns PRO.
        return mResponseSubscriptionType.value ?: SubscriptionType.PRO
    }

    /**
     * Runs synchronously and sets the value directly, so it must be called on the main thread, as
     * LiveData's setValue requires.
     */
    fun getUnauthorized() {
        val authorized = getUnauthorized.executeUseCase()
        mResponseUnauthorized.value = authorized
    }

    fun getUserId() {
        val authModel = getUserId.executeUseCase()
        if (authModel != null) {
            // In RevenueCat mode this sets the flag before login starts, so an existence fetch
            // made during login does not send a parallel customer-info request.
            isRevenueCatLoginInProgress = BillingHelper.shouldUseRevenueCat()
            loginRevenueCat(
                authModel.auth ?: "",
                AuthPurchaseCallback(this, 0),
                AuthPurchaseCallback(this, 1)
            )
            val authView = TokenViewMapper.transformTokenView(authModel)
            // The user id is published right after login is started, without waiting for the login
            // result.
            mResponseUserId.value = authView
        }
    }


    fun logout() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The order of steps matters: RevenueCat logout comes first, then the session use
            // case, the local log clear and the analytics identity reset. Only after all of these
            // does the logout event fire.
            logOutRevenueCat()
            val requestValue = LogoutUser.RequestValues()
            logoutUserUseCase.executeUseCase(requestValue)
            ClearUserPersonalDietAndLogHelper.clearLog()
            FirebaseEventLogger.setUserId(null)
            RudderEventLogger.reset()
            mResponseUserLogout.call()
        }
    }

    fun validateToken() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = ValidateToken.RequestValues()
            // Trace: a success emits the validate event. A 401 tries a refresh, and a successful
            // refresh saves both new tokens before emitting the validate event. If the refresh
            // returns 401 or 403, the user is logged out. Any other failing code, from either
            // call, emits mErrorTokenValidate.
            when (val result = validateToken.executeUseCase(requestValue)) {
                is BaseResult.Success -> mResponseTokenValidate.call()
                is BaseResult.Error -> run {
                    when (result.code) {
                        401 -> {
                            val refreshTokenRequestValue = RefreshToken.RequestValues()
                            when (val refreshTokenResult = refreshToken.executeUseCase(refreshTokenRequestValue)) {
                                is BaseResult.Success -> {
                                    // The authorization and refresh token are passed on even when
                                    // they are null, because the refresh data is read with safe
                                    // calls.
                                    val tokenCompleteRequestValues = SaveTokenComplete.RequestValue(refreshTokenResult.data?.authorization)
                                    saveTokenComplete.executeUseCase(tokenCompleteRequestValues)
                                    val refreshTokenRequestValues = SaveRefreshToken.RequestValue(refreshTokenResult.data?.refreshToken)
                                    saveRefreshToken.executeUseCase(refreshTokenRequestValues)
                                    mResponseTokenValidate.call()
                                }
                                is BaseResult.Error -> {
                                    when(refreshTokenResult.code) {
                                        // logout() starts its own coroutine, so callers see
                                        // mResponseUserLogout and never a validate or error event.
                                        401, 403 -> logout()
                                        else -> mErrorTokenValidate.call()
                                    }
                                }
                            }
                        }
                        else -> mErrorTokenValidate.call()
                    }
                }
            }
        }
    }

    fun getSubscriptionRemainDays(remoteExpireTime : Long? = null) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetRemainSubscriptionDays.RequestValues(remoteExpireTime)
            val subscriptionType = getRemainSubscriptionDays.executeUseCase(requestValue)
            // The value is whatever the use case computes from remoteExpireTime. It is named
            // subscriptionType here but holds the day count.
            mResponseRemainSubscriptionDays.value = subscriptionType
        }
    }

    /**
     * Clearing the flag lets the next fetchSubscriptionExistence call ask RevenueCat directly.
     * Existence is left unchanged.
     */
    fun onRevenueCatLoginError(error: PurchasesError) {
        isRevenueCatLoginInProgress = false
    }

    fun onRevenueCatLoginSuccess(customerInfo: CustomerInfo) {
        isRevenueCatLoginInProgress = false
        applyRevenueCatCustomerInfo(customerInfo)
    }

    private fun fetchRevenueCatSubscription() {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            // Errors are ignored, so existence keeps its previous value, or null if no result has
            // arrived yet.
            override fun onError(error: PurchasesError) = Unit

            override fun onReceived(customerInfo: CustomerInfo) {
                applyRevenueCatCustomerInfo(customerInfo)
            }
        })
    }

    private fun applyRevenueCatCustomerInfo(customerInfo: CustomerInfo) {
        val proEntitlement = customerInfo.entitlements["Pro"]
        // Example: a missing "Pro" entitlement or an inactive one gives isActive false and
        // expiryTime 0. An active one with an expiration date uses that date's epoch milliseconds.
        val isActive = proEntitlement?.isActive == true
        // An active entitlement without an expiration date is stored with a far-future expiry
        val expiryTime = if (isActive) {
            proEntitlement?.expirationDate?.time ?: 253402300799000L
        } else {
            0L
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // State is saved as PRO with REGULAR payment even when the entitlement is inactive.
            // Only the expiry time, 0 in that case, tells the two apart.
            saveSubscriptionState.executeUseCase(
                SaveSubscriptionState.RequestValues(
                    expiryTime,
                    SubscriptionType.PRO,
                    PaymentType.REGULAR
                )
            )
            // Existence is published only after the save completes, and fetchSubscriptionType then
            // reads the state that was just stored.
            mResponseSubscriptionExistence.value = isActive
            fetchSubscriptionType()
        }
    }
}
