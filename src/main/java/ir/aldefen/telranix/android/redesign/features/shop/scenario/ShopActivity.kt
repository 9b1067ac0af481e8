/*
 * Shows the subscription shop: a ViewPager2 carousel of packages loaded through ShopViewModel, a
 * payment button and a subscription-status title. onCreate reads the launch extras, asks the view
 * model to load features and starts observing its LiveData. Each campaign emission rebuilds the
 * adapter and PaymentManager and requests packages; when they arrive they fill the pager, it
 * scrolls to the special package and the Firebase trace ends. Selecting a card, by swipe or click,
 * stores it in selectedPackage and relabels the button, which then either asks the view model for
 * a gift or hands the sku to PaymentManager. Purchase outcomes come back through PaymentListener
 * callbacks and LiveData, and expiry times feed updateSubscriptionTitle, which saves remaining
 * days so it can tell when they grow.
 */
package ir.aldefen.telranix.android.redesign.features.shop.scenario

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.aldefen.payment.PaymentManager
import com.aldefen.payment.contract.PaymentListener
import com.zhpan.indicator.IndicatorView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.common.rateus.RateUsDialog
import ir.aldefen.telranix.android.redesign.common.rateus.RateUsSource
import ir.aldefen.telranix.android.redesign.common.rateus.storage.FastingStateManager
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.adapter.PackageType
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopPagerAdapter2
import ir.aldefen.telranix.android.redesign.features.shop.data.SubscriptionStorage
import ir.aldefen.telranix.android.redesign.features.shop.discount.DiscountDialog
import ir.aldefen.telranix.android.redesign.features.shop.model.ShopPackageModel
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.SubscriptionHelper
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import ir.aldefen.telranix.android.redesign.widget.components.recyclerview.HorizontalMarginItemDecoration

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the pager adapter's listener, the click listener for the back, discount and payment
 * views, and the payment listener, so all card, button and billing events end up in this one
 * class.
 */
