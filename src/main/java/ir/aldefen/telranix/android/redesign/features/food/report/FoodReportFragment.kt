/*
 * Shows the report screen for one meal. On view creation it picks a localized title from the meal
 * argument and the Ramadan flag, asks the chart, food-data and report view models to load data,
 * and fills a FoodReportAdapter from the shared ReportItems list. LiveData observers then feed the
 * adapter, dialogs and toasts. Item clicks come back through onResult, which navigates by tag and
 * then by item type. A date picked on the graph is stored and drives a fresh report list through
 * reportItems. The binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import chart.ChartViewModel
import databinding.FragmentFoodReportBinding
import dateutil.DateUtils
import dialogs.DialogFactory
import extensions.addSearchToolbarScrollListener
import extensions.navigateSafe
import fooddata.FoodDataViewModel
import fooditem.FoodItem
import globalnavigation.GlobalDirections
import initializer.AppContextInitializer
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import productitem.ProductItem
import ramadan.RamadanModeChecker
import recipeitem.RecipeItem
import reportadapter.FoodReportAdapter
import reportdata.CurrentMeal
import reportdata.ReportItems
import reportitem.ItemResultListener
import reportitem.ReportListItem
import reportitem.TipContent
import reportnavigation.ActionToFoodDetail
import reportnavigation.ActionToFoodLog
import reportnavigation.ActionToFoodValue
import reportnavigation.ActionToProductDetail
import reportnavigation.ActionToRecipeDetail
import reportnavigation.FoodReportFragmentArgs
import reportviewmodel.FoodReportNavigation
import reportviewmodel.FoodReportViewModel
import settings.SettingsViewModel
import toasts.ToastFactory

/**
 * The fragment is both the adapter's ItemResultListener and the graph's date listener, so it is
 * passed twice when the adapter is built.
 */
class FoodReportFragment : BaseFragment(), ItemResultListener, BaseGraphComponent.OnDateSelectedListener {

    /**
     * Koin's sharedViewModel scopes these to the host activity, so other fragments there see the
     * same state; foodDataViewModel is scoped to this fragment alone.
     */
    private val reportViewModel: FoodReportViewModel by sharedViewModel()
    private val settingsViewModel: SettingsViewModel by sharedViewModel()
    private val foodDataViewModel: FoodDataViewModel by viewModel()
    private val chartViewModel: ChartViewModel by sharedViewModel()
    private var _binding: FragmentFoodReportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var adapterItems: ArrayList<ReportListItem>? = null
    private lateinit var navController: NavController
    private lateinit var baseRecyclerAdapter: FoodReportAdapter

    private val navArgs by navArgs<FoodReportFragmentArgs>()
    /**
     * Stays null until a graph date is picked; every use falls back to the current time.
     */
    private var selectedDate: Date? = null
    /**
     * Never reassigned here, so ActionToFoodValue always receives 1000f.
     */
    private var calorieGoal: Float = 1000f
    /**
     * Read once in onViewCreated; decides whether the food-value tag opens the food-value screen
     * or the subscription screen.
     */
    private var showAddButton = false
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val connectivityChecker by lazy { RamadanModeChecker(requireContext().applicationContext) }
    private lateinit var mealName: String
    private var progress: Float = 0f

