/*
 * A bottom sheet that logs a recipe food into a chosen meal. It checks its navigation arguments,
 * hands them to AddRecipeFoodToMealViewModel, and sets this fragment as the click listener for the
 * data-bound layout. The meal buttons and the amount field feed the view model, whose
 * selectedAmount updates the submit state and the calorie value. The unit row opens a unit list
 * sheet, and the chosen unit comes back through onFragmentResult. After a successful insert, the
 * sheet posts a result under add_recipe_food_to_meal_request on the activity's fragment manager
 * and closes itself.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetAddRecipeFoodToMealBinding
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRecipeFoodToMealBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener, FragmentResultListener {

    private var _binding: BottomSheetAddRecipeFoodToMealBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val args: AddRecipeFoodToMealBottomSheetFragmentArgs by navArgs()
    private val viewModel: AddRecipeFoodToMealViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddRecipeFoodToMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
        // This check runs after the listeners and observers are attached. Any "-" argument or a
        // zero calorie value shows a toast and closes the sheet before setData, so the view model
        // never receives those values.
        if (args.foodId == "-" || args.foodName == "-" || args.unitId == "-" || args.foodFactCalorie == 0) {
            Toast.makeText(context, getString(R.string.problem_occurred), Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            return
        }

        viewModel.setData(
            args.foodId,
            args.foodName,
            args.unitId,
            args.amount,
            args.foodFactCalorie,
            args.foodUnitRatios.toMutableList()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, because the fragment can outlive its view.
        _binding = null
    }

    /**
     * on click listener
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submit.id -> buttonClicked()
            binding.llUnit.id -> navigateToChangeFactAmount()
            binding.flBreakfast.id -> viewModel.setSelectedMeal(Meal.BREAKFAST)
            binding.flLunch.id -> viewModel.setSelectedMeal(Meal.LUNCH)
            binding.flSnack.id -> viewModel.setSelectedMeal(Meal.SNACK)
            binding.flDinner.id -> viewModel.setSelectedMeal(Meal.DINNER)
            R.id.imgClose -> findNavController().navigateUp()
        }
    }

    /**
     * inisize view and binding view model and all data
     */
    private fun initialView() {
        binding.run {
            setListener(this@AddRecipeFoodToMealBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AddRecipeFoodToMealBottomSheetFragment.viewModel)
        }
    }

    /**
     * set result listener to fragment manager and navigate to unit list bottom sheet
     */
    private fun navigateToChangeFactAmount() {
        // The listener is registered before navigating so the unit sheet's reply is caught.
        // Registering again for the same key replaces the earlier listener.
        setFragmentResultListener()
        findNavController().safeNavigate(
            AddRecipeFoodToMealBottomSheetFragmentDirections.actionAddRecipeFoodToMealBottomSheetFragmentToRecipeUnitListBottomSheetFragment(
                viewModel.getUnitsArray().toTypedArray(),
                viewModel.getPreviewUnitId()
            )
        )
    }

    /**
     * set listener for selected amount and insert success
     */
    private fun observeData() {
        viewModel.selectedAmount.observe(viewLifecycleOwner) { amount ->
            val sub = amount.changeDigits()?.toFloatOrNull()?:0f
            viewModel.submitButtonIsActive.value = sub>0f
            viewModel.calcCalorie()
        }
        viewModel.onSuccessInsertFoodLog.observe(viewLifecycleOwner) {
            setResultCallback()
        }
    }

    /**
     * set result listener to edit_recipe_unit_request key and start listen
     */
    private fun setFragmentResultListener() {
        // Uses the activity's fragment manager, so the unit sheet must post its result there too.
        // Tying the listener to viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_recipe_unit_request", viewLifecycleOwner, this
        )
    }

    /**
     * listen to result keys
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "edit_recipe_unit_request" -> {
                // A result without the unit key is ignored. Otherwise the new unit is stored
                // before calcCalorie, so the recalculation uses it.
                result.getString("edit_recipe_fact_amount_unit_key")?.let {
                    viewModel.setPreviewUnitId(it)
                    viewModel.calcCalorie()
                }
            }
        }
    }

    /**
     * validate the entered amount and insert the food log
     */
    private fun buttonClicked() {
        KeyboardHelper.hideKeyboardFrom(context, view)

        // Reads the text field directly rather than the view model, so the check uses what is on
        // screen when the button is tapped. Empty or non-numeric text becomes 0 and shows the
        // error instead of inserting.
        val amount = (binding.outlinedTextField.editText?.text?.toString()
            ?.changeDigits()?.toFloatOrNull()) ?: 0f

        if (amount > 0f) {
            binding.outlinedTextField.setStartError(null)
            viewModel.insertFoodLog()
        } else {
            binding.outlinedTextField.setStartError(getString(R.string.pleaseEnterCorrectUnitValue))
        }
    }

    /**
     * set result callback to add_recipe_food_to_meal_request and navigate back
     */
    private fun setResultCallback() {
        val result = bundleOf(
            "add_recipe_food_to_meal_key" to true
        )
        // The result is set before navigateUp, so it is already waiting for the listener when this
        // sheet closes.
        requireActivity().supportFragmentManager.setFragmentResult(
            "add_recipe_food_to_meal_request",
            result
        )
        findNavController().navigateUp()
    }
}
