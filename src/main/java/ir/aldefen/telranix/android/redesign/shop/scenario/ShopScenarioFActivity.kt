/*
 * Shows a subscription shop screen with a swipeable carousel of packages, a subscription status
 * title and a payment button. onCreate builds the adapter and pager, requests packages, creates
 * the PaymentImplementer and then subscribes the observers in observeViewModel. Those LiveData
 * callbacks switch between shimmer, list, empty and error states and rewrite the title. Swiping or
 * tapping a card goes through onPackageSelected, which stores selectedPackage and tags btnPayment.
 * purchaseSelected then sends gift packages to the view model and all others to
 * PaymentImplementer, and a rise in remaining days against the stored value is treated as a
 * finished purchase.
 */
package ir.aldefen.telranix.android.redesign.shop.scenario

import alirezat775.lib.carouselview.d_2
import android.content.Context
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.aldefen.payment.PaymentImplementer
import com.aldefen.payment.callback.PaymentResultListener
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
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_shop_scenario_f.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click, card-selection and payment-result listener, so every handler below shares
 * the same fields.
 */
class ShopScenarioFActivity : TelranixActivity(), ShopPagerAdapter.OnPackageClickListener, View.OnClickListener, PaymentResultListener {

    /**
     * Null until onPackageSelected runs; while null, the payment button reloads packages instead
     * of buying.
     */
    private var selectedPackage: ShopPackageModel? = null
    /**
     * Read once in onCreate and checked in onBackPressed to decide whether to reopen the home
     * screen.
     */
    private var openedFromNotification: Boolean = false
    /**
     * lateinit: it must be created in onCreate before setupViewPager, which attaches it to the
     * pager.
     */
    private lateinit var shopViewPagerAdapter: ShopPagerAdapter
    private val shopViewModel: ShopViewModel by viewModel()
    /**
     * Stays Unknown unless the launching intent carries a TrackingSource under "from"; passed to
     * trackShopVisit and to every purchase.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * Lazy so that applicationContext is only touched after the activity is attached; holds the
     * last known remaining days.
     */
    private val sharedPreferences: ShopSharedPreferences by lazy {
        ShopSharedPreferences(applicationContext)
    }
    /**
     * Assigned in onCreate, then used by purchaseSelected and onActivityResult, and disposed in
     * onDestroy, so it must not be read before onCreate.
     */
    private lateinit var paymentImplementer: PaymentImplementer

    /**
     * Lazy holder of the rated and dismissed flags that decide whether RateUsDialog appears after
     * a purchase.
     */
    private val feedbackSharedPreferences: FeedbackSharedPreferences by lazy {
        FeedbackSharedPreferences(applicationContext)
    }