    private val contextInitializer by lazy {
        AppContextInitializer.also {
            it.init(requireContext().applicationContext)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        AnalyticsLogger.logEvent("foodchart_visited", null)

        // In Ramadan mode breakfast and lunch are shown as suhoor and iftar
        val isFirstRecordSent = connectivityChecker.isRamadanMode()
        // The when is used as an expression, so every Meal constant must be covered. Dinner and
        // the four snack variants ignore the Ramadan flag, and all snacks share one label.
        mealName = when (navArgs.meal) {
            Meal.BREAKFAST -> if (isFirstRecordSent) "\u0633\u062d\u0631\u06cc" else "\u0635\u0628\u062d\u0627\u0646\u0647"
            Meal.LUNCH -> if (isFirstRecordSent) "\u0627\u0641\u0637\u0627\u0631" else "\u0646\u0627\u0647\u0627\u0631"
            Meal.DINNER -> "\u0634\u0627\u0645"
            Meal.SNACK, Meal.SNACK1, Meal.SNACK2, Meal.SNACK3 -> "\u0645\u06cc\u0627\u0646\u200c\u0648\u0639\u062f\u0647"
        }

        chartViewModel.getEnergyValue()
        foodDataViewModel.getReportData()
        reportViewModel.getPeriodicCalorieDataMock()
        // On first creation selectedDate is null, so the current date is passed. If the view is
        // rebuilt while the fragment instance lives on, the last picked date is reused.
        reportViewModel.getSevenDaysReportData(DateTime(Date()).r(1).f(), DateUtils.endOfDay(Date()), selectedDate ?: Date())

        navController = findNavController()

        showAddButton = settingsViewModel.shouldShowAddButton()

        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While it is
        // active, system back closes the activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )

        binding.foodReportToolbar.apply {
            setToolbarTitle(mealName)
            // toggleButton is nullable; the safe call skips the index when it is absent.
            toggleButton?.setCurrentIndex(2)
            setOnCloseListener { closeScreen() }
        }

        // The global CurrentMeal holds the enum's own mealName, not the localized title above, and
        // is set before the adapter reads shared state.
        CurrentMeal.mealName =
            navArgs.meal.mealName
        // Overwrites the fourth slot of the shared ReportItems.items with the tip, so that list
        // needs at least four entries at this point.
        ReportItems.items[3] =
            ReportListItem(
                null,
                TipContent(
                    null,
                    "\u0627\u06af\u0631 \u062a\u0648 \u0631\u0698\u06cc\u0645 \u0628\u062f\u0648\u0646 \u06af\u0648\u0634\u062a \u0647\u0633\u062a\u06cc\u060c \u0627\u0632 \u062e\u0648\u0631\u062f\u0646 \u0639\u062f\u0633 \u063a\u0627\u0641\u0644 \u0646\u0634\u0648 \u06a9\u0647 \u0633\u0631\u0634\u0627\u0631 \u0627\u0632 \u067e\u0631\u0648\u062a\u0626\u06cc\u0646\u0647!"
                )
            )
        // Receives the same list object as ReportItems.items; later renders swap it through
        // updateItems.
        baseRecyclerAdapter = FoodReportAdapter(
            ReportItems.items,
            this,
            this
        )


        binding.rvFoodReport.apply {
            addSearchToolbarScrollListener()
            adapter = baseRecyclerAdapter
            isNestedScrollingEnabled = false
        }

        reportViewModel.viewState.observe(
            viewLifecycleOwner
        ) { renderViewState(it) }

        reportViewModel.navigationAction.observe(
            viewLifecycleOwner
        ) { renderNavigationAction(it) }

        reportViewModel.dialog.observe(
            viewLifecycleOwner
        ) {
            renderDialog(it)
        }

        // Both viewState and reportItems go through renderViewState, so whichever emits last
        // decides what the adapter shows.
        reportViewModel.reportItems.observe(
            viewLifecycleOwner
        ) {
            renderViewState(it)
        }

        foodDataViewModel.toast.observe(
            viewLifecycleOwner
        ) {
            showToast(it)
        }

        // dialog and dialogEvent both end in renderDialog, so either stream can show a dialog.
        reportViewModel.dialogEvent.observe(
            viewLifecycleOwner
        ) {
            renderDialog(it)
        }
    }

    private fun renderNavigationAction(action: FoodReportNavigation) {
        when (action) {
            is FoodReportNavigation.Close -> closeScreen()
        }
    }

    /**
     * The host activity is always finished. When isFinishable is set, MainActivity is started
     * first so the user lands there instead of leaving the app.
     */
    fun closeScreen() {
        if (navArgs.isFinishable) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
        requireActivity().finish()
    }

    /**
     * Tag and item are checked independently. The tag picks a feature screen and the item's type
     * picks a detail screen keyed by id. Tags or items that match no branch do nothing.
     */
    override fun onResult(id: String, tag: String, item: Any?) {
        when (tag) {
            "\u0627\u0631\u0632\u0634 \u063a\u0630\u0627\u06cc\u06cc" -> {
                // Without the add-button setting, the food-value tag leads to subscription
                // instead.
                val action = if (showAddButton) ActionToFoodValue(
                    calorieGoal,
                    navArgs.meal,
                    getString(R.string.recipe_detail_fragment_food_value),
                    null,
                    selectedDate ?: Date(),
                    false,
                    null,
                    null
                )
                else
                    GlobalDirections.actionToSubscription()
                navController.navigateSafe(action)
            }
            "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0631\u0648\u0632\u0627\u0646\u0647 \u06a9\u0627\u0644\u0631\u06cc" -> {
                AnalyticsLogger.logEvent(
                    "food_log_started", mapOf(
                        "scenario" to
                        "banner"
                    )
                )
                // The date is passed as epoch milliseconds, falling back to now.
                navController.navigateSafe(ActionToFoodLog(navArgs.meal, (selectedDate ?: Date()).time))
            }
            "\u0686\u0631\u0628\u06cc",
            "\u06a9\u0631\u0628\u0648\u0647\u06cc\u062f\u0631\u0627\u062a" -> {
                // Both of these tags only lead to subscription.
                navController.navigateSafe(GlobalDirections.actionToSubscription())
            }
        }
        when (item) {
            is FoodItem -> {
                navController.navigateSafe(ActionToFoodDetail(id))
            }
            is RecipeItem -> {
                navController.navigateSafe(ActionToRecipeDetail(id))
            }
            is ProductItem -> {
                navController.navigateSafe(ActionToProductDetail(id))
            }
        }
    }

    private fun renderViewState(items: ArrayList<ReportListItem>) {
        // The list is kept so it can be dropped with the view in onDestroyView.
        adapterItems = items
        baseRecyclerAdapter.updateItems(items)
    }

    override fun onDateSelected(date: Date) {
        selectedDate = date
        val viewModel = reportViewModel
        // Setting the value directly must happen on the main thread. It triggers the reportItems
        // observer, which re-renders the adapter with the chosen day's items for this meal.
        viewModel.reportItems.value =
            viewModel.getReportItems(
                date,
                navArgs.meal
            )
    }

    private fun showToast(toastFactory: ToastFactory) {
        Toast.makeText(
            requireContext(),
            toastFactory.getMessage(requireContext()),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun renderDialog(dialogFactory: DialogFactory) {
        // The dialog goes on the child fragment manager, so it is tied to this fragment; the tag
        // is BaseFragment's canonical name.
        dialogFactory.create(this)
            .show(childFragmentManager, BaseFragment::class.java.canonicalName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = inflater.inflate(R.layout.fragment_food_report, viewGroup, false)
        _binding = FragmentFoodReportBinding.bind(root)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is cleared so the RecyclerView drops it while
        // still reachable.
        binding.rvFoodReport.adapter = null
        adapterItems = null
        _binding = null
        // Called last, after this fragment's own references are cleared.
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
