/*
 * Shows the recipes of one category as a two-column grid. The category id is read from the
 * navigation arguments in onCreate; onViewCreated then fetches the recipes and the category from a
 * view model shared with the activity and builds the adapter. loadRecipes must run before
 * setupRecyclerView, because the adapter takes the list when it is constructed. Clicks come back
 * through RecipeAdapter.Listener: a recipe card navigates to that recipe, and the advanced-counter
 * action opens a pop-up marked as coming from recipes.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.RecipeAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeTeachingViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import kotlinx.android.synthetic.main.fragment_recipe_list.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecipeListFragment : BaseFragment(), RecipeAdapter.Listener {


    /**
     * Stays empty when there are no arguments or the argument is null; it is passed unchanged to
     * both view model lookups.
     */
    private var categoryId: String = ""
    // Shared with the hosting activity
    private val viewModel: RecipeTeachingViewModel by sharedViewModel()
    /**
     * Reassigned rather than mutated, so the adapter keeps whatever list it received at
     * construction.
     */
    private var recipes: List<FoodRecipe> = listOf()
    private var selectedCategory: FoodRecipeCategory? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recipe_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null categoryId becomes an empty string, so later calls never receive null.
            categoryId = RecipeListFragmentArgs.fromBundle(it).categoryId ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        KeyboardUtils.hideKeyboard(context, view)
        // Runs before setupRecyclerView so that the adapter is built with the fetched list instead
        // of the initial empty one.
        loadRecipes()
        toolbar_recipe_list.setRightOnclickListener {
                findNavController().navigateUp()
        }

        selectedCategory = viewModel.getCategory(categoryId)

        // The title is set only when the lookup finds a category; otherwise it is left unchanged.
        if (selectedCategory != null) {
            toolbar_recipe_list.setToolbarTitle(selectedCategory!!.title)
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val requestManager = Glide.with(this)
        val recipeAdapter = RecipeAdapter(recipes, this, requestManager)
        recipeAdapter.setHasStableIds(true)
        // If the view lookup yields null, the grid is skipped entirely instead of throwing.
        recycler_view_recipe_list?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.setHasFixedSize(true)
            // Keeps up to 20 off-screen item views before they go back to the shared recycled
            // pool.
            it.setItemViewCacheSize(20)
            it.adapter = recipeAdapter
        }
    }

    private fun loadRecipes() {
        recipes = viewModel.getRecipesByCategory(categoryId)
    }

    override fun onAdvancedCounterClick() {
        val popUpFragment =
            AdvancedCalorieCounterPopUpFragment.newInstance().apply {
                arguments = bundleOf(
                    Pair("from", TrackingSource.Recipe),
                )
            }

        // Shown through the activity's fragment manager rather than this fragment's child manager.
        popUpFragment.show(requireActivity().supportFragmentManager, "dialog1")
    }

    override fun onRecipeClick(holder: RecipeAdapter.ViewHolder, foodRecipeId: String) {
        AnalyticsTracker.logEvent("teaching_recipes_subcat_wndwvw_crd_clck")
        // Only the recipe id is forwarded to the destination.
        val action = RecipeListFragmentDirections.actionToRecipe(
            foodRecipeId = foodRecipeId
        )
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
