/*
 * Shows a food report for one meal and date: the layout binds to FoodReportViewModel2, two lists
 * show that day's food logs and food facts, and clicks lead to other screens. onCreateView builds
 * the binding. onViewCreated then passes on the subscription state, sets up navigation and back
 * handling, attaches adapters and observers, and asks the view model for data using the meal and
 * time from the navigation arguments. The shared MainActionViewModel reports food log edits made
 * elsewhere, and each such report triggers a reload. Both the back button and system back go
 * through close().
 */
package ir.aldefen.telranix.android.redesign.features.food.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentFoodReport2Binding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardFoodLogAdapter
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithId
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FoodReportFragment2 : TelranixFragment(), BaseGraphComponent.GraphDateCallback, View.OnClickListener, GeneralBindingListener {

    private var _binding: FragmentFoodReport2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<FoodReportViewModel2>()
    /**
     * Shared with the activity, so signals sent from other screens in the same activity reach this
     * fragment.
     */
    private val mAuthViewModel by sharedViewModel<AuthViewModel>()
    private val mMainActionViewModel by sharedViewModel<MainActionViewModel>()

    /**
     * Reading this before initialView assigns it throws IllegalStateException, so initialView must
     * run before any click or close path.
     */
    private var navController by Delegates.notNull<NavController>()
    private val args by navArgs<FoodReportFragment2Args>()

    /**
     * Lazy fragment fields outlive the view, which is why onDestroyView detaches them from the
     * RecyclerViews.
     */
    private val adapterMeals: DashboardFoodLogAdapter by lazy { createMealsAdapter() }
    private val adapterFacts: GeneralBindingAdapter<CalorieNetFoodFactModel> by lazy { createFactsAdapter() }

    /**
     * Makes sure the chart index from the arguments is applied only on the first meal list
     * emission, so later reloads don't override the graph position.
     */
    private var setCartIndex = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFoodReport2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.setViewModel(viewModel)
        binding.setGraphListener(this)
        binding.setOnClickListener(this)
        binding.setMealHelper(MealHelper)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscription state is handed over before getData so it is in place when the data
        // arrives.
        viewModel.notifySubscription(mAuthViewModel.getSubscriptionExistence())
        initialView()

        setupAdapter()
        subscribeViews()
        // args.time holds epoch milliseconds and is wrapped into a Date for the query.
        viewModel.getData(args.meal, Date(args.time))
    }

    private fun createMealsAdapter(): DashboardFoodLogAdapter {
        return DashboardFoodLogAdapter(
            onItemClickListener = object : DashboardFoodLogAdapter.OnItemClickListener {
                override fun onItemClick(foodLog: FoodLogWithFoodData) {
                    // AI image logs reopen their saved analysis, and every other log opens the
                    // actions screen; the option button always opens the actions screen.
                    if (foodLog.foodLogType == FoodLogType.AI_FOOD_LOG) openSavedAiResult(foodLog)
                    else openFoodLogActions(foodLog)
                }
            },
            onOptionClickListener = object : DashboardFoodLogAdapter.OnOptionClickListener {
                override fun onOptionClick(foodLog: FoodLogWithFoodData) {
                    openFoodLogActions(foodLog)
                }
            },
        )
    }

    private fun createFactsAdapter(): GeneralBindingAdapter<CalorieNetFoodFactModel> {
        return GeneralBindingAdapter(R.layout.item_calorie_net_facts, this)
    }

    private fun setupAdapter() {
        binding.rcLogs.layoutManager = LinearLayoutManager(requireContext())
        binding.rcLogs.adapter = adapterMeals

        binding.rcFoodFacts.layoutManager = LinearLayoutManager(requireContext())
        binding.rcFoodFacts.adapter = adapterFacts
    }

    private fun subscribeViews() {
        // The non-null assertion throws if the LiveData ever emits null.
        viewModel.currentFoodLogs.observe(viewLifecycleOwner) { onMealsChanged(it!!) }
        viewModel.foodFacts.observe(viewLifecycleOwner) { onFoodFactsChanged(it) }
        mMainActionViewModel.foodLogChanges.observe(viewLifecycleOwner) { onFoodLogChanged(it) }
    }

    private fun onFoodLogChanged(hasChanges: Boolean?) {
        // A null or false value is ignored, and only true reloads the logs.
        if (hasChanges == true) viewModel.getFoodLogs()
    }

    private fun onFoodFactsChanged(scheduleFacts: List<CalorieNetFoodFactModel>) {
        // Clearing first makes each emission replace the list rather than append to it.
        adapterFacts.clearItems()
        adapterFacts.addItems(scheduleFacts)
    }

    private fun onMealsChanged(scheduleItem: List<FoodLogWithFoodData>) {
        adapterMeals.fillData(scheduleItem.toMutableList())
        // For example, with chartIndex 3 the first emission sets the graph to index 3 and later
        // emissions skip this; a value of -1 skips it entirely.
        if (setCartIndex.not() && args.chartIndex != -1) {
            setCartIndex = true
            binding.baseGraphComponent.chartIndex = args.chartIndex
        }
    }

    /**
     * Called by the graph component when the user changes date, so the view model can load that
     * date's data.
     */
    override fun onCurrentDate(date: Date) {
        viewModel.setDateData(date)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imgBack.id -> close()
            binding.llAddFood.id -> {
                // If the meal or date is still null, navigation falls back to Meal.SNACK and the
                // current time.
                FoodLogAnalytics.loggingStarted("calorie_net", viewModel.meal.value)
                TelranixEventLogger.log(
                    "food_log_started",
                    hashMapOf("scenario" to "calorie_net")
                )
                navController.safeNavigate(
                    FoodReportFragment2Directions.actionFoodReportFragmentToAddFoodGraph(viewModel.meal.value ?: Meal.SNACK, (viewModel.currentDateTime.value)?.time ?: System.currentTimeMillis(), TrackingSource.CalorieNet)
                )
            }
            // All facts go to the bottom sheet as an array, with an empty second array.
            binding.clSeeMoreFacts.id -> {
                navController.safeNavigate(
                    FoodReportFragment2Directions.actionFoodReportFragmentToFoodFactsBottomSheetFragment(
                        viewModel.getAllFoodFacts().toTypedArray(),
                        arrayOf()
                    )
                )
            }
        }
    }

    /**
     * A shortcut launch has no app screen behind it, so MainActivity is started and this activity
     * finished. Otherwise the fragment navigates up, and if nothing can be popped it finishes the
     * activity.
     */
    private fun close() {
        if (args.fromShortcut) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
            return
        }
        if (navController.navigateUp().not()) requireActivity().finish()
    }

    private fun gotoPremium() {
        navController.safeNavigate(
            FoodReportFragment2Directions.actionFoodReportFragmentToShopActivity(
                TrackingSource.MicroCounter,
                ShopFeatureType.MICRO,
                true
            )
        )
    }

    /**
     * Receives holder clicks from the facts adapter: clParent treats the item as a food log, and
     * imgLock opens the shop for the micro feature.
     */
    override fun onHolderClicked(id: Int, item: Any?) {
        when (id) {
            R.id.clParent -> openFoodLogActions(item as FoodLogWithFoodData)
            R.id.imgLock -> gotoPremium()
        }
    }

    private fun openFoodLogActions(model: FoodLogWithFoodData) {
        // Logs that belong to a package have no actions
        if (model.packageId != null) return
        val aiText = model.source == FoodLogSource.AI_TEXT
        // For an AI text log, aiFoodLogId is used unless it is blank. For example, with
        // aiFoodLogId "a1" and foodLogId "f1", "a1" becomes the local id and "f1" becomes
        // aiAnalysisIdOnLastItem; with a blank aiFoodLogId, "f1" fills both.
        val localFoodLogId = if (aiText) model.aiFoodLogId.ifBlank { model.foodLogId } else model.foodLogId
        // openAiResultOnEdit is true only for AI food logs that did not come from AI text.
        navController.safeNavigate(
            FoodReportFragment2Directions.actionFoodReportFragmentToFoodLogActionsGraph(
                localFoodLogId,
                model.foodLogType,
                aiAnalysisIdOnLastItem = if (aiText) model.foodLogId else "",
                aiImageUrl = model.foodImage,
                aiMeal = model.meal.name,
                openAiResultOnEdit = model.foodLogType == FoodLogType.AI_FOOD_LOG && aiText.not(),
                foodLogCount = model.foodLogCount,
                aiSource = model.source.name,
            )
        )
    }

    private fun openSavedAiResult(model: FoodLogWithFoodData) {
        // Argument keys match what aiImageResultFragment reads. User and request ids go as empty
        // strings, and the log id serves as the analysis id.
        Bundle().apply {
            putString("userId", "")
            putString("requestId", "")
            putString("analysisId", model.foodLogId)
            putString("imageUrl", model.foodImage)
            putString("meal", model.meal.name)
            navController.safeNavigateWithId(
                R.id.aiImageResultFragment,
                this@apply
            )
        }
    }

    override fun onDestroyView() {
        // Adapters are cleared before the binding is dropped so the long-lived lazy adapters stop
        // referencing the destroyed RecyclerViews.
        binding.rcLogs.adapter = null
        binding.rcFoodFacts.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initialView() {
        navController = findNavController()
        // Enabled from the start and tied to the view lifecycle, so it is removed when the view is
        // destroyed and system back follows the same close() logic.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
    }
}
