/*
 * Hosts the shop screens in a navigation host and runs purchases through one of two paths: a
 * RevenueCat paywall when BillingHelper.shouldUseRevenueCat() is true, or an in-app store flow
 * through PaymentImplementer. onCreate reads the launch arguments from the intent, registers
 * LiveData observers on ShopViewModel, sets up the payment implementer and asks the view model for
 * the payment type. From there the observers choose the start screen, send purchase requests to
 * the implementer and turn validation and subscription responses into remaining-time titles. Store
 * callbacks pass the purchase token back to the view model for validation, and a confirmed
 * purchase ends the activity with RESULT_OK and the extras gathered in resultIntent.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.scenario.model.ShopPopupDesign
import ir.aldefen.telranix.android.payment.PaymentImplementer
import ir.aldefen.telranix.android.payment.domain.PaymentCallback
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.databinding.ActivityGeneralFragmentContainerBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsAfterWhat
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsPopupFragment
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.util.isApplicationInstalled
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopActivity : AppCompatActivity(), PaymentCallback, PaywallResultHandler {

    /**
     * Built on the application context and read only when a remaining-days response arrives, to
     * decide whether the rate-us popup is shown.
     */
    private val feedbackSharedPreferences by lazy {
        FeedbackSharedPreferences(AppController.mContext())
    }
    /**
     * Lazy, so the nav host fragment is first looked up after setContentView in onCreate has
     * inflated the layout; the cast throws if nav_host_fragment is not a NavHostFragment.
     */
    private val controller: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    private val mShopViewModel: ShopViewModel by viewModel()
    /**
     * Collects the successful_purchase and purchase_type extras, which are returned with RESULT_OK
     * when the success sheet's button is tapped or when the paywall reports a purchase.
     */
    private val resultIntent by lazy {
        Intent()
    }

    /**
     * Set in onCreate and cleared in onDestroy; the binding getter throws if it is read outside
     * that window.
     */
    private var _binding: ActivityGeneralFragmentContainerBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Stays null when the store app is missing, and makePurchaseAction then shows the
     * not-initialized dialog instead of starting a purchase.
     */
    private var paymentImplementer: PaymentImplementer? = null
    /**
     * Assigned in handleDeepLink and read by navigateToShop, setStartDestination and the
     * initPaymentUrl observer, which all expect it to be set.
     */
    private lateinit var args: ShopActivityArgs
    /**
     * Created in onCreate with this activity as the result handler, so paywall outcomes arrive in
     * onActivityResult(PaywallResult).
     */
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * For a zero expiry the two remaining-time fields are filled here; otherwise the remote check
     * replies through mResponseSubscriptionExistence, which may then ask for the remaining days.
     */
    private fun changeSubscriptionState(expireTime: Long?) {
        // Zero means no subscription; a null or non-zero time is checked remotely
        if (expireTime != null && expireTime == 0L) {
            val title = getString(R.string.text_without_subscription)
            mShopViewModel.subscriptionRemainTitle.value = title
            mShopViewModel.subscriptionRemainTime.value = 0L
            return
        }
        mShopViewModel.getSubscriptionExistence(expireTime)
    }

    /**
     * Called from onCreate and again from onNewIntent, so a new intent replaces the earlier
     * arguments.
     */
    private fun handleDeepLink(intent: Intent?) {
        val action: String? = intent?.action
        val uri: Uri? = intent?.data
        // A "aldefen" VIEW link carries no extras, so fixed defaults are used. An intent with
        // neither a link nor extras finishes the activity, and args is then left unset.
        if (action == "android.intent.action.VIEW" && uri?.scheme == "aldefen") {
            args = ShopActivityArgs(
                from = TrackingSource.Unknown,
                shopFeatureType = ShopFeatureType.CALORIE,
                isPremiumPopup = false,
                fromNotification = false,
                showBackBtn = false
            )
        } else if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            // Each key falls back on its own: a missing or wrongly typed serializable gives
            // Unknown or CALORIE, and getBoolean returns false for an absent key.
            args = ShopActivityArgs(
                from = (bundle?.getSerializable("from") as? TrackingSource) ?: TrackingSource.Unknown,
                shopFeatureType = (bundle?.getSerializable("shopFeatureType") as? ShopFeatureType) ?: ShopFeatureType.CALORIE,
                isPremiumPopup = bundle?.getBoolean("isPremiumPopup") ?: false,
                fromNotification = bundle?.getBoolean("fromNotification") ?: false,
                showBackBtn = bundle?.getBoolean("showBackBtn") ?: false
            )
        } else {
            finish()
        }
    }

    /**
     * Launches the RevenueCat paywall if needed for the "Pro" entitlement.
     */
    private fun launchPaywallActivity() {
        // launchIfNeeded opens the paywall only when the customer lacks the named entitlement, and
        // the outcome comes back through onActivityResult.
        paywallActivityLauncher.launchIfNeeded("Pro")
    }

    /**
     * Chooses the shop screen, then reaches it by a direct action from one of the two popup
     * screens or, if none applies, by replacing the graph with one that starts at that screen.
     * Example: with paymentType REGULAR on shopPopupFragment, the destination is shopFragment and
     * action_shopPopupDialogFragment_to_shopFragment is followed.
     */
    private fun navigateToShop() {
        // On the RevenueCat path the paywall takes the place of the in-app shop screens and no
        // navigation happens.
        if (BillingHelper.shouldUseRevenueCat()) {
            launchPaywallActivity()
            return
        }

        // Direct-pay users go to the auto-renewal screen, everyone else to the regular shop
        val destination = if (mShopViewModel.paymentType == null || (mShopViewModel.paymentType != null && mShopViewModel.paymentType != PaymentType.BAZAAR_DIRECT_PAY)) {
            R.id.shopFragment
        } else {
            R.id.shopAutoRenewalFragment
        }
        // Inside this initializer args still refers to the field, and from here to the end of the
        // method it means the local bundle; an auto-renewal destination receives an empty Bundle.
        val args = when (destination) {
            R.id.shopFragment -> {
                ShopFragmentArgs(from = args.from, fromNotification = args.fromNotification).toBundle()
            }
            R.id.shopWebViewFragment -> {
                ShopWebViewFragmentArgs(from = args.from, fromNotification = args.fromNotification).toBundle()
            }
            else -> {
                Bundle()
            }
        }
        // An exception from navigate is printed, and like any current screen without a matching
        // action, it leads on to the graph reset below.
        try {
            when {
                controller.currentDestination?.id == R.id.shopPopupDialogNewFragment -> {
                    val id = when (destination) {
                        R.id.shopFragment -> R.id.action_shopPopupDialogNewFragment_to_shopFragment
                        R.id.shopWebViewFragment -> R.id.action_shopPopupDialogNewFragment_to_shopWebViewFragment
                        else -> null
                    }
                    if (id != null) {
                        controller.navigate(id, args)
                        return
                    }
                }

                controller.currentDestination?.id == R.id.shopPopupFragment -> {
                    val id = when (destination) {
                        R.id.shopFragment -> R.id.action_shopPopupDialogFragment_to_shopFragment
                        R.id.shopWebViewFragment -> R.id.action_shopPopupFragment_to_shopWebViewFragment
                        else -> null
                    }

                    if (id != null) {
                        controller.navigate(id, args)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Setting a new graph drops the current back stack and opens the chosen destination as the
        // start, with the bundle as its start arguments.
        val graph = controller.navInflater.inflate(R.navigation.shop_graph).apply {
            setStartDestination(destination)
        }

        controller.setGraph(graph, args)
    }

    /**
     * Called once from onCreate with this activity as the lifecycle owner. The observers chain:
     * validation and state responses call changeSubscriptionState, which leads to the existence
     * response and then to the remaining-days response.
     */
    private fun observeLiveData() {
        // Each emission inflates and sets the graph again, so the first screen appears only after
        // the view model delivers a popup design.
        mShopViewModel.shopPopupDesignType.observe(this) { shopPopupDesign ->
            setStartDestination(shopPopupDesign)
        }

        // Direct-debit status is requested on every emission, including a null one; a non-null
        // response updates the remaining-time fields and saves expiry, subscription type and
        // payment type.
        mShopViewModel.responseValidatePayment.observe(this) { verifyResponse ->
            mShopViewModel.getDirectDebitStatus()
            if (verifyResponse != null) {
                changeSubscriptionState(verifyResponse.expirationTime)
                mShopViewModel.saveSubscriptionState(
                    verifyResponse.expirationTime,
                    verifyResponse.subscriptionType,
                    verifyResponse.paymentType
                )
            }
        }

        // A null error message falls back to the generic error-response string.
        mShopViewModel.errorValidatePayment.observe(this) {
            val message = it ?: getString(R.string.text_error_response)
            toast(message)
        }

        // The subscription type is stored on the view model before saving, and that field is what
        // later goes into the purchase_type extra.
        mShopViewModel.mResponseSubscriptionState.observe(this) { response ->
            if (response != null) {
                mShopViewModel.subscriptionType = response.subscriptionType.value
                mShopViewModel.saveSubscriptionState(
                    response.expirationTime,
                    response.subscriptionType,
                    response.paymentType
                )
                changeSubscriptionState(response.expirationTime)
            }
        }

        // The value is reset to null before acting, so a redelivered true, such as to an observer
        // attached again after a configuration change, does not log or show the success sheet a
        // second time.
        mShopViewModel.canSendFirebasePurchaseCompletedEvent.observe(this) { shouldSend ->
            if (shouldSend != null && shouldSend) {
                mShopViewModel.canSendFirebasePurchaseCompletedEvent.value = null
                // Both a non-empty SKU and a positive price are needed; with an empty SKU or a
                // price of 0.0, nothing is logged and no success step runs.
                if (mShopViewModel.skuId != "" && mShopViewModel.totalPrice > 0.0) {
                    TelranixEventLogger.logFirebase(
                        "shop_purchase_completed",
                        bundleOf(
                            "sku" to mShopViewModel.skuId,
                            "paymentType" to mShopViewModel.paymentType,
                            "value" to mShopViewModel.totalPrice,
                            "currency" to "USD"
                        )
                    )
                    // An active subscription paid by direct pay sets navigateToAutoRenewal instead
                    // of showing the success sheet; in every other case the purchase is recorded
                    // in resultIntent and the sheet is shown.
                    if (mShopViewModel.hasSubscription() == true && mShopViewModel.paymentType != null && mShopViewModel.paymentType == PaymentType.BAZAAR_DIRECT_PAY) {
                        mShopViewModel.navigateToAutoRenewal.value = true
                    } else {
                        resultIntent.putExtra("successful_purchase", true)
                        resultIntent.putExtra("purchase_type", mShopViewModel.subscriptionType)
                        openSuccessfulPurchaseBottomSheet()
                    }
                }
            }
        }

        mShopViewModel.mResponseSubscriptionExistence.observe(this) {
            // The pair is (exists, expiry time); a missing subscription gets the same title and
            // zero time as the zero-expiry case in changeSubscriptionState.
            val (exist, expireTime) = it
            if (!exist) {
                val title = getString(R.string.text_without_subscription)
                mShopViewModel.subscriptionRemainTitle.value = title
                mShopViewModel.subscriptionRemainTime.value = 0L
            } else {
                mShopViewModel.getSubscriptionRemainDays(expireTime)
            }
        }
        mShopViewModel.mResponseRemainSubscriptionDays.observe(this) {
            // The !! throws on a null value. Up to 1460 days the count is shown, so 30 gives the
            // day-holder title and a time of 30; 1461 or more gives the unlimited title and a time
            // of -1.
            if (it!! <= 1460) {
                val title = getString(R.string.text_remain_sub_day_holder, it)
                mShopViewModel.subscriptionRemainTitle.value = title
                mShopViewModel.subscriptionRemainTime.value = it
            } else {
                val title = getString(R.string.text_unlimited_subscription)
                mShopViewModel.subscriptionRemainTitle.value = title
                mShopViewModel.subscriptionRemainTime.value = -1L
            }

            // Checked on every remaining-days response, so the popup can also come from the state
            // refresh in onResume, unless the user has already rated or dismissed it after a
            // purchase.
            if (!feedbackSharedPreferences.isUserRated() && !feedbackSharedPreferences.isUserDismissedAfterPurchase()) {
                val dialog = RateUsPopupFragment.newInstance(RateUsAfterWhat.Purchase)
                dialog.show(supportFragmentManager, RateUsPopupFragment::class.java.name)
            }
        }

        // The source string names where the purchase began; a start from checkout_bottom_sheet
        // skips the paymentInitiated call here. The SKU, transaction token and consumable flag all
        // come from the view model.
        mShopViewModel.makePurchaseAction.observe(this) { source ->
            if (source != "checkout_bottom_sheet") {
                PaywallAnalytics.paymentInitiated(
                    mShopViewModel.skuId,
                    null,
                    mShopViewModel.totalPrice,
                    "store"
                )
            }

            TelranixEventLogger.log("shop_purchase_started")

            if (paymentImplementer != null) {
                paymentImplementer!!.doPurchase(
                    mShopViewModel.skuId,
                    source,
                    mShopViewModel.transactionToken,
                    mShopViewModel.packageConsumable
                )
            } else {
                problemPaymentInitialized()
            }
        }

        mShopViewModel.tvShopPopupSeeMoreClicked.observe(this) {
            if (it != null) {
                // Cleared before navigating so that each click is handled once.
                mShopViewModel.tvShopPopupSeeMoreClicked.value = null

                navigateToShop()
            }
        }

        // A non-null URL leads to the web-view screen through the action that matches the current
        // screen, or through a plain navigate by id for any other screen; if the action throws,
        // the plain navigate is tried instead.
        mShopViewModel.initPaymentUrl.observe(this) {
            if (it != null) {
                // Built from the args field before this local hides it for the rest of the block.
                val args = ShopWebViewFragmentArgs(from = args.from, fromNotification = args.fromNotification).toBundle()

                try {
                    when {
                        controller.currentDestination?.id == R.id.shopFragment -> {
                            controller.navigate(R.id.action_shopFragment_to_shopWebViewFragment, args)
                        }
                        controller.currentDestination?.id == R.id.shopPopupDialogNewFragment -> {
                            controller.navigate(R.id.action_shopPopupDialogNewFragment_to_shopWebViewFragment, args)
                        }
                        controller.currentDestination?.id == R.id.shopPopupFragment -> {
                            controller.navigate(R.id.action_shopPopupFragment_to_shopWebViewFragment, args)
                        }
                        else -> {
                            controller.navigate(R.id.shopWebViewFragment, args)
                        }
                    }
                } catch (e: Exception) {
                    controller.navigate(R.id.shopWebViewFragment, args)
                }
            }
        }
    }

    /**
     * The sheet's single button sets RESULT_OK with resultIntent and finishes, so the caller
     * receives the purchase extras only after the user confirms.
     */
    private fun openSuccessfulPurchaseBottomSheet() {
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.goal_pop_up_button_text,
            R.string.successful_purchase,
            getString(R.string.successful_purchase_hint),
            R.drawable.ic_check_list
        ) {
            setResult(Activity.RESULT_OK, resultIntent)
            this.finish()
        }.show(supportFragmentManager, "dialog_tag")
    }

    private fun problemPaymentInitialized() {
        // The dialog is built in a message posted to the main looper rather than during the
        // current call; closing it finishes the activity, and its message text is set in the
        // vazir_regular font from assets.
        val h = Handler(Looper.getMainLooper())
        h.post {
            val message = getString(R.string.hint_shop_payment_not_initialized)
            val dialog = DialogHelper.showInfoMessage(this, message) {
                finish()
            }
            val textView: TextView? = dialog.findViewById(android.R.id.message)
            val face: Typeface = Typeface.createFromAsset(assets, "vazir_regular.ttf")
            textView?.typeface = face
            h.removeCallbacksAndMessages(null)
        }
    }

    /**
     * A premium-popup launch starts a fresh graph at shopPopupDialogNewFragment, passing the
     * feature type, source and back-button flag as start arguments.
     */
    private fun setStartDestination(shopPopupDesign: ShopPopupDesign?) {
        val graph = controller.navInflater.inflate(R.navigation.shop_graph)

        when {
            args.isPremiumPopup -> {
                graph.setStartDestination(R.id.shopPopupDialogNewFragment)
                val bundle = bundleOf(
                    "shopFeatureType" to args.shopFeatureType,
                    "from" to args.from,
                    "showBackBtn" to args.showBackBtn
                )

                controller.setGraph(graph, bundle)
            }
            else -> {
                // Otherwise go straight to the shop
                navigateToShop()
            }
        }
    }

    /**
     * Purchases need the checked store package to be installed; without it the missing store is
     * tracked, a dialog that finishes the activity is shown, and paymentImplementer stays null.
     */
    private fun setupIabHelper() {

        val mayketInstalled = isApplicationInstalled("ir.mservices.market")
        if (!mayketInstalled) {
            mShopViewModel.trackBazaarUninstalled()
            val h = Handler(Looper.getMainLooper())
            h.post {
                val message = getString(R.string.mayket_not_installed)
                val dialog = DialogHelper.showInfoMessage(this, message) {
                    finish()
                }
                val textView: TextView? = dialog.findViewById(android.R.id.message)
                val face: Typeface = Typeface.createFromAsset(assets, "vazir_regular.ttf")
                textView?.typeface = face
                h.removeCallbacksAndMessages(null)
            }
        } else {
            // The activity is passed in twice; it implements PaymentCallback, whose methods below
            // receive the purchase outcomes.
            paymentImplementer = PaymentImplementer(this, this)
        }
    }

    /**
     * The binding is inflated before anything reads the nav controller, and handleDeepLink sets
     * args before the observers that read it are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityGeneralFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleDeepLink(intent)
        observeLiveData()
        setupIabHelper()
        mShopViewModel.getMySubscriptionPaymentType()

        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    /**
     * Releases the payment implementer and the binding reference before the superclass teardown.
     */
    override fun onDestroy() {
        paymentImplementer?.dispose()
        _binding = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent; the args are rebuilt, while the graph
        // that is already showing stays as it is.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onPaymentInitFailed() {
        Log.e(TAG, "onPaymentInitFailed: Payment initialization failed")
        toast(getString(R.string.bazaar_not_updated))
    }

    override fun onPurchaseFailure() {
        Log.e(TAG, "onPurchaseFailure: Purchase failed")
        toast(getString(R.string.payment_error_message))
    }

    /**
     * The token goes to analytics first, then the view model validates it with the transaction id
     * and replies through responseValidatePayment or errorValidatePayment.
     */
    override fun onPurchaseSucceed(token: String?, transactionId: String) {
        Log.d(TAG, "onPurchaseSucceed: received token, transactionId=$transactionId")
        PaywallAnalytics.paymentReturned(token)
        mShopViewModel.validatePayment(token, transactionId)
    }

    /**
     * Without RevenueCat the view model refreshes the state. With it, the Pro entitlement is saved
     * locally: active with an expiry saves that time in milliseconds, active without one saves the
     * fixed fallback value, and inactive or absent saves 0.
     */
    override fun onResume() {
        if (!BillingHelper.shouldUseRevenueCat()) {
            mShopViewModel.updateSubscriptionState()
        } else {
            Purchases.sharedInstance.getCustomerInfo(
                object : ReceiveCustomerInfoCallback {
                    override fun onError(error: PurchasesError) {

                    }

                    override fun onReceived(customerInfo: CustomerInfo) {
                        val entitlement = customerInfo.entitlements["Pro"]
                        if (entitlement != null) {
                            if (entitlement.isActive) {
                                mShopViewModel.saveSubscriptionState(entitlement.expirationDate?.time ?: 253402300799000, SubscriptionType.PRO, PaymentType.REGULAR)
                            } else {
                                mShopViewModel.saveSubscriptionState(0, SubscriptionType.PRO, PaymentType.REGULAR)
                            }
                        } else {
                            mShopViewModel.saveSubscriptionState(0, SubscriptionType.PRO, PaymentType.REGULAR)
                        }
                    }
                }
            )
        }

        super.onResume()
    }

    /**
     * Cancelled closes the shop. Purchased with an active Pro entitlement saves it, shows a toast
     * and returns RESULT_OK with the purchase extras. Restored only saves the state and leaves the
     * activity open.
     */
    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Cancelled -> {
                finish()
            }
            is PaywallResult.Error -> {
            }
            is PaywallResult.Purchased -> {
                val entitlement = result.customerInfo.entitlements["Pro"]
                if (entitlement != null && entitlement.isActive) {
                    mShopViewModel.saveSubscriptionState(entitlement.expirationDate?.time ?: 253402300799000, SubscriptionType.PRO, PaymentType.REGULAR)

                    Toast.makeText(this, getString(R.string.subscription_added_successfuly), Toast.LENGTH_SHORT).show()
                    resultIntent.putExtra("successful_purchase", true)
                    resultIntent.putExtra("purchase_type", mShopViewModel.subscriptionType)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            is PaywallResult.Restored -> {
                val entitlement = result.customerInfo.entitlements["Pro"]
                if (entitlement != null && entitlement.isActive) {
                    mShopViewModel.saveSubscriptionState(entitlement.expirationDate?.time ?: 253402300799000, SubscriptionType.PRO, PaymentType.REGULAR)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ShopActivity"
    }
}
