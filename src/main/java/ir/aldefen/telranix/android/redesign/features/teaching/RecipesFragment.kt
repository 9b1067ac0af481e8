/*
 * Shows either a list of recipe categories or a flat list of recipes in one RecyclerView,
 * depending on whether a category id is already selected in the shared category view model.
 * onViewCreated starts the shimmer placeholder, finds the nav controller and triggers one of two
 * loads. onResume subscribes to both view models' LiveData, and whichever emits converts its data
 * into row models and replaces the adapter. Category and recipe clicks navigate onward and hide
 * the bottom bar, which this screen otherwise brings to the front.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.features.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.CategoryAdapter2
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.RecipeAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.data.model.RecipeListModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeTeachingViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipesFragment : BaseFragment(), CategoryAdapter2.CategoryClickListener, RecipeAdapter.RecipeClickListener {

    private lateinit var navController: NavController
    /**
     * All three view models are scoped to the host activity, so their loaded data and selection
     * are shared with other fragments of that activity; activity!! throws if the delegate is first
     * read while detached.
     */
    private val recipeViewModel: RecipeTeachingViewModel by viewModel(from = { activity!! })
    private val homepageViewModel by viewModel<HomepageViewModel>(from = { activity!! })
    private val categoryViewModel by viewModel<RecipeCategoryViewModel>(from = { activity!! })


    /**
     * Uses view? throughout, so nothing happens if the view no longer exists; an empty list swaps
     * the RecyclerView for the not-found group, otherwise a new adapter replaces any previous one.
     */
    private fun showCategoryList(list: List<CellData>) {
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment)?.stopShimmer()
        if (list.size == 0) {
            view?.findViewById<RecyclerView>(R.id.recycler_view_recipe)?.visibility = View.GONE
            view?.findViewById<Group>(R.id.result_not_found)?.visibility = View.VISIBLE
            view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment)?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.recycler_view_recipe)?.visibility = View.VISIBLE
            view?.findViewById<Group>(R.id.result_not_found)?.visibility = View.GONE

            val adapter = CategoryAdapter2(list, this)
            view?.findViewById<RecyclerView>(R.id.recycler_view_recipe)?.layoutManager =
                    LinearLayoutManager(context)
            view?.findViewById<RecyclerView>(R.id.recycler_view_recipe)?.adapter = adapter
            view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment)?.visibility = View.GONE

        }
    }

    /**
     * A null list fails the size check and takes the else branch, which shows the RecyclerView
     * without setting an adapter or hiding the shimmer; requireView throws if the view is gone.
     */
    private fun showRecipeList(list: MutableList<SearchCellData>?) {
        if (list?.size == 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe).visibility = View.GONE
            requireView().findViewById<Group>(R.id.result_not_found).visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.result_not_found).visibility = View.GONE
            if (list != null) {
                // Sorts the caller's list in place by ascending order, e.g. orders 3, 1, 2 become
                // 1, 2, 3.
                list.sortWith(Comparator { o1, o2 -> compareValues(o1.model.order, o2.model.order) })
                val adapter = RecipeAdapter(list, false, this)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe).layoutManager =
                        LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe).adapter =
                        adapter
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment).visibility = View.GONE
            }
        }
    }

    private fun observeData() {
        recipeViewModel.recipes.observe(
                viewLifecycleOwner,
                Observer {
                    // Each map key becomes one row with the size of its recipe list, e.g. {Soups:
                    // [a, b], Salads: [c]} gives (Soups, 2) and (Salads, 1); the !! cannot fail
                    // because the key comes from the same map.
                    val list = it.keys.map { category ->
                        RecipesFragment.CellData(
                                category,
                                it[category]!!.size
                        )
                    }.toMutableList()
                    showCategoryList(list)
                }
        )

        categoryViewModel.categories.observe(viewLifecycleOwner, Observer {
            it?.let {
                val list = it.map {
                    // The category is looked up by the recipe's first id, so an empty ids list or
                    // an unknown id throws here.
                    val category = recipeViewModel.getCategory(it.ids[0])!!
                    SearchCellData(it, category)
                }.toMutableList()
                showRecipeList(list)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recipes, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (context != null)
        // LiveData hands its latest value to a newly added observer, so the list is rebuilt from
        // stored data on each resume.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment).startShimmer()
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController

        // Both click handlers set HIDE before leaving, so the bar is brought back each time this
        // view is created.
        homepageViewModel.bottomBarVisibility.value =
            HomepageViewModel.BottomBarVisibility.BRING_FRONT
        // Without a selected category all recipes are loaded, otherwise only that category
        categoryViewModel.selectedCategoryId.value?.let {
            // An empty id is treated the same as no selection.
            if (it.isEmpty())
            recipeViewModel.loadRecipes(requestScope())
            else
                categoryViewModel.loadCategory(requestScope(), it)
        } ?: run {
            recipeViewModel.loadRecipes(requestScope())
        }
    }

    /**
     * The string is passed on unchanged as the categoryId argument of the recipe list screen.
     */
    override fun onCategoryClicked(
        holder: CategoryAdapter2.CategoryViewHolder,
        foodRecipeCategoryListModel: String
    ) {
        AnalyticsTracker.trackEvent("teaching_recipes_tableview_cell_clicked")
        navController.navigate(
            R.id.action_recipesFragment_to_recipeListFragment,
            bundleOf("categoryId" to foodRecipeCategoryListModel)
        )
        homepageViewModel.bottomBarVisibility.value =
            HomepageViewModel.BottomBarVisibility.HIDE
    }

    override fun onRecipeClicked(holder: RecipeAdapter.RecipeViewHolder, foodRecipeDetailId: String) {
        navController.navigate(
            R.id.action_recipesFragment_to_recipeDetailFragment,
            bundleOf("foodRecipeDetailId" to foodRecipeDetailId)
        )
        homepageViewModel.bottomBarVisibility.value =
            HomepageViewModel.BottomBarVisibility.HIDE
    }

    override fun showAdvancedCounterPopUp() {
        KeyboardUtils.hideKeyboard(context, view)
        // The 500 ms delay follows the keyboard hide; isAdded skips showing the dialog if the
        // fragment was detached meanwhile.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            val df = AdvancedCalorieCounterPopUpFragment.newInstance()

            // Marks the pop-up as opened from the recipe screen.
            df.arguments = bundleOf("from" to TrackingSource.Recipe)

            df.show(parentFragmentManager, "dialog1")
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Row model for the category list, pairing a category with the number of recipes loaded for
     * it.
     */
    data class CellData(val foodRecipeCategory: FoodRecipeCategory, val count: Int)

   /**
    * Row model for the recipe list, pairing a recipe with the category found from its first id.
    */
   data class SearchCellData(val model: RecipeListModel, val category: FoodRecipeCategory)
}