    private val showEmptyErrorMessage: (String) -> Unit = { message ->
        Toast.makeText(this@ShopScenarioFActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Refetches the subscription every time the screen returns to the foreground, such as after
     * the payment flow, so the subscription observer can update the title.
     */
    override fun onResume() {
        super.onResume()
        shopViewModel.fetchSubscription(useCaseHandler)
    }
    private fun setupIndicator() {

        // Binds the dot indicator to shopViewPager; it is run from the packages observer each time
        // a non-empty list arrives.
        tabDotsShop.apply {
            val defaultBackgroundColor = ContextCompat.getColor(context, R.color.input)
            val selectedBackgroundColor = ContextCompat.getColor(context, R.color.accent)
            m(defaultBackgroundColor, selectedBackgroundColor)
            l(3)
            setupWithViewPager(shopViewPager)
        }
    }

    /**
     * Shows the placeholder layout and starts all three shimmer animations; hideShimmerView only
     * hides the container.
     */
    private fun showShimmer() {
        shop_shimmer_view.visibility = View.VISIBLE
        shimmer_01.startShimmer()
        shimmer_02.startShimmer()
        shimmer_03.startShimmer()
    }

    /**
     * Shared reload path used by the retry button and after a gift is added: it shows shimmer,
     * hides the empty text and refetches both the subscription and the package list with the same
     * request that onCreate sends.
     */
    private fun loadPackages() {
        showShimmer()
        text_view_empty_shop.visibility = View.GONE
        shopViewModel.fetchSubscription(useCaseHandler)
        shopViewModel.fetchPackages(
            useCaseHandler,
            PackagesRequestModel(
                "GOOGLE_PLAY",
                "5.0.16",
                5151.toString()
            )
        )
    }

    /**
     * A remainDays of exactly 0 shows the no-subscription text and returns early without touching
     * the stored days. Any other value, null included, is checked by SubscriptionUtils, and an
     * inactive result shows the expired text and stores 0.
     */
    private fun updateSubscriptionTitle(context: Context, remainDays: Long?) {
        if (remainDays != null && remainDays == 0L) {
            setSubscriptionStatus(true)
            return
        }

        if (SubscriptionUtils.isSubscriptionActive(context, remainDays).not()) {
            setSubscriptionStatus()
            sharedPreferences.setLastRemainDays(0L)
        } else {
            val currentRemainDays = SubscriptionUtils.getRemainDays(context, remainDays)
            // Example: 30 days passes the check, so the title becomes the formatted prompt
            // followed by the day text, and the day part is coloured.
            val isAvailable = (currentRemainDays <= 18250) // 50 * 365 days, longer counts as unlimited

            when {
                isAvailable -> {
                    val prompt = MessageUtils.format(getString(R.string.subscription_place_holder))
                    // The span starts at the prompt length, so only the appended day text takes
                    // the accent colour.
                    val index = prompt.length
                    val dayPlaceHolder =
                        getString(R.string.remain_day_place_holder, currentRemainDays)
                    val message = prompt + dayPlaceHolder
                    val val2Span: Spannable = SpannableStringBuilder(message)
                    val color = ContextCompat.getColor(this, R.color.accent)
                    val2Span.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        message.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvSubscriptionTitle.text = val2Span
                }
                else -> {
                    tvSubscriptionTitle.text = getString(R.string.unlimited_subscription)
                }
            }

            // purchase completed
            if (currentRemainDays > sharedPreferences.getLastRemainDays()) {
                // Runs when the active days exceed the stored value, for example stored 10 and now
                // 40. The event is logged only if a package was selected in this screen, with
                // price and sku taken from its theme and the currency fixed to USD.
                selectedPackage?.theme?.let {
                    Analytics.logEvent(
                        "shop_purchase_completed",
                        bundleOf(
                            "value" to it.price,
                            "currency" to "USD",
                            "sku" to it.sku
                        )
                    )
                }

                when {
                    // The rating dialog is shown only when the user has neither rated nor
                    // dismissed it; the first two branches do nothing on purpose.
                    feedbackSharedPreferences.isRated() -> {

                    }
                    feedbackSharedPreferences.isRateDismissed() -> {

                    }
                    else -> {
                        RateUsDialog
                            .newInstance(FeedbackType.Purchase)
                            .show(supportFragmentManager, "RateUsDialog")
                    }
                }
            }
            // Storing the current days means the next call with the same count does not count as a
            // new purchase again.
            sharedPreferences.setLastRemainDays(currentRemainDays)
        }
    }

    private fun showPackageList() {
        tabDotsShop.visibility = View.VISIBLE
        text_view_empty_shop.visibility = View.INVISIBLE
    }

    /**
     * Also relabels btnPayment as a retry button; with no selected package, tapping it goes to
     * loadPackages through purchaseSelected.
     */
    private fun showEmptyState() {
        tabDotsShop.visibility = View.INVISIBLE

        text_view_empty_shop.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.null_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.LargeGrayTextStyle)
        }
        btnPayment.text = getString(R.string.try_again_message)
    }

