/*
 * Lets the user enter a discount code, send it through the shared ShopViewModel and react to the
 * answer. onViewCreated wires the clicks, adds a text watcher that tints the field and enables the
 * confirm button only while there is text, and registers observers on the view model's discount
 * response and error LiveData. Both observers lead into validateDiscountCode, which stops the
 * button's loading and then either shows an error state and records the failure, or publishes the
 * returned packages and replaces this sheet with a success dialog. Because the view model comes
 * from sharedViewModel, the sorted packages written to mResponseGetPackages reach other screens
 * that use the same instance.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentDiscountShopBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DiscountShopBottomSheetFragment : RoundedBottomSheetDialogFragment() , View.OnClickListener {

    // Binding
    private var _binding : FragmentDiscountShopBottomSheetBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and the
     * view's destruction.
     */
    private val binding : FragmentDiscountShopBottomSheetBinding get() = _binding!!

    // Viewmodel
    private val shopViewModel : ShopViewModel by sharedViewModel()

    /**
     * Keeps the last non-null discount response. It starts empty, so a success with nothing stored
     * publishes an empty list.
     */
    private var discountPackages : List<PackageDataModel> = listOf()

    // Init views...
    private fun initialView() {
        // The progress button has its own listener setter. The id of the view it reports must
        // match a branch in onClick.
        binding.btnProgressive.setOnButtonClickListener(this)
        binding.btnCancel.setOnSingleClickListener (this)
        binding.imgClose.setOnSingleClickListener (this)
    }

    // Change status of EditText
    private fun setStatusEditText() {
        binding.editTextDiscountCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            // Each edit first resets the tint to the neutral input colour, which clears a red
            // error tint before onTextChanged picks the final colour.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                DrawableCompat.setTint(
                    binding.editTextDiscountCode.background,
                    ContextCompat.getColor (requireContext(), R.color.input)
                )
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    DrawableCompat.setTint(
                        binding.editTextDiscountCode.background,
                        ContextCompat.getColor (requireContext(), R.color.primary_accent)
                    )
                    // Typing hides any earlier error message.
                    binding.textViewDiscountError.visibility = View.GONE
                } else {
                    DrawableCompat.setTint(
                        binding.editTextDiscountCode.background,
                        ContextCompat.getColor (requireContext(), R.color.input)
                    )
                }
                // Confirm is enabled only while the field has text, so clearing the field disables
                // it again.
                binding.btnProgressive.isButtonEnabled(s.isNotEmpty())
            }
        })
    }

    private fun setUpDiscountSuccessful() {
        // Sorted by descending order, so orders 1, 3, 2 become 3, 2, 1. The list is published
        // before this sheet is dismissed.
        shopViewModel.mResponseGetPackages.value = discountPackages.sortedByDescending { it.order }
        dismiss()
        // The success dialog is shown through parentFragmentManager, the same manager that hosted
        // this sheet.
        DiscountShopSuccessfulFragment.newInstance().apply {
            // A code applied in the dialog is sent as this sheet's was; this sheet is gone by then,
            // so the dialog takes the answer itself and ends its loading.
            setOnApplyClicked { code -> shopViewModel.sendUserDiscount(code, "MYKET") }
            // The dialog is the lifecycle owner, so these observers last as long as it does. A
            // null or empty answer only ends its loading, and a non-empty one republishes the
            // sorted packages and shows success.
            shopViewModel.mResponseDiscountGetPackages.observe(this) { packages: List<PackageDataModel>? ->
                if (packages.isNullOrEmpty()) showLoading(false) else {
                    shopViewModel.mResponseGetPackages.value = packages.sortedByDescending { it.order }
                    showSuccess()
                }
            }
            // Any error only ends the dialog's loading. The message is not shown here.
            shopViewModel.mErrorGetDiscountPackages.observe(this) { showLoading(false) }
        }.show(parentFragmentManager, DiscountShopSuccessfulFragment.TAG)
    }

    // Subscribe to viewModel
    private fun subscribeViews() {
        // Tied to viewLifecycleOwner, so updates stop when the view goes. A null response leaves
        // discountPackages unchanged but still counts as empty.
        shopViewModel.mResponseDiscountGetPackages.observe (viewLifecycleOwner) { packages: List<PackageDataModel>? ->
            packages?.let { discountPackages = it }
            validateDiscountCode(packages.isNullOrEmpty())
        }
        // Every error is treated as a failed code, and its message is passed on.
        shopViewModel.mErrorGetDiscountPackages.observe(viewLifecycleOwner) { errorMessage: String? ->
            validateDiscountCode(true, errorMessage)
        }
    }

    // Check discount code
    private fun validateDiscountCode(isEmptyResponse: Boolean, errorMessage: String? = null) {

        // Loading stops on both the failure path and the success path.
        binding.btnProgressive.stopLoading()

        if (isEmptyResponse) {
            binding.textViewDiscountError.visibility = View.VISIBLE
            // With no message, as after an empty response, the error view keeps whatever text it
            // already had.
            if (errorMessage != null) {
                binding.textViewDiscountError.text =
                        if (errorMessage.contains("DISCOUNT_CODE_INVALID"))
                            getString(R.string.wrong_discount_code_error)
                        else errorMessage
            }
            DrawableCompat.setTint(
                binding.editTextDiscountCode.background,
                ContextCompat.getColor (requireContext(), R.color.red)
            )

            // The failure is recorded with the code currently in the field.
            shopViewModel.trackDiscountFailure(binding.editTextDiscountCode.text.toString())
            return
        }

        binding.textViewDiscountError.visibility = View.GONE
        DrawableCompat.setTint(
            binding.editTextDiscountCode.background,
            ContextCompat.getColor (requireContext(), R.color.primary_accent)
        )

        setUpDiscountSuccessful()
    }

    // Handle OnClickListener
    override fun onClick(v: View?) {
        when (v?.id) {
            // Starts the spinner and sends the code with a fixed second argument. The result comes
            // back only through the observers in subscribeViews.
            R.id.buttonConfirm -> {
                binding.btnProgressive.startLoading()
                shopViewModel.sendUserDiscount(
                    binding.editTextDiscountCode.text.toString(),
                    "MYKET"
                )
            }
            binding.imgClose.id,
            binding.btnCancel.id, -> {
                // Hides the keyboard before closing. dismissAllowingStateLoss does not throw if
                // the state has already been saved.
                context?.let { KeyboardHelper.hideKeyboardFrom(it, view) }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here, because the dialog attaches the returned
        // root.
        _binding = FragmentDiscountShopBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        setStatusEditText()
        subscribeViews()

    }

    companion object {
        private const val TAG = "DiscountShopBottomSheetFragment"
    }

}
