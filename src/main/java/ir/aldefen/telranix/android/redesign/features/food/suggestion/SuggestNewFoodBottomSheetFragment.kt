/*
 * Shows a bottom sheet where the user proposes a new food by entering a title and an optional
 * explanation. After the view is created, the title field and submit button are set up, and then
 * the sheet starts watching the activity-shared SuggestionViewModel. Pressing submit puts the
 * button into its waiting state and passes both texts to the view model. Either a success or a
 * failure event stops the waiting state and closes the sheet, and a success also fires
 * showSnackbar on the shared view model, which remains after this sheet is gone.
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
import ir.aldefen.telranix.android.redesign.databinding.FragmentSuggestNewFoodBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuggestNewFoodBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    private var _binding: FragmentSuggestNewFoodBottomSheetBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears the backing field; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private val foodSuggestionViewModel by sharedViewModel<SuggestionViewModel>()

    private val args: SuggestNewFoodBottomSheetFragmentArgs by navArgs()

    private fun initialView() {
        // When the navigation argument carries a name, the title is prefilled and submit starts
        // enabled; without it, submit starts disabled.
        args.foodName?.let { name ->
            binding.editTextNewItemTitle.setText(name)
            binding.buttonSubmitSuggestion.changeButtonState(true)
        } ?: run {
            binding.buttonSubmitSuggestion.changeButtonState(false)
        }

        binding.editTextNewItemTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // empty method
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled only for visible text, so a title of only spaces such as "  "
                // counts as blank and disables it.
                binding.buttonSubmitSuggestion.changeButtonState(!s.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {
                // empty method
            }
        })

        binding.buttonSubmitSuggestion.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
    }

    private fun subscribeViews() {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and do not
        // touch the cleared binding.
        foodSuggestionViewModel.onSuccessfulSubmit.observe(viewLifecycleOwner) {
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            foodSuggestionViewModel.showSnackbar.call()
            dismiss()
        }

        // On failure the user sees a short toast asking them to check the connection, and the
        // sheet still closes.
        foodSuggestionViewModel.onFailureSubmit.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                R.string.action_failed_check_internet_try_again,
                Toast.LENGTH_SHORT
            ).show()
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.buttonSubmitSuggestion -> {
                binding.buttonSubmitSuggestion.waitingCollapse()
                // The title is read here at click time, and the explanation may be empty because
                // only the title is checked.
                val foodTitle = binding.editTextNewItemTitle.text.toString()
                val foodExplanation = binding.editTextNewItemExplanation.text.toString()
                foodSuggestionViewModel.submitNewFoodSuggestion(foodTitle, foodExplanation)
            }

            R.id.imgCloseBottomSheet -> dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSuggestNewFoodBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeViews()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
