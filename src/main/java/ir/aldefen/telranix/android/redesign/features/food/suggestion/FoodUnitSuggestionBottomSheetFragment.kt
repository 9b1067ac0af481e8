/*
 * Shows a bottom sheet where the user suggests a unit for the food whose name and id arrive as
 * navigation arguments. Tapping the unit field or icon opens a separate list sheet, and the chosen
 * unit's name and id come back through the shared FoodReportShareViewModel. When the name arrives,
 * the field is filled and submit is enabled. Submit passes the unit, the typed explanation and the
 * food to SuggestionViewModel, whose success or failure events end the button's waiting state and
 * dismiss the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food.suggestion

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentFoodUnitSuggestionBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FoodUnitSuggestionBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    private var _binding: FragmentFoodUnitSuggestionBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Shared view models are scoped to the activity, so values set by the unit list sheet reach
     * this fragment.
     */
    private val foodSuggestionViewModel by sharedViewModel<SuggestionViewModel>()
    private val mFoodReportViewModel by sharedViewModel<FoodReportShareViewModel>()
    private val mNewShareViewModel by sharedViewModel<NewFoodLogHistoryShareViewModel>()

    private val args: FoodUnitSuggestionBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFoodUnitSuggestionBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeView()
    }

    private fun initialView() {
        binding.tvFoodUnitSuggestionTitle.text = getString(
            R.string.food_unit_suggestion_holder,
            args.foodName
        )
        // Submit stays disabled until the foodUnitName observer receives a chosen unit.
        binding.buttonSubmitSuggestion.changeButtonState(false)
        binding.buttonSubmitSuggestion.setOnClickListener(this)
        binding.imgFoodUnit.setOnSingleClickListener(this)
        binding.editTextFoodUnit.setOnSingleClickListener(this)
        // TYPE_NULL stops the keyboard from opening, so the field acts only as a trigger for the
        // unit list.
        binding.editTextFoodUnit.inputType = InputType.TYPE_NULL
        binding.imgCloseBottomSheet.setOnClickListener(this)
    }

    private fun showFoodUnitList() {
        var unitList: MutableList<FoodUnit>
        // Only the first entry of args.foodUnitList is checked against the V2 map's values to
        // choose the map. For example, with args [a, b] where a is a V2 value, the V2 map is used
        // and a and b are left out of the list.
        val containsV2Results = args.foodUnitList?.isNotEmpty() == true
                && mNewShareViewModel.getMAllV2FoodUnitMap().containsValue(args.foodUnitList!![0])
        if (containsV2Results) {
            unitList =
                mNewShareViewModel.getMAllV2FoodUnitMap().filter { unit ->
                    args.foodUnitList?.contains(unit.value) != true
                }.map { it.value }.toMutableList()
        } else {
            unitList =
                mNewShareViewModel.getMAllFoodUnitMap().filter { unit ->
                    args.foodUnitList?.contains(unit.value) != true
                }.map { it.value }.toMutableList()
        }
        // Opens the list sheet with a title, an icon, the "FOOD_UNIT_LIST" string and only the
        // units not already in the arguments.
        findNavController().safeNavigate(
            FoodUnitSuggestionBottomSheetFragmentDirections.actionFoodUnitSuggestionBottomSheetFragmentToFoodReportBottomSheetFragment(
                getString(R.string.text_food_unit),
                R.drawable.ic_check_list,
                "FOOD_UNIT_LIST",
                foodUnitList = unitList.toTypedArray()
            )
        )
    }

    private fun subscribeView() {
        // Fires when the list sheet publishes a chosen unit name, which fills the field and
        // enables submit.
        mFoodReportViewModel.foodUnitName.observe(viewLifecycleOwner) {
            binding.editTextFoodUnit.setText(it)
            binding.buttonSubmitSuggestion.changeButtonState(true)
        }
        foodSuggestionViewModel.onSuccessfulSubmit.observe(viewLifecycleOwner) {
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            // Tells the food report sheet through the shared view model to show its snackbar
            // before this sheet closes.
            foodSuggestionViewModel.showSnackbarInFoodReportBottomSheet.call()
            this.dismiss()
        }
        foodSuggestionViewModel.onFailureSubmit.observe(viewLifecycleOwner) {
            // On failure a toast asks the user to check the connection, and the sheet still
            // closes.
            Toast.makeText(
                requireContext(),
                R.string.action_failed_check_internet_try_again,
                Toast.LENGTH_SHORT
            )
                .show()
            binding.buttonSubmitSuggestion.stopWaitingAndExpand()
            this.dismiss()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonSubmitSuggestion -> {
                // The button enters its waiting state here, and only the success or failure
                // observers expand it again.
                binding.buttonSubmitSuggestion.waitingCollapse()
                val foodName = args.foodName
                val foodId = args.foodId
                // If no unit was chosen, the id and name are sent as empty strings instead of
                // null.
                val unitId = mFoodReportViewModel.foodUnitId.value ?: ""
                val unitName = mFoodReportViewModel.foodUnitName.value ?: ""
                val unitExplanation = binding.editTextFoodUnitExplanation.text.toString()
                foodSuggestionViewModel.submitNewFoodUnitSuggestion(
                    unitId, unitName,
                    unitExplanation, foodName, foodId
                )
            }

            R.id.imgFoodUnit,
            R.id.editTextFoodUnit -> {
                showFoodUnitList()
            }

            R.id.imgCloseBottomSheet -> {
                // Closes without raising an error if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