class ShopActivity :
    TelranixActivity(),
    ShopPagerAdapter2.Listener,
    View.OnClickListener,
    PaymentListener {

    /**
     * Assigned in setupPackages, so it exists only after the first campaign emission;
     * onActivityResult and onDestroy use it.
     */
    private lateinit var paymentImplementer: PaymentManager
    private lateinit var shopViewPagerAdapter: ShopPagerAdapter2

    /**
     * Set from the fromNotification extra and read in onBackPressed.
     */
    private var openMainOnBack = false
    /**
     * Shared state: written by onPackageSelected, read by startPayment, by purchaseCancelled and
     * purchaseCompleted, and by updateSubscriptionTitle to pick the sku and price for analytics;
     * null means no card has been selected yet.
     */
    private var selectedPackage: ShopPackageModel? = null

    /**
     * Started in onCreate and stopped by whichever of showDataReady or showDataNotReadyFor runs,
     * so it measures time until the first package result.
     */
    private lateinit var firebaseTrace: Trace

    /**
     * Stays Unknown unless the from extra holds a TrackingSource; its name is passed to
     * PaymentManager.purchase.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    private val shopViewModel: ShopViewModel by viewModel()
    /**
     * Holds the last saved remaining-days count, which updateSubscriptionTitle compares against to
     * detect a newly added subscription.
     */
    private val subscriptionStorage: SubscriptionStorage by lazy {
        SubscriptionStorage(applicationContext)
    }
    private val ratingStorage: FastingStateManager by lazy {
        FastingStateManager(applicationContext)
    }

    private val showToast = { message: String ->
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun observeViewModel() {
        // Any campaign triggers a full package setup; a null campaign still sets up packages, with
        // the flag false.
        getShopViewModelInstance().campaign.observe(this) {
            if (it != null) {
                val isExpired = org.joda.time.b(it.expirationDate).q()
                setupPackages(isExpired)
            } else {
                setupPackages(false)
            }
        }
        // Both branches hide the shimmer first so the loading placeholder never stays over the
        // result.
        getShopViewModelInstance().packages.observe(this) {
            hideShimmer()

            // An empty or null list is treated as missing data, not as a network failure, so
            // markDataNotReady gets false.
            if (it == null || it.isEmpty()) {
                showDataNotReadyFor(false)
            } else {
                shopViewPagerAdapter.setItems(it)
                setupIndicator()
                // Scrolling comes after setItems because the pager needs the items before it can
                // move to an index.
                scrollToSpecialPackage(it)
                showDataReady()
            }
        }
        getShopViewModelInstance().packagesError.observe(this) {
            Log.i("TAG_SHOP", "Package List is null")
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            hideShimmer()
            showNetworkError()
        }
        getShopViewModelInstance().refreshRequested.observe(this) {
            // The view model asks for a refresh through this LiveData, and the activity supplies
            // its useCaseHandler.
            getShopViewModelInstance().refresh(useCaseHandler)
        }
        getShopViewModelInstance().purchaseError.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        getShopViewModelInstance().subscriptionAdded.observe(this) {
            // Shows a fixed message, then reloads so the pager and title reflect the gift.
            Toast.makeText(this, "اشتراک هدیه به شما اضافه شد", Toast.LENGTH_SHORT).show()
            reloadPackages()
        }
        getShopViewModelInstance().subscriptionTimeError.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            Log.i("TAG_SHOP", "Error Subscription Time")
        }
        getShopViewModelInstance().subscriptionTime.observe(this) {
            updateSubscriptionTitle(
                applicationContext,
                it.expirationTime
            )
        }
        getShopViewModelInstance().purchaseCancelled.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            // Falls back to an empty sku when no card is selected, so cancelPurchase always gets a
            // string.
            getShopViewModelInstance().cancelPurchase(useCaseHandler, selectedPackage?.theme?.sku.orEmpty())
        }
        getShopViewModelInstance().purchaseCompleted.observe(this) {
            // Logs the purchase with the selected theme's price and sku; nothing is logged if no
            // card is selected.
            selectedPackage?.theme?.let { themeModel ->
                AnalyticsTracker.logEvent(
                    "shop_purchase_completed",
                    bundleOf(
                        "value" to themeModel.price,
                        "currency" to "USD",
                        "sku" to themeModel.sku
                    )
                )
            }
            // Also passes the new expiry to updateSubscriptionTitle, which makes its own
            // remaining-days comparison and may log the same event and offer the rating dialog.
            updateSubscriptionTitle(
                applicationContext,
                it
            )
            // The rating dialog appears only if the user has neither rated nor declined before.
            if (!ratingStoreInstance.hasRated() &&
                !ratingStoreInstance.hasDeclinedRating()
            ) {
                RateUsDialog.newInstance(RateUsSource.Purchase).show(supportFragmentManager, "RateUsDialog")
            }
        }
    }

    override fun openUrl(url: String) {
        // Any exception, for example when no app can handle the view intent, is caught and shown
        // as a short toast.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(this, "خطا در باز کردن مرورگر!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reports the failure to the user and tells the view model to cancel the pending purchase for
     * that sku.
     */
    override fun onPurchaseFailed(sku: String, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        shopViewModel.cancelPurchase(useCaseHandler, sku)
    }

    override fun onPackageSelected(model: ShopPackageModel, position: Int, isClick: Boolean) {
        // The type string is compared with the enum name; the button's tag is then set to the enum
        // value, which startPayment checks to choose the gift path.
        if (model.type == PackageType.GIFT.name) {
            AnalyticsTracker.logEvent("shop-card-gift-clicked")
            findViewById<Button>(R.id.btnPayment).tag = PackageType.GIFT
            findViewById<Button>(R.id.btnPayment).text = "خرید اشتراک هدیه"
        } else {
            // Positions 0 to 4 map to fixed analytics events; any other position logs nothing but
            // is still selected.
            when (position) {
                0 -> AnalyticsTracker.logEvent("shop-card-1m-clicked")
                1 -> AnalyticsTracker.logEvent("shop-card-3m-clicked")
                2 -> AnalyticsTracker.logEvent("shop-card-6m-clicked")
                3 -> AnalyticsTracker.logEvent("shop-card-12m-clicked")
                4 -> AnalyticsTracker.logEvent("shop-card-24m-clicked")
            }
            // Clearing the tag makes startPayment take the normal purchase path for non-gift
            // cards.
            findViewById<Button>(R.id.btnPayment).tag = null
            findViewById<Button>(R.id.btnPayment).text = "خرید اشتراک " + model.theme.title
        }

        selectedPackage = model

        // Only a real click starts payment; swipes pass false and just update the selection and
        // button label.
        if (isClick) startPayment(findViewById<Button>(R.id.btnPayment))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When this check passes, the result goes to the billing helper first, and only results it
        // does not handle reach super.
        if ("GOOGLE_PLAY" != "CAFE_BAZAAR" || ViewUtils.isPackageInstalled(
                this,
                "com.farsitel.bazaar"
            )
        ) {
            // Pass on the activity result to the helper for handling
            if (!paymentImplementer.getIabHelper().handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves (here's where you'd
                // perform any handling of activity results not related to in-app
                // billing...
                super.onActivityResult(requestCode, resultCode, data)
            } else {
                Log.d("TAG_SHOP", "handle activity result via Iab")
            }
        }
    }

    override fun onBackPressed() {
        // When launched from a notification, MainActivity is started with CLEAR_TOP before this
        // screen finishes, so the back stack returns to the home screen.
        if (openMainOnBack) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back_shop -> {
                AnalyticsTracker.logEvent("shop-navbar-back-button")
                onBackPressed()
            }
            R.id.text_view_discount -> showDiscountDialog()
            // v is non-null here because its id matched.
            R.id.btnPayment -> startPayment(v!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)

        AnalyticsTracker.logEvent("shop_visited")

        // The trace is started before any data is requested so its duration covers the whole load.
        firebaseTrace = Firebase.performance.newTrace("shop_activity_trace")
        firebaseTrace.start()

        // The from extra is cast with as?, so a missing or different-typed value leaves
        // trackingSource as Unknown.
        intent.extras?.let {
            (it.get("from") as? TrackingSource)?.let { source ->
                trackingSource = if (TrackingSource.values().contains(source)) {
                    source
                } else {
                    TrackingSource.Unknown
                }
            }
            // A NotificationId extra is handed to the view model before anything is loaded.
            it.getString("NotificationId")?.let { notificationId ->
                shopViewModel.handleNotification(useCaseHandler, notificationId)
            }
        }
        openMainOnBack = intent.getBooleanExtra("fromNotification", false)
        // Reports the source even when it stayed Unknown.
        shopViewModel.trackSource(useCaseHandler, trackingSource)

        if ("GOOGLE_PLAY" == "CAFE_BAZAAR" && !ViewUtils.isPackageInstalled(
                this,
                "com.farsitel.bazaar"
            )
        ) {
            shopViewModel.onBazaarMissing(useCaseHandler)
            val message = getString(R.string.bazaar_not_installed)
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setMessage(message)
            builder.setPositiveButton(
                getString(R.string.alert_dialog_positive_button_text),
                DialogInterface.OnClickListener { _, _ -> onBackPressed() }
            )
            builder.setCancelable(false)
            val dialogAlert = builder.create()
            dialogAlert.show()
            val textView = dialogAlert.findViewById<TextView>(android.R.id.message)
            textView?.typeface = Typeface.createFromAsset(assets, "vazir_regular.ttf")
        } else {
            shopViewModel.loadFeatures(useCaseHandler)
        }

        // Observers are attached after the load calls; the LiveData values they produce are
        // handled from here on.
        observeViewModel()
    }

    override fun onDestroy() {
        if ("GOOGLE_PLAY" != "CAFE_BAZAAR" || ViewUtils.isPackageInstalled(
                this,
                "com.farsitel.bazaar"
            )
        ) {
            paymentImplementer.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a billing flow or browser refreshes the expiry
        // shown in the title.
        shopViewModel.refreshSubscription(useCaseHandler)
    }

    private val ratingStoreInstance: FastingStateManager
        get() = ratingStorage

    private fun getShopViewModelInstance(): ShopViewModel {
        return shopViewModel
    }

    private fun hideShimmer() {

        // INVISIBLE keeps the shimmer's layout space, so surrounding views do not shift when it
        // hides.
        findViewById<View>(R.id.shop_shimmer_view).visibility = View.INVISIBLE
    }

    /**
     * Rebuilds everything for a campaign result: a new empty adapter with the given flag, pager
     * setup, a package request, a new PaymentManager and click listeners.
     */
    private fun setupPackages(
        hasSubscription: Boolean
    ) {
        showShimmer()

        shopViewPagerAdapter = ShopPagerAdapter2(
            items = ArrayList(),
            listener = this,
            hasSubscription = hasSubscription
        )
        setupViewPager()

        // The request uses fixed flavor, version and content id values; reloadPackages sends the
        // same request, so change both together.
        getShopViewModelInstance().loadPackages(
            useCaseHandler,
            PackagesRequestModel(
                buildFlavor = "GOOGLE_PLAY",
                androidVersion = "5.1.8",
                latestContentId = 5176.toString()
            )
        )

        paymentImplementer = PaymentManager(this).apply {
            setListener(this@ShopActivity)
        }

        findViewById<TextView>(R.id.text_view_discount).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_view_back_shop).setOnClickListener(this)
        findViewById<Button>(R.id.btnPayment).setOnClickListener(this)
    }

    private fun scrollToSpecialPackage(shopPackages: List<ShopPackageModel>) {
        // Every special item calls setCurrentItem, so with several specials the last one wins; for
        // example specials at 1 and 3 end on 3.
        shopPackages.forEachIndexed { index, item ->
            if (item.theme.isSpecial) {
                findViewById<ViewPager2>(R.id.shopViewPager).setCurrentItem(index, true)
            }
        }
    }

    private fun setupViewPager() {
        findViewById<ViewPager2>(R.id.shopViewPager).adapter = shopViewPagerAdapter
        // Keeping one page bound on each side lets the neighbouring cards render at the edges.
        findViewById<ViewPager2>(R.id.shopViewPager).offscreenPageLimit = 1

        val nextItemVisibleDimen = resources
            .getDimension(R.dimen.viewpager_next_item_visible)
        val currentItemHorizontalMarginDimen = resources
            .getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // Each page shifts by the visible part of the next item plus the current item's margin, so
        // neighbours peek in from the sides.
        val pageTranslationX = nextItemVisibleDimen + currentItemHorizontalMarginDimen

        // For position 1 the page moves left by pageTranslationX and scaleY becomes 0.75; for
        // position -0.5 it moves right by half that and scaleY is 0.875; the centred page, at 0,
        // is unchanged.
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -pageTranslationX * position
            page.scaleY = 1 - 0.25f * abs(position)
        }

        findViewById<ViewPager2>(R.id.shopViewPager).setPageTransformer(pageTransformer)

        val itemDecoration =
            HorizontalMarginItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)
        findViewById<ViewPager2>(R.id.shopViewPager).addItemDecoration(itemDecoration)
        findViewById<ViewPager2>(R.id.shopViewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AnalyticsTracker.logEvent("shop-card-swipe")
                // Selection from swiping is passed as isClick false, so moving between cards never
                // starts a purchase.
                if (position >= 0) {
                    // getItems is cast to ShopPackageModel, so the adapter must hold only that
                    // type.
                    onPackageSelected(shopViewPagerAdapter.getItems()[position] as ShopPackageModel, position, false)
                }
            }
        })
    }

    private fun setupIndicator() {
        val indicatorView = findViewById<IndicatorView>(R.id.tabDotsShop).apply {
            setSliderColor(
                ContextCompat.getColor(this@ShopActivity, R.color.input),
                ContextCompat.getColor(
                    this@ShopActivity,
                    R.color.accent
                )
            )
            l(3)
        }
        // Links the dots to the same pager, so the indicator follows swipes.
        indicatorView.setupWithViewPager(findViewById<ViewPager2>(R.id.shopViewPager))
    }

    private fun startPayment(view: View) {
        // With no selected card, for example after a failed load turned the button into a retry
        // button, a tap reloads packages instead of paying.
        selectedPackage?.let { packageItem ->
            if (view.tag == PackageType.GIFT) {
                getShopViewModelInstance().giftPackage(
                    useCaseHandler,
                    packageItem.id
                )
            } else {
                // Billing gets the theme sku, the tracking source name and the package id.
                paymentImplementer.purchase(
                    packageItem.theme.sku,
                    trackingSource.name,
                    packageItem.id
                )
            }
        } ?: reloadPackages()
    }

    private fun setSubscriptionTitle(isFirstTime: Boolean) {
        // true means the user has never had a subscription; false means one has expired.
        if (isFirstTime) {
            findViewById<TextView>(R.id.tvSubscriptionTitle).text =
                getString(R.string.no_subscription_digest)
        } else {
            findViewById<TextView>(R.id.tvSubscriptionTitle).text =
                getString(R.string.subscription_expired_digest)
        }
    }

    private fun reloadPackages() {
        showShimmer()
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.GONE
        getShopViewModelInstance().refreshSubscription(useCaseHandler)
        getShopViewModelInstance().loadPackages(
            useCaseHandler,
            PackagesRequestModel(
                buildFlavor = "GOOGLE_PLAY",
                androidVersion = "5.1.8",
                latestContentId = 5176.toString()
            )
        )
    }

    private fun showDiscountDialog() {
        DiscountDialog.newInstance().show(
            supportFragmentManager,
            DiscountDialog.dialogTag()
        )
    }

    private fun updateSubscriptionTitle(
        context: Context,
        expirationTime: Long?
    ) {
        // Only an expiry of exactly 0 counts as never subscribed; null or any other value goes
        // through the validity check.
        if (expirationTime == null || expirationTime != 0L) {
            if (!SubscriptionHelper.isSubscriptionValid(context, expirationTime)) {
                setSubscriptionTitle(false)
                // Saving 0 for an expired subscription means any later valid subscription counts
                // as growth and fires the purchase event.
                subscriptionStorage.saveRemainingDays(0L)
            } else {
                val remainDays = SubscriptionHelper.getRemainingDays(context, expirationTime)
                // Up to 50 * 365 = 18250 days the count is shown; anything longer is shown as
                // unlimited.
                if (remainDays <= 50 * 365) {
                    val str = getString(R.string.subscription_place_holder)
                    val subscriptionStr =
                        ViewUtils.trimPlaceholder(str)
                    val fullStr =
                        subscriptionStr + getString(R.string.remain_day_place_holder, remainDays)
                    val ss = SpannableStringBuilder(fullStr)
                    // Colours only the part after subscriptionStr, so for a prefix of length 10
                    // the span covers index 10 to the end: the remaining-days text.
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this,
                                R.color.accent
                            )
                        ),
                        subscriptionStr.length,
                        fullStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findViewById<TextView>(R.id.tvSubscriptionTitle).text = ss
                } else {
                    findViewById<TextView>(R.id.tvSubscriptionTitle)
                        .text = getString(R.string.unlimited_subscription)
                }
                // A rise over the saved count, for example 30 days against a saved 0, is treated
                // as a new purchase; the next refresh at 29 days does not fire again.
                if (remainDays > subscriptionStorage.getRemainingDays()) {
                    selectedPackage?.theme?.let { themeModel ->
                        AnalyticsTracker.logEvent(
                            "shop_purchase_completed",
                            bundleOf(
                                "value" to themeModel.price,
                                "currency" to "USD",
                                "sku" to themeModel.sku
                            )
                        )
                    }
                    if (!ratingStoreInstance.hasRated() &&
                        !ratingStoreInstance.hasDeclinedRating()
                    ) {
                        RateUsDialog.newInstance(RateUsSource.Purchase).show(
                            supportFragmentManager,
                            "RateUsDialog"
                        )
                    }
                }
                // Always saves the current count so the next call compares against it.
                subscriptionStorage.saveRemainingDays(remainDays)
            }
        } else {
            setSubscriptionTitle(true)
        }
    }

    private fun showShimmer() {
        val shimmerViewContainer = findViewById<View>(R.id.shop_shimmer_view)
        shimmerViewContainer.visibility = View.VISIBLE
        // All three placeholder shimmers are started each time the container is shown.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_01).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_02).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_03).startShimmer()
    }

    private fun showDataNotReadyFor(isNetworkError: Boolean) {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.INVISIBLE
        findViewById<View>(R.id.telranix_features)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            visibility = View.VISIBLE
            text = getString(R.string.null_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.LargeGrayTextStyle)
        }
        // The payment button becomes a retry button; startPayment reloads when no card is
        // selected.
        findViewById<Button>(R.id.btnPayment).text = getString(R.string.try_again_message)

        // The view model is told whether the cause was the network, and the trace records the
        // not-ready metric and stops.
        getShopViewModelInstance().markDataNotReady(useCaseHandler, isNetworkError)
        firebaseTrace.incrementMetric("shop_data_is_not_ready", 1)
        firebaseTrace.stop()
    }

    private fun showNetworkError() {
        // Runs the shared not-ready path first, then replaces its text and style; in the other
        // order the generic empty message would overwrite the network message.
        showDataNotReadyFor(true)
        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            text = getString(R.string.error_get_data_check_internet)
            TextViewCompat.setTextAppearance(this, R.style.MediumGrayTextStyle)
        }
    }

    /**
     * The reverse of showDataNotReadyFor: shows the dots and feature views, hides the empty text,
     * and stops the trace with the ready metric.
     */
    private fun showDataReady() {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.INVISIBLE
        findViewById<View>(R.id.telranix_features).visibility = View.VISIBLE
        firebaseTrace.incrementMetric("shop_data_is_ready", 1)
        firebaseTrace.stop()
    }
}