    /**
     * Reuses the empty layout and then overrides only its message and text style.
     */
    private fun showErrorState() {
        showEmptyState()
        text_view_empty_shop.apply {
            text = context.getString(R.string.error_get_package_prices)
            TextViewCompat.setTextAppearance(this, R.style.MediumGrayTextStyle)
        }
    }

    /**
     * With the default false it shows the expired text; true shows the no-subscription text.
     */
    private fun setSubscriptionStatus(noSubscription: Boolean = false) {
        when {
            noSubscription -> tvSubscriptionTitle.text =
                getString(R.string.no_subscription_digest)
            else -> tvSubscriptionTitle.text = getString(R.string.subscription_expired_digest)
        }
    }

    private fun hideShimmerView() {
        shop_shimmer_view.visibility = View.INVISIBLE
    }

    /**
     * The view's tag decides the route: PackageType.GIFT, set in onPackageSelected, goes to the
     * gift purchase in the view model. Any other tag starts a store purchase with the theme sku,
     * the tracking source name and the package id.
     */
    private fun purchaseSelected(view: View) {
        selectedPackage?.let {
            if (view.tag == PackageType.GIFT) {
                shopViewModel.purchaseGiftSubscription(
                    useCaseHandler, it.packageId
                )
            } else {
                paymentImplementer.purchase(it.theme.sku,trackingSource.name,it.packageId)
            }
        } ?: run {
            loadPackages()
        }
    }

    /**
     * Every special package moves the pager, so when several are special the last one wins. For
     * example, special items at 1 and 3 leave the pager on 3.
     */
    private fun scrollToSpecialPackage(list: List<ShopPackageModel>) {
        list.forEachIndexed { index, shopPackageModel ->
            val theme = shopPackageModel.theme
            if (theme.isSpecial) {
                shopViewPager.setCurrentItem(index, true)
            }
        }
    }


    private fun showInfoDialog() {
        DiscountDialog
            .newInstance()
            .show(supportFragmentManager, DiscountDialog.TAG)
    }

    /**
     * Subscription fetch failures are only logged, and the title keeps its previous text.
     */
    private val subscriptionErrorObserver = Observer<String> {
        Log.i("TAG_SHOP", "مشکل در دریافت مدت اشتراک")
    }

