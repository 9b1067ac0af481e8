/*
 * Shows subscription packages in a swipeable carousel, tracks the chosen one, and buys it either
 * through the in-app billing helper or as a gift through the view model. onCreate starts a
 * performance trace, reads the tracking extras, asks the view model for the campaign and registers
 * the LiveData observers. The campaign result drives initShop, which builds the pager adapter,
 * requests packages and creates the billing helper. Package results fill the pager and stop the
 * trace. Subscription results end in updateSubscriptionTime, which rewrites the header text and
 * the stored remaining days. selectedPackage and the payment button's tag hold the selection, and
 * startPurchase reads both.
 */
package ir.aldefen.telranix.android.redesign.features.shop.scenario

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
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
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.aldefen.payment.Iabaction
import com.aldefen.payment.listener.IabResultsListener
import com.zhpan.indicator.IndicatorView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.common.rateus.RateUsDialog
import ir.aldefen.telranix.android.redesign.common.rateus.RateUsType
import ir.aldefen.telranix.android.redesign.common.rateus.data.RateUsManager
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.TelranixPlusInfoDialog
import ir.aldefen.telranix.android.redesign.features.shop.TelranixPlusQuestionDialog
import ir.aldefen.telranix.android.redesign.features.shop.adapter.PackageType
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopViewPagerAdapter
import ir.aldefen.telranix.android.redesign.features.shop.model.ShopPackageModel
import ir.aldefen.telranix.android.redesign.features.shop.storage.SubscriptionStorage
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.FeatureAccessChecker
import ir.aldefen.telranix.android.redesign.util.DialogUtils
import ir.aldefen.telranix.android.redesign.widget.components.recyclerview.HorizontalItemDecoration

import java.util.ArrayList

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives three kinds of events: page selection from the adapter, clicks on its own views, and
 * billing callbacks. All of them act on the same selection and view-model state.
 */
