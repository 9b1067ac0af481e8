/*
 * Shows a paywall popup for one feature, filling the header image, title and three text lines from
 * the ShopFeatureType argument. It then either asks ShopPopupViewModel for a single package or,
 * when BillingHelper.shouldUseRevenueCat() is true, skips the request and turns the buy button
 * into a "see more" action. Package results arrive through LiveData observed in subscribeView. A
 * package fills the card and stores its token, sku and price in the activity-shared ShopViewModel;
 * a null result or an error hides the card. Clicks never purchase directly: they set LiveData
 * values on ShopViewModel for its observers. Back or close logs a dismissal and finishes the
 * activity.
 */
package ir.aldefen.telranix.android.redesign.features.shop.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentShopPopupDialogBinding
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopPopupViewModel
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.addWhiteSpace
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class ShopPopupDialogFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to this fragment, so its package request and tracking state are discarded with the
     * fragment.
     */
    private val shopPopupViewModel: ShopPopupViewModel by viewModel()
    /**
     * Shared with the hosting activity through Koin, so the package fields and click signals
     * written here outlive the popup.
     */
    private val shopViewModel: ShopViewModel by sharedViewModel()
    /**
     * Supplies shopFeatureType, which selects the texts and analytics branches, and from, whose
     * key is sent with a purchase.
     */
    private val args: ShopPopupDialogFragmentArgs by navArgs()
    private var navController: NavController? = null

    private var _binding: FragmentShopPopupDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null _binding.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs another paywall view.
        PaywallAnalytics.viewed(args.shopFeatureType, args.from, "old")

        // Static content is set before the package loads, so the texts show even if the request
        // fails.
        initialView()
        if (BillingHelper.shouldUseRevenueCat()) {
            shopCardIsUnavailable()
        } else {
            shopPopupViewModel.getPopupPackage()
        }
        // Observing after the request is started still catches an already-delivered result, since
        // LiveData replays its latest value to a new active observer.
        subscribeView()

        // Tied to viewLifecycleOwner so the callback is removed with the view; while it is enabled
        // it consumes every back press instead of letting navigation pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackButtonClicked()
                }
            },
        )
    }

    private fun initialView() {
        with(binding) {
            // Feature types without a branch keep whatever the layout defines.
            when (args.shopFeatureType) {
                ShopFeatureType.CALORIE -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_calorie_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_calorie_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_calorie_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_calorie_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_calorie_third))
                }

                ShopFeatureType.WEIGHT -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_weight_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_target_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_target_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_target_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_target_third))
                }

                ShopFeatureType.MICRO -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_micro_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_micro_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_micro_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_micro_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_micro_third))
                }

                ShopFeatureType.WORKOUT -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_workout_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_exercise_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_exercise_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_exercise_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_exercise_third))
                }

                ShopFeatureType.RECIPE -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_recipe_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_recipe_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_recipe_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_recipe_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_recipe_third))
                }

                ShopFeatureType.BREAST -> {
                    imgShopPopup.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_breast_header))
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_breast_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_breast_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_breast_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_breast_third))
                }

                ShopFeatureType.AFTER_REGISTER -> {
                    imgShopPopup.setImageResource(R.drawable.ic_orange_header)
                    tvShopPopupTitle.setText(getString(R.string.shop_popup_after_reg_title))
                    tvShopPopupFirst.setText(getString(R.string.shop_popup_after_reg_first))
                    tvShopPopupSecond.setText(getString(R.string.shop_popup_after_reg_second))
                    tvShopPopupThird.setText(getString(R.string.shop_popup_after_reg_third))
                }

                else -> {}
            }
            ButtonRegistrationHelper.setStatusButton(btnShopPopupBuy, true)
            // The card root is registered later, in shopCardIsAvailable, so all three views share
            // the one onClick dispatcher.
            tvShopPopupSeeMore.setOnClickListener(this@ShopPopupDialogFragment)
            imgShopPopupClose.setOnClickListener(this@ShopPopupDialogFragment)

            navController = findNavController()
        }
    }

    private fun onBackButtonClicked() {
        sendEventBackButton()
        // Closing the popup ends the whole host activity rather than navigating back.
        activity?.finish()
    }

    /**
     * Every dismissal logs PaywallAnalytics.dismissed and trackBackPressed; only AFTER_REGISTER
     * also records trackDismissClicked and a "skip" modal completion, in between.
     */
    private fun sendEventBackButton() {
        PaywallAnalytics.dismissed(args.shopFeatureType, args.from)
        when (args.shopFeatureType) {
            ShopFeatureType.AFTER_REGISTER -> {
                shopPopupViewModel.trackDismissClicked()
                TelranixEventLogger.log(
                    "shop_modal_completed",
                    hashMapOf("scenario" to "skip"),
                )
            }

            else -> {}
        }
        shopPopupViewModel.trackBackPressed()
    }

    /**
     * Called only with a non-null package from the observer; it fills the card and prepares the
     * shared purchase state.
     */
    private fun shopCardIsAvailable(data: ClientPackageDataModel) {
        // Groups thousands using the default locale's separator, e.g. 1250000 formats as
        // "1,250,000".
        val formatter = DecimalFormat("#,###")
        with(binding) {
            with(cardShopPopup) {
                // The pre-VAT main price and the discount badge appear only for a positive
                // discount; zero or negative hides both.
                if (data.discountPercentage > 0) {
                    tvDiscount.show()
                    tvMainPrice.show()
                    tvMainPrice.text =
                        context?.getString(R.string.toman_placeholder, formatter.format(data.priceBeforeVat))
                    tvDiscount.text =
                        context?.getString(
                            R.string.text_discount_holder,
                            data.discountPercentage,
                        )?.addWhiteSpace()
                } else {
                    tvMainPrice.gone()
                    tvDiscount.hide()
                }

                groupUpgradeBackground.gone()
                tvDiscount.setBackgroundResource(R.drawable.background_green_radius24)
                imgAutoRenewal.gone()
                dividerDash.gone()
                tvCardTitle.text = data.name
                tvTotalPrice.text =
                    context?.getString(R.string.toman_placeholder, formatter.format(data.payablePrice))
                tvMonthlyPrice.text =
                    context?.getString(
                        R.string.toman_monthly_placeholder,
                        formatter.format(data.monthlyPrice),
                    )

                // Falls back to the zero-profit text both when description is null and when it is
                // empty, e.g. "" becomes text_zero_profit.
                tvProfit.text =
                    data.description?.ifEmpty {
                        context?.getString(R.string.text_zero_profit)
                    } ?: context?.getString(R.string.text_zero_profit)
                // Cleared so no leftover remaining-time text shows on this card.
                tvRemainingTime.text = ""
                root.show()
                // Makes a tap on the card reach the purchase branch of onClick.
                root.setOnClickListener(this@ShopPopupDialogFragment)
            }

            with(btnShopPopupBuy) {
                text = getString(R.string.text_buy_subscription_holder, data.name)
                // Buying from the button behaves like tapping the package card
                setOnClickListener { binding.cardShopPopup.root.callOnClick() }
                // These are written before any click, so they are already set when a later click
                // sets makePurchaseAction.
                shopViewModel.transactionToken = data.shopPackageToken
                shopViewModel.skuId = data.skuId
                // payablePrice is widened to Double here; the card text uses the same value
                // formatted.
                shopViewModel.totalPrice = data.payablePrice.toDouble()
                shopViewModel.packageConsumable = true
            }
        }
    }

    /**
     * Reached for the RevenueCat path, a null package and a load error alike.
     */
    private fun shopCardIsUnavailable() {
        binding.cardShopPopup.root.gone()
        binding.tvShopPopupSeeMore.gone()
        binding.btnShopPopupBuy.text = getString(R.string.see_more_details)
        // The see-more listener stays registered while its view is gone, and callOnClick still
        // invokes it, so the buy button ends in the see-more branch of onClick.
        binding.btnShopPopupBuy.setOnClickListener { binding.tvShopPopupSeeMore.callOnClick() }
    }

    private fun subscribeView() {
        shopPopupViewModel.apply {
            getPackageResponse.observe(viewLifecycleOwner) { packageData: ClientPackageDataModel? ->
                if (packageData != null) {
                    shopCardIsAvailable(packageData)
                } else {
                    shopCardIsUnavailable()
                }
            }
            // Any error, whatever its cause, leads to the same hidden-card state.
            getPackageError.observe(viewLifecycleOwner) { _: Unit ->
                shopCardIsUnavailable()
            }
        }
    }

    override fun onClick(view: View?) {
        // Views are compared by identity against the binding's views to decide which action to
        // run.
        if (view == binding.cardShopPopup.root) {
            when (args.shopFeatureType) {
                ShopFeatureType.AFTER_REGISTER -> {
                    TelranixEventLogger.log(
                        "shop_modal_completed",
                        hashMapOf("scenario" to "purchase"),
                    )
                }
                else -> {}
            }
            // Purchase is delegated: the shared view model gets the source key and acts on it
            // together with the package fields stored earlier.
            shopViewModel.makePurchaseAction.value = args.from.key
        } else if (view == binding.tvShopPopupSeeMore) {
            when (args.shopFeatureType) {
                ShopFeatureType.AFTER_REGISTER -> {
                    TelranixEventLogger.log(
                        "shop_modal_completed",
                        hashMapOf("scenario" to "shop_visited"),
                    )
                }
                else -> {}
            }

            // Signals the shared view model instead of navigating, so whichever observer handles
            // it decides where to go.
            shopViewModel.tvShopPopupSeeMoreClicked.value = true
        } else if (view == binding.imgShopPopupClose) {
            onBackButtonClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentShopPopupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance may still exist.
        _binding = null
    }
}