    /**
     * Keeps one page on each side laid out so that the neighbours can peek in from the edges.
     */
    private fun setupViewPager() {
        shopViewPager.adapter = shopViewPagerAdapter
        shopViewPager.offscreenPageLimit = 1

        // The sum of the visible peek width and the item margin, both read as dimensions, is how
        // far the transformer shifts each neighbour.
        val nextItemVisibleDp =
            resources.getDimension(R.dimen.viewpager_next_item_visible) +
                    resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val pageTransformer = CarouselPageTransformer(nextItemVisibleDp)

        shopViewPager.setPageTransformer(pageTransformer)
        val itemDecoration = ViewPagerMarginDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)
        shopViewPager.addItemDecoration(itemDecoration)
        // Swiping fires onPackageSelected with purchase = false, so moving to a card updates the
        // button and the selection without buying.
        shopViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Analytics.logEvent("shop-card-swipe")
                val selectedIndex = position
                if (position >= 0) {
                    onPackageSelected(
                        shopPackageModel = shopViewPagerAdapter.getItems()[position] as ShopPackageModel,
                        position = selectedIndex,
                        purchase = false
                    )
                }
            }
        })
    }

    /**
     * A page at offset position is shifted by -pageScale * position and shrunk vertically. For
     * example, at position 1 it moves left by pageScale and scaleY is 0.75, at 0.5 scaleY is
     * 0.875, and the centred page stays at full height.
     */
    private class CarouselPageTransformer(private val pageScale: Float) :
        ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            page.apply {
                translationX = -pageScale * position
                scaleY = 1 - (0.25f * abs(position))
            }
        }
    }
    /**
     * Every observer is bound to this activity's lifecycle, so callbacks arrive only while it is
     * active.
     */
    private fun observeViewModel() {
        shopViewModel.packages.observe(
            this,
            Observer { packages ->
                hideShimmerView()
                // A null or empty list both lead to the empty state; otherwise the adapter is
                // filled before the indicator is bound and before the pager scrolls to a special
                // card.
                if (packages != null && packages.isNotEmpty()) {
                    shopViewPagerAdapter.updateItems(packages)
                    setupIndicator()
                    scrollToSpecialPackage(packages)
                    showPackageList()
                } else {
                    showEmptyState()
                }
            }
        )

        shopViewModel.packagesError
            .observe(this, Observer {
            Log.i("TAG_SHOP", "Package List is null")
            hideShimmerView()
            showErrorState()
        })

        // A gift event is answered by requesting the gift subscription, whose outcome arrives on
        // giftSubscriptionError or giftSubscriptionAdded.
        shopViewModel.giftSubscriptionEvent.observe(this, Observer {
            shopViewModel.requestGiftSubscription(useCaseHandler)
        })

        shopViewModel.giftSubscriptionError.observe(this, Observer {
            Toast.makeText(this, "مشکل در دریافت اشتراک هدیه", Toast.LENGTH_SHORT).show()
        })

        shopViewModel.giftSubscriptionAdded.observe(this, Observer {
            Toast.makeText(this, "اشتراک هدیه به شما اضافه شد", Toast.LENGTH_SHORT).show()
            // Reloads packages and the subscription so that the title reflects the gift that was
            // just added.
            loadPackages()
        })

        shopViewModel.subscriptionError
            .observe(this, subscriptionErrorObserver)

        shopViewModel.subscription.observe(this, Observer {      // for fetching subscription
            // The subscription's expirationTime is handed over as the remainDays value that
            // updateSubscriptionTitle expects.
            updateSubscriptionTitle(applicationContext, it.expirationTime)
        })

        shopViewModel.paymentError.observe(
            this,
            Observer {
                Toast.makeText(
                    this@ShopScenarioFActivity,
                    getString(R.string.payment_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )

        shopViewModel.purchaseResult
            .observe(
                this,
                Observer {
                    // updateSubscriptionTitle may already have shown RateUsDialog for the same
                    // purchase, and the same flag checks decide whether it is shown again here.
                    updateSubscriptionTitle(applicationContext, it)
                    when {
                        feedbackSharedPreferences.isRated() -> {

                        }
                        feedbackSharedPreferences.isRateDismissed() -> {

                        }
                        else -> {
                            RateUsDialog
                                .newInstance(FeedbackType.Purchase)
                                .show(supportFragmentManager, "RateUsDialog")
                        }
                    }
                }
            )
    }

    // region override functions
    override fun onClick(v: View?) {
        // A null view has a null id and matches no branch.
        when (v?.id) {
            R.id.image_view_back_shop -> {
                Analytics.logEvent("shop-navbar-back-button")
                onBackPressed()
            }
            R.id.text_view_discount -> {
                showInfoDialog()
            }
            R.id.btnPayment -> {
                // Passing the clicked view lets purchaseSelected read the tag that
                // onPackageSelected set on btnPayment.
                purchaseSelected(v)
            }
            R.id.tvTelranixPlus -> {
                ShopPlusDialog()
                    .show(supportFragmentManager, "plus")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_scenario_f)
        Analytics.logEvent("shop_visited")
        showShimmer()
        // The "from" extra is used only if it casts to TrackingSource. A NotificationId extra
        // marks that notification as opened.
        intent.extras?.let { extras ->
            (extras["from"] as? TrackingSource)?.let {
                trackingSource = if (TrackingSource.values().contains(it)) it else TrackingSource.Unknown
            }
            val notificationId = extras.getString("NotificationId")
            notificationId?.let {
                shopViewModel.markNotificationOpened(useCaseHandler, it)
            }
        }
        openedFromNotification = intent.getBooleanExtra("fromNotification", false)

        // The extra must match a ShopDesignType constant name, because valueOf throws on an
        // unknown name; without the extra, TYPE_F is used.
        val shopDesignType: ShopDesignType = intent.getStringExtra("shopType")?.let {
            ShopDesignType.valueOf(it)
        } ?: ShopDesignType.TYPE_F

        // The adapter starts empty and is filled by the packages observer when data arrives.
        val packagesData: ArrayList<d_2> = ArrayList()
        shopViewPagerAdapter = ShopPagerAdapter(packagesData, this, shopDesignType, Glide.with(this))
        setupViewPager()

        shopViewModel.trackShopVisit(useCaseHandler,trackingSource)

        shopViewModel.fetchPackages(
            useCaseHandler,
            PackagesRequestModel(
                "GOOGLE_PLAY",
                "5.0.16",
                5151.toString()
            )
        )
        // The payment implementer is created and given its listener before any click listener is
        // set, so a purchase can never reach an uninitialised field.
        paymentImplementer = PaymentImplementer(this)
        paymentImplementer.setPaymentListener(this)
        observeViewModel()
        text_view_discount.setOnClickListener(this)
        image_view_back_shop.setOnClickListener(this)
        btnPayment.setOnClickListener(this)
    }

    /**
     * Gift cards tag the button with GIFT, while all other cards clear the tag and log an
     * analytics event by position, only for positions 0 to 4. The selection is stored before an
     * optional immediate purchase, which reads it.
     */
    override fun onPackageSelected(shopPackageModel: ShopPackageModel, position: Int, purchase: Boolean) {
        when {
            shopPackageModel.type == PackageType.GIFT.name -> {
                Analytics.logEvent("shop-card-gift-clicked")
                btnPayment.tag = PackageType.GIFT
                btnPayment.text = "خرید اشتراک هدیه"
            }
            else -> {
                when (position) {
                    0 -> { // 1 month
                        Analytics.logEvent("shop-card-1m-clicked")
                    }
                    1 -> { // 3 month
                        Analytics.logEvent("shop-card-3m-clicked")
                    }
                    2 -> { // 6 month
                        Analytics.logEvent("shop-card-6m-clicked")
                    }
                    3 -> { // 12 month
                        Analytics.logEvent("shop-card-12m-clicked")
                    }
                    4 -> { // 24 month
                        Analytics.logEvent("shop-card-24m-clicked")
                    }
                }
                btnPayment.tag = null
                btnPayment.text = "خرید اشتراک ${shopPackageModel.theme.title}"
            }
        }

        // Must be set before purchaseSelected below, because that method reads this field.
        selectedPackage = shopPackageModel
        if (purchase) {
            purchaseSelected(btnPayment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Results are first offered to the store helper, and only results it does not handle
            // are passed to the default implementation.
            paymentImplementer.iabHelper.handleActivityResult(requestCode, resultCode, data) -> {
                Log.d("TAG_SHOP", "handle activity result via Iab")
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // When opened from a notification, the home screen is started with CLEAR_TOP before this
        // screen finishes, so going back lands on it instead of leaving the app.
        if (openedFromNotification) {
            startActivity(Intent(this@ShopScenarioFActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Frees the payment implementer before the activity is torn down; it is lateinit and set
        // in onCreate.
        paymentImplementer.dispose()
        super.onDestroy()
    }
    //endregion
    // region payment
    override fun openBrowser(url: String) {
        // startActivity throws ActivityNotFoundException when no app can open the URL; the catch
        // turns any such failure into a toast.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(this, "خطا در باز کردن مرورگر!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the same payment error text that the paymentError observer uses.
     */
    override fun onPaymentError() {
        Toast.makeText(
            this@ShopScenarioFActivity,
            getString(R.string.payment_error_message),
            Toast.LENGTH_SHORT
        ).show()
    }
    // endregion
}
