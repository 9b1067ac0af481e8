/*
 * Shows a calorie-net report screen as a RecyclerView built from CalorieNetItems, with a nutrition
 * summary card that follows the chosen date. onCreateView builds the view binding by hand.
 * onViewCreated starts loading user, report and chart data, registers observers that redraw the
 * whole list, and then fills the adapter in initRv. When the graph reports a new date,
 * onDateChanged sums that day's intake, rebuilds the card at position 3 against MacroCalculator
 * targets and passes the date to the report view model. Clicks are routed by tag to detail, shop
 * or target screens, and premium status picks some routes and which card rows show.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.observe
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import calorienetdirections.ActionToNutritionDetail
import calorienetdirections.ActionToShop
import calorienetdirections.ActionToTarget
import calorienetviewmodel.CalorieNetViewModel
import dateutil.DateUtil
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import extensions.setVerticalLayoutManager
import graph.GraphViewModel
import intake.DailyIntakeViewModel
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.base.adapter.BaseRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import macros.MacroCalculator
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import plan.PlanViewModel
import premium.PremiumViewModel
import recycleritems.ItemContent
import recycleritems.NutritionCard
import recycleritems.NutritionRow
import recycleritems.OnItemClickListener
import recycleritems.RecyclerItem
import reportitems.CalorieNetItems
import user.UserViewModel

class CalorieNetReportFragment : BaseFragment(), OnItemClickListener, BaseGraphComponent.OnDateChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _binding: com.google.android.gms.internal.measurement.c_2? = null

    /**
     * The !! throws NullPointerException if this is read before onCreateView succeeds or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapterItems: ArrayList<Any>? = null

    /**
     * The shared view models are scoped to the activity, so other screens can see the same chart,
     * report and plan state.
     */
    private val graphViewModel: GraphViewModel by sharedViewModel()

    private val reportViewModel: CalorieNetViewModel by sharedViewModel()

    private val calorieStatusViewModel: DailyIntakeViewModel by sharedViewModel()

    private val featureFlagViewModel: PremiumViewModel by sharedViewModel()

    private val microCounterViewModel: PlanViewModel by sharedViewModel()

    private val userViewModel: UserViewModel by viewModel()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it.
     */
    private var navController: NavController by Delegates.notNull()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsHelper.logEvent("calorie_net_chart_visited", null)

        // Read once here; onDateChanged and onItemClicked use this cached value, so a later
        // premium change is not picked up until the view is created again.
        isPremium = featureFlagViewModel.hasPremium()
        userViewModel.loadUser()

        reportViewModel.loadInitialData()
        // The report and the chart share the same range, from the computed start to the end of
        // today, so both show the same days. The current plan may still be null here.
        reportViewModel.loadReport(
            DateTime(Date()).r(1).f(), DateUtil.endOfDay(Date()), Date(), microCounterViewModel.currentPlan.value
        )

        graphViewModel.loadChart(DateTime(Date()).r(1).f(), DateUtil.endOfDay(Date()), Date())

        // LiveData delivers values only once the view lifecycle reaches STARTED, which comes after
        // initRv below has set baseRecyclerAdapter. Every change, from any of these six sources,
        // redraws the whole list rather than a single row.
        reportViewModel.reportEvent.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }
        reportViewModel.weeklyCalories.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }
        reportViewModel.calorieChart.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }
        reportViewModel.selectedDay.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }
        reportViewModel.targetEvent.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }
        reportViewModel.reportSummary.observe(viewLifecycleOwner) { baseRecyclerAdapter.notifyDataSetChanged() }

        navController = findNavController()
        initRv()

        (binding.c as ToggleButtonToolbarComponent).setOnCloseListener {
            navController.popBackStack()
        }

    }

    /**
     * Resets the shared CalorieNetItems list and then overwrites position 4 with a fixed text tip
     * before handing the list to the adapter. Both this fragment and onDateChanged write into
     * CalorieNetItems.items by index, so the list must have at least five entries.
     */
    private fun initRv() {
        CalorieNetItems.setup(emptyList())
        val foodRecItems = CalorieNetItems.items
        // The last argument repeats the index the item is written to; onDateChanged does the same
        // for position 3.
        foodRecItems[4] = RecyclerItem(
            null,
            ItemContent(
                null,
                "فکر نکن مشروبات الکلی کالری ندارن! هم کالریشون زیاده هم ضررشون!",
            ),
            4
        )
        // The fragment is passed twice, as the click listener and as the date-change listener, so
        // rows can call back into onItemClicked and onDateChanged.
        baseRecyclerAdapter = BaseRecyclerAdapter(foodRecItems, this, this)
        (binding.d as RecyclerView).apply {
            setVerticalLayoutManager()
            adapter = baseRecyclerAdapter
            // Nested scrolling is turned off so the list does not fight a scrolling parent for
            // touch gestures.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Routes clicks by string tag and ignores any tag that matches no branch. For the nutrition
     * card, premium users get the detail screen with the current dailyGoal, and other users go to
     * the shop. The fat, carbohydrate and weight-change tags always open the shop, whatever the
     * premium status.
     */
    override fun onItemClicked(id: String, tag: String, value: Any?) {
        when (tag) {
            "ارزش غذایی" -> {
                if (isPremium) {
                    navController.safeNavigate(
                        ActionToNutritionDetail(
                            getString(R.string.recipe_detail_fragment_food_value),
                            R.drawable.ic_check_list, "ارزش غذایی",
                            selectedDate, dailyGoal
                        )
                    )
                } else {
                    navController.safeNavigate(
                        ActionToShop(
                            TrackingSource.MicroCounter,
                            ShopFeatureType.MICRO, true, false, false
                        )
                    )
                }
            }

            "کالری مصرفی" -> {
                // The "Burned" and "Gained" keys tell the detail screen which total to show. A
                // goal of 0f is passed because these views do not compare against a target.
                navController.safeNavigate(
                    ActionToNutritionDetail(
                        "کالری مصرفی", R.drawable.calories_main, "Burned", selectedDate, 0f
                    )
                )
            }

            "کالری دریافتی" -> {
                navController.safeNavigate(ActionToNutritionDetail(
                    "کالری دریافتی", R.drawable.calories_main, "Gained", selectedDate, 0f
                ))
            }

            "بدون هدف وزن" -> {

                navController.safeNavigate(ActionToTarget(
                    TrackingSource.CalorieNet, TargetPageEnum.FROM_NET
                ))

            }

            "چربی",
            "کالری هدف تغییر وزن",
            "کربوهیدرات" -> {
                navController.safeNavigate(ActionToShop(
                    TrackingSource.MicroCounter, ShopFeatureType.MICRO, true, false, false
                ))
            }
        }
    }

    /**
     * Rebuilds the summary card for the given date and then tells the report view model, so the
     * list and the report stay on the same day.
     */
    override fun onDateChanged(date: Date) {
        selectedDate = date
        val statusItems = calorieStatusViewModel.getDailyNutrition(date, null)
        var totalCalorie = 0f
        var totalProtein = 0f
        var totalCarb = 0f
        var totalFat = 0f
        // A missing protein, fat or carbohydrate value adds 0, so a day with no entries gives
        // all-zero totals.
        statusItems.forEach {
            totalCalorie += it.calorie
            totalProtein += it.protein?.toFloat() ?: 0f
            totalFat += it.fat?.toFloat() ?: 0f
            totalCarb += it.carbohydrate?.toFloat() ?: 0f
        }

        // Targets by index: 0 calorie, 1 fat, 2 protein, 3 carbohydrate
        val previewValues = MacroCalculator.calculate(dailyGoal, 1f)


        val items = CalorieNetItems.items
        // Position 3 holds the nutrition summary card
        items[3] = RecyclerItem(
            null,
            ItemContent(
                NutritionCard(
                    header = "ارزش غذایی", drawable = R.drawable.ic_check_list, items = listOf(
                        NutritionRow(
                            header = "کالری دریافتی",
                            value = previewValues[0],
                            progress = totalCalorie.roundToInt(),
                            max = previewValues[0]?.let { (totalCalorie.roundToInt() - it.toFloat()).roundToInt() },
                            unit = "کالری",
                            res = R.drawable.calories_main,
                            isGone = false,
                        ), NutritionRow(
                            header = "پروتئین",
                            value = previewValues[2],
                            progress = totalProtein,
                            unit = "گرم",
                            res = R.drawable.protein_main_24,
                            max = previewValues[2]?.let { (totalProtein - it.toFloat()).roundToInt() },
                            isGone = false,
                        ), NutritionRow(
                            header = "چربی",
                            value = previewValues[1],
                            progress = totalFat,
                            unit = "گرم",
                            res = R.drawable.fat,
                            max = previewValues[1]?.let { (totalFat - it.toFloat()).roundToInt() },
                            isGone = !isPremium,
                            imageGone = isPremium,
                            imageRes = if (isPremium) R.drawable.ic_arrow_up else R.drawable.ic_lock_new,
                        ), NutritionRow(
                            header = "کربوهیدرات",
                            value = previewValues[3],
                            progress = totalCarb,
                            unit = "گرم",
                            res = R.drawable.carbohydrate,
                            max = previewValues[3]?.let { (totalCarb - it.toFloat()).roundToInt() },
                            isGone = !isPremium,
                            imageGone = isPremium,
                            imageRes = if (isPremium) R.drawable.ic_arrow_up else R.drawable.ic_lock_new,
                        )
                    ),

                    upArrowRes = if (isPremium) R.drawable.ic_arrow_up else R.drawable.ic_lock_new,
                    removeBackground = true,
                ),
                null
            ),
            3
        )
        // Only position 3 is refreshed here, not the whole list.
        baseRecyclerAdapter.updateItem(3)
        reportViewModel.selectDate(date)

    }


    /**
     * The defaults below apply until code changes them; dailyGoal feeds both the macro targets and
     * the detail screen.
     */
    private var maxCalories = 1500f

    private var dailyGoal = 1000f

    private var isPremium = false

    private var selectedDate: Date = Date()

    private var baseRecyclerAdapter: BaseRecyclerAdapter by Delegates.notNull()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // missingId follows whichever lookup is pending, so the exception names the first required
        // view that could not be found.
        val view = inflater.inflate(R.layout.fragment_calorie_net_report, container, false)
        var missingId = R.id.calorieNetToolbar
        val toolbar = androidx.appcompat.widget.l_2.z(view, R.id.calorieNetToolbar) as ToggleButtonToolbarComponent?
        if (toolbar != null) {
            missingId = R.id.rvCalorieNet
            val recyclerView = androidx.appcompat.widget.l_2.z(view, R.id.rvCalorieNet) as RecyclerView?
            if (recyclerView != null) {
                // The binding is created only when both the toolbar and the RecyclerView exist in
                // the inflated layout.
                _binding = com.google.android.gms.internal.measurement.c_2(
                    view as ConstraintLayout, toolbar, recyclerView, 2
                )
                return binding.b as ConstraintLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * Detaching the adapter first, while the binding is still valid, keeps the RecyclerView from
     * holding the adapter after the view is gone. Clearing _binding afterwards makes any later
     * binding access throw instead of touching a destroyed view.
     */
    override fun onDestroyView() {
        (binding.d as RecyclerView).adapter = null
        adapterItems = null
        _binding = null
        super.onDestroyView()
    }

}
