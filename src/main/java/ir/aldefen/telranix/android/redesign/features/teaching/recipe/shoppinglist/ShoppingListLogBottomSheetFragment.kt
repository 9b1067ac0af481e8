/*
 * Shows a bottom sheet that collects quantity, unit and description for one shopping-list item. On
 * submit it either sends the values to the shared view model or returns the item to the caller as
 * a fragment result. The navigation args decide the header text, which fields are prefilled and
 * which submit path runs. The binding exists only between onCreateView and onDestroyView, so every
 * method that reads it must run while the view is alive. Clicks are routed through onClick, and
 * the LiveData observers registered in observeData lead back up the navigation stack.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import recipe.shoppinglist.ShoppingListLogFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentShoppingListLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.util.ShoppingListLogPageEnum
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShoppingListLogBottomSheetFragment :
    RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the activity, so the create and edit results observed
     * here come from the same instance the opening screen uses.
     */
    private val shoppingListViewModel: ShoppingListViewModel by sharedViewModel()

    private val args: ShoppingListLogBottomSheetFragmentArgs by navArgs()

    private var _binding: FragmentShoppingListLogBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShoppingListLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing this drops the reference to the destroyed view hierarchy while the fragment
        // instance may still live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled and the listeners attached before the observers start, so a submit
        // always finds a prepared view.
        initialView()
        observeData()
    }

    private fun initialView() = with(binding) {
        // In edit mode only the header icon, the header text and the button label change; field
        // prefilling depends separately on whether a model was passed.
        if (args.editingShoppingLog) {
            tvBottomSheetHeader.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ R.drawable.ic_shopping_list_edit,
                /* bottom = */ 0
            )
            tvBottomSheetHeader.text = getString(R.string.text_edit)
            btnSubmitShoppingLog.text = getString(R.string.submit)
        }
        // When a model is passed, every field is prefilled from it; otherwise only the title comes
        // from the foodName arg.
        args.shoppingLogModel?.let { model ->
            tvLogTitle.text = model.foodName
            textInputUnit.editText?.setText(model.foodUnitDescription)
            // A null amount leaves the field empty instead of showing a zero.
            textInputQuantity.editText?.setText(
                if (model.foodAmount != null) DietHelper.getAmount(model.foodAmount ?: 0f) else ""
            )
            textInputDescription.editText?.setText(model.foodDescription)
        } ?: run {
            tvLogTitle.text = args.foodName
        }
        // This passes true, so the submit button is enabled from the start whatever the fields
        // contain.
        validateInput()
        imgClose.setOnClickListener(this@ShoppingListLogBottomSheetFragment)
        btnSubmitShoppingLog.setOnClickListener(this@ShoppingListLogBottomSheetFragment)
    }

    private fun observeData() = with(shoppingListViewModel) {
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view; each
        // wraps this fragment, with 0 for the add result and 1 for the edit result.
        onSuccessAddLog.observe(viewLifecycleOwner, Observer<Boolean>(ShoppingListLogFunction(this@ShoppingListLogBottomSheetFragment, 0)))
        onSuccessEditLog.observe(viewLifecycleOwner, Observer<Boolean>(ShoppingListLogFunction(this@ShoppingListLogBottomSheetFragment, 1)))
    }

    fun navigateUpAfterAddLog(isSuccess: Boolean) {
        // Pops this sheet off the navigation back stack.
        findNavController().navigateUp()
    }

    fun navigateUpAfterEditLog(isSuccess: Boolean) {
        findNavController().navigateUp()
    }

    /**
     * Posts the result on the activity's fragment manager under the request key, so a listener
     * registered there with that key receives the model; the sheet then closes.
     */
    private fun setResultCallback(model: ShoppingListModel?) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_shopping_list_item_request",
            bundleOf("edit_shopping_list_item_key" to model)
        )
        findNavController().navigateUp()
    }

    private fun upsertShoppingLog() = with(shoppingListViewModel) {
        if (args.from == ShoppingListLogPageEnum.FROM_SHOPPING_LIST) {
            // A new item is created unless an existing or history item is being edited
            if (!args.editingShoppingLog && args.shoppingLogModel?.isUserHistory != true) {
                RecipeAnalytics.shoppingListCompleted("shopping_list")
                TelranixEventLogger.log(
                    "shopping_list_completed",
                    hashMapOf("scenario" to "shopping_list")
                )
                // The quantity is trimmed, passed through changeDigits and parsed with
                // toFloatOrNull, so " 2.5 " gives 2.5f and non-numeric text gives null.
                createShoppingList(
                    foodId = args.foodId,
                    foodName = args.foodName,
                    foodDescription = binding.textInputDescription.editText?.text.toString(),
                    foodUnitDescription = binding.textInputUnit.editText?.text.toString(),
                    foodAmount = binding.textInputQuantity.editText?.text.toString().trim()
                        .changeDigits().toFloatOrNull()
                )
            } else {
                // Edits reuse the existing id and updatedAt and always clear isUserHistory;
                // nothing is sent if no model was passed.
                args.shoppingLogModel?.let {
                    editShoppingList(
                        id = it._id,
                        amount = binding.textInputQuantity.editText?.text.toString().trim().changeDigits()
                            .toFloatOrNull(),
                        unit = binding.textInputUnit.editText?.text.toString(),
                        desc = binding.textInputDescription.editText?.text.toString(),
                        isUserHistory = false,
                        updatedAt = it.updatedAt
                    )
                }
            }
        } else {
            // For other sources the passed model is changed in place and returned to the caller
            // rather than saved here; a blank description or unit becomes null.
            args.shoppingLogModel?.foodAmount =
                binding.textInputQuantity.editText?.text.toString().trim().changeDigits()
                    .toFloatOrNull()
            args.shoppingLogModel?.foodDescription =
                binding.textInputDescription.editText?.text.toString().trim().ifEmpty { null }
            args.shoppingLogModel?.foodUnitDescription =
                binding.textInputUnit.editText?.text.toString().trim().ifEmpty { null }
            setResultCallback(args.shoppingLogModel)
        }
    }

    private fun validateInput() =
        ButtonRegistrationHelper.setStatusButton(binding.btnSubmitShoppingLog, true)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmitShoppingLog -> upsertShoppingLog()
            // dismissAllowingStateLoss avoids an exception if the close is tapped after the state
            // has been saved.
            R.id.imgClose -> dismissAllowingStateLoss()
        }
    }
}
