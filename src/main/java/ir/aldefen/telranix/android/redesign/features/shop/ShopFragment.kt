/*
 * Runs the shop screen: a banner pager and a RecyclerView of client packages with a discount row
 * below, all fed by activity-shared ShopViewModel and AuthViewModel. On view creation it loads
 * banners and validates the token, and a successful validation triggers the package and
 * popup-package requests. Loaded packages build the list adapters, and a package tap stores its
 * token in shopViewModel.transactionToken. The main button either retries validation or opens
 * checkout, depending on whether noResultView left a non-null contentDescription on it. A
 * main-looper handler pages the banners every 10 seconds until onDestroyView removes it.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.app.FirebaseGate
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopBannerAdapter
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopClientPackageAdapter
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopDiscountAdapter
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopClientPackageViewHolder
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopDiscountViewHolder
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopFeatureItemViewHolder
import ir.aldefen.telranix.android.redesign.features.shop.subscription.CheckoutBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopSuccessfulFragment
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShopFragment : Fragment(), GeneralClickListener, View.OnClickListener {

    private var _binding: FragmentShopBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView; autoScrollRunnable reads it too, so
     * the runnable must be removed before _binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so values such as transactionToken and navigateToAutoRenewal
     * outlive this fragment's view.
     */
    private val shopViewModel by sharedViewModel<ShopViewModel>()
    private val authViewModel by sharedViewModel<AuthViewModel>()
    private val args: ShopFragmentArgs by navArgs()
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Steps the pager backwards because the pager is RTL and starts on its last index; it reposts
     * itself on every run, so it keeps running until removeCallbacks is called.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val viewPager = binding.shopBannerViewPager
            val size = viewPager.adapter?.itemCount ?: 0
            if (size > 1) {
                // Step back one page, wrapping around to the last page
                val current = viewPager.currentItem
                // With 3 pages, current 2 gives 1, and current 0 wraps to 2.
                val next = if (current - 1 >= 0) current - 1 else size - 1
                viewPager.setCurrentItem(next)
            }
            // Reposted even when there are 0 or 1 pages, so the loop stays alive and picks up a
            // later, larger adapter.
            autoScrollHandler.postDelayed(this, 10000L)
        }
    }


    /**
     * The discount sheet last opened from the discount row; the verify observers use it to stop
     * its loading state or show success. Null until that row is tapped.
     */
    private var discountDialog: DiscountShopSuccessfulFragment? = null
    private lateinit var shopClientPackageAdapter: ShopClientPackageAdapter
    private lateinit var shopDiscountAdapter: ShopDiscountAdapter
    /**
     * Reading before assignment throws; set in initialView, then replaced in
     * initialClientPackages.
     */
    private var shopConcatAdapter: ConcatAdapter by Delegates.notNull()
    private var navController by Delegates.notNull<NavController>()
    private var subscriptionPair: Pair<String, String?> = (SubscriptionType.REGULAR.value to null)
    /**
     * Stays null when FirebaseGate is disabled; it is stopped on the first non-empty package load
     * or on the no-result view.
     */
    private var firebaseTrace: Trace? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate so the trace spans view setup through the first package result.
        if (FirebaseGate.isEnabled()) {
            firebaseTrace = Firebase.performance.newTrace("shop_activity_trace").apply {
                start()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Done before clearing _binding because the runnable dereferences binding on the main
        // thread.
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        // The adapters were built with this fragment as their click listener; detaching them keeps
        // the RecyclerView from holding them past the view.
        binding.shopRecyclerview.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun applyWindowInsets() {
        // Only the bottom system-bar inset becomes padding; top and sides are forced to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * Observers are registered in subscribeView before validateToken runs, and the validation
     * result drives the package requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()

        initialView()
        subscribeView()
        PaywallAnalytics.shopOpened(args.from)
        TelranixEventLogger.log("shop_visited")
        RudderEventLogger.screen("Shop")
        authViewModel.validateToken()
        shopViewModel.trackEntrance(args.from)
        args.notificationId?.let { shopViewModel.trackNotification(it) }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; back and the
        // toolbar close both go through close().
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })

    }

    private fun close() {
        // When opened from a notification, MainActivity is started first; the hosting activity is
        // finished in both cases.
        if (args.fromNotification) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
        requireActivity().finish()
    }

    private fun initialBanner() {
        binding.shopShimmer.startShimmer()
        // The same "MYKET" literal is passed to every shop request in this fragment.
        shopViewModel.getBanners("MYKET")
    }

    private fun initialClientPackages(packages: List<ClientPackageDataModel>) {
        // A fresh ConcatAdapter replaces the empty one from initialView; addAdapter order puts the
        // package rows above the discount row.
        shopConcatAdapter = ConcatAdapter()
        binding.shopRecyclerview.adapter = shopConcatAdapter
        shopClientPackageAdapter = ShopClientPackageAdapter(this).apply {
            setData(packages)
        }
        shopDiscountAdapter = ShopDiscountAdapter(this)
        shopConcatAdapter.addAdapter(shopClientPackageAdapter)
        shopConcatAdapter.addAdapter(shopDiscountAdapter)
    }


    private fun initialView() {
        navController = findNavController()
        // Left empty until packages arrive, so the list renders nothing during the shimmer.
        shopConcatAdapter = ConcatAdapter()
        binding.shopRecyclerview.baseConfig().adapter = shopConcatAdapter
        binding.shopToolbar.setOnCloseListener(this)
        binding.shopToolbar.setPadding(0,0,0,0)
        binding.shopToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        binding.shopToolbar.elevation = 0f
        // RTL on both the pager and the indicator makes the start-on-last-page and step-backwards
        // scrolling run in the matching direction.
        binding.shopBannerViewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.shopBannerIndicator.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // تنظیم کلیک برای دکمه انتخاب اشتراک
        binding.btnSelectSubscription.setOnClickListener(this)
        initialBanner()
    }

    /**
     * contentDescription doubles as the error flag: non-null sends the next button click to retry
     * validation. The true branch also sets the retry text; the false branch leaves the text as it
     * is.
     */
    private fun noResultView(isNewConfiguration: Boolean) {
        if (isNewConfiguration) {
            binding.tvNoInternetView.show()
            val tryAgainMessage = getString(R.string.try_again_message)
            binding.btnSelectSubscription.text = tryAgainMessage
            binding.btnSelectSubscription.contentDescription = tryAgainMessage
            firebaseTrace?.stop()
        } else {
            binding.tvNoInternetView.gone()
            binding.btnSelectSubscription.contentDescription = null
        }
    }

    private fun observeBanners() {
        shopViewModel.banners.observe(viewLifecycleOwner) { banners ->
            if (banners.isNullOrEmpty()) {
                binding.shopBannerViewPager.gone()
                binding.shopBannerFade.gone()
                binding.shopBannerIndicator.gone()
                return@observe
            }

            binding.shopBannerViewPager.show()
            binding.shopBannerFade.show()
            binding.shopBannerIndicator.show()

            binding.shopBannerViewPager.adapter = ShopBannerAdapter(banners.map { it.imageUrl })

            // تنظیم صفحه شروع روی انتهای لیست
            binding.shopBannerViewPager.apply {
                // With 4 banners this selects index 3; a null adapter falls back to 1 - 1 = 0.
                val lastIndex = (adapter?.itemCount ?: 1) - 1
                setCurrentItem(lastIndex)
            }

            // Posted so the indicator binds on a later main-thread message, after the pager has
            // its adapter and starting item.
            binding.shopBannerIndicator.post {
                setupBannerIndicator()
            }

            // Removed before posting so repeated banner emissions never stack several scroll
            // loops.
            autoScrollHandler.removeCallbacks(autoScrollRunnable)
            autoScrollHandler.postDelayed(autoScrollRunnable, 10000L)
        }
    }

    private fun setupBannerIndicator() {
        binding.shopBannerIndicator.apply {
            setSliderColor(
                ContextCompat.getColor(requireContext(), R.color.input),
                ContextCompat.getColor(requireContext(), R.color.primary_accent)
            )
            setSliderWidth(resources.getDimension(R.dimen.dimen_8))
            setSliderHeight(resources.getDimension(R.dimen.dimen_8))
            setSlideMode(3)
            setupWithViewPager(binding.shopBannerViewPager)
        }
    }


    private fun showCheckoutBottomSheet(pkg: ClientPackageDataModel) {
        CheckoutBottomSheetFragment.newInstance(pkg)
            .show(parentFragmentManager, "CheckoutBottomSheetFragment")
    }

    private fun subscribeView() {
        observeBanners()
        // The value is cleared inside onAutoRenewalRequested, so a re-delivery after view
        // recreation does not navigate twice.
        shopViewModel.navigateToAutoRenewal.observe(viewLifecycleOwner) {
            onAutoRenewalRequested(it)
            return@observe
        }
        // A token validation success starts the package requests; a failure goes straight to the
        // no-result state.
        authViewModel.mResponseTokenValidate.observe(viewLifecycleOwner) {
            onPackagesRequested(it)
            return@observe
        }
        authViewModel.mErrorTokenValidate.observe(viewLifecycleOwner) {
            onNoResult(it)
            return@observe
        }
        shopViewModel.clientPackages.observe(viewLifecycleOwner) { data -> onClientPackagesLoaded(data) }
        shopViewModel.clientPackagesError.observe(viewLifecycleOwner) { message -> onClientPackagesError(message) }
        shopViewModel.shopPopupPackages.observe(viewLifecycleOwner) {
            onPopupPackagesLoaded(it)
            return@observe
        }
        // Popup-package errors are received and dropped through ignoreString, with no UI change.
        shopViewModel.shopPopupPackagesError.observe(viewLifecycleOwner) { message ->
            ignoreString(
                message
            )
        }
        shopViewModel.verifyDiscountResponse.observe(viewLifecycleOwner) {
            onDiscountPackagesLoaded(it)
            return@observe
        }
        shopViewModel.verifyDiscountError.observe(viewLifecycleOwner) {
            onVerifyDiscountError(it)
            return@observe
        }
        shopViewModel.initPaymentError.observe(viewLifecycleOwner) {
            showToast(it)
            return@observe
        }
    }

    private fun ignoreString(s: String?) {}

    private fun onPackagesRequested(it: Unit?) {
        // The package list fills the screen; the popup packages only seed a default
        // transactionToken.
        shopViewModel.getClientShopPackages("MYKET")
        shopViewModel.getShopPopupPackages("MYKET")
    }

    private fun onNoResult(it: Unit?) {
        noResultView(true)
        updateLoadingStatus(false)
    }

    /**
     * The shimmer is hidden in every case. A non-empty list builds the adapters; null or empty
     * reports trackEmptyShopList(data == null), so null sends true and an empty list sends false.
     */
    private fun onClientPackagesLoaded(data: List<ClientPackageDataModel>?) {
        updateLoadingStatus(false)
        binding.shopShimmer.stopShimmer()
        binding.shopShimmer.gone()
        binding.shopContentGroup.show()
        if (!data.isNullOrEmpty()) {
            noResultView(false)
            initialClientPackages(data)
            firebaseTrace?.stop()
        } else {
            shopViewModel.trackEmptyShopList(data == null)
            noResultView(true)
        }
    }

    private fun onClientPackagesError(message: String?) {
        binding.shopShimmer.stopShimmer()
        binding.shopShimmer.gone()
        binding.shopContentGroup.show()
        // A load error is always reported as an empty list with true.
        shopViewModel.trackEmptyShopList(true)
        noResultView(true)
        updateLoadingStatus(false)
    }

    private fun onPopupPackagesLoaded(data: List<ClientPackageDataModel>?) {
        if (!data.isNullOrEmpty()) {
            // Prefers the first isDefault package, else the first one; for [A, B(default)] it
            // takes B's token, for [A, B] it takes A's. Whichever of this and a package tap runs
            // last decides the token.
            val token = data.firstOrNull { it.isDefault }?.shopPackageToken ?: data.first().shopPackageToken
            shopViewModel.transactionToken = token
        }
    }

    private fun onDiscountPackagesLoaded(data: List<ClientPackageDataModel>?) {
        if (!data.isNullOrEmpty()) {
            // Relies on initialClientPackages having run, since both lateinit adapters throw if
            // they were never set. The discounted list replaces the package rows.
            shopClientPackageAdapter.setData(data)
            shopDiscountAdapter.setApplied(true)
            discountDialog?.showSuccess()
        } else {
            discountDialog?.showLoading(false)
            // An empty or null verification result counts as an invalid code: the sheet stays open
            // and only its loading state ends.
            Toast.makeText(requireContext(), getString(R.string.wrong_discount_code), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onVerifyDiscountError(it: String?) {
        discountDialog?.showLoading(false)
        Toast.makeText(
            requireContext(), it ?: getString(R.string.wrong_discount_code), Toast.LENGTH_SHORT
        ).show()
        return
    }

    private fun verifyDiscountCode(code: String) {
        shopViewModel.verifyClientDiscount(code, "MYKET")
    }

    private fun showToast(it: String?) {
        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
    }

    private fun onAutoRenewalRequested(it: Boolean?) {
        // Only a non-null value navigates. It is reset to null before navigating because the
        // shared view model would otherwise keep replaying it.
        if (it != null) {
            shopViewModel.navigateToAutoRenewal.value = null
            this.findNavController().safeNavigate(
                ShopFragmentDirections.actionShopFragmentToShopAutoRenewalFragment()
            )
            return
        }
    }

    /**
     * Only the activated state changes; the button text stays the same.
     */
    private fun updateLoadingStatus(isLoading: Boolean) {
        if (isLoading) {
            // When loading, make button inactive but keep same text
            binding.btnSelectSubscription.isActivated = false
        } else {
            // When not loading, make button active
            binding.btnSelectSubscription.isActivated = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSelectSubscription -> {
                // Check if we need to retry validation (error state)
                if (binding.btnSelectSubscription.contentDescription != null) {
                    updateLoadingStatus(true)
                    authViewModel.validateToken()
                    return
                }

                // Otherwise proceed to checkout
                val selectedPackage = if (::shopClientPackageAdapter.isInitialized) shopClientPackageAdapter.getSelectedItem() else null
                selectedPackage?.let { pkg ->
                    showCheckoutBottomSheet(pkg)
                }
            }

            R.id.imgClose -> {
                close()
            }
        }
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when {
            tag == ShopFeatureItemViewHolder::class.java.name -> {
                // A feature row tap reads its first argument and takes no further action.
                data[0]
            }

            tag == ShopDiscountViewHolder::class.java.name -> {
                // نمایش BottomSheet برای اعمال کد تخفیف
                val sheet = DiscountShopSuccessfulFragment.newInstance()
                sheet.setOnApplyClicked { code ->
                    verifyDiscountCode(code)
                }
                sheet.show(parentFragmentManager, DiscountShopSuccessfulFragment.TAG)
                // Kept so the verify-discount observers can update this sheet's loading and
                // success state.
                discountDialog = sheet
            }

            tag == ShopClientPackageViewHolder::class.java.name -> {
                // The holder must pass the adapter position as an Int first; any other type throws
                // ClassCastException here.
                val position = data[0] as Int
                shopClientPackageAdapter.selectItem(position)
                shopClientPackageAdapter.getSelectedItem()?.let {
                    PaywallAnalytics.planSelected(it.skuId, it.name, it.payablePrice)
                }
                // The selected package's token becomes the transaction token that checkout later
                // uses, and the button text switches away from any retry text.
                shopClientPackageAdapter.getSelectedItem()?.let { item ->
                    binding.btnSelectSubscription.text = getString(R.string.text_shop_toolbar)
                    shopViewModel.transactionToken = item.shopPackageToken
                }
            }
        }
    }

    companion object
}
