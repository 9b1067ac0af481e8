/*
 * Shows the recipe categories screen and its search results, and routes taps from the category and
 * search adapters to navigation. When the view is created it logs a visit, starts the loading
 * shimmer, looks up the activity's NavController and tells the shared teaching view model to bring
 * its button to the front. It then reruns the saved search or loads categories. Tap callbacks use
 * the stored NavController, so they rely on onViewCreated having run first, and they hide the
 * shared button when leaving for a recipe list or after a recipe tap.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import adapter.RecipeCategoryAdapter
import adapter.RecipeSearchAdapter
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import navutils.NavUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import recipelist.OpenRecipeListAction
import recipesearch.RecipeSearchItem
import recipeshop.OpenShopAction
import teaching.TeachingViewModel
import viewmodel.RecipeCategoriesViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel

class RecipesFragment : BaseFragment(), RecipeCategoryAdapter.Listener, RecipeSearchAdapter.Listener{

    data class CellData(
        val foodRecipeCategory: FoodRecipeCategory,
        val count: Int
    )

    data class SearchCellData(val model: RecipeSearchItem, val category: FoodRecipeCategory)

    // All view models are scoped to the host activity
    private val recipeViewModel: RecipeCategoriesViewModel by sharedViewModel()
    private val sharedViewModel: TeachingViewModel by sharedViewModel()
    private val searchViewModel: RecipeSearchViewModel by sharedViewModel()
    private val detailViewModel: MainViewModel by sharedViewModel()
    /**
     * Set only in onViewCreated; a listener callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.fragment_recipes,
        container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            recipeViewModel.categoryData.reObserve(viewLifecycleOwner)
            {
            }
            searchViewModel.searchField.reObserve(viewLifecycleOwner)
            {
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.instance.logEvent("recipe_tab_visited", null)
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_recipe_fragment).startShimmer()
        // The non-null cast requires the activity layout to hold a NavHostFragment under
        // nav_host_fragment; if the lookup returns null, the cast throws.
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        sharedViewModel.buttonState.emit(TeachingViewModel.ButtonState.BRING_FRONT)

        // Restores the previous state when the view is recreated. A saved query such as "soup"
        // goes to searchChange("soup"), while a null or empty value loads the category list
        // instead.
        searchViewModel.searchLiveData.value?.let {
            if (it.isNullOrEmpty().not())
                searchViewModel.searchChange(it)
            else recipeViewModel.getRecipeCategories()
        } ?: recipeViewModel.getRecipeCategories()
    }

    override fun onShopClicked() {
        // The keyboard opened by the search field is closed first so it does not remain over the
        // shop screen.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // Opens the shop with Recipe as the tracking source and RECIPE as the feature type.
        NavUtils.navigate(navController, OpenShopAction(
            TrackingSource.Recipe,
            ShopFeatureType.RECIPE,
            true,
            false
        ))
    }

    /**
     * The string from the adapter is passed unchanged into OpenRecipeListAction, and the tapped
     * cell is not used.
     */
    override fun onCategoryClicked(cell: RecipeCategoryAdapter.ViewHolder, foodRecipeCategoryListModel: String) {
        AnalyticsTracker.instance.logEvent("teaching_recipes_tableview_cell_clicked", null)
        val action = OpenRecipeListAction(
            foodRecipeCategoryListModel,
        )
        NavUtils.navigate(navController, action)
        // The button is hidden after navigation is requested, so it is not shown on the recipe
        // list screen.
        sharedViewModel.buttonState.emit(TeachingViewModel.ButtonState.HIDE)
    }

    override fun onRecipeClicked(
        cell: RecipeSearchAdapter.ViewHolder,
        foodRecipeDetailId: String
    ) {
        // Only the shared button state changes here, and the recipe id is not used.
        sharedViewModel.buttonState.emit(TeachingViewModel.ButtonState.HIDE)
    }

}