class ShopScenarioFActivity : TelranixActivity(), ShopViewPagerAdapter.PackageSelectedListener,
        View.OnClickListener, IabResultsListener {

    /**
     * A new instance replaces this one on every initShop call. The page callback reads this field,
     * so it always sees the newest adapter.
     */
    private lateinit var shopViewPagerAdapter: ShopViewPagerAdapter
    private val shopViewModel by viewModel<ShopViewModel>()
    /**
     * Assigned only in initShop, which runs once the campaign LiveData emits. startPurchase,
     * onActivityResult and onDestroy read it, so they rely on that emission having happened first;
     * otherwise the lateinit access throws.
     */
    private lateinit var paymentImplementer: Iabaction
    /**
     * Created on first use and given the application context, so it does not keep a reference to
     * the activity.
     */
    private val subscriptionStorage by lazy {
        SubscriptionStorage(this.applicationContext)
    }
    private val rateUsManager by lazy {
        RateUsManager(this.applicationContext)
    }
    /**
     * Read from the "fromNotification" extra in onCreate; onBackPressed uses it to decide whether
     * to reopen MainActivity.
     */
    private var fromNotification = false

    /**
     * Written by onPackageSelected and read by startPurchase and the purchase analytics. It stays
     * null until a page is selected, and while it is null a payment tap reloads packages instead
     * of buying.
     */
    private var selectedPackage: ShopPackageModel? = null
    /**
     * Started in onCreate and stopped by showDataReady or showDataNotReady, each of which first
     * bumps its own counter to record the outcome.
     */
    private lateinit var firebaseTrace: Trace
    /**
     * Stays Unknown unless the launching intent carries a "from" extra of this type. It is sent
     * with the visit event and with every billing purchase.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    private val showToast: (String) -> Unit = { message ->
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each observer uses this activity as lifecycle owner, so callbacks arrive only while it is
     * started and are dropped on destroy.
     */
    private fun observeViewModel() {
        // A null campaign always gives initShop(false). A non-null one passes its expirationDate
        // through the date check on the next line, and that result becomes the expired flag.
        shopViewModel.cmpSharedLiveData.observe(this, Observer {
            if (it != null) {
                if (org.joda.time.b(it.expirationDate).j()) {
                    initShop(true)
                } else initShop(false)
            } else {
                initShop(false)
            }
        })

        // A null or empty list shows the not-ready state with the cache flag off. A non-empty list
        // replaces the adapter items, attaches the dots, scrolls to a special package and then
        // marks the data ready.
        shopViewModel.packageListLiveData.observe(this, Observer {
            hideShimmer()
            if (it == null || it.isEmpty()) {
                showDataNotReady(false)
            } else {
                shopViewPagerAdapter.updatePackages(it)

                setupIndicator()
                highlightSpecialPackages(it)
                showDataReady()
            }
        })


        // On a load error the view model's message is shown, and showDataError both reports the
        // failure with the cache flag on and swaps in a connection hint.
        shopViewModel.actionOnErrorLiveData.observe(this, Observer {
            Log.i("TAG_SHOP", "Package List is null")
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            hideShimmer()

            showDataError()
        })
        // Any emitted package id starts transaction validation; the id itself is not used here.
        shopViewModel.packageIdLiveData.observe(this, Observer {
            shopViewModel.validateTransactions(useCaseHandler())
        })
        shopViewModel.onTransactionsNotValidAndroid.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        )
        // After a gift is granted, reloadPackages refreshes both the subscription status and the
        // package list.
        shopViewModel.subscriptionTimeLiveData.observe(this, Observer {
            Toast.makeText(this, "اشتراک هدیه به شما اضافه شد", Toast.LENGTH_SHORT).show()
            reloadPackages()
        })
        shopViewModel.subscriptionErrorLiveData.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            Log.i("TAG_SHOP", "Error Subscription Time")
        })

        // The received expirationTime goes through the same header and remaining-days logic as a
        // fresh purchase.
        shopViewModel.subscriptionReceivedAndroid.observe(this, Observer {


            updateSubscriptionTime(this.applicationContext, it.expirationTime)

        })



        // Reports the failure with the selected package's sku, or with an empty sku when nothing
        // is selected.
        shopViewModel.purchaseErrorLiveData.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            shopViewModel.reportPurchaseFailure(useCaseHandler(), selectedPackage?.themeObj?.sku
                    ?: "")
        })

        // Logs a completion event for the selected package, then refreshes the header and the
        // stored days. The rate dialog appears only if the user has neither rated nor declined.
        shopViewModel.updatedSubscriptionTimeLiveData.observe(this, Observer {

            selectedPackage?.themeObj?.let { theme ->
                AnalyticsLogger.logEvent(
                        "shop_purchase_completed",
                        bundleOf(
                                "value" to theme.price,
                                "currency" to "USD",
                                "sku" to theme.sku
                        ))
            }
            updateSubscriptionTime(this.applicationContext, it)

            if (!rateUsManager.hasRated() && !rateUsManager.hasDeclined()) {
                RateUsDialog.getInstance(RateUsType.Purchase).show(supportFragmentManager, "RateUsDialog")
            }

        }
        )


    }

    /**
     * The only caller passes true when the expiration time is exactly zero and false when the
     * subscription is no longer active.
     */
    private fun showSubscriptionStatus(isNotSubscription: Boolean) {
        val tvTitle = findViewById<TextView>(R.id.tvSubscriptionTitle)
        if (isNotSubscription) {
            tvTitle.text = getString(R.string.no_subscription_digest)
        } else {
            tvTitle.text = getString(R.string.subscription_expired_digest)
        }
    }

    /**
     * The payment button's tag decides the route. A GIFT tag sends the package id to the view
     * model's gift purchase; any other tag goes to the billing helper with the sku, tracking
     * source name and package id. With no selection the tap works as a retry, which matches the
     * try-again label set by showDataNotReady.
     */
    private fun startPurchase(view: View) {
        val selectedPackageInstance = selectedPackage
        if (selectedPackageInstance != null) {
            if (view.tag == PackageType.GIFT) {
                shopViewModel.buyGiftPackage(useCaseHandler(), selectedPackageInstance.packageIdLiveData)
            } else {
                paymentImplementer.purchase(selectedPackageInstance.themeObj.sku, trackingSource.name, selectedPackageInstance.packageIdLiveData)
            }
        } else {
            reloadPackages()
        }

    }

    /**
     * Every special package triggers a scroll in turn, so with two specials at indexes 1 and 3 the
     * pager ends on 3. With no special package it stays where it is.
     */
    private fun highlightSpecialPackages(it: List<ShopPackageModel>) {
        var index = 0
        it.forEach {
            if (it.themeObj.isSpecial) {
                findViewById<ViewPager2>(R.id.shopViewPager).setCurrentItem(index, true)
            }
            index++
        }

    }


    private fun showInfoDialog() {
        TelranixPlusQuestionDialog.newInstance()
                .show(supportFragmentManager, TelranixPlusQuestionDialog.dialogTag())
    }

    /**
     * Runs on each campaign emission. Every call rebuilds the adapter and pager setup, requests
     * packages again, and creates a new billing helper with this activity as its listener.
     */
    private fun initShop(expired: Boolean) {
        showShimmer()

        // valueOf throws unless the shopType extra names a ShopDesignType constant; a missing
        // extra falls back to TYPE_F.
        val design = intent.getStringExtra("shopType")?.let {
            ShopDesignType.valueOf(it)
        } ?: ShopDesignType.TYPE_F
        shopViewPagerAdapter = ShopViewPagerAdapter(ArrayList<alirezat775.lib.carouselview.d>(), this, design, Glide.with(this), expired)
        setupViewPager()

        // These request fields match the ones in reloadPackages, so the two must be changed
        // together.
        val app = PackagesRequestModel("GOOGLE_PLAY", "5.1.3", 5169.toString())
        shopViewModel.loadPackages(useCaseHandler(), app)
        paymentImplementer = Iabaction(this)
        paymentImplementer.registerListener(this)
        findViewById<TextView>(R.id.text_view_discount).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_view_back_shop).setOnClickListener(this)
        findViewById<Button>(R.id.btnPayment).setOnClickListener(this)

    }

    private fun setupViewPager() {
        findViewById<ViewPager2>(R.id.shopViewPager).adapter = shopViewPagerAdapter
        // Keeping one page laid out on each side means the neighbours that the transformer shifts
        // into view already exist.
        findViewById<ViewPager2>(R.id.shopViewPager).offscreenPageLimit = 1

        val distanceToSide = resources.getDimension(R.dimen.viewpager_next_item_visible) +
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        // shifts neighbouring pages so that they peek in from the sides, shrunk in height
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -distanceToSide * position
            // At position 0 the page has no shift and full height. At position 1 (the next page)
            // it moves left by distanceToSide at 0.75 height. At -0.5 during a swipe it moves
            // right by half that distance at 0.875 height.
            page.scaleY = 1 - abs(position) * 0.25f
        }
        findViewById<ViewPager2>(R.id.shopViewPager).setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)
        findViewById<ViewPager2>(R.id.shopViewPager).addItemDecoration(itemDecoration)

        // Every page change logs a swipe and selects that page's package without buying; the cast
        // expects every adapter item to be a ShopPackageModel.
        findViewById<ViewPager2>(R.id.shopViewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AnalyticsLogger.logEvent("shop-card-swipe")
                if (position >= 0) {
                    val packagePresentor = shopViewPagerAdapter.packageItems()[position] as ShopPackageModel
                    onPackageSelected(packagePresentor, position, false)
                }
            }
        })

    }

    /**
     * Called after each non-empty load, so the dots follow the pager's current page count.
     */
    private fun setupIndicator() {
        findViewById<IndicatorView>(R.id.tabDotsShop).apply {
            setSliderColor(ContextCompat.getColor(this@ShopScenarioFActivity, R.color.input),
                    ContextCompat.getColor(this@ShopScenarioFActivity, R.color.accent))
            l(3)
            setupWithViewPager(findViewById(R.id.shopViewPager))
        }
    }

    /**
     * Starts all three shimmer layouts. hideShimmer only hides the container and does not stop
     * them.
     */
    private fun showShimmer() {
        findViewById<View>(R.id.shop_shimmer_view).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_01).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_02).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_03).startShimmer()
    }

    /**
     * Retry path, used when nothing is selected or after a gift. It hides the empty text, rechecks
     * the subscription and requests packages with the same fields as initShop.
     */
    private fun reloadPackages() {
        showShimmer()
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.GONE
        shopViewModel.checkSubscription(useCaseHandler())
        val pm = PackagesRequestModel("GOOGLE_PLAY", "5.1.3", 5169.toString())
        shopViewModel.loadPackages(useCaseHandler(), pm)
    }

    /**
     * Zero shows the no-subscription text. An active time shows the remaining days and compares
     * them with the stored value. Any other value shows the expired text and stores 0.
     */
    private fun updateSubscriptionTime(context: Context, updatedSubscriptionTime: Long?) {
        if (updatedSubscriptionTime == 0L) {
            showSubscriptionStatus(true)
        } else if (FeatureAccessChecker.isSubscriptionActive(context, updatedSubscriptionTime)) {
            val remainDays = FeatureAccessChecker.remainingDays(context, updatedSubscriptionTime)
            // Counts above 18250 remaining days show the unlimited text instead of a day count.
            if (remainDays > 18250) {
                findViewById<TextView>(R.id.tvSubscriptionTitle).text = getString(R.string.unlimited_subscription)
            } else {
                val digestTelranixPlus = getString(R.string.subscription_place_holder)
                val digestText = DialogUtils.formatText(digestTelranixPlus)
                val fullDigest = digestText + getString(R.string.remain_day_place_holder, remainDays)
                val ss1 = SpannableStringBuilder(fullDigest)
                // Only the remaining-days suffix is coloured: with a 10-character prefix and an
                // 8-character suffix, the span covers 10 to 18.
                ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)), digestText.length, fullDigest.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                findViewById<TextView>(R.id.tvSubscriptionTitle).text = ss1
            }
            // An increase over the stored days counts as a new purchase. If 0 is stored and 30
            // arrives, the event logs and 30 is saved, so a later call with 30 logs nothing.
            if (remainDays > subscriptionStorage.savedRemainDays()) {
                selectedPackage?.themeObj?.let { theme ->
                    AnalyticsLogger.logEvent(
                            "shop_purchase_completed",
                            bundleOf(
                                    "value" to theme.price,
                                    "currency" to "USD",
                                    "sku" to theme.sku
                            ))
                }
                if (!rateUsManager.hasRated() && !rateUsManager.hasDeclined()) {
                    RateUsDialog.getInstance(RateUsType.Purchase).show(supportFragmentManager, "RateUsDialog")
                }
            }
            subscriptionStorage.saveRemainDays(remainDays)
        } else {
            showSubscriptionStatus(false)
            // Storing 0 ensures the next activation counts as an increase.
            subscriptionStorage.saveRemainDays(0L)
        }
    }

    /**
     * The flag is only forwarded to the view model's report. This method also relabels the payment
     * button as a retry and stops the trace.
     */
    private fun showDataNotReady(enableCacheService: Boolean) {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.INVISIBLE
        findViewById<View>(R.id.telranix_features)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            visibility = View.VISIBLE
            text = getString(R.string.null_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.LargeGrayTextStyle)
        }
        findViewById<Button>(R.id.btnPayment).apply {
            text = getString(R.string.try_again_message)
        }
        shopViewModel.reportShopDataNotReady(useCaseHandler(), enableCacheService)
        firebaseTrace.incrementMetric("shop_data_is_not_ready", 1)
        firebaseTrace.stop()

    }

    /**
     * showDataNotReady must run first, because the text and style set afterwards overwrite its
     * own.
     */
    private fun showDataError() {
        showDataNotReady(true)
        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            text = getString(R.string.error_get_data_check_internet)
            TextViewCompat.setTextAppearance(this, R.style.MediumGrayTextStyle)
        }
    }

    /**
     * Reverses the visibility changes made by showDataNotReady and stops the trace with the ready
     * counter.
     */
    private fun showDataReady() {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.INVISIBLE
        findViewById<View>(R.id.telranix_features).visibility = View.VISIBLE
        firebaseTrace.incrementMetric("shop_data_is_ready", 1)
        firebaseTrace.stop()
    }


    private fun hideShimmer() {
        findViewById<View>(R.id.shop_shimmer_view).visibility = View.INVISIBLE
    }

    /**
     * If no app can open the URL, the exception is caught and a toast is shown instead of
     * crashing.
     */
    override fun openUrl(url: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        } catch (e: Exception) {
            Toast.makeText(this, "خطا در باز کردن مرورگر!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Reports the failing sku passed in by the billing callback, not the selected package.
     */
    override fun onPurchaseFailed(sku: String, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        shopViewModel.reportPurchaseFailure(useCaseHandler(), sku)
    }

    /**
     * Gift packages tag the button GIFT. Other packages clear the tag and log an event by position
     * 0 to 4; positions past 4 log nothing. instant buys at once, passing the payment button so
     * startPurchase reads the tag just set.
     */
    override fun onPackageSelected(model: ShopPackageModel, position: Int, instant: Boolean) {
        if (model.packageTypeLiveData == PackageType.GIFT.name) {
            AnalyticsLogger.logEvent("shop-card-gift-clicked")
            findViewById<Button>(R.id.btnPayment).apply {
                tag = PackageType.GIFT
                text = "خرید اشتراک هدیه"
            }

        } else {
            when (position) {
                0 -> AnalyticsLogger.logEvent("shop-card-1m-clicked")
                1 -> AnalyticsLogger.logEvent("shop-card-3m-clicked")
                2 -> AnalyticsLogger.logEvent("shop-card-6m-clicked")
                3 -> AnalyticsLogger.logEvent("shop-card-12m-clicked")
                4 -> AnalyticsLogger.logEvent("shop-card-24m-clicked")
            }

            findViewById<Button>(R.id.btnPayment).apply {
                tag = null
                text = "خرید اشتراک ${model.themeObj.title}"
            }
        }
        selectedPackage = model
        if (instant) {
            startPurchase(findViewById(R.id.btnPayment))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // the Bazaar store build can only pay when the Bazaar app is installed
        if ("GOOGLE_PLAY" == "CAFE_BAZAAR" && !DialogUtils.isAppInstalled(this, "com.farsitel.bazaar")) return
        else {
            // The billing helper gets the result first, and only results it does not handle reach
            // the superclass.
            if (paymentImplementer.iabHelper().handleActivityResult(requestCode, resultCode, data)) {
                Log.d("TAG_SHOP", "handle activity result via Iab")
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * With fromNotification set, MainActivity is started with CLEAR_TOP before this activity
     * finishes, so back leads home instead of leaving the app.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        super.onBackPressed()
    }


    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.image_view_back_shop -> {
                AnalyticsLogger.logEvent("shop-navbar-back-button")
                onBackPressed()

            }
            R.id.text_view_discount -> {
                showInfoDialog()
            }
            R.id.btnPayment -> {
                // view is non-null here, because a null view has a null id and matches no branch.
                startPurchase(view!!)
            }
            R.id.tvTelranixPlus -> {
                TelranixPlusInfoDialog().show(supportFragmentManager, "plus")
            }
        }

    }


    /**
     * The trace must start before observeViewModel, because the package observers end up stopping
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_scenario_f)
        AnalyticsLogger.logEvent("shop_visited")

        firebaseTrace = Firebase.performance.newTrace("shop_activity_trace")
        firebaseTrace.start()

        intent.extras?.let {

            // The as? cast gives null for a missing extra or one of another type, which leaves
            // trackingSource as Unknown.
            val from = it.get("from") as? TrackingSource
            val notificationId = it.getString("NotificationId")

            if (from != null) {
                trackingSource = if (!TrackingSource.values().contains(from)) {
                    TrackingSource.Unknown
                } else {
                    from
                }
            }

            // A notification id in the extras is reported as a notification open.
            notificationId?.let {
                shopViewModel.trackNotificationOpened(useCaseHandler(), notificationId)
            }
        }

        fromNotification = intent.getBooleanExtra("fromNotification", false)
        shopViewModel.trackShopVisit(useCaseHandler(), trackingSource)


        if ("GOOGLE_PLAY" == "CAFE_BAZAAR" && !DialogUtils.isAppInstalled(this, "com.farsitel.bazaar")) {
            shopViewModel.trackBazaarNotInstalled(useCaseHandler())
            val message = getString(R.string.bazaar_not_installed)
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setMessage(message)
            builder.setPositiveButton(getString(R.string.alert_dialog_positive_button_text),
                    DialogInterface.OnClickListener { _, _ -> onBackPressed() })
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
            dialog.findViewById<TextView>(android.R.id.message)?.typeface =
                    Typeface.createFromAsset(assets, "vazir_regular.ttf")
        } else {
            // The campaign result reaches the observer registered below, and that observer calls
            // initShop.
            shopViewModel.loadCampaign(useCaseHandler())
        }

        observeViewModel()


    }

    override fun onDestroy() {
        if ("GOOGLE_PLAY" != "CAFE_BAZAAR" || DialogUtils.isAppInstalled(this, "com.farsitel.bazaar")) {
            paymentImplementer.release()
        }
        super.onDestroy()
    }

    /**
     * Rechecks the subscription every time the activity returns to the foreground, including after
     * leaving for payment.
     */
    override fun onResume() {
        super.onResume()
        shopViewModel.checkSubscription(useCaseHandler())
    }

}
