/*
 * Shows one of two bottom-sheet lists, nutrition facts or food units, chosen by the navigation
 * argument `type`, and routes taps from those lists. `onViewCreated` stores the nav controller and
 * the subscription flag, starts the snackbar observer, then calls `prepareData`, which builds the
 * adapter for the requested type. Nutrition rows get the subscription flag, and locked rows open
 * the shop. A unit tap goes back either as a fragment result for the caller or as writes to the
 * shared `FoodReportShareViewModel`, depending on `hasSuggestionFoodUnit`. The information and
 * unit-suggestion actions open suggestion sheets using the food name and ids held in that shared
 * view model.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.CardTypeEnums
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.calorienet.adapter.NutritionFactRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.calorienet.util.BottomSheetDataGenerator
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.BaseRecyclerBottomSheetComponent
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import java.util.Date
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the click listener for both adapters it creates, so the overrides below run on taps
 * inside this sheet's own list.
 */
class FoodReportBottomSheetFragment : BaseRecyclerBottomSheetComponent(),
    UnitAdapter.OnUnitClickListener,
    NutritionFactRecyclerAdapter.OnLockItemClickListener {

    private val historyShareViewModel: NewFoodLogHistoryShareViewModel by sharedViewModel()
    private val mFoodReportViewModel: FoodReportShareViewModel by sharedViewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    private val foodSuggestionViewModel: SuggestionViewModel by sharedViewModel()
    private lateinit var unitAdapter: UnitAdapter
    private val args: FoodReportBottomSheetFragmentArgs by navArgs()
    /**
     * Stays true except for the "FOOD_UNIT_LIST" type, and decides in `onUnitClicked` whether the
     * chosen unit goes back as a fragment result or into the shared view model.
     */
    private var hasSuggestionFoodUnit: Boolean = true
    /**
     * Set in `onViewCreated` before `prepareData` runs, because each
     * `NutritionFactRecyclerAdapter` receives its value at construction.
     */
    private var hasSubscription: Boolean = false
    /**
     * The `notNull` delegate throws if this is read before `onViewCreated` assigns it.
     */
    private var navController: NavController by Delegates.notNull()

    private fun foodFactNutritionData(): List<FoodFactNameAmountModel> {
        // When no date was passed, today's logs for the meal are summed.
        val sumOfFoodFact = historyShareViewModel.getLogsByDate(args.date ?: Date(), args.meal)
        return BottomSheetDataGenerator.getNutritionFacts(sumOfFoodFact, requireContext())
    }

    private fun prepareData() {
        // Each type builds its own adapter; the nutrition branches return early so the unit checks
        // below are skipped.
        if (args.type == CardTypeEnums.FOOD_FACT.tag) {
            val items = foodFactNutritionData()
            configRecyclerView(
                NutritionFactRecyclerAdapter(
                    items,
                    emptyList(),
                    this,
                    hasSubscription
                )
            )
            return
        }

        if (args.type == RowTypeEnums.FOOD_LOG_FOOD_FACT.tag) {
            // If no list was passed, no adapter is set, but the information button is still
            // configured below.
            args.foodFactList?.toList()?.let {
                configRecyclerView(NutritionFactRecyclerAdapter(it, emptyList(), this, hasSubscription))
            }
            // The information action is offered only for foods that did not come from a personal
            // food.
            informationAvailability(!args.isFromPersonalFood)

            onInformationClicked {
                // Missing values become empty strings, so navigation still runs with blank
                // arguments.
                val foodName = mFoodReportViewModel.foodName.value ?: ""
                val foodId = mFoodReportViewModel.foodId.value ?: ""
                val foodFactId = mFoodReportViewModel.foodFactId.value ?: ""

                navController.safeNavigate(
                    FoodReportBottomSheetFragmentDirections
                        .actionFoodReportBottomSheetFragmentToFoodFactSuggestionBottomSheetFragment(
                            foodName,
                            foodId,
                            foodFactId
                        )
                )
            }
            return
        }
        if (args.type == RowTypeEnums.FOOD_UNITS.tag) {
            args.foodUnitList?.toList()?.let { items ->
                var selectedItemPosition = -1
                args.foodUnitName?.let {
                    // select the first unit whose name matches the current one
                    for ((index, foodUnit) in items.withIndex()) {
                        if (foodUnit.name == args.foodUnitName) {
                            selectedItemPosition = index
                            break
                        }
                    }
                }
                // Unit suggestions are enabled only for non-personal foods.
                unitAdapter = UnitAdapter(items, this, !args.isFromPersonalFood)
                unitAdapter.setSelectedPosition(selectedItemPosition)
                configRecyclerView(unitAdapter)
            }
        } else if (args.type == "FOOD_UNIT_LIST") {
            // units are picked here without suggestions; the choice goes to the shared view model
            hasSuggestionFoodUnit = false
            args.foodUnitList?.toList()?.let { items ->
                unitAdapter = UnitAdapter(
                    items, this, false
                )
                configRecyclerView(unitAdapter)
            }
        }
    }

    /**
     * Publishes the unit id under "edit_unit_key" on the activity's fragment manager with request
     * key "edit_unit_request", then leaves this destination.
     */
    private fun setResultCallback(unitId: String) {
        val bundle = bundleOf("edit_unit_key" to unitId)
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_unit_request",
            bundle
        )
        // `onUnitClicked` still calls `dismissAllowingStateLoss` after this returns.
        findNavController().navigateUp()
    }

    private fun subscribeViews() {
        // Bound to the view lifecycle, so the observer stops when the sheet's view is destroyed
        // and the snackbar never targets a dead binding.
        foodSuggestionViewModel.showSnackbarInFoodReportBottomSheet.observe(
            viewLifecycleOwner
        ) {
            TelranixSnackbar.make(
                requireActivity(),
                R.string.your_suggestion_submitted,
                binding.baseRecyclerBottomSheetCoordinatorLayout
            ).show()
        }
    }

    override val bottomSheetImage: Int get() = args.imageSource

    override val bottomSheetTitle: String get() = args.title

    /**
     * A locked nutrition row opens the shop for the micro-nutrient feature, tagged with the
     * MicroCounter tracking source.
     */
    override fun onLockItemClickListener() {
        navController.safeNavigate(
            FoodReportBottomSheetFragmentDirections
                .actionFoodReportBottomSheetFragmentToShopActivity(
                    TrackingSource.MicroCounter,
                    ShopFeatureType.MICRO,
                    true
                )
        )
    }

    override fun onUnitClicked(id: String, pos: Int, unitName: String) {
        // `unitAdapter` is assigned only in the unit branches, and only when a list was passed, so
        // otherwise the tap does nothing.
        if (::unitAdapter.isInitialized) {
            unitAdapter.changeUnitPosition(pos)
            if (hasSuggestionFoodUnit) {
                setResultCallback(id)
            } else {
                // Used in the "FOOD_UNIT_LIST" case: the caller reads the choice from the shared
                // view model instead of from a fragment result.
                mFoodReportViewModel.foodUnitId.value = id
                mFoodReportViewModel.foodUnitName.value = unitName
            }

            dismissAllowingStateLoss()
        }
    }

    override fun onUnitSuggestionClicked() {
        val foodName = mFoodReportViewModel.foodName.value ?: ""
        val foodId = mFoodReportViewModel.foodId.value ?: ""
        // Passes the full unit list shown here, so the suggestion sheet can show the existing
        // units.
        navController.safeNavigate(
            FoodReportBottomSheetFragmentDirections
                .actionFoodReportBottomSheetFragmentToFoodUnitSuggestionBottomSheetFragment(
                    foodName,
                    foodId,
                    args.foodUnitList
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Must be read before `prepareData`, which passes it into the nutrition adapters.
        hasSubscription = mAuthViewModel.getSubscriptionExistence()

        subscribeViews()

        prepareData()
    }

    companion object
}
