/*
 * Lets the user pick a measuring unit for a food and submit it as a suggestion, using three
 * activity-shared view models. The unit field cannot be typed into; tapping it or its icon opens a
 * list sheet of units from FoodLogViewModel, leaving out those passed in the arguments. Whenever
 * foodUnitName on the shared FoodFactViewModel holds a value, its observer copies it into the
 * field and enables submit. Submitting sends the unit id and name stored in FoodFactViewModel and
 * the explanation text through SuggestNewFoodViewModel. Success or failure then stops the loading
 * state and closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodUnitSuggestionBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodFactViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestNewFoodViewModel
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FoodUnitSuggestionBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private val viewModel by sharedViewModel<SuggestNewFoodViewModel>()
    private val mFoodReportViewModel by sharedViewModel<FoodFactViewModel>()
    private val unitsViewModel by sharedViewModel<FoodLogViewModel>()

    private val navArgs by navArgs<FoodUnitSuggestionBottomSheetFragmentArgs>()

    /**
     * Every use goes through !!, so touching it outside the view's lifetime throws.
     */
    private var binding: BottomSheetFoodUnitSuggestionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFoodUnitSuggestionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        mFoodReportViewModel.foodUnitName.observe(viewLifecycleOwner, {
            binding!!.editTextFoodUnit.setText(it)
            // This is the only place submit gets enabled. A unit name must be present; the
            // explanation text is optional. LiveData delivers its latest value to a new observer,
            // so a name already stored from an earlier pick enables the button as soon as the view
            // starts.
            binding!!.buttonSubmitSuggestion.setButtonEnabled(true)
        })

        viewModel.suggestionSuccess.observe(viewLifecycleOwner, {
            binding!!.buttonSubmitSuggestion.hideLoading()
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

            binding!!.buttonSubmitSuggestion.hideLoading()
            dismiss()
        })
    }

    private fun setupViews() {
        binding!!.tvFoodSuggestionTitle.text =
            getString(R.string.food_unit_suggestion_holder, navArgs.foodName)
        binding!!.buttonSubmitSuggestion.setButtonEnabled(false)

        binding!!.buttonSubmitSuggestion.setOnClickListener(this)

        binding!!.imgFoodUnit.setOnClickListener(this)

        binding!!.editTextFoodUnit.setOnClickListener(this)
        // With no input type the soft keyboard stays closed, so the field only reacts to clicks
        // that open the unit list.
        binding!!.editTextFoodUnit.inputType = InputType.TYPE_NULL

        binding!!.imgCloseBottomSheet.setOnClickListener(this)
    }

    private fun openUnitList() {
        // units already given in the arguments are not offered again
        val weightList = unitsViewModel.allFoodUnits.filter {
            // When foodUnits is null the safe call gives null, which is not true, so every unit is
            // kept; with foodUnits ["cup"] and all units ["cup", "gram"], only "gram" remains.
            navArgs.foodUnits?.contains(it.value) != true
        }
            .map { it.value }
            .toTypedArray()

        // The filtered values go to the list sheet as a plain array along with its title, icon and
        // tag.
        val direction = FoodUnitSuggestionBottomSheetFragmentDirections.actionFoodUnitSuggestionToListBottomSheet(
            title = getString(R.string.text_food_unit),
            iconResId = R.drawable.ic_check_list,
            tag = "FOOD_UNIT_LIST",
            customList = weightList
        )

        findNavController().navigate(direction)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the icon and the read-only field lead to the same list.
            R.id.imgFoodUnit, R.id.editTextFoodUnit -> {
                openUnitList()
            }
            R.id.imgCloseBottomSheet -> {
                dismissAllowingStateLoss()
            }
            R.id.buttonSubmitSuggestion -> {
                binding!!.buttonSubmitSuggestion.showLoading()

                val barcode = navArgs.foodName
                val foodId = navArgs.foodId
                // Missing id or name is sent as an empty string, not null.
                val style = mFoodReportViewModel.foodUnitId.value ?: ""
                val description = mFoodReportViewModel.foodUnitName.value ?: ""
                val unit = binding!!.editTextFoodUnitExplanation.text.toString()

                // All five values are passed by position, so their order must match the parameters
                // of sendFoodUnitSuggestion.
                viewModel.sendFoodUnitSuggestion(requestScope(), style, description, unit, barcode, foodId)
            }
        }
    }
}
