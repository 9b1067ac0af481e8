/*
 * Shows subscription packages in a swipeable pager, lets the user buy one through the payment
 * library or as a gift, and reports the current subscription. onCreate reads the launch extras,
 * builds the adapter and pager, requests packages and wires observers. The ShopViewModel answers
 * through observed values that drive the shimmer, the empty and error states and the subscription
 * text. Selecting a page or card stores the package in selectedPackage and tags the payment
 * button, and purchase reads both to pick the gift or store route. Remaining subscription days are
 * kept in ShopSharedPreferences so that a rise between checks is treated as a completed purchase.
 */
package ir.aldefen.telranix.android.redesign.shop.scenario

import android.content.Context
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.aldefen.payment.PaymentImplementer
import com.aldefen.payment.callback.IPaymentListener
import com.zhpan.indicator.IndicatorView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.feedback.FeedbackType
import ir.aldefen.telranix.android.redesign.feedback.RateUsDialog
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.shop.DiscountDialog
import ir.aldefen.telranix.android.redesign.shop.ShopPlusDialog
import ir.aldefen.telranix.android.redesign.shop.adapter.PackageType
import ir.aldefen.telranix.android.redesign.shop.adapter.ShopPagerAdapter
import ir.aldefen.telranix.android.redesign.shop.model.ShopPackageModel
import ir.aldefen.telranix.android.redesign.shop.util.ShopSharedPreferences
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.ui.widget.viewpager.ViewPagerMarginDecoration
import ir.aldefen.telranix.android.redesign.util.MessageUtils
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the pager adapter's package listener, the click handler for its own header and payment
 * views, and the payment library's listener.
 */
