/*
 * Drives a calorie-net report screen that shows a graph, a meals list and a food-facts list, all
 * bound to CalorieNetViewModel2. Meal and fact LiveData from the view model flow into two
 * adapters, and each emission replaces that list's whole content. Food-log and activity-log change
 * flags on the activity-shared MainActionViewModel make the screen reload that data and then reset
 * the flag. Taps on list rows, fixed views and the graph's date callback turn into view-model
 * calls or navigation to graph, shop and food-facts screens. Setup in onViewCreated must run
 * before any tap or observer needs navController or the adapters.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentCalorieNetReport2Binding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel
import ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click, row and graph-date listener; onCreateView hands it to the
 * binding, and the adapter factories hand it to each adapter.
 */
class CalorieNetReportFragment2 : TelranixFragment(), BaseGraphComponent.GraphDateCallback, View.OnClickListener, GeneralBindingListener {
    private var _binding: FragmentCalorieNetReport2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: CalorieNetViewModel2 by viewModel()
    /**
     * Both shared view models are scoped to the host activity, so other screens can set the change
     * flags this screen observes.
     */
    private val mMainActionViewModel: MainActionViewModel by sharedViewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    /**
     * Reading this before initialView assigns it throws, so every navigation path depends on
     * onViewCreated having run.
     */
    private var navController: NavController by Delegates.notNull()

    /**
     * The adapters are held by the fragment rather than the view, so they outlive a destroyed view
     * until onDestroyView detaches them.
     */
    private val adapterMeals by lazy { createMealsAdapter(this) }

    private fun createMealsAdapter(fragment: CalorieNetReportFragment2): GeneralBindingAdapter<CalorieNetMealModel> = GeneralBindingAdapter<CalorieNetMealModel>(R.layout.item_calorie_net_meal, fragment)


    private val adapterFacts by lazy { createFactsAdapter(this) }

    private fun createFactsAdapter(fragment: CalorieNetReportFragment2): GeneralBindingAdapter<CalorieNetFoodFactModel> = GeneralBindingAdapter<CalorieNetFoodFactModel>(R.layout.item_calorie_net_facts, fragment)


    private fun initialView() {
        navController = findNavController()
    }

    private fun setupAdapter() {
        binding.rcMeals.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterMeals
        }

        binding.rcFoodFacts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterFacts
        }
    }

    private fun subscribeViews() {
        // A null emission becomes an empty list, which clears the list on screen.
        viewModel.meals.observe(viewLifecycleOwner, Observer {
            setMealItems(it ?: emptyList())
        })

        viewModel.foodFacts.observe(viewLifecycleOwner, Observer {
            setFoodFactItems(it ?: emptyList())
        })

        mMainActionViewModel.foodLogChanges.observe(viewLifecycleOwner, Observer {
            reloadFoodLogsIfChanged(it)
        })

        mMainActionViewModel.activityLogChanges.observe(viewLifecycleOwner, Observer {
            reloadActivityLogsIfChanged(it)
        })
    }

    /**
     * The list is cleared before adding, so repeated emissions replace the content and never
     * append duplicates.
     */
    private fun setMealItems(it: List<CalorieNetMealModel>) {
        adapterMeals.apply {
            clearItems()
            addItems(it)
        }
    }

    private fun setFoodFactItems(it: List<CalorieNetFoodFactModel>) {
        adapterFacts.apply {
            clearItems()
            addItems(it)
        }
    }

    /**
     * Only true triggers a reload. Setting the flag back to false makes this observer fire again
     * with false, which is ignored, so one change causes one reload.
     */
    private fun reloadFoodLogsIfChanged(changed: Boolean?) {
        if (changed == true) {
            viewModel.getFoodLogs(false)
            mMainActionViewModel.foodLogChanges.value = false
        }
    }

    private fun reloadActivityLogsIfChanged(changed: Boolean?) {
        if (changed == true) {
            viewModel.getActivityLogsData(false)
            mMainActionViewModel.activityLogChanges.value = false
        }
    }

    /**
     * The item is cast without a check, so a clMeal row must always carry a CalorieNetMealModel.
     */
    override fun onHolderClicked(id: Int, item: Any?) {
        when (id) {
            R.id.clMeal -> {
                val meal = (item as CalorieNetMealModel).meal
                // If no current date has been set, the current time is sent instead. A null chart
                // index is sent as -1, so the target screen always gets a value.
                navController.safeNavigate(
                    CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToFoodGraph(
                        meal,
                        false,
                        viewModel.currentDateTime.value?.time ?: System.currentTimeMillis(),
                        binding.baseGraphComponent.chartIndex ?: -1
                    )
                )
            }
            // The lock icon on a row leads to the premium shop.
            R.id.imgLock -> gotoPremium()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            binding.imgBack.id -> {
                navController.navigateUp()
            }

            binding.clActivity.id -> {
                navController.safeNavigate(
                    CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToExerciseGraph(
                        viewModel.currentDateTime.value?.time ?: System.currentTimeMillis(),
                        binding.baseGraphComponent.chartIndex ?: -1
                    )
                )
            }

            binding.clStep.id -> {
                navController.safeNavigate(
                    CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToStepGraph(
                        viewModel.currentDateTime.value?.time ?: System.currentTimeMillis(),
                        binding.baseGraphComponent.chartIndex ?: -1
                    )
                )
            }

            binding.clSeeMoreFacts.id -> {
                // Only subscribers reach the facts sheet. It receives an empty first array and the
                // view model's facts with suggestions as the second array.
                if (mAuthViewModel.getSubscriptionExistence()) {
                    val data = viewModel.getFoodFactsWithSuggestions()
                    navController.safeNavigate(
                        CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToFoodFactsBottomSheetFragment3(
                            emptyArray<FoodFactNameAmountModel>(), data.toTypedArray()
                        )
                    )
                } else {
                    gotoPremium()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here, because the fragment attaches the
        // returned view itself.
        _binding = FragmentCalorieNetReport2Binding.inflate(inflater, container, false)
        binding.apply {
            // The view's lifecycle owner stops layout LiveData bindings when the view is
            // destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CalorieNetReportFragment2.viewModel)
            setGraphListener(this@CalorieNetReportFragment2)
            setOnClickListener(this@CalorieNetReportFragment2)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription state reaches the view model before the lists are observed.
        viewModel.notifySubscription(mAuthViewModel.getSubscriptionExistence())
        initialView()
        setupAdapter()
        subscribeViews()
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached first so the RecyclerViews can be
        // released. This must happen while the binding is still non-null.
        binding.rcMeals.adapter = null
        binding.rcFoodFacts.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * A date picked in the graph component is passed to the view model, which loads data for that
     * date.
     */
    override fun onCurrentDate(date: Date) {
        viewModel.setDateData(date)
    }

    private fun gotoPremium() {
        // Every route to the shop uses the same source, feature type and flag.
        navController.safeNavigate(CalorieNetReportFragment2Directions.actionCalorieNetReportFragmentToShopActivity(TrackingSource.MicroCounter, ShopFeatureType.MICRO, true))
    }
}
