/*
 * Shows all foods grouped by category, loading data in a fixed chain: categories load first, their
 * observer loads foods, and the foods observer loads favorites. Categories and foods are sorted by
 * name with a Persian (fa-IR) collator. Each emission rebuilds the list adapter from the sorted
 * foods, grouped under each category. Tapping a food opens the add-log sheet with the food id and
 * a time, and the two item callbacks save or delete a favorite.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentAllFoodBinding
import ir.aldefen.telranix.android.redesign.features.food.helper.FoodListHelper
import ir.aldefen.telranix.android.redesign.features.food.section.model.category.FoodCategoryModel
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.model.food.BookmarkedFoodItem
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.viewmodel.CategoryViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.viewmodel.BookmarkedFoodViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.fragments.`in`.viewpager.viewmodel.FoodListViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.widget.adapter.FoodListAdapter
import ir.aldefen.telranix.android.redesign.widget.adapter.FoodListAdapter.FoodItemListener
import java.text.Collator
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllFoodFragment : BaseFragment(), FoodItemListener {

    private val categoryViewModel: CategoryViewModel by viewModel()
    private val foodListViewModel: FoodListViewModel by viewModel()
    private val favoriteViewModel: BookmarkedFoodViewModel by viewModel()

    private var binding: FragmentAllFoodBinding? = null
    /**
     * Unsorted list as last emitted; favorite marks are applied through it, and sortedWith copies
     * only the list, not the items, so sortedFoods shows the same marks.
     */
    private var foods: List<BookmarkedFoodItem> = ArrayList()
    /**
     * Null until the first category emission; while null, refreshAdapter builds no groups and sets
     * the adapter to null.
     */
    private var categories: List<FoodCategoryModel>? = null
    private var sortedFoods: List<BookmarkedFoodItem>? = null
    private val args: AllFoodFragmentArgs by navArgs()
    private var selectedFoodId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllFoodBinding.inflate(inflater, container, false)
        // The binding is non-null only between this call and onDestroyView, so every binding!!
        // must run inside that window.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.shimmerAllFoodFragment.startShimmer()
        // Starts the load chain; foods are requested only after categories arrive, so grouping
        // always has categories to work with.
        categoryViewModel.loadCategories(useCaseHandler)
        observeViewModels()
    }

    fun observeViewModels() {
        categoryViewModel.categories.observe(viewLifecycleOwner, {
            categories = it.sortedWith(Comparator { o1, o2 ->
                val collator = Collator.getInstance(Locale("fa", "IR"))
                collator.compare(o1.name, o2.name)
            }
            ).toList()
            foodListViewModel.loadFoods(useCaseHandler)
        })
        categoryViewModel.errorMessage.observe(this, FoodLogObserver)
        foodListViewModel.foods.observe(viewLifecycleOwner, {
            sortedFoods = it.sortedWith(Comparator { o1, o2 ->
                val collator = Collator.getInstance(Locale("fa", "IR"))
                collator.compare(o1.name, o2.name)
            }
            ).toList()
            foods = it
            refreshAdapter(categories)
            // Favorites load after foods so that their marks apply to the list just received.
            favoriteViewModel.loadFavorites(useCaseHandler)
        })
        foodListViewModel.errorMessage.observe(this, FoodErrorObserver)
        favoriteViewModel.favoriteSaved.observe(this, FavoriteSavedObserver)
        favoriteViewModel.favoriteDeleted.observe(this, FavoriteDeletedObserver)
        favoriteViewModel.favorites.observe(viewLifecycleOwner, {
            // A non-empty result marks the matching foods; an empty one clears all marks, so
            // removing the last favorite still updates the list.
            if (it.size != 0) {
                FoodListHelper.markFavorites(it, foods)
                refreshAdapter(categories)
            } else if (it.size == 0) {
                FoodListHelper.clearFavorites(foods)
                refreshAdapter(categories)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun refreshAdapter(categories: List<FoodCategoryModel>?) {
        // Hides the loading shimmer the first time any data reaches the list.
        binding!!.shimmerAllFoodFragment.stopShimmer()
        binding!!.shimmerAllFoodFragment.visibility = View.GONE
        // Group the sorted foods under every category they belong to
        var childMap = HashMap<FoodCategoryModel, List<BookmarkedFoodItem>>()
        sortedFoods?.let {
            categories?.forEach { category ->
                childMap[category] = it.filter { food -> food.categoryIds?.contains(category.id) == true }.toList()
            }
        }
        binding!!.recyclerView.adapter = categories?.let {
            FoodListAdapter(
                context,
                this,
                it,
                childMap
            )
        }
    }

    override fun onChildItemClick(position: Int, childModel: BookmarkedFoodItem) {
        selectedFoodId = childModel.id
        // A time argument of -1 means no time was passed, so the current time in milliseconds is
        // used instead.
        val time = if (args.time == -1L) Date().time else args.time
        (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(
            R.id.action_foodsFragment_to_addFoodLogBottomSheetFragment,
            bundleOf("foodId" to selectedFoodId, "time" to time)
        )
    }

    override fun onFoodAdded(foodModel: BookmarkedFoodItem) {
        // Throws if the item has no id; stores the food as a favorite, stamped with the current
        // date.
        favoriteViewModel.saveFavorite(useCaseHandler, foodModel.id!!, Date())
    }

    override fun onFavoriteSaved(foodModel: BookmarkedFoodItem) {
        // Throws if the item has no id; removes the food from favorites.
        favoriteViewModel.deleteFavorite(useCaseHandler, foodModel.id!!)
    }
}
