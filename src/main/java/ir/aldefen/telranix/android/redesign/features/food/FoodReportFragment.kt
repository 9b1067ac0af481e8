/*
 * Shows a per-meal food report screen: a recycler list backed by the shared FoodReportItems list,
 * plus a date graph, with the meal taken from the navigation arguments. onViewCreated sets up the
 * view models, sends them a date range that ends at today's last millisecond, wires back and close
 * handling, and observes LiveData streams. Most of those observers redraw the whole adapter range
 * instead of swapping in new data. Taps on list items reach onItemActionSelected, which routes by
 * the tag label and by the type of the attached data. Dates picked on the graph are stored here
 * and passed on to the report view model.
 */
package ir.aldefen.telranix.android.redesign.features.food

import adapter.BaseRecyclerAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import databinding.FragmentFoodReportBinding
import foodentry.FoodLogEntry
import foodlog.FoodLogItem
import foodreport.FoodReportViewModel
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import meal.MealViewModel
import navigation.ActionToDailyFoodLog
import navigation.ActionToFoodLogDetail
import navigation.ActionToFoodLogEntryDetail
import navigation.ActionToFoodValue
import navigation.ActionToPersonalFoodLogDetail
import navigation.ActionToShop
import navigation.FoodReportFragmentArgs
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import personalfood.PersonalFoodLogItem
import ramadan.RamadanModeChecker
import recycler.OnItemActionListener
import report.FoodReportItems
import report.FoodReportState
import service.ServiceInitializer
import settings.FoodLogSettingsViewModel
import stats.StatsViewModel
import util.navigateTo
import util.setupLinearLayoutManager
import java.util.Date

