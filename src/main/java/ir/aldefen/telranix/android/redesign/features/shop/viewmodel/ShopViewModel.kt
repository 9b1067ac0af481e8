/*
 * Shop screen state holder that runs shop, payment, discount, subscription and tracking use cases
 * inside viewModelScope with the shared coroutineExceptionHandler, and publishes each result to a
 * success or error LiveData or SingleLiveEvent. Some requests share state:
 * subscriptionPaymentType, hasSubscription and mResponseSubscriptionState are each written by more
 * than one method, and paymentType, hasSubscription() and updateSubscriptionState read them back.
 * getMySubscriptionPaymentType must run before the popup design is known, because it is the only
 * caller of getPopupDesign. The tracking methods each build a flat string map, serialize it with
 * JSONObject and store it with the current time. Plain mutable properties such as totalPrice,
 * skuId, transactionToken and subscriptionType hold values the UI sets between calls.
 */
package ir.aldefen.telranix.android.redesign.features.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.account.auth.model.AuthModel
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.payment.usecase.InitPayment
import ir.aldefen.telranix.android.domain.payment.usecase.ValidatePayment
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel
import ir.aldefen.telranix.android.domain.shop.banner.usecase.GetShopBanners
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DirectDebitProvider
import ir.aldefen.telranix.android.domain.shop.debit.usecase.GetDirectDebitGatewayAddress
import ir.aldefen.telranix.android.domain.shop.debit.usecase.GetDirectDebitStatus
import ir.aldefen.telranix.android.domain.shop.discount.usecase.SendUserDiscount
import ir.aldefen.telranix.android.domain.shop.discount.usecase.VerifyClientDiscount
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.usecase.GetClientShopPackageList
import ir.aldefen.telranix.android.domain.shop.packages.usecase.GetShopPopupPackages
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionHistoryModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetRemainSubscriptionDays
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionExistence
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionHistoryList
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionPaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.SaveSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.UpdateSubscriptionState
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel
import ir.aldefen.telranix.android.domain.shop.url.usecase.GetShopUrl
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.scenario.model.RecipeWorkoutType
import ir.aldefen.telranix.android.domain.user.scenario.model.ShopPopupDesign
import ir.aldefen.telranix.android.domain.user.scenario.model.ShopScenarioType
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

import org.json.JSONObject

import app.koin.registry.CommonUtils

/**
 * All use cases come in through the constructor. Each public method below starts its own
 * coroutine, so results from separate calls can arrive in any order.
 */
