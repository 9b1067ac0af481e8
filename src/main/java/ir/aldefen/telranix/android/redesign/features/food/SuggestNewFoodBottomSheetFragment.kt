/*
 * Bottom sheet that collects a title and explanation for a new food suggestion and passes them to
 * a view model shared with the activity. Submit is enabled only while the title is non-blank, and
 * the title can be prefilled from the navigation argument itemTitle. Clicking submit starts the
 * button's loading state and calls suggestNewFood. Observers set up in onViewCreated react to the
 * sent or failed event by stopping loading and dismissing.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetSuggestFoodBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestNewFoodViewModel
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuggestNewFoodBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {
    /**
     * Handles clicks for both the close icon and the submit button, chosen by view id; a null view
     * or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgCloseBottomSheet -> {
                dismiss()
            }
            R.id.buttonSubmitSuggestion -> {
                // Loading is cleared only by one of the event observers in observeViewModel.
                requireBinding.buttonSubmitSuggestion.startLoading()
                val title = requireBinding.editTextNewItemTitle.text.toString()
                val explanation = requireBinding.editTextNewItemExplanation.text.toString()
                viewModel.suggestNewFood(getRequestContext(), title, explanation)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, then cleared so the destroyed views
     * are not held.
     */
    private var binding: BottomSheetSuggestFoodBinding? = null
    // shared with the host activity
    private val viewModel: SuggestNewFoodViewModel by sharedViewModel()
    private val args: SuggestNewFoodArgs by navArgs()
    /**
     * Throws IllegalStateException if used while no view exists, such as from a callback after
     * onDestroyView.
     */
    private val requireBinding: BottomSheetSuggestFoodBinding
        get() {
            return checkNotNull(binding)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSuggestFoodBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeViewModel()
    }

    private fun bindViews() {
        // The prefill runs before the watcher is attached, so setText does not reach onTextChanged
        // and the button state must be set here.
        args.itemTitle?.let {
            requireBinding.editTextNewItemTitle.setText(it)
            requireBinding.buttonSubmitSuggestion.setButtonEnabled(true)
        } ?: kotlin.run {
            requireBinding.buttonSubmitSuggestion.setButtonEnabled(false)
        }
        requireBinding.editTextNewItemTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text such as "  " counts as blank and keeps the button disabled.
                requireBinding.buttonSubmitSuggestion.setButtonEnabled(!s.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireBinding.buttonSubmitSuggestion.setOnClickListener(this)
        requireBinding.imgCloseBottomSheet.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed and
        // requireBinding would throw.
        viewModel.getSuggestionSentEvent().observe(viewLifecycleOwner, Observer {
            requireBinding.buttonSubmitSuggestion.stopLoading()
            // On success, the shared view model's food-suggested event fires before the sheet
            // closes.
            viewModel.getFoodSuggestedEvent().call()
            dismiss()
        })
        viewModel.getSuggestionFailedEvent().observe(viewLifecycleOwner, Observer {
            // On failure, a toast is shown and the sheet is dismissed, so the typed text is not
            // kept for a retry.
            Toast.makeText(requireContext(), R.string.action_failed_check_internet_try_again, Toast.LENGTH_SHORT).show()
            requireBinding.buttonSubmitSuggestion.stopLoading()
            dismiss()
        })
    }




}
