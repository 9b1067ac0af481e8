/*
 * Shows a bottom sheet for editing height, prefilled from the navigation argument. On submit, the
 * entered text is parsed and checked, and errors appear on the input field. A value from 100 to
 * 250 is posted as a fragment result on the activity's fragment manager, and the sheet then
 * closes. Close navigates up without posting anything.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditHeightBinding
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setCenterError
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class EditHeightBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    // region BindingVariables
    private var _binding: BottomSheetEditHeightBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    // endregion

    // region NavigationArgs
    private val args: EditHeightBottomSheetFragmentArgs by navArgs()
    // endregion

    // region Methods
    private fun initialView() {
        binding.apply {
            setListener(this@EditHeightBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
            // The current height argument is turned into text for the input field.
            setCurrentHeight(args.currentHeight.toString())
        }
    }

    private fun nextButtonClicked() {
        // Hides the keyboard before validation so any error message is visible.
        KeyboardHelper.hideKeyboardFrom(context, view)
        // Text that fails to parse, including empty input, becomes 0. For example "abc" gives 0.
        val height = binding.textInputHeight.editText?.text.toString().changeDigits().toIntOrNull() ?: 0
        binding.textInputHeight.apply {
            when {
                // Zero or negative values get the correct-height message. For example "-5" shows
                // it.
                height <= 0 -> this.setCenterError(getString(R.string.pleaseEnterCorrectHeight))
                // Values outside the range get the range message. For example "99" or "260" shows
                // it, while "180" passes.
                height !in (100..250) -> this.setCenterError(getString(R.string.height_range_message))
                else -> {
                    // Clears any earlier error before the value is sent and the sheet closes.
                    this.setCenterError(null)
                    setResultCallback(height)
                }
            }
        }
    }

    private fun setResultCallback(height: Int) {
        // The receiver reads the Int under the height key after registering for the height request
        // key on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_height_request",
            bundleOf("edit_height_key" to height)
        )
        findNavController().navigateUp()
    }
    // endregion

    // region Overrides
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submit.id -> {
                nextButtonClicked()
            }
            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditHeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }
    // endregion
}
