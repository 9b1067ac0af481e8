/*
 * Shows a bottom sheet where the user types a suggestion for one food fact and sends it through a
 * view model shared with the host activity. onCreateView inflates the binding. onViewCreated then
 * fills the title from the navigation arguments, wires the text field and click listeners, and
 * starts observing the submit results. onDestroyView clears the binding again. A click on submit
 * passes the argument IDs, the food name and the typed text to the view model. Its success event
 * raises a snackbar event, and its failure event shows a toast; both close the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentFoodFactSuggestionBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FoodFactSuggestionBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: FragmentFoodFactSuggestionBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!


    //region Injectables
    private val foodSuggestionViewModel: SuggestionViewModel by sharedViewModel()
    //endregion
    //region fragment arguments
    private val args: FoodFactSuggestionBottomSheetFragmentArgs by navArgs()
    //endregion

    private fun initialView() {
        binding.run {
            tvFoodTitle.text = getString(R.string.text_food_fact_suggestion_holder, args.foodName)
            // The submit button starts in its false state, and only the watcher below moves it to
            // true.
            buttonSubmitSuggestion.changeButtonState(false)
            editTextFoodFactSuggestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace counts as empty, so typing three spaces still passes false and
                    // keeps the state the sheet started with.
                    binding.buttonSubmitSuggestion.changeButtonState(!(s.isNullOrBlank()))
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            buttonSubmitSuggestion.setOnClickListener(this@FoodFactSuggestionBottomSheetFragment)
            imgBottomSheetClose.setOnClickListener(this@FoodFactSuggestionBottomSheetFragment)
        }
    }

    //region reactive handlers
    private fun subscribeViews() {
        // Observing with viewLifecycleOwner ties both observers to this view, so a recreated view
        // subscribes afresh without leaving the old observers active.
        foodSuggestionViewModel.onSuccessfulSubmit.observe(viewLifecycleOwner) {
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            // Raises the shared view model's snackbar event just before dismissing, since this
            // sheet will be gone and cannot show the message itself.
            foodSuggestionViewModel.showSnackbarInFoodReportBottomSheet.call()
            dismiss()
        }
        foodSuggestionViewModel.onFailureSubmit.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(),
                    R.string.action_failed_check_internet_try_again, Toast.LENGTH_SHORT).show()
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            dismiss()
        }
    }
    //endregion

    override fun onClick(v: View?) {
        // A null view matches neither branch, and the click is ignored.
        when (v?.id) {
            binding.imgBottomSheetClose.id -> {
                dismissAllowingStateLoss()
            }
            binding.buttonSubmitSuggestion.id -> {
                // Pairs with stopWaitingAndExpand, which both result observers call before
                // dismissing.
                binding.buttonSubmitSuggestion.waitingCollapse()
                val foodName = args.foodName
                val foodId = args.foodId
                val foodFactId = args.foodFactId
                val suggestion = binding.editTextFoodFactSuggestion.text.toString()
                foodSuggestionViewModel.submitNewFoodFactSuggestion(foodFactId, suggestion,
                        foodName, foodId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFoodFactSuggestionBottomSheetBinding.inflate(inflater, container,
                false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeViews()
    }
}