class ShopViewModel(
    private val getSubscriptionPaymentType: GetSubscriptionPaymentType,
    private val insertTrackingLog: InsertTrackingLog,
    private val validatePayment: ValidatePayment,
    private val sendUserDiscount: SendUserDiscount,
    private val updateSubscriptionState: UpdateSubscriptionState,
    private val getDirectDebitStatus: GetDirectDebitStatus,
    private val getDirectDebitGatewayAddress: GetDirectDebitGatewayAddress,
    private val getSubscriptionHistoryList: GetSubscriptionHistoryList,
    private val saveSubscriptionState: SaveSubscriptionState,
    private val getRemainSubscriptionDays: GetRemainSubscriptionDays,
    private val getSubscriptionExistence: GetSubscriptionExistence,
    private val getPageDataByPageName: GetPageDataByPageName,
    private val getTokenComplete: GetTokenComplete,
    private val getShopUrl: GetShopUrl,
    private val getShopBanners: GetShopBanners,
    private val getClientShopPackageList: GetClientShopPackageList,
    private val getShopPopupPackages: GetShopPopupPackages,
    private val verifyClientDiscount: VerifyClientDiscount,
    private val initPayment: InitPayment
) : BaseViewModel() {

    /**
     * Gets the banner list on success and null on any error, so observers must handle a null
     * value.
     */
    val banners = MutableLiveData<List<ShopBannerModel>>()

    /**
     * Set to true only by updateSubscriptionState, when a refreshed expiration time is later than
     * the one held before.
     */
    val canSendFirebasePurchaseCompletedEvent = SingleLiveEvent<Boolean>()

    /**
     * A plain holder with no validation. It stays 0.0 until the UI sets it.
     */
    var totalPrice: Double
        get() = _totalPrice
        set(price) {
            _totalPrice = price
        }
    private var _totalPrice: Double = 0.0

    /**
     * Starts as true until the UI sets it. It wraps _isConsumable.
     */
    var packageConsumable: Boolean
        get() = _isConsumable
        set(bool) {
            _isConsumable = bool
        }
    private var _isConsumable: Boolean = true

    /**
     * Success and error for getClientShopPackages. On success the list is never null, because null
     * data becomes an empty list.
     */
    val clientPackages = SingleLiveEvent<List<ClientPackageDataModel>>()
    val clientPackagesError = SingleLiveEvent<String>()

    val shopPopupPackages = SingleLiveEvent<List<ClientPackageDataModel>>()
    val shopPopupPackagesError = SingleLiveEvent<String>()

    val mResponseGetPackages = SingleLiveEvent<List<PackageDataModel>>()
    /**
     * Written by sendUserDiscount: the packages on success, or the error message in
     * mErrorGetDiscountPackages.
     */
    val mResponseDiscountGetPackages = SingleLiveEvent<List<PackageDataModel>>()
    val mErrorGetDiscountPackages = SingleLiveEvent<String>()

    /**
     * On success this holds the verified packages with null entries removed. On failure
     * verifyDiscountError gets a fixed localized message in place of the server's.
     */
    val verifyDiscountResponse = SingleLiveEvent<List<ClientPackageDataModel>>()
    val verifyDiscountError = SingleLiveEvent<String>()

    /**
     * Gets validatePayment results. Both events are nullable because the use case data and message
     * are passed through as they are.
     */
    val responseValidatePayment = SingleLiveEvent<SubscriptionStateModel?>()
    val errorValidatePayment = SingleLiveEvent<String?>()

    private val subscriptionHistoryListResponse = SingleLiveEvent<SubscriptionHistoryModel?>()
    private val subscriptionHistoryListError = SingleLiveEvent<String?>()

    /**
     * Holds the latest subscription state. Its expirationTime is the baseline that
     * updateSubscriptionState compares against before it overwrites the value.
     */
    val mResponseSubscriptionState = MutableLiveData<SubscriptionStateModel>()
    /**
     * Written by getMySubscriptionPaymentType and by updateSubscriptionState. It is read only
     * through paymentType.
     */
    private val subscriptionPaymentType = SingleLiveEvent<PaymentType?>()
    /**
     * Written by getMySubscriptionPaymentType and getSubscriptionExistence, and exposed through
     * hasSubscription().
     */
    private val hasSubscription = SingleLiveEvent<Boolean?>()
    val navigateToAutoRenewal = MutableLiveData<Boolean?>()
    val subscriptionRemainTime = SingleLiveEvent<Long?>()
    val subscriptionRemainTitle = SingleLiveEvent<String>()
    private val mErrorSubscriptionState = SingleLiveEvent<String>()

    val mResponseRemainSubscriptionDays = SingleLiveEvent<Long?>()
    /**
     * Pairs the existence result with the expire time that was asked about, so an observer can
     * tell which input produced the answer.
     */
    val mResponseSubscriptionExistence = SingleLiveEvent<Pair<Boolean, Long?>>()

    val tvShopPopupSeeMoreClicked = SingleLiveEvent<Boolean?>()
    val shopUrl = SingleLiveEvent<ShopUrlModel>()

    private val directDebitStatusResponse = SingleLiveEvent<DebitStatusDataModel?>()
    private val directDebitStatusError = SingleLiveEvent<String?>()

    private val directDebitGatewayResponse = SingleLiveEvent<DebitGatewayDataModel?>()
    private val directDebitGatewayError = SingleLiveEvent<String?>()

    private val shopScenarioType = SingleLiveEvent<ShopScenarioType?>()
    /**
     * Filled only by getPopupDesign, which getMySubscriptionPaymentType starts.
     */
    val shopPopupDesignType = SingleLiveEvent<ShopPopupDesign?>()
    private val recipeWorkoutType = SingleLiveEvent<RecipeWorkoutType?>()

    /**
     * Reads the last stored payment type. It is null until getMySubscriptionPaymentType or a
     * successful updateSubscriptionState has set it.
     */
    val paymentType: PaymentType?
        get() = subscriptionPaymentType.value

    /**
     * Set by getToken to the link with the market and token appended. mErrorToken fires instead
     * when no auth model is available.
     */
    val webViewUrl = SingleLiveEvent<String>()
    val mErrorToken = SingleLiveEvent<String>()
    val initPaymentUrl = MutableLiveData<String>()
    /**
     * Starts as an empty string until the UI stores a transaction value.
     */
    var transactionToken: String
        get() = _transactionToken
        set(transactionId) {
            _transactionToken = transactionId
        }

    private var _transactionToken: String = ""

    /**
     * Starts as an empty string until set.
     */
    var skuId: String
        get() = _skuId
        set(skuId) {
            _skuId = skuId
        }
    private var _skuId: String = ""

    val initPaymentError = SingleLiveEvent<String?>()

    private var _directDebitProvider: DirectDebitProvider = DirectDebitProvider.VANDAR

    /**
     * Held as the enum's string value, with PRO as the default.
     */
    var subscriptionType: String
        get() = _subscriptionType
        set(type) {
            _subscriptionType = type
        }

    private var _subscriptionType = SubscriptionType.PRO.value
    val makePurchaseAction = SingleLiveEvent<String>()


    /**
     * Publishes either the package list or the error message, never both. A success with null data
     * still emits an empty list, so observers can treat an empty list as no packages rather than
     * as a failure.
     */
    fun getClientShopPackages(market: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = getClientShopPackageList.executeUseCase(GetClientShopPackageList.RequestValues(market))) {
                is BaseResult.Success -> clientPackages.value = result.data ?: emptyList()
                is BaseResult.Error -> clientPackagesError.value = result.message
            }
        }
    }

    /**
     * Stores the debit status or the error message in the private events.
     */
    fun getDirectDebitStatus() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = getDirectDebitStatus.executeUseCase(GetDirectDebitStatus.RequestValues())) {
                is BaseResult.Success -> directDebitStatusResponse.value = result.data
                is BaseResult.Error -> directDebitStatusError.value = result.message
            }
        }
    }

    /**
     * The steps run in order inside one coroutine: existence is checked without an expire time,
     * then the payment type is loaded and stored. Only after that is getPopupDesign started as a
     * separate coroutine, so hasSubscription() and paymentType are already set when the design
     * request begins.
     */
    fun getMySubscriptionPaymentType() {
        viewModelScope.launch(coroutineExceptionHandler) {
            hasSubscription.value = getSubscriptionExistence.executeUseCase(GetSubscriptionExistence.RequestValues())
            val currentPaymentType = getSubscriptionPaymentType.executeUseCase(GetSubscriptionPaymentType.RequestValues())
            subscriptionPaymentType.value = currentPaymentType
            getPopupDesign()
        }
    }

    /**
     * Returns the last stored existence result, or null if neither existence check has finished
     * yet.
     */
    fun hasSubscription(): Boolean? {
        return hasSubscription.value
    }

    /**
     * Updates hasSubscription and also emits the pair, so both hasSubscription() and observers of
     * mResponseSubscriptionState's neighbour mResponseSubscriptionExistence see the same result.
     */
    fun getSubscriptionExistence(remoteExpireTime: Long?) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getSubscriptionExistence.executeUseCase(GetSubscriptionExistence.RequestValues(remoteExpireTime))
            hasSubscription.value = result
            mResponseSubscriptionExistence.value = Pair(result, remoteExpireTime)
        }
    }

    /**
     * Passes the optional remote expire time to the use case and emits its nullable day count as
     * it comes.
     */
    fun getSubscriptionRemainDays(remoteExpireTime: Long?) {
        viewModelScope.launch(coroutineExceptionHandler) {
            mResponseRemainSubscriptionDays.value =
                getRemainSubscriptionDays.executeUseCase(GetRemainSubscriptionDays.RequestValues(remoteExpireTime))
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine. For example, link "shop" and
     * auth "abc" give "shop?market=MYKET&token=abc". The return keeps the error event from also
     * firing.
     */
    fun getToken(link: String) {
        val authModel: AuthModel? = getTokenComplete.executeUseCase()
        if (authModel != null) {
            webViewUrl.value = link + "?market=MYKET&token=" + authModel.auth
            return
        }
        mErrorToken.call()
    }

    /**
     * Fire-and-forget: nothing is emitted, and any exception goes to coroutineExceptionHandler.
     */
    fun saveSubscriptionState(time: Long, type: SubscriptionType, paymentType: PaymentType) {
        viewModelScope.launch(coroutineExceptionHandler) {
            saveSubscriptionState.executeUseCase(SaveSubscriptionState.RequestValues(time, type, paymentType))
        }
    }

    /**
     * Sends the code and market, then routes the packages or the message to the discount package
     * events.
     */
    fun sendUserDiscount(code: String, market: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = sendUserDiscount.executeUseCase(SendUserDiscount.RequestValues(code, market))) {
                is BaseResult.Success -> mResponseDiscountGetPackages.value = result.data
                is BaseResult.Error -> mErrorGetDiscountPackages.value = result.message
            }
        }
    }

    /**
     * Builds a one-entry map holding only the tracking type, turns it into a JSON string and
     * inserts it with the current time from CommonUtils. The tracking methods below follow the
     * same pattern with extra keys.
     */
    fun trackBazaarUninstalled() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val trackingParams = mutableMapOf<String, String>()

            trackingParams[TrackingParameter.Type.key] = TrackingType.ShopBazaarUninstalled.key

            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(trackingParams.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * Adds the rejected code next to the type so the log records which code failed.
     */
    fun trackDiscountFailure(discountCode: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val trackingParams = mutableMapOf<String, String>()

            trackingParams[TrackingParameter.Type.key] = TrackingType.ShopDiscountFailure.key
            trackingParams[TrackingParameter.FailedDiscountCode.key] = discountCode

            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(trackingParams.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * The flag selects the type key: false logs an empty list and true logs an empty list caused
     * by an error.
     */
    fun trackEmptyShopList(isError: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val trackingParams = mutableMapOf<String, String>()

            trackingParams[TrackingParameter.Type.key] =
                if (!isError) TrackingType.EmptyShopList.key else TrackingType.EmptyShopListError.key

            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(trackingParams.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * Records the entry source's key next to the entrance type.
     */
    fun trackEntrance(trackingSource: TrackingSource) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val trackingParams = mutableMapOf<String, String>()

            trackingParams[TrackingParameter.Type.key] = TrackingType.ShopEntranceSource.key
            trackingParams[TrackingParameter.Source.key] = trackingSource.key

            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(trackingParams.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * Records the notification object id next to the clicked type.
     */
    fun trackNotification(notificationObjectId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val trackingParams = mutableMapOf<String, String>()

            trackingParams[TrackingParameter.Type.key] = TrackingType.NotificationClicked.key
            trackingParams[TrackingParameter.NotificationObjectId.key] = notificationObjectId


            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(trackingParams.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * The step order matters here: the old expiration is read before mResponseSubscriptionState is
     * overwritten. The payment type is stored first, so paymentType matches the new state when
     * observers react.
     */
    fun updateSubscriptionState() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = updateSubscriptionState.executeUseCase(UpdateSubscriptionState.RequestValues())
            when (result) {
                is BaseResult.Success -> {
                    val expireTimeBefore = mResponseSubscriptionState.value?.expirationTime
                    subscriptionPaymentType.value = result.data?.paymentType
                    mResponseSubscriptionState.value = result.data

                    // Worked cases: an old value of 1000 and a new value of 2000 fire the event.
                    // With no previous state the baseline is null, so no event fires. Null new
                    // data counts as 0L and never fires.
                    if (expireTimeBefore != null && (result.data?.expirationTime ?: 0L) > expireTimeBefore) {
                        canSendFirebasePurchaseCompletedEvent.value = true
                    }
                }
                is BaseResult.Error -> mErrorSubscriptionState.value = result.message
            }
        }
    }

    /**
     * The token may be null. It is passed unchanged with the transaction id, and the nullable
     * result or message is emitted.
     */
    fun validatePayment(token: String?, transactionId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = validatePayment.executeUseCase(ValidatePayment.RequestValues(token, transactionId))) {
                is BaseResult.Success -> responseValidatePayment.value = result.data
                is BaseResult.Error -> errorValidatePayment.value = result.message
            }
        }
    }

    /**
     * Removes null entries from the returned list, so observers get only real packages. Any error
     * maps to the same fixed message.
     */
    fun verifyClientDiscount(code: String, market: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = verifyClientDiscount.executeUseCase(VerifyClientDiscount.RequestValues(code, market))) {
                is BaseResult.Success -> verifyDiscountResponse.value = result.data?.filterNotNull()
                is BaseResult.Error -> verifyDiscountError.value = "کد تخفیف معتبر نیست"
            }
        }
    }

    /**
     * No separate error event exists here. A failure clears the banners by posting null.
     */
    fun getBanners(market: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val response = getShopBanners.executeUseCase(GetShopBanners.RequestValues(market))) {
                is BaseResult.Success -> {
                    banners.value = response.data
                }
                is BaseResult.Error -> {
                    banners.value = null
                }
            }
        }
    }

    /**
     * Unlike getClientShopPackages, null success data is passed through as null rather than
     * becoming an empty list.
     */
    fun getShopPopupPackages(market: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = getShopPopupPackages.executeUseCase(GetShopPopupPackages.RequestValues(market))) {
                is BaseResult.Success -> shopPopupPackages.value = result.data
                is BaseResult.Error -> shopPopupPackagesError.value = result.message
            }
        }
    }

    /**
     * Reads the page data named "ShopPopupDesign" and maps its type string to the enum.
     */
    private fun getPopupDesign() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val popupDesign = getPageDataByPageName.executeUseCase(GetPageDataByPageName.RequestValues("ShopPopupDesign"))

            // Unknown or missing design names fall back to the new design
            shopPopupDesignType.value = popupDesign?.type.run {
                // Inside run, this is the nullable type string. A null page-data result or an
                // empty type gives NEW_DESIGN without trying a lookup.
                if (isNullOrEmpty()) {
                    ShopPopupDesign.NEW_DESIGN
                } else {
                    // valueOf needs an exact, case-sensitive constant name and throws otherwise.
                    // The catch turns any such name into NEW_DESIGN, so shopPopupDesignType is
                    // always set to a non-null design once the coroutine completes.
                    try {
                        ShopPopupDesign.valueOf(this)
                    } catch (ex: Exception) {
                        ShopPopupDesign.NEW_DESIGN
                    }
                }
            }
        }
    }
}
