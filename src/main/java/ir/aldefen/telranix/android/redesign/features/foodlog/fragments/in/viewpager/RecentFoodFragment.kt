/*
 * Shows the foods logged often for the current meal, marks which of them the user has made
 * favorites, and lets the user toggle favorites or open a food to log it. When the view is
 * created, the meal is taken from the activity-shared MealViewModel, a frequent-food query starts
 * over a date range built from today, and the favorites are requested. Each time favorites arrive,
 * they are stored and the frequent-food query runs again. Each frequent-food result is passed with
 * the stored favorites to FoodListHelper before a new adapter is bound. Tapping an item navigates
 * to the add-log sheet with the food id and a time.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as RedesignR
import ir.aldefen.telranix.android.redesign.databinding.RecentFoodBinding
import ir.aldefen.telranix.android.redesign.features.food.common.helper.FoodListHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogCreateViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.MealViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.adapter.BookmarkedFoodAdapter
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.data.model.BookmarkedFoodItem
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.viewmodel.BookmarkedFoodViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecentFoodFragment : BaseFragment(), BookmarkedFoodAdapter.BookmarkedFoodListener {

    private var _binding: RecentFoodBinding? = null
    private var selectedFoodId: String? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears the backing field; reading
     * it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var startDate: Date
    lateinit var endDate: Date
    private var meal: Meal? = null

    private val frequentFoodViewModel: FoodLogCreateViewModel by viewModel()
    private val recentFoodViewModel: BookmarkedFoodViewModel by viewModel()
    private val foodLogViewModel: MealViewModel by sharedViewModel()

    private val navArgs: RecentFoodArgs by navArgs()

    /**
     * Holds the latest favorites from BookmarkedFoodViewModel and stays empty until favoriteFoods
     * first emits, so an early frequent-food result is matched against no favorites.
     */
    private var recentFoods: List<BookmarkedFoodItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecentFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loadRecentFoods, which dereferences meal with !! and throws if the
        // shared view model has no current meal.
        meal = foodLogViewModel.getCurrentMeal()

        loadRecentFoods()

        recentFoodViewModel.getUserFavoriteFoodItems(useCaseHandler())

        observeViewModels()
    }

    private fun bindFoodList(list: List<BookmarkedFoodItem>) {
        // Every result attaches a fresh adapter and layout manager instead of updating the
        // existing adapter.
        val adapter = BookmarkedFoodAdapter(list, requireContext(), this)
        with(binding) {
            recyclerViewRecentFood.layoutManager = LinearLayoutManager(context)
            recyclerViewRecentFood.adapter = adapter
        }
    }

    private fun loadRecentFoods() {
        val calendar = Calendar.getInstance()
        val today = calendar.time
        val pattern = org.joda.time.z.a.b("YYYY-MM-dd")

        // Build the date range used to query the frequently logged foods
        val dateTimeFirst = org.joda.time.b(today.time)
        val formattedEndDate = pattern.e(dateTimeFirst.Q(1))
        endDate = SimpleDateFormat("yyyy-MM-dd").parse(formattedEndDate)

        val dateTimeSecond = dateTimeFirst.N(2)
        val patternWithTime = org.joda.time.z.a.b("YYYY-MM-dd HH:mm:ss")
        val formattedStartDate = patternWithTime.e(dateTimeSecond)
        startDate = SimpleDateFormat("yyyy-MM-dd").parse(formattedStartDate)

        val mill = startDate.time

        // The end date is passed before the start date, and results arrive through frequentFoods
        // or frequentFoodsError rather than as a return value.
        frequentFoodViewModel.loadFrequentFoods(
            useCaseHandler(), meal!!, endDate, startDate
        )
    }

    fun observeViewModels() {
        // Bound to the view lifecycle, so this observer stops receiving updates after
        // onDestroyView.
        frequentFoodViewModel.frequentFoods.observe(viewLifecycleOwner, object : Observer<List<BookmarkedFoodItem>> {
            override fun onChanged(list: List<BookmarkedFoodItem>) {
                if (list.isNotEmpty()) {
                    // The empty-state layout is looked up by id on the fragment view; the ?. calls
                    // skip the update when the view or that layout is absent.
                    view?.findViewById<View>(RedesignR.id.layout_frequent_food_not_found)?.visibility =
                        View.GONE
                    binding.recyclerViewRecentFood.visibility = View.VISIBLE
                    // Receives the stored favorites together with the new list, and the adapter is
                    // bound only after that call returns.
                    FoodListHelper.markFavorites(recentFoods, list)
                    bindFoodList(list)
                } else {
                    view?.findViewById<View>(RedesignR.id.layout_frequent_food_not_found)?.visibility =
                        View.VISIBLE
                    binding.recyclerViewRecentFood.visibility = View.GONE
                }
            }
        })

        recentFoodViewModel.saveFavoriteResult.observe(this, SaveFavoriteObserver);
        recentFoodViewModel.deleteFavoriteResult.observe(this, DeleteFavoriteObserver);
        recentFoodViewModel.favoriteFoods.observe(viewLifecycleOwner, object : Observer<List<BookmarkedFoodItem>> {
            override fun onChanged(list: List<BookmarkedFoodItem>) {
                // Storing the list and then re-running the frequent-food query means every
                // favorites change produces a fresh frequent-food result matched against it.
                recentFoods = list
                loadRecentFoods()
            }
        })
        frequentFoodViewModel.frequentFoodsError.observe(this, ErrorObserver)
    }

    override fun onRemoveFavorite(model: BookmarkedFoodItem) {
        // foodId must be non-null, otherwise !! throws; a successful removal only logs through
        // DeleteFavoriteObserver.
        recentFoodViewModel.removeFavoriteFood(
            useCaseHandler(), model.foodId!!
        )
    }

    override fun onAddFavorite(model: BookmarkedFoodItem) {
        // The current time is stored alongside the favorite; a successful save only logs through
        // SaveFavoriteObserver.
        recentFoodViewModel.addFavoriteFood(
            useCaseHandler(), model.foodId!!, Date()
        )
    }

    private object SaveFavoriteObserver : Observer<Unit> {
        override fun onChanged(value: Unit) {
            Log.i("TAG_FOOD", "save Favorite Food Successful")
        }
    }

    private object DeleteFavoriteObserver : Observer<Unit> {
        override fun onChanged(value: Unit) {
            Log.i("TAG_FOOD", "Delete Favorite Food Successful")
        }
    }

    private object ErrorObserver : Observer<String> {
        override fun onChanged(value: String) {
            Log.i("TAG_FOOD", "Error Get Frequent Food")
        }
    }

    override fun onFoodItemClick(model: BookmarkedFoodItem) {
        selectedFoodId = model.foodId
        val arg = navArgs.time

        // A value of -1 means no time argument was given, so the current time in milliseconds is
        // used instead; any other value, such as 0, is passed through unchanged.
        val timeOfDay = if (arg != -1L)
            arg
        else
            Date().time


        // The cast throws ClassCastException if the fragment in nav_host_fragment is not a
        // NavHostFragment; the bundle carries the selected id under foodId and the chosen time
        // under time.
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            .let { navHostFragment ->
                (navHostFragment as NavHostFragment).navController
                    .navigate(
                        R.id.action_foodsFragment_to_addFoodLogBottomSheetFragment,
                        bundleOf(
                            "foodId" to selectedFoodId,
                            "time" to timeOfDay
                        )
                    )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance stays
        // alive.
        _binding = null
    }



}