class ShopActivity : TelranixActivity(), ShopPagerAdapter.OnPackageClickListener, View.OnClickListener,
    IPaymentListener {

    /**
     * Assigned late in onCreate; purchase, onActivityResult and onDestroy read it, so any call
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentImplementer: PaymentImplementer

    private val mShopViewModel: ShopViewModel by viewModel()
    /**
     * Set from the fromNotification intent extra; when true, back navigation first opens
     * MainActivity.
     */
    private var fromNotification: Boolean = false
    /**
     * Shows the given text as a short toast; used for the gift-subscription outcomes.
     */
    private val logToast: (String) -> Unit = { log -> Toast.makeText(this, log, Toast.LENGTH_SHORT).show() }
    private lateinit var shopViewPagerAdapter: ShopPagerAdapter
    /**
     * Holds the remaining-day count from the previous subscription check; built on first use with
     * the application context.
     */
    private val sharedPreferences by lazy { ShopSharedPreferences(this.applicationContext) }
    /**
     * Stays Unknown unless the launch extras carry a TrackingSource under from; its name is sent
     * with store purchases.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    private val feedbackSharedPreferences by lazy { FeedbackSharedPreferences(this.applicationContext) }
    /**
     * Null until a page is selected or a card is tapped; purchase falls back to reloading the shop
     * while it is null.
     */
    private var selectedPackage: ShopPackageModel? = null

    /**
     * Runs on every non-empty packages emission, binding the dot indicator to the pager after the
     * adapter has its items.
     */
    private fun setupTabDots() {
        val tabDots: IndicatorView = findViewById(R.id.tabDotsShop)

        tabDots.apply {
            m(
                ContextCompat.getColor(this@ShopActivity, R.color.input),
                ContextCompat.getColor(this@ShopActivity, R.color.accent)
            )
            l(3)
            setupWithViewPager(findViewById(R.id.shopViewPager))
        }
    }

    private fun showShimmer() {
        val shimmerContainer = findViewById<View>(R.id.shop_shimmer_view)
        shimmerContainer.visibility = View.VISIBLE

        findViewById<ShimmerFrameLayout>(R.id.shimmer_01).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_02).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_03).startShimmer()
    }


    /**
     * Used to retry and after a gift is activated: restores the loading look and repeats both the
     * subscription check and the package request, with the same request model as onCreate.
     */
    private fun reloadShop() {
        showShimmer()
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.GONE
        mShopViewModel.checkSubscription(useCaseHandler = getUseCaseHandler())
        mShopViewModel.loadPackages(
            useCaseHandler = getUseCaseHandler(),
            requestModel = PackagesRequestModel(
                "GOOGLE_PLAY",
                "5.0.16",
                5151.toString()
            )
        )
    }

    /**
     * A time of 0 and an invalid time lead to different texts via showSubscriptionState; only a
     * valid time reaches the day count.
     */
    private fun updateSubscriptionTime(context: Context, time: Long?) {
        when {
            time == 0L -> showSubscriptionState(true)
            !SubscriptionUtils.isSubscriptionValid(context, time) -> {
                showSubscriptionState()
                // Resetting to 0 means the next valid check with any remaining days counts as a
                // rise, and so as a purchase.
                sharedPreferences.setStoredDays(0)
            }
            else -> {
                val remainingDays = SubscriptionUtils.getRemainingDays(context, time)
                // Anything longer than 18250 days is shown as an unlimited subscription
                if (remainingDays <= 18250) {
                    // Only the remaining-days part is tinted: the span runs from the end of the
                    // prefix sp to the end of the whole string.
                    val sp = MessageUtils.formatMessage(getString(R.string.subscription_place_holder))
                    val mainString = sp + getString(R.string.remain_day_place_holder, remainingDays)
                    val spannableString = SpannableStringBuilder(mainString)
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                        sp.length,
                        mainString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findViewById<TextView>(R.id.tvSubscriptionTitle).text = spannableString
                } else {
                    findViewById<TextView>(R.id.tvSubscriptionTitle).text =
                        getString(R.string.unlimited_subscription)
                }
                // A rise over the stored count is read as a completed purchase; e.g. stored 10 and
                // now 40 logs the event and may show RateUsDialog, while a later check still at 40
                // does neither because 40 is stored below.
                if (remainingDays > sharedPreferences.getStoredDays()) {
                    // Logged only when a package was selected in this activity; the price and sku
                    // come from its theme.
                    selectedPackage?.theme?.let {
                        Analytics.logEvent(
                            "shop_purchase_completed",
                            bundleOf("value" to it.price, "currency" to "USD", "sku" to it.sku)
                        )
                    }
                    // The rating prompt is skipped once the user has rated or dismissed it for
                    // good.
                    if (!feedbackSharedPreferences.isUserRated() && !feedbackSharedPreferences.isDismissedForever()) {
                        RateUsDialog.newInstance(FeedbackType.Purchase)
                            .show(supportFragmentManager, "RateUsDialog")
                    }
                }
                // Stored on every valid check, drops included, so the next comparison is against
                // the latest value.
                sharedPreferences.setStoredDays(remainingDays)
            }
        }
    }

    /**
     * Hides the dots, shows the no-packages message and turns the payment button into a retry;
     * with no package selected, a tap on it goes through purchase to reloadShop.
     */
    private fun showEmptyState() {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            visibility = View.VISIBLE
            text = getString(R.string.null_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.LargeGrayTextStyle)
        }

        findViewById<Button>(R.id.btnPayment).text = getString(R.string.try_again_message)
    }

    /**
     * Reuses the empty layout, then swaps in the error text and a medium style; the order matters
     * because showEmptyState sets its own text and style.
     */
    private fun showErrorState() {
        showEmptyState()

        findViewById<TextView>(R.id.text_view_empty_shop).apply {
            text = getString(R.string.error_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.MediumGrayTextStyle)
        }
    }

    /**
     * The message is made INVISIBLE, so it keeps its layout space.
     */
    private fun hideEmptyState() {
        findViewById<IndicatorView>(R.id.tabDotsShop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_empty_shop).visibility = View.INVISIBLE
    }

    private fun observeLiveData() {
        // A null or empty list shows the empty state; otherwise items are added, the dots are
        // bound once items exist, the pager moves to a special package and the message is hidden.
        mShopViewModel.packages.observe(this, Observer {
            hideShimmerView()
            if (!it.isNullOrEmpty()) {
                shopViewPagerAdapter.addItems(it)
                setupTabDots()
                updatePackageList(it)
                hideEmptyState()
            } else {
                showEmptyState()
            }
        })

        // Any error emission replaces the shimmer with the error state; its value is not read.
        mShopViewModel.packagesError.observe(this, Observer {
            Log.i("TAG_SHOP", "Package List is null")
            hideShimmerView()
            showErrorState()
        })
        // Gift flow: a bought gift package triggers activation, and a successful activation
        // reloads the shop so the new subscription and packages show.
        mShopViewModel.giftPurchased.observe(this, Observer {
            mShopViewModel.activateGiftSubscription(getUseCaseHandler())
        })
        mShopViewModel.giftSubscriptionError.observe(this, Observer {
            logToast("مشکل در دریافت اشتراک هدیه")
        })
        mShopViewModel.giftSubscriptionAdded.observe(this, Observer {
            logToast("اشتراک هدیه به شما اضافه شد")
            reloadShop()
        })
        // Subscription errors are only logged, leaving the current subscription text in place.
        mShopViewModel.subscriptionError.observe(this, SubscriptionErrorLogger)
        // Each subscription check result refreshes the title and the stored day count through
        // updateSubscriptionTime.
        mShopViewModel.subscriptionTime.observe(this, Observer { model ->
            updateSubscriptionTime(applicationContext, model.expirationTime)
        })
        mShopViewModel.paymentError.observe(this, Observer {
            Toast.makeText(
                this,
                getString(R.string.payment_error_message),
                Toast.LENGTH_SHORT
            ).show()
        })
        // After a purchase the expiration runs through the same update, and the rating prompt is
        // offered here as well under the same rated and dismissed check.
        mShopViewModel.purchaseExpiration.observe(this, Observer { time ->
            updateSubscriptionTime(applicationContext, time)
            if (!feedbackSharedPreferences.isUserRated() && !feedbackSharedPreferences.isDismissedForever()) {
                RateUsDialog.newInstance(FeedbackType.Purchase)
                    .show(supportFragmentManager, "RateUsDialog")
            }
        })
    }

    private fun hideShimmerView() {
        findViewById<View>(R.id.shop_shimmer_view).visibility = View.INVISIBLE
    }

    /**
     * Picks between the two fixed texts; the default false is used when the time is no longer
     * valid, true when it is 0.
     */
    private fun showSubscriptionState(expired: Boolean = false) {
        if (expired) {
            findViewById<TextView>(R.id.tvSubscriptionTitle).text =
                getString(R.string.no_subscription_digest)
        } else {
            findViewById<TextView>(R.id.tvSubscriptionTitle).text =
                getString(R.string.subscription_expired_digest)
        }
    }

    /**
     * The button tag chooses the route: PackageType.GIFT buys through the view model with the
     * package code, anything else starts a store purchase with the sku, tracking source name and
     * code.
     */
    private fun purchase(view: View?) {
        selectedPackage?.let {
            if (view?.tag == PackageType.GIFT) {
                mShopViewModel.buyGiftPackage(
                    useCaseHandler = getUseCaseHandler(),
                    packageCode = it.code
                )
            } else {
                paymentImplementer.startPurchase(
                    it.theme.sku, trackingSource.name, it.code
                )
            }
        } ?: kotlin.run { reloadShop() }
    }


    /**
     * Each package whose theme is special moves the pager to it with smooth scrolling; with
     * several, the last one wins because each call overrides the previous.
     */
    private fun updatePackageList(list: List<ShopPackageModel>) {
        list.forEachIndexed { index, shopPackageModel ->
            if (shopPackageModel.theme.isSpecial) {
                findViewById<ViewPager2>(R.id.shopViewPager).setCurrentItem(index, true)
            }
        }

    }

    private fun showDiscountDialog() {
        DiscountDialog.newInstance().show(supportFragmentManager, DiscountDialog.TAG)
    }

    /**
     * Must run after shopViewPagerAdapter is assigned, since it sets it on the pager and reads it
     * in the page callback.
     */
    private fun setupViewPager() {

        findViewById<ViewPager2>(R.id.shopViewPager).adapter = shopViewPagerAdapter
        // Keeping one page on each side laid out lets the neighbours peek in beside the current
        // card.
        findViewById<ViewPager2>(R.id.shopViewPager).offscreenPageLimit = 1

        // Neighbours are pulled in by the visible width plus the margin; e.g. 40px and 16px give
        // 56px, so a page at position 1 shifts 56px left.
        val offsetPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        val pagerTransformer =
            PageTransformer(
                offsetPx
            )
        findViewById<ViewPager2>(R.id.shopViewPager).setPageTransformer(pagerTransformer)

        val pagerDecorator =
            ViewPagerMarginDecoration(
                this,
                R.dimen.viewpager_current_item_horizontal_margin
            )
        findViewById<ViewPager2>(R.id.shopViewPager).addItemDecoration(pagerDecorator)

        findViewById<ViewPager2>(R.id.shopViewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each selection, including programmatic ones from updatePackageList, logs a swipe and
            // selects the package without starting a purchase.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Analytics.logEvent("shop-card-swipe")
                if (position >= 0) {
                    onPackageSelected(shopViewPagerAdapter.getItems()[position] as ShopPackageModel, position, false)
                }
            }
        })
    }

    /**
     * Called from the page callback with z1 false and by the adapter as its listener; when z1 is
     * true the purchase starts right after the button is updated.
     */
    override fun onPackageSelected(model: ShopPackageModel, position: Int, z1: Boolean) {

        // Gift packages are matched by type name and tag the button so purchase routes them to the
        // gift flow.
        if (model.type == PackageType.GIFT.name) {
            Analytics.logEvent("shop-card-gift-clicked")
            findViewById<Button>(R.id.btnPayment).tag = PackageType.GIFT
            findViewById<Button>(R.id.btnPayment).text =
                "خرید اشتراک هدیه"
        } else {
            // Positions 0 to 4 map to fixed analytics names; other positions log nothing.
            when (position) {
                0 -> Analytics.logEvent("shop-card-1m-clicked")
                1 -> Analytics.logEvent("shop-card-3m-clicked")
                2 -> Analytics.logEvent("shop-card-6m-clicked")
                3 -> Analytics.logEvent("shop-card-12m-clicked")
                4 -> Analytics.logEvent("shop-card-24m-clicked")
            }
            // Clearing the tag sends a button previously tagged as gift back to the store route.
            findViewById<Button>(R.id.btnPayment).tag = null
            findViewById<Button>(R.id.btnPayment).text =
                "خرید اشتراک ${model.theme.title}"
        }
        selectedPackage = model
        if (z1) {
            purchase(findViewById<Button>(R.id.btnPayment))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results the billing helper handles are consumed here; all others go to the default
        // handling.
        if (!paymentImplementer.getBillingHelper().handleResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            Log.d("TAG_SHOP", "handle activity result via Iab")
        }
    }

    /**
     * When opened from a notification, MainActivity is started with CLEAR_TOP before this activity
     * finishes, so back leads to MainActivity.
     */
    override fun onBackPressed() {
        if (fromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Dispatches the four views registered in onCreate; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back_shop -> {
                Analytics.logEvent("shop-navbar-back-button")
                onBackPressed()
            }
            R.id.text_view_discount -> {
                showDiscountDialog()
            }
            R.id.btnPayment -> {
                purchase(v)
            }
            R.id.tvTelranixPlus -> {
                val dialog = ShopPlusDialog()

                dialog.show(supportFragmentManager, "plus")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        Analytics.logEvent("shop_visited")
        showShimmer()
        // from is taken only if it is a TrackingSource and is matched back to an enum constant; a
        // NotificationId extra reports the opening to the view model.
        intent.extras?.let { dataMap ->
            (dataMap["from"] as? TrackingSource)?.let { dataSource ->
                trackingSource =
                    TrackingSource.values().find { it == dataSource } ?: TrackingSource.Unknown
            }
            dataMap.getString("NotificationId")?.let { notificationId ->
                mShopViewModel.sendNotificationOpened(getUseCaseHandler(), notificationId)
            }
        }
        fromNotification = intent.getBooleanExtra("fromNotification", false)

        // A missing shopType gives TYPE_G; an unknown name makes valueOf throw
        // IllegalArgumentException.
        val shopType =
            intent.getStringExtra("shopType")?.let { ShopDesignType.valueOf(it) }
                ?: ShopDesignType.TYPE_G
        // Starts empty, with items arriving through the packages observer; it must be assigned
        // before setupViewPager and observeLiveData, which use it.
        shopViewPagerAdapter =
            ShopPagerAdapter(
                arrayListOf(),
                this,
                shopType,
                Glide.with(this)
            )
        setupViewPager()
        // No subscription check here; onResume, which follows onCreate, does it.
        mShopViewModel.sendTrackingSource(getUseCaseHandler(), trackingSource)
        mShopViewModel.loadPackages(
            useCaseHandler = getUseCaseHandler(),
            requestModel = PackagesRequestModel(
                "GOOGLE_PLAY",
                "5.0.16",
                5151.toString()
            )
        )
        // Registers this activity as the payment listener.
        paymentImplementer = PaymentImplementer(this).apply { setListener(this@ShopActivity) }

        // Click listeners are attached after paymentImplementer exists, so a payment tap cannot
        // reach purchase before it is assigned.
        observeLiveData()
        findViewById<TextView>(R.id.text_view_discount).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_view_back_shop).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTelranixPlus).setOnClickListener(this)
        findViewById<Button>(R.id.btnPayment).setOnClickListener(this)

    }

    override fun onDestroy() {
        // Releases the payment library before the activity is torn down.
        paymentImplementer.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so coming back from the store refreshes the
        // subscription text and the stored-day comparison.
        mShopViewModel.checkSubscription(getUseCaseHandler())
    }

    /**
     * Any failure to start a viewer, such as no app handling the URL, ends in a short toast.
     */
    override fun openUrl(url: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(this, "خطا در باز کردن مرورگر!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the same message as the paymentError observer.
     */
    override fun onPaymentError() {
        Toast.makeText(this, getString(R.string.payment_error_message), Toast.LENGTH_SHORT)
            .show()

    }
}
