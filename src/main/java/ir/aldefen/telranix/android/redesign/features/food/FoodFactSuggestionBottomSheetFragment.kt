/*
 * Collects a free-text correction about one food and sends it through the SuggestNewFoodViewModel
 * that this sheet shares with other screens. The submit button starts disabled and is enabled only
 * while the text field holds non-blank text. Pressing it shows a loading state and sends the typed
 * text together with the food id, name and barcode taken from the navigation arguments. The result
 * comes back through two LiveData observers: success signals suggestionSubmitted and failure shows
 * a toast, and both stop the loading state and close the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodFactSuggestionBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestNewFoodViewModel
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FoodFactSuggestionBottomSheetFragment :
    BaseBottomSheetFragment(), View.OnClickListener {

    private val viewModel by sharedViewModel<SuggestNewFoodViewModel>()
    private val navArgs by navArgs<FoodFactSuggestionBottomSheetFragmentArgs>()

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used from view
     * callbacks and viewLifecycleOwner-bound observers.
     */
    private val binding get() = fragmentBinding!!

    private var fragmentBinding: BottomSheetFoodFactSuggestionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BottomSheetFoodFactSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the view tree after it is
        // destroyed.
        fragmentBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.tvFoodTitle.text =
            getString(R.string.text_food_fact_suggestion_holder, navArgs.foodName)
        binding.buttonSubmitSuggestion.setButtonEnabled(false)

        binding.editTextFoodFactSuggestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Re-checked on every edit, so "   " leaves the button disabled while "a" enables
                // it, and clearing the field disables it again.
                binding.buttonSubmitSuggestion.setButtonEnabled((!s.isNullOrBlank()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.buttonSubmitSuggestion.setOnClickListener(this)

        binding.imgBottomSheetClose.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.suggestionSuccess.observe(viewLifecycleOwner, {
            binding.buttonSubmitSuggestion.hideLoading()
            // Other screens holding the same shared view model can observe this signal after the
            // sheet closes.
            viewModel.suggestionSubmitted.call()
            dismiss()
        })

        viewModel.suggestionFailure.observe(viewLifecycleOwner, {
            // show error then dismiss
            Toast.makeText(
                requireContext(), R.string.action_failed_check_internet_try_again,
                Toast.LENGTH_SHORT
            )
                .show()

            binding.buttonSubmitSuggestion.hideLoading()
            dismiss()
        })
    }

    override fun onClick(v: View?) {
        // The ids are read through the binding, so this only works while the view exists.
        when (v?.id) {
            binding.imgBottomSheetClose.id -> {
                // Closes the sheet without throwing even if the fragment state has already been
                // saved.
                dismissAllowingStateLoss()
            }
            binding.buttonSubmitSuggestion.id -> {
                binding.buttonSubmitSuggestion.showLoading()

                val labelId = navArgs.foodName
                val barcode = navArgs.barcode
                val foodId = navArgs.foodId
                val description = binding.editTextFoodFactSuggestion.text.toString()

                viewModel.sendFoodFactSuggestion(requestScope(), foodId, description, labelId, barcode)
            }
        }
    }
}
