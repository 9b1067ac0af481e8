/*
 * Shows the checkout for one package as a bottom sheet and hands the chosen payment to the shared
 * ShopViewModel. The package arrives in the arguments, which newInstance writes and onCreate
 * reads. onViewCreated binds the package and fills the terminal list. Tapping a terminal stores
 * it. Pay copies the package fields into the view model, logs analytics and then sets
 * makePurchaseAction. Something else must observe that action to start the purchase. The sheet
 * then dismisses.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal
import ir.aldefen.telranix.android.redesign.analytics.shop.PaywallAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentCheckoutBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopTerminalAdapter
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CheckoutBottomSheetFragment : RoundedBottomSheetDialogFragment() {

  private var _binding: FragmentCheckoutBottomSheetBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView. Outside that window it throws
   * NullPointerException.
   */
  private val binding get() = _binding!!
  /**
   * Koin's sharedViewModel takes the instance from the host activity's scope, so the values
   * written here reach whoever observes it there.
   */
  private val shopViewModel: ShopViewModel by sharedViewModel()

  private lateinit var terminalAdapter: ShopTerminalAdapter

  private var selectedTerminal: Terminal? = null
  private var packageData: ClientPackageDataModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If there are no arguments, or the value is of another type, this stays null. The sheet then
    // lists no terminals, and Pay can never get past the terminal check.
    packageData = arguments?.getSerializable(ARG_PACKAGE_DATA) as? ClientPackageDataModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCheckoutBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so the fragment does not keep a destroyed view hierarchy alive.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setPackageData(packageData)
    initTerminalRecyclerView()
    initListeners()
  }

  private fun initListeners() {
    binding.btnPay.setOnClickListener {
      // Nothing happens until a payment gateway has been picked
      val terminal = selectedTerminal ?: return@setOnClickListener
      Log.d("CheckoutBottomSheetFragment", "initListeners: true")
      // If packageData is null, nothing is sent to the view model, yet the sheet still dismisses
      // below.
      packageData?.let { pkg ->
        shopViewModel.skuId = pkg.skuId
        shopViewModel.transactionToken = pkg.shopPackageToken
        shopViewModel.packageConsumable = true

        PaywallAnalytics.paymentInitiated(
          planId = pkg.skuId,
          planName = pkg.name,
          price = pkg.payablePrice,
          paymentType = "store",
          terminalId = terminal.id,
          terminalName = terminal.name,
        )

        // This is set last so that skuId, transactionToken and packageConsumable are already in
        // place when an observer reacts.
        shopViewModel.makePurchaseAction.value = "checkout_bottom_sheet"
      }
      // Unlike dismiss(), this does not throw if the fragment state has already been saved.
      dismissAllowingStateLoss()
    }
  }

  private fun initTerminalRecyclerView() {
    // Only the most recently tapped terminal is kept.
    terminalAdapter = ShopTerminalAdapter { terminal ->
      selectedTerminal = terminal
    }
    binding.rcGateways.baseConfig().apply {
      adapter = terminalAdapter
    }
    // With null terminals the adapter gets no data, so no terminal can be selected.
    packageData?.terminals?.let { terminalAdapter.setData(it) }
  }

  companion object {
    private const val ARG_PACKAGE_DATA = "package_data_key"

    /**
     * This is the intended constructor: onCreate reads the same key back with getSerializable.
     */
    fun newInstance(packageData: ClientPackageDataModel): CheckoutBottomSheetFragment {
      val fragment = CheckoutBottomSheetFragment()
      val args = bundleOf(ARG_PACKAGE_DATA to packageData)
      fragment.arguments = args
      return fragment
    }
  }
}
