/*
 * Shows the recipes of one category as a two-column grid and opens a recipe's details when a card
 * is tapped. The category id comes from navigation arguments in onCreate. onViewCreated then reads
 * that category's recipes and the category itself from the activity-shared view model. It sets the
 * toolbar title and back action, and only then builds the adapter from the loaded list. The
 * adapter calls back into this fragment for card clicks and for the advanced calorie counter
 * dialog.
 */
package ir.aldefen.telranix.android.redesign.teaching

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.teaching.adapter.RecipeListAdapter
import ir.aldefen.telranix.android.redesign.teaching.viewmodel.FoodRecipeViewModel
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ViewUtils2

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecipeListFragment : BaseFragment(), RecipeListAdapter.RecipeClickListener {
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments in
     * that activity see the same instance and its recipe data.
     */
    private val mViewModel by sharedViewModel<FoodRecipeViewModel>()

    private var selectedCategory: FoodRecipeCategory? = null
    private var categoryId: String = ""
    /**
     * Holds the list handed to the adapter; it must be filled before setupRecyclerView runs, since
     * the adapter receives it only at construction.
     */
    private var recipes: List<FoodRecipe> = arrayListOf()

    private fun setupRecyclerView() {
        val requestManager = Glide.with(this)
        val adapter = RecipeListAdapter(recipes, this, requestManager)
        adapter.setHasStableIds(true)

        // The safe call skips all list setup if the layout has no such view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe_list)?.let {
            // Two cards per row.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(20)
            it.adapter = adapter
        }
    }

    private fun loadRecipes() {
        recipes = this.mViewModel.getRecipesByCategoryId(categoryId)
    }

    override fun showAdvancedCalorieCounterDialog() {
        val dialog = AdvancedCalorieCounterPopUpFragment.newInstance().apply {
            arguments = bundleOf("from" to TrackingSource.Recipe)
        }
        // Shown through the activity's fragment manager under the tag "dialog1".
        dialog.show(requireActivity().supportFragmentManager, "dialog1")
    }

    override fun onRecipeClick(holder: RecipeListAdapter.RecipeViewHolder, foodRecipeId: String) {
        Analytics.logEvent("teaching_recipes_subcat_wndwvw_crd_clck")
        // The Safe Args direction carries the tapped recipe's id to the details screen.
        val direction = RecipeListFragmentDirections.actionRecipeListFragmentToRecipeDetailsFragment(foodRecipeId)
        findNavController().navigate(direction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the id falls back to an empty string, and that string is what the
        // lookups receive.
        categoryId = arguments?.let { RecipeListFragmentArgs.fromBundle(it).categoryId } ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(ir.norrenix.caloriemeter.R.layout.fragment_recipe_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils2.KeyboardHelper.setupUI(context, view)

        // Must run before setupRecyclerView below, otherwise the adapter would be built with the
        // initial empty list.
        loadRecipes()

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_recipe_list).setRightOnclickListener { findNavController().navigateUp() }
        selectedCategory = this.mViewModel.getCategoryById(categoryId)

        // If the lookup returns null, the toolbar keeps whatever title the layout gave it.
        selectedCategory?.let { category ->
            requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_recipe_list).setToolbarTitle(category.title)
        }

        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
