package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.BaseFoodsBottomSheetFragment

import app.koin.registry.CommonUtils.currentTimeMillis

/**
 * Bottom sheet that turns a chosen or typed food into navigation to the shopping list log page,
 * carrying a food name, an id, or both.
 */
class ShoppingListFoodBottomSheetFragment : BaseFoodsBottomSheetFragment(), FragmentResultListener {

    private val args: ShoppingListFoodBottomSheetFragmentArgs by navArgs()

    private lateinit var navController: NavController

    private fun navigateToShoppingListLog(
        foodId: String? = null,
        foodName: String? = null
    ) {
        navController.navigate(
            ShoppingListFoodBottomSheetFragmentDirections.actionShoppingListFoodFragmentToShoppingListLogFragment(
                foodName = foodName,
                foodId = foodId
            )
        )
    }

    override val suggestionPlaceholderResource: Int
        get() = R.string.text_shopping_list_suggestion_holder

    override val toggleButtonItems: List<String>
        get() = resources.getStringArray(R.array.shopping_list_toggle_items).toList()

    override val noResultTitleResource: Int?
        get() = R.string.text_no_result_founded

    private fun addSuggestionToShoppingList() {
        // Free typed text goes over as a name with no id.
        navigateToShoppingListLog(foodName = searchText)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentTimeArgs = args.time
        // -1 means no time was passed in the arguments
        val parentTime = if (parentTimeArgs == -1L) currentTimeMillis() else parentTimeArgs
        setParentTime(parentTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        setLayoutSuggestionAction(::addSuggestionToShoppingList)
    }

    private fun initialView() {
        // Cached here because navigateToShoppingListLog uses the lateinit field. Calling it before
        // onViewCreated would throw.
        navController = findNavController()
        val title = getString(R.string.text_add_to_shopping_list_holder)
        setHeaderImageAndTitle(title, R.drawable.ic_shopping_list_header, true)
        // Registered on the activity's fragment manager, so results sent there under this exact
        // key reach this sheet. Tying it to viewLifecycleOwner drops the listener when the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "food_log_request",
            viewLifecycleOwner,
            this
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Either key may be missing, which yields null. Navigation still happens with whatever
        // arrived.
        val (foodName, foodId) = result.getString("food_name_key") to result.getString("food_id_key")
        navigateToShoppingListLog(
            foodId = foodId,
            foodName = foodName
        )
    }


}
