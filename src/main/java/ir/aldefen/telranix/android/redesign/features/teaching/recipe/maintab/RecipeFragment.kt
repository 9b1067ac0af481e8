/*
 * Shows the recipe tab: a horizontal list of categories, a vertical list of category types, a
 * featured recipe card and buttons for favorites, search and the shopping list. Data flows from
 * the activity-scoped RecipeViewModel through LiveData observers into the adapters. Adapter taps
 * come back through onGeneralClick, tagged with the adapter's class name, and lead to a new
 * category-type load, a navigation or the shop. Recipes that are not free open only for premium
 * users; other users are sent to ShopActivity. The binding exists only between onCreateView and
 * onDestroyView, and the lateinit adapters are set in onViewCreated, so toggleCategoryLayout must
 * not run before that.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.maintab

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeCategoryAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeCategoryTypeAdapter

import analytics.AnalyticsLogger

import categories.RecipeCategory
import categories.RecipeCategoryType

import categorytypes.CategoryTypesObserver

import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeBinding

import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

import listeners.RecyclerTouchListener

import models.Recipe

import navigationext.navigateSafely

import observers.RecipesObserver

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import recipes.CategoryScrollListener
import recipes.RecipeCategoryTypeDirections
import recipes.RecipeDetailDirections
import recipes.RecipeFragmentCallbacks
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel

import subscription.SubscriptionViewModel

import ui.BaseFragment

class RecipeFragment : BaseFragment(), GeneralClickListener,
    View.OnClickListener {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access below assumes the
     * view currently exists.
     */
    var binding: FragmentRecipeBinding? = null
    /**
     * Koin's sharedViewModel scopes these view models to the host activity, so their state
     * outlives this fragment's view and is shared with other fragments of the same activity.
     */
    val recipeViewModel: RecipeViewModel by sharedViewModel()
    val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()
    val sharedViewModel: MainViewModel by sharedViewModel()

    /**
     * Activity Result launchers must be registered before the fragment is started, which is why
     * this is done at field initialisation rather than in a click handler.
     */
    val shopLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RecipeFragmentCallbacks(this, 1)
        )

    var fadeAnimation: AlphaAnimation? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a premium change made while paused, for example in the shop
        // opened from here, reaches the recipe view model.
        recipeViewModel.isPremium.j(subscriptionViewModel.isPremium())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("recipe_tab_visited", null)

        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
        // Entering the tab brings the bottom bar forward; every navigation to a sub-screen below
        // hides it.
        sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.BRING_FRONT)
        binding!!.btnFavorites.setOnClickListener(this)
        binding!!.btnSearch.setOnClickListener(this)
        binding!!.btnShoppingList.setOnClickListener(this)

        binding!!.layoutFeaturedRecipe.cardRecipe.setOnClickListener(this)
        // Kept in a field because toggleCategoryLayout reads positions from this layout manager to
        // decide whether the selected chip is on screen.
        layoutManagerCategories = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recipeCategoryAdapter = RecipeCategoryAdapter(this)
        binding!!.rvCategory.layoutManager = layoutManagerCategories
        binding!!.rvCategory.adapter = recipeCategoryAdapter
        // With no item animator, selection changes redraw at once instead of cross-fading.
        binding!!.rvCategory.itemAnimator = null
        binding!!.rvCategory.h(
            CategoryScrollListener(this)
        )

        val linearLayoutManager = LinearLayoutManager(requireContext())

        recipeCategoryTypeAdapter = RecipeCategoryTypeAdapter(this)
        // The premium flag is set before the adapter is attached, so the first bind already uses
        // it.
        recipeCategoryTypeAdapter.isPremium = subscriptionViewModel.isPremium()

        // redraw the items with the current premium state
        recipeCategoryTypeAdapter.notifyItemRangeChanged(0, recipeCategoryTypeAdapter.itemCount)
        binding!!.rvCategoryType.layoutManager = linearLayoutManager
        binding!!.rvCategoryType.adapter = recipeCategoryTypeAdapter
        binding!!.rvCategoryType.itemAnimator = null
        // The same listener instance is registered twice: once as an item touch listener and once
        // through h.
        val touchListener = RecyclerTouchListener()
        binding!!.rvCategoryType.addOnItemTouchListener(touchListener)
        binding!!.rvCategoryType.h(touchListener)

        // Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and never fire
        // while binding is null.
        recipeViewModel.categories.observe(
            viewLifecycleOwner,
            RecipeFragmentCallbacks(
                this,
                0
            )
        )
        recipeViewModel.recipes.observe(
            viewLifecycleOwner,
            RecipesObserver(
                this
            )
        )
        recipeViewModel.categoryTypes.observe(
            viewLifecycleOwner,
            CategoryTypesObserver(
                this
            )
        )

        // Load order: categories come first. If they are cached but the types are not, only the
        // types are fetched for the stored selection, which may be null. If both are cached,
        // nothing is fetched and the observers replay the current values.
        if (recipeViewModel.categories.value.isNullOrEmpty()) {
            recipeViewModel.getCategories()
        } else if (recipeViewModel.categoryTypes.value == null) {
            recipeViewModel.getCategoryTypes(
                recipeViewModel.selectedCategoryId.value
            )
        }
    }

    /**
     * Expects at least one data element, with data[0] being the tapped item. A value of the wrong
     * type fails the safe cast and is ignored, and an unknown tag does nothing.
     */
    override fun onGeneralClick(tag: String, vararg data: Any?) {
        if (tag == RecipeCategoryAdapter::class.java.name) {
            val category = data[0] as? RecipeCategory
            if (category != null) {
                AnalyticsLogger.logEvent(
                    "recipe_category_visited",
                    mapOf("category" to category.title)
                )
                // The label toggle runs right after the request, using the adapter's
                // selectedPosition at that moment.
                recipeViewModel.getCategoryTypes(category.id)
                toggleCategoryLayout()
            }
        } else if (tag == RecipeCategoryTypeAdapter::class.java.name) {
            val item = data[0] as? RecipeCategoryType
            if (item != null) {
                findNavController().navigateSafely(
                    RecipeCategoryTypeDirections(
                        recipeViewModel.selectedCategoryId.value ?: "-",
                        item.type,
                        item.title
                    )
                )
                sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
            }
        } else if (tag == RecipeAdapter::class.java.name) {
            val item = data[0] as? Recipe
            if (item != null) {
                AnalyticsLogger.logEvent("teaching_recipes_tableview_cell_clicked", null)
                // Locked means not free and not premium. A free recipe opens for anyone; a paid
                // recipe opens only when isPremium() is true and otherwise goes to the shop.
                if (!item.isFree && !subscriptionViewModel.isPremium()) {
                    startShopActivity()
                } else {
                    findNavController().navigateSafely(
                        RecipeDetailDirections(
                            item.id,
                            item.image,
                            item.name
                        )
                    )
                    sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
                }
            }
        }
    }

    /**
     * The shop is told which feature is locked (RECIPE), where the request came from (Recipe) and
     * to show its premium popup; the result goes to the callback registered in shopLauncher.
     */
    fun startShopActivity() {
        shopLauncher.launch(
            Intent(requireContext(), ShopActivity::class.java).putExtra(
                "shopFeatureType",
                ShopFeatureType.RECIPE
            ).putExtra("from", TrackingSource.Recipe).putExtra("isPremiumPopup", true)
        )
    }

    /**
     * Assigned in onViewCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManagerCategories: LinearLayoutManager
    lateinit var recipeCategoryAdapter: RecipeCategoryAdapter
    lateinit var recipeCategoryTypeAdapter: RecipeCategoryTypeAdapter

    fun toggleCategoryLayout() {
        // The category is hidden when selectedPosition lies in fi..li inclusive. With fi=2 and
        // li=5, selection 4 gives null and the label fades out; selection 7 shows items[7] and
        // fades in.
        val fi = layoutManagerCategories.V0()
        val li = layoutManagerCategories.W0()
        // the floating label shows the selected category only while its chip is scrolled out of view
        val category = if (fi <= recipeCategoryAdapter.selectedPosition && recipeCategoryAdapter.selectedPosition < li + 1) {
            null
        } else {
            recipeCategoryAdapter.items[recipeCategoryAdapter.selectedPosition]
        }

        // Cancelling first lets a new toggle take over from a fade that is still running.
        binding?.flSelectedCategory?.animate()?.cancel()
        if (category == null) {
            // On fade-out, visibleCategory is cleared only when the fade ends, so the label keeps
            // its text while it disappears.
            binding?.flSelectedCategory?.animate()
                ?.alpha(0F)
                ?.setDuration(400L)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // A view's animate() returns the same animator each time, so the listener
                        // is cleared here or it would fire again on later animations of this view.
                        binding?.flSelectedCategory?.animate()?.setListener(null)
                        binding?.flSelectedCategory?.animate()?.cancel()
                        recipeViewModel.visibleCategory.j(category)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                ?.start()
        } else {
            // On fade-in, the category is set before animating, so the label already has its
            // content as it becomes visible.
            recipeViewModel.visibleCategory.j(category)
            binding?.flSelectedCategory?.animate()
                ?.alpha(1F)
                ?.setDuration(400L)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding?.flSelectedCategory?.animate()?.setListener(null)
                        binding?.flSelectedCategory?.animate()?.cancel()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                ?.start()
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view's id with the current binding's ids, so a click is
        // only handled while the view exists.
        when (v?.id) {
            binding!!.btnFavorites.id -> {
                sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.action_recipesFragment_to_recipeFavFragment)
                )
            }

            binding!!.btnSearch.id -> {
                sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.action_recipesFragment_to_recipeSearchFragment)
                )
            }

            binding!!.btnShoppingList.id -> {
                sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.action_recipesFragment_to_shopping_list_graph)
                )
            }

            binding!!.layoutFeaturedRecipe.cardRecipe.id -> {
                // Uses the same free-or-premium gate as recipe list taps; if no featured recipe is
                // loaded yet, the tap does nothing.
                val item = recipeViewModel.featuredRecipe.value
                if (item != null) {
                    if (item.isFree || subscriptionViewModel.isPremium()) {
                        findNavController().navigateSafely(
                            RecipeDetailDirections(
                                item.id,
                                item.image,
                                item.name
                            )
                        )
                        sharedViewModel.bottomBarState.j(MainViewModel.BottomBarState.HIDE)
                    } else {
                        startShopActivity()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recipe, container, false
        )
        // The layout is bound to the view lifecycle, so LiveData used in the layout updates and
        // stops together with the view.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = recipeViewModel
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on, for example in the back stack.
        binding = null
    }
}
