/*
 * Shows a paywall popup for the feature named in the navigation args, then offers either a single
 * package to buy or a fallback that leads to the full shop. onViewCreated runs initialView for the
 * title, banner, analytics and greeting, then requests the package unless RevenueCat billing is in
 * use, and subscribes to the result. A package result fills the card, and a null result, an error
 * or the RevenueCat path shows the fallback. Card and buy taps open the checkout sheet. "See more"
 * sets a flag on the activity-shared ShopViewModel, and close and system back both go through
 * onBackButtonClicked.
 */
package ir.aldefen.telranix.android.redesign.features.shop.popup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopPopupDialogNewBinding
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.subscription.CheckoutBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopPopupViewModel
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopPopupDialogNewFragment : Fragment(),
    View.OnClickListener {

    private var _binding: FragmentShopPopupDialogNewBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var navController: NavController
    private val shopPopupViewModel: ShopPopupViewModel by viewModel()
    /**
     * Scoped to the activity, so the package token, price and see-more flag written here are
     * visible to other fragments of the same activity.
     */
    private val shopViewModel: ShopViewModel by sharedViewModel()
    private val getUserProfile: GetUserProfile by inject()

    private val args: ShopPopupDialogNewFragmentArgs by navArgs()
    /**
     * Set only in shopCardIsAvailable; while it stays null, a card tap logs analytics but opens no
     * checkout sheet.
     */
    private var packageData: ClientPackageDataModel? = null
    private fun initialView() {
        binding.shimmerPopup.startShimmer()
        // Only WORKOUT, RECIPE, IMAGE and GLP1 swap the banner image; the other listed types
        // change just the title, and unlisted types keep the layout's defaults.
        when (args.shopFeatureType) {
            ShopFeatureType.CALORIE -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_calorie_title)
            ShopFeatureType.WEIGHT -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_target_title)
            ShopFeatureType.MICRO -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_micro_title)
            ShopFeatureType.WORKOUT -> {
                binding.imgBanner.setImageResource(R.drawable.exercise_banner)
                binding.tvShopPopupTitle.text = getString(R.string.shop_popup_exercise_title)
            }
            ShopFeatureType.RECIPE -> {
                binding.imgBanner.setImageResource(R.drawable.recipe_banner)
                binding.tvShopPopupTitle.text = getString(R.string.shop_popup_recipe_title)
            }
            ShopFeatureType.BREAST -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_breast_title)
            ShopFeatureType.IMAGE -> {
                binding.imgBanner.setImageResource(R.drawable.shop_popup_image_banner)
                binding.tvShopPopupTitle.text = getString(R.string.shop_popup_image_title)
            }
            ShopFeatureType.VOICE -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_voice_title)
            ShopFeatureType.ASK_AI -> binding.tvShopPopupTitle.text = getString(R.string.shop_popup_ask_ai_title)
            ShopFeatureType.AFTER_REGISTER -> {
                binding.tvShopPopupTitle.text = getString(R.string.shop_popup_after_reg_title)
                TelranixEventLogger.log("shop_modal_visited")
            }
            ShopFeatureType.GLP1 -> {
                binding.imgBanner.setImageResource(R.drawable.glp1_popup_banner)
                binding.tvShopPopupTitle.text = getString(R.string.shop_popup_glp1_title)
            }
            else -> {}
        }
        // The "new" label tells this popup variant apart in paywall analytics.
        PaywallAnalytics.viewed(args.shopFeatureType, args.from, "new")
        ButtonRegistrationHelper.setStatusButton(binding.btnShopPopupBuy, true)
        binding.tvShopPopupSeeMore.setOnClickListener(this)
        binding.cardViewClose.setOnClickListener(this)
        navController = findNavController()
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed, before
        // _binding is cleared, and the late write to tvGreeting cannot hit a null binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val profileModel = withContext(Dispatchers.IO) {
                getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            } ?: return@launch
            profileModel.name?.let { name ->
                binding.tvGreeting.text = getString(R.string.text_user_greeting_placeholder, name)
            }
        }
    }


    /**
     * When showBackBtn is true, dismissal is logged and MainActivity restarted only if the
     * remaining subscription days are null or at most zero. For example, null maps to 0L, which
     * restarts, but 5L just finishes the activity silently. When showBackBtn is false, it always
     * logs and finishes.
     */
    private fun onBackButtonClicked() {
        val shouldShowSkipBtn = args.showBackBtn
        if (shouldShowSkipBtn) {
            if ((shopViewModel.mResponseRemainSubscriptionDays.value ?: 0L) <= 0L) {
                sendEventBackButton()
                val intent = Intent(context, MainActivity::class.java).apply {
                    // Clearing the task makes the new MainActivity the only activity, so finishing
                    // this one afterwards cannot return the user to the popup.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("open_after_registration_popup", false)
                }
                startActivity(intent)
            }
            activity?.finish()
        } else {
            sendEventBackButton()
            activity?.finish()
        }
    }

    /**
     * Sends the generic dismissal event for every feature type, plus extra skip events for the
     * post-registration modal.
     */
    private fun sendEventBackButton() {
        PaywallAnalytics.dismissed(args.shopFeatureType, args.from)
        when (args.shopFeatureType) {
            ShopFeatureType.AFTER_REGISTER -> {
                shopPopupViewModel.trackDismissClicked()
                TelranixEventLogger.log("shop_modal_completed", hashMapOf("scenario" to "skip"))
            }
            else -> {
            }
        }
        shopPopupViewModel.trackBackPressed()
    }

    /**
     * The package is marked selected before it is bound, so the card draws in its selected state.
     * Its token, SKU and price are then copied into the shared view model for the checkout flow.
     */
    private fun shopCardIsAvailable(clientPackageDataModel: ClientPackageDataModel) {
        binding.shimmerPopup.stopShimmer()
        binding.shimmerPopup.gone()
        binding.groupContent.show()
        packageData = clientPackageDataModel
        clientPackageDataModel.isSelected = true
        binding.cardShopPopup.setClientPackage(clientPackageDataModel)
        binding.cardShopPopup.executePendingBindings()
        binding.cardShopPopup.root.show()
        binding.cardShopPopup.root.setOnClickListener(this)
        binding.btnShopPopupBuy.apply {
            text = getString(R.string.text_buy_subscription_holder, clientPackageDataModel.name)
            // Delegating to the card's click keeps the purchase event and the checkout opening in
            // one place, onClick.
            setOnClickListener {
                // Same handling as tapping the package card
                binding.cardShopPopup.root.callOnClick()
            }
        }
        shopViewModel.transactionToken = clientPackageDataModel.shopPackageToken
        shopViewModel.skuId = clientPackageDataModel.skuId
        // payablePrice is converted to Double to fit totalPrice, whatever numeric type the model
        // holds.
        shopViewModel.totalPrice = clientPackageDataModel.payablePrice.toDouble()
        shopViewModel.packageConsumable = true
    }

    /**
     * The see-more text is hidden, but callOnClick still fires its listener from initialView, so
     * the buy button reuses the see-more analytics and flag.
     */
    private fun shopCardIsUnavailable() {
        binding.shimmerPopup.stopShimmer()
        binding.shimmerPopup.gone()
        binding.groupContent.show()
        binding.cardShopPopup.root.gone()
        binding.tvShopPopupSeeMore.gone()
        binding.btnShopPopupBuy.apply {
            text = getString(R.string.see_more_details)
            setOnClickListener {
                binding.tvShopPopupSeeMore.callOnClick()
            }
        }
    }

    private fun showCheckoutBottomSheet(clientPackageDataModel: ClientPackageDataModel) {
        // Create a new instance of the Checkout Bottom Sheet with the package data
        val checkoutBottomSheet = CheckoutBottomSheetFragment.newInstance(clientPackageDataModel)
        // Shown through the parent fragment manager under a fixed tag.
        checkoutBottomSheet.show(parentFragmentManager, "CheckoutBottomSheetFragment")
    }

    private fun subscribeView() {
        shopPopupViewModel.run {
            // Observers are bound to the view lifecycle, so they stop delivering once the view is
            // destroyed and never touch a cleared binding.
            getPackageResponse.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    shopCardIsAvailable(data)
                } else {
                    shopCardIsUnavailable()
                }
            }

            // Any error, whatever its content, falls back to the see-more layout.
            getPackageError.observe(viewLifecycleOwner) {
                shopCardIsUnavailable()
            }
        }
    }

    /**
     * Dispatches by comparing the clicked view against the bound views by identity; unmatched
     * views are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.cardViewClose -> onBackButtonClicked()
            binding.cardShopPopup.root -> {
                when (args.shopFeatureType) {
                    ShopFeatureType.AFTER_REGISTER -> {
                        TelranixEventLogger.log("shop_modal_completed", hashMapOf("scenario" to "purchase"))
                    }
                    else -> {
                    }
                }
                //Open Checkout Bottom Sheet and pass package detail to new page.
                packageData?.let {
                    showCheckoutBottomSheet(it)
                }
            }
            binding.tvShopPopupSeeMore -> {
                when (args.shopFeatureType) {
                    ShopFeatureType.AFTER_REGISTER -> {
                        TelranixEventLogger.log("shop_modal_completed", hashMapOf("scenario" to "shop_visited"))
                    }
                    else -> {
                    }
                }
                // Setting this shared flag is the only effect here; whatever observes it on the
                // shared view model performs the navigation.
                shopViewModel.tvShopPopupSeeMoreClicked.value = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShopPopupDialogNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        // With RevenueCat billing, no package is fetched and the fallback shows at once, so
        // packageData stays null and card taps do nothing.
        if (BillingHelper.shouldUseRevenueCat()) {
            shopCardIsUnavailable()
        } else {
            shopPopupViewModel.getPopupPackage()
        }
        // Subscribing after the request is issued is harmless because the observers only react to
        // values delivered on the main thread.
        subscribeView()

        // Tied to the view lifecycle, so the callback is removed with the view. System back then
        // behaves exactly like the close button instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackButtonClicked()
                }
            }
        )
    }
}
