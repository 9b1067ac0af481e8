/*
 * Shows a bottom sheet where the user enters an exercise name and optional description and submits
 * them as a suggestion through a shared view model, reusing the food-suggestion layout with
 * exercise texts. An optional query from the navigation arguments prefills the name. Pressing
 * submit starts the button's loading state and calls the view model. The result observers then
 * stop the loading and dismiss the sheet, and success also pops the back stack. The binding is
 * created in onCreateView before onViewCreated wires the views and observers.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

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
import ir.aldefen.telranix.android.redesign.features.food.suggestion.SuggestNewFoodViewModel
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuggestionNewExerciseBottomSheetFragment : BaseBottomSheetFragment(),
    View.OnClickListener {

    private var _binding: BottomSheetSuggestFoodBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding: BottomSheetSuggestFoodBinding
        get() {
            return _binding!!
        }

    /**
     * Comes from Koin's sharedViewModel, so the instance is scoped to the activity rather than to
     * this sheet.
     */
    private val viewModel: SuggestNewFoodViewModel by sharedViewModel()

    private val suggestionArgs: SuggestionArgs by navArgs()

    private fun setupViews() {
        with(binding) {
            tvBottomSheetTitle.text = getString(R.string.suggest_new_exercise)
            editTextNewItemTitle.hint = getString(R.string.enter_exercise_name)
            editTextNewItemTitleText.text = getString(R.string.exercise_name)


            // A query from the arguments fills the name field and enables submit. Without one,
            // submit starts disabled until the user types.
            suggestionArgs.query?.let {
                editTextNewItemTitle.setText(it)
                buttonSubmitSuggestion.enabled = true
            } ?: run {
                buttonSubmitSuggestion.enabled = false
            }

            editTextNewItemTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit stays enabled only while the text has a non-blank character, so
                    // typing only spaces disables it.
                    buttonSubmitSuggestion.enabled = s.isNullOrBlank().not()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            buttonSubmitSuggestion.setOnClickListener(this@SuggestionNewExerciseBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@SuggestionNewExerciseBottomSheetFragment)
        }
    }

    private fun observeResults() {
        // Observing on viewLifecycleOwner detaches these callbacks in onDestroyView, before
        // _binding is cleared, so binding access here does not hit null.
        viewModel.suggestionSubmitResult.observe(viewLifecycleOwner, Observer {
            binding.buttonSubmitSuggestion.hideLoading()
            viewModel.navigator.popBackStack()
            dismiss()
        })

        // On failure the sheet closes but the back stack is not popped, so the previous screen
        // stays.
        viewModel.suggestionSubmitFailResult.observe(viewLifecycleOwner, Observer {
            Toast.makeText(
                requireContext(),
                R.string.action_failed_check_internet_try_again,
                Toast.LENGTH_SHORT
            ).show()
            binding.buttonSubmitSuggestion.hideLoading()
            dismiss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetSuggestFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeResults()
    }

    /**
     * One listener serves both clickable views and tells them apart by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSubmitSuggestion -> {
                binding.buttonSubmitSuggestion.startLoading()
                val name = binding.editTextNewItemTitle.text.toString()
                val description = binding.editTextNewItemExplanation.text.toString()
                // The outcome returns asynchronously through the observers set up in
                // observeResults.
                viewModel.submitExerciseSuggestion(suggestionOwner(), name, description)
            }
            R.id.imgCloseBottomSheet -> {
                dismiss()
            }
        }

    }
}
