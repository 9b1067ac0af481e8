/*
 * Shows the recipes of one food category in a two-column grid, with the category picked by an id
 * from the fragment arguments. onCreate stores that id. onViewCreated then takes the category's
 * recipes and title from view models shared through Koin, sets the toolbar title, logs a visit
 * event and binds the adapter. The list is read only once, so later changes in the view model
 * appear only after the view is rebuilt. Tapping a recipe card or the shop entry navigates away
 * through the nav controller.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import adapter.RecipeListAdapter
import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.bumptech.glide.Glide
import directions.RecipeDetailDirection
import directions.RecipeListFragmentArgs
import directions.ShopDirection
import foodcategory.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import host.HostViewModel
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import listener.ToolbarCloseListener
import navhost.findNavController
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import premium.PremiumViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel

class RecipeListFragment : BaseFragment(), RecipeListAdapter.Listener {

    private val hostViewModel: HostViewModel by sharedViewModel()
    private val recipeListViewModel: RecipeViewModel by sharedViewModel()
    private val featureFlags: PremiumViewModel by sharedViewModel()

    private var selectedCategory: FoodCategory? = null
    /**
     * Stays empty when the fragment has no arguments, and then no category matches.
     */
    private var foodCategoryId: String = ""
    private var recipes: List<FoodRecipe> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle: Bundle? = arguments
        foodCategoryId = bundle?.let { RecipeListFragmentArgs.fromBundle(it).foodCategoryId } ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host bar is hidden as soon as this screen builds its view.
        hostViewModel.barState.value = HostViewModel.BarState.HIDE
        return inflater.inflate(R.layout.fragment_recipe_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs the card click before navigating to the detail screen for the tapped recipe id.
     */
    override fun onRecipeClick(holder: RecipeListAdapter.ViewHolder?, foodRecipeId: String) {
        Analytics.logEvent("teaching_recipes_subcat_wndwvw_crd_clck", null)
        findNavController().navigateSafely(RecipeDetailDirection(foodRecipeId))
    }

    /**
     * Finds the matching object in categories and uses that object, not its id, as the key into
     * recipesByCategory. If either value is not loaded yet, the list ends up empty.
     */
    private fun getRecipes() {
        // Recipes of the category whose id matches the fragment argument, or an empty list
        recipes =
                recipeListViewModel.recipesByCategory.value
                        ?.get(recipeListViewModel.categories.value?.firstOrNull { it.id == foodCategoryId })
                        ?: mutableListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is not null-safe, so this throws if the fragment has no context here.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // Must run before the adapter is built, because the adapter gets the list as it stands at
        // that moment.
        getRecipes()
        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.toolbar_recipe_list)
                .setOnCloseListener(ToolbarCloseListener(this))

        // The title comes from categoriesById, which is a separate lookup from the one getRecipes
        // uses. On a miss, the toolbar keeps its default title and the event logs an empty
        // category.
        selectedCategory = recipeListViewModel.categoriesById[foodCategoryId]

        selectedCategory?.let {
            requireView().findViewById<ToggleButtonToolbarComponent>(R.id.toolbar_recipe_list)
                    .setToolbarTitle(it.title)
        }

        Analytics.logEvent("recipe_category_visited", hashMapOf("category" to selectedCategory?.title.orEmpty()))

        // Premium status is read once here and handed to the adapter.
        val isPremium: Boolean = featureFlags.isPremium()
        val recipeListAdapter = RecipeListAdapter(
                recipes,
                this,
                Glide.with(this),
                isPremium
        )
        // The adapter is set to stable ids before it is attached to the RecyclerView.
        recipeListAdapter.setHasStableIds(true)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe_list)
        if (recyclerView != null) {
            with(recyclerView) {
                // Two columns, so six recipes fill three rows.
                layoutManager = GridLayoutManager(context, 2)
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                adapter = recipeListAdapter
            }
        }
    }

    /**
     * Opens the shop tagged with the Recipe tracking source and the recipe feature type.
     */
    override fun onShopClick() {
        findNavController().navigateSafely(
                ShopDirection(
                        TrackingSource.Recipe,
                        ShopFeatureType.RECIPE,
                        true,
                        false
                )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