@Suppress("DEPRECATION")
class FoodReportFragment : BaseFragment(),
    OnItemActionListener, BaseGraphComponent.OnDateSelectedListener {
    private lateinit var navController: NavController
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! access assumes the view
     * currently exists.
     */
    private var binding: FragmentFoodReportBinding? = null
    private lateinit var baseRecyclerAdapter: BaseRecyclerAdapter
    /**
     * Holds the latest graph list from the view model; it is dropped when the view is destroyed.
     */
    private var graphItems: List<BaseGraphComponent.GraphItem>? = null
    private lateinit var mealName: String
    /**
     * Stays null until a date is picked on the graph, and callers then fall back to the start of
     * today. As a fragment field it outlives view recreation, so setDateRange reuses the earlier
     * pick.
     */
    private var selectedDate: Date? = null
    private val navArgs: FoodReportFragmentArgs by navArgs()

    /**
     * Read again from isMicroUnlocked at setup, on every stats update and on first load. It
     * decides whether the food value item opens its detail page or the shop.
     */
    private var isFoodValueMode = false
    private var currentProgress = 0f
    /**
     * Passed as the chart maximum to the food value destination.
     */
    private var chartMaxValue = 1000f

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val deviceInfo by lazy { RamadanModeChecker(requireContext().applicationContext) }
    private val serviceInitializer: ServiceInitializer by lazy {
        // The first access initialises ServiceInitializer with the application context, and apply
        // returns that same object.
        ServiceInitializer.apply { init(requireContext().applicationContext) }
    }
    private val foodReportViewModel by sharedViewModel<FoodReportViewModel>()
    private val statsViewModel by viewModel<StatsViewModel>()
    private val mealViewModel by sharedViewModel<MealViewModel>()
    private val foodLogSettings by sharedViewModel<FoodLogSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_food_report, container, false)
            .also {
                binding = FragmentFoodReportBinding.bind(it)
            }

    /**
     * The adapter is detached before the binding is nulled, so the RecyclerView stops referencing
     * this fragment; super runs last.
     */
    override fun onDestroyView() = binding!!.run {
        rvFoodReport.adapter = null
        graphItems = null
        binding = null
        super.onDestroyView()
    }

    override fun onDateSelected(date: Date) {
        selectedDate = date
        // The meal comes from the navigation arguments, so the report reloads for the same meal on
        // the new day.
        foodReportViewModel.selectDate(date, navArgs.meal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.logEvent("foodchart_visited", null)
        val isPersian = deviceInfo.isRamadanMode()
        // The label depends on both the meal and isRamadanMode. Breakfast and lunch each have two
        // variants, dinner has one, and any other meal gets the shared fallback label.
        mealName = when (navArgs.meal) {
            Meal.BREAKFAST -> if (isPersian) "سحری" else "صبحانه"
            Meal.LUNCH -> if (isPersian) "افطار" else "ناهار"
            Meal.DINNER -> "شام"
            else -> "میان\u200cوعده"
        }

        // These setups run before setDateRange, so the report view model is prepared before it
        // receives its range.
        mealViewModel.setup()
        statsViewModel.applySettings(serviceInitializer.getSettings())
        foodReportViewModel.setup()

        // The end bound is 23:59:59.999 today, so entries logged later today still fall inside the
        // range. If nothing was picked, the saved date defaults to midnight today.
        foodReportViewModel.setDateRange(
            fromDate = DateTime(Date()).C(1).toDate(),
            toDate = DateTime(Date()).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).toDate(),
            savedSelectedDate = selectedDate ?: DateTime(Date()).withTimeAtStartOfDay().toDate()
        )

        navController = findNavController()

        isFoodValueMode = foodLogSettings.isMicroUnlocked()

        // The callback is enabled and tied to viewLifecycleOwner, so it is removed with the view.
        // While it is active, back closes the activity instead of popping the navigation stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        binding!!.run {
            foodReportToolbar.apply {
                setToolbarTitle(mealName)
                toggleButton?.setCurrentIndex(2)

                setOnCloseListener {
                    closeScreen()
                }
            }

            // Writes the meal name into the shared FoodReportState object, which other code can
            // read.
            FoodReportState.mealName = navArgs.meal.mealName

            FoodReportItems.setAdvice("توصیه من به تو اینه که ابتدا وارد محدوده سالم وزنت بشی بعدش در مورد ادامه مسیر تصمیم بگیری.")
            // The adapter wraps FoodReportItems.items directly, with this fragment passed for both
            // listener arguments.
            baseRecyclerAdapter = BaseRecyclerAdapter(
                FoodReportItems.items,
                this@FoodReportFragment,
                this@FoodReportFragment
            )

            rvFoodReport.apply {
                setupLinearLayoutManager()
                adapter = baseRecyclerAdapter
                isNestedScrollingEnabled = false
            }

            // As soon as the tutorial flag is true, the graph is marked as seen.
            foodReportViewModel.showGraphTutorial.observe(viewLifecycleOwner) {
                if (!it) return@observe
                foodReportViewModel.setCalorieGraphSeen()
            }

            foodReportViewModel.reportItems.observe(viewLifecycleOwner) {
                // The emitted value is ignored, and the whole range is redrawn from
                // FoodReportItems.items. Updates therefore have to change that shared list in
                // place.
                baseRecyclerAdapter.notifyItemRangeChanged(0, FoodReportItems.items.size)
            }

            foodReportViewModel.graphItems.observe(viewLifecycleOwner) {
                graphItems = it
            }

            foodReportViewModel.detailsTooltip.observe(viewLifecycleOwner) {
                foodReportToolbar.showTooltipForCalorieReport(it)
            }

            statsViewModel.statsState.observe(viewLifecycleOwner) {
                // Any failure is rethrown with the state text in its message and the original
                // exception as its cause.
                try {
                    isFoodValueMode = foodLogSettings.isMicroUnlocked()

                    baseRecyclerAdapter.notifyItemRangeChanged(0, FoodReportItems.items.size)
                } catch (e: Exception) {
                    throw Exception("state: $it").apply {
                        initCause(e)
                    }
                }
            }

            foodReportViewModel.isFirstTimeViewApiLoaded.observe(viewLifecycleOwner) {
                // Only an explicit true acts; null and false are ignored.
                if(it != true) return@observe
                isFoodValueMode = foodLogSettings.isMicroUnlocked()
                baseRecyclerAdapter.notifyItemRangeChanged(0, FoodReportItems.items.size)
            }
        }
    }

    override fun onItemActionSelected(id: String, tag: String, data: Any?) {
        // Tag routing and data-type routing are separate when blocks, so a single tap can trigger
        // navigation from both.
        when (tag) {
            "ارزش غذایی" -> {
                // If micro tracking is locked, isFoodValueMode is false and this tap opens the
                // MICRO shop page instead of the food value page.
                val navigationTargetFragment: NavDirections = if (isFoodValueMode) {
                    ActionToFoodValue(
                        getString(R.string.recipe_detail_fragment_food_value),
                        R.drawable.ic_check_list,
                        "ارزش غذایی",
                        null,
                        null,
                        null,
                        navArgs.meal,
                        selectedDate ?: DateTime(Date()).withTimeAtStartOfDay().toDate(),
                        chartMaxValue,
                        false
                    )
                } else {
                    ActionToShop(TrackingSource.MicroCounter, ShopFeatureType.MICRO, true, false)
                }
                navController.navigateTo(navigationTargetFragment)
            }
            "تاریخچه روزانه کالری" -> {
                Analytics.logEvent(
                    "food_log_started",
                    mapOf(
                        "scenario" to "banner"
                    )
                )
                // The date is sent as epoch milliseconds, with midnight today used when nothing
                // was selected.
                navController.navigateTo(
                    ActionToDailyFoodLog(
                        selectedDate?.time ?: DateTime(Date()).withTimeAtStartOfDay().toDate().time,
                        navArgs.meal
                    )
                )
            }
            "چربی", "کربوهیدرات" -> {
                navController.navigateTo(
                    ActionToShop(TrackingSource.MicroCounter, ShopFeatureType.MICRO, true, false)
                )
            }
        }
        when (data) {
            is FoodLogItem -> navController.navigateTo(ActionToFoodLogDetail(id))
            is FoodLogEntry -> navController.navigateTo(ActionToFoodLogEntryDetail(id))
            is PersonalFoodLogItem -> navController.navigateTo(ActionToPersonalFoodLogDetail(id))
        }
    }

    fun closeScreen() {
        // When openMainOnClose is set, MainActivity is started before this activity finishes, so
        // the user lands on the main screen.
        if (navArgs.openMainOnClose) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
        requireActivity().finish()
    }
}
