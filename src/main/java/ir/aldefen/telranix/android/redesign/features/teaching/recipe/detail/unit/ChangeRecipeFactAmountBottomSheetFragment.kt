/*
 * Bottom sheet for editing a recipe item's amount and unit, with starting values taken from
 * navigation args. Tapping the unit row registers an activity-level result listener and then opens
 * a unit picker; the picker's reply updates selectedUnitId and the displayed unit name. Submit
 * parses the typed amount and rejects anything not above zero. Otherwise it publishes the amount
 * and unit id as an activity-level fragment result and closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetChangeRecipeFactAmountBinding
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class ChangeRecipeFactAmountBottomSheetFragment :
    RoundedBottomSheetDialogFragment(),
    View.OnClickListener,
    FragmentResultListener {

    private var _binding: BottomSheetChangeRecipeFactAmountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val args: ChangeRecipeFactAmountBottomSheetFragmentArgs by navArgs()
    /**
     * The unit currently chosen. It starts as args.unitId and is replaced by each picker reply;
     * when it is null, the fixed fallback id is used in both places that read it.
     */
    private var selectedUnitId: String? = null

    private fun initialView() {
        binding.apply {
            setListener(this@ChangeRecipeFactAmountBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
            setCurrentAmount(DietHelper.getAmount(args.amount))
            setCurrentUnit(args.unitName)
            selectedUnitId = args.unitId

        }
    }

    override fun onClick(v: View?) {
        // The submit and unit-row branches compare against ids from the binding, while the close
        // branch compares against a resource constant.
        when (v?.id) {
            binding.submit.id ->
                nextButtonClicked()

            binding.llUnit.id ->
                navigateToChangeFactAmount()

            R.id.imgClose ->
                findNavController().navigateUp()
        }
    }

    private fun navigateToChangeFactAmount() {
        // The listener must be registered before navigating so the picker's reply is delivered.
        // Because it is tied to viewLifecycleOwner, it is removed when this view is destroyed.
        setFragmentResultListener()
        findNavController().safeNavigate(
            ChangeRecipeFactAmountBottomSheetFragmentDirections
                .actionChangeRecipeFactAmountBottomSheetFragmentToRecipeUnitListBottomSheetFragment(
                    args.foodUnitsArray,
                    selectedUnitId?:"5e1c595d883a966e03fb4530"
                )
        )
    }

    private fun nextButtonClicked() {
        KeyboardHelper.hideKeyboardFrom(context, view)
        // The text goes through changeDigits before parsing. Empty or unparseable text becomes 0f,
        // so "abc" leads to the error, while "2.5" gives 2.5f.
        val amount =
            binding.outlinedTextField.editText?.text?.toString()?.changeDigits()?.toFloatOrNull()
                ?: .0f
        // The negated comparison also rejects NaN, since NaN > 0f is false; "NaN" parses
        // successfully but still shows the error.
        if (!(amount > .0f)) {
            binding.outlinedTextField.setStartError(getString(R.string.pleaseEnterCorrectUnitValue))
        } else {
            binding.outlinedTextField.setStartError(null)
            setResultCallback(amount,selectedUnitId?:"5e1c595d883a966e03fb4530")
        }
    }

    private fun setFragmentResultListener() {
        // Registered on the activity's fragment manager, not the parent's, so the picker must post
        // to that same manager with this exact request key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_recipe_unit_request",
            viewLifecycleOwner,
            this
        )
    }

    private fun setResultCallback(amount: Float, unit: String) {
        val result = bundleOf(
            "edit_recipe_fact_amount_amount_key" to amount,
            "edit_recipe_fact_amount_unit_key" to unit,
        )
        // The result is set before navigateUp, so the listener receives it while this sheet is
        // closing.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_recipe_fact_amount_request",
            result,
        )
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetChangeRecipeFactAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "edit_recipe_unit_request" -> {
                // The reply reuses the amount sheet's unit key name, and a missing value is
                // ignored, which keeps the previous unit.
                result.getString("edit_recipe_fact_amount_unit_key").also {
                    if (it != null) {
                        selectedUnitId = it
                        // A unit id that is not in foodUnitsArray shows the grams label, but
                        // selectedUnitId still keeps the unmatched id.
                        val unitName = args.foodUnitsArray
                            .firstOrNull { item -> item._id == it }?.name ?: getString(R.string.unit_grams)
                        binding.apply { setCurrentUnit(unitName) }
                    }
                }
            }
        }
    }
}
