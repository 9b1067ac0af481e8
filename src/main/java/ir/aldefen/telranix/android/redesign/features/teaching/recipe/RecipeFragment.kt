/*
 * Drives a recipe browsing screen: a horizontal strip of categories, a vertical list of
 * category-type groups under it, and header cards for bookmarks, search, the shopping list and a
 * suggested recipe. Data flows from the shared RecipeViewModel's LiveData into the two adapters
 * through observeData. Taps come back through onItemHolderClicked, keyed by the adapter's class
 * name, and through onClick; both navigate, load sub-categories or open the shop. Subscription
 * state is read from AuthViewModel and pushed into the category-type adapter and the view model,
 * again on every resume and after a successful shop result. The binding exists only between
 * onCreateView and onDestroyView, and both adapters must be built before observeData attaches
 * observers that write into them.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeCategoryAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter.RecipeCategoryTypeAdapter
import ir.aldefen.telranix.android.redesign.util.recyclerview.enforceSingleScrollDirection
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements GeneralClickListener so the adapters can report item taps, and View.OnClickListener
 * for the header cards.
 */
class RecipeFragment : TelranixFragment(), GeneralClickListener, View.OnClickListener {

    /**
     * Each of these is shared with the host activity through Koin's sharedViewModel, so loaded
     * categories, the selection and the hint flag outlive this fragment's view.
     */
    private val viewModel: RecipeViewModel by sharedViewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    private var navController: NavController? = null

    private var _binding: FragmentRecipeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws outside that window;
     * callbacks that may fire later, such as animator listeners, read _binding with safe calls
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Must be registered while the fragment is being constructed, because activity result
     * launchers cannot be registered once the fragment has started.
     */
    private val startForResultShop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShopResult(it)
        }

    private lateinit var recipeCategoryAdapter: RecipeCategoryAdapter
    lateinit var recipeCategoryTypeAdapter: RecipeCategoryTypeAdapter
    private lateinit var layoutManagerCategories: LinearLayoutManager
    private lateinit var imAnimation: AlphaAnimation

    /**
     * Posted so that the scroll runs after the RecyclerView has laid out the data that fillData
     * just supplied; the offset of 20 pixels keeps the selected chip a little way in from the
     * edge.
     */
    private fun categoryScrollToSelectedPosition() {
        binding.rvCategory.post {
            layoutManagerCategories.scrollToPositionWithOffset(
                recipeCategoryAdapter.getSelectedItemPosition(),
                20
            )
        }
    }

    /**
     * Only an OK result whose intent carries a "purchase_type" extra counts as a purchase; after a
     * 150 ms delay on the main thread, the adapter and the view model are both marked as
     * subscribed. Any other result leaves the state as it was until onResume reads it again.
     */
    private fun onShopResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if (it.hasExtra("purchase_type")) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(150)
                        recipeCategoryTypeAdapter.sethHasSubscription(true)
                        viewModel.hasSubscription.value = true
                    }
                }
            }
        }
    }

    private fun goToShop() {
        // The extras tell the shop which feature and tracking source opened it and ask for the
        // premium popup; the outcome returns through onShopResult.
        startForResultShop.launch(Intent(context, ShopActivity::class.java).putExtra("shopFeatureType", ShopFeatureType.RECIPE).putExtra("from", TrackingSource.Recipe).putExtra("isPremiumPopup", true))
    }

    /**
     * Runs only while the view model reports that the hint has not been shown yet, then sets the
     * flag so that later category emissions skip it. The alpha fades from 1 to 0 over 1500 ms and
     * reverses endlessly, until the scroll listener in setupCategoryAdapter cancels it.
     */
    private fun hintScrollAnimation() {
        if (viewModel.isShowedHintScrollAnimation().not()) {
            binding.imHintScroll.visibility = View.VISIBLE
            imAnimation = AlphaAnimation(1f, 0.0f)
            imAnimation.duration = 1500
            imAnimation.repeatCount = Animation.INFINITE
            imAnimation.repeatMode = Animation.REVERSE
            binding.imHintScroll.startAnimation(imAnimation)
            viewModel.showedHintScrollAnimation.value = true
        }
    }

    /**
     * All four views route to onClick on this fragment, which tells them apart by view id.
     */
    private fun initViews() {
        binding.cvBookmark.setOnClickListener(this)
        binding.cvSearch.setOnClickListener(this)
        binding.cvShoppingList.setOnClickListener(this)
        binding.containerSuggestRecipe.clSuggestRecipe.setOnClickListener(this)
    }

    private fun observeData() {
        // Fires on every emission, so the chips are refilled with the stored selection kept, and
        // the selected chip is scrolled back into view each time.
        viewModel.categories.observe(viewLifecycleOwner) { list ->
            hintScrollAnimation()
            // Falls back to the first category when none is selected; an empty list selects none.
            recipeCategoryAdapter.fillData(
                list,
                viewModel.getSelectedCategoryId() ?: list.firstOrNull()?._id.orEmpty()
            )
            categoryScrollToSelectedPosition()
        }
        // Nothing is shown here. DiskCacheStrategy.ALL stores both source and transformed data, so
        // later loads of the same images can be served from disk.
        viewModel.categoryImages.observe(viewLifecycleOwner) { images ->
            // preload category images into the disk cache
            val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            for (image in images) {
                Glide.with(requireContext()).asBitmap().load(image).apply(options).preload()
            }
        }
        // A null result or a null category list leaves the current list of types as it is.
        viewModel.subCategories.observe(viewLifecycleOwner) { recipes ->
            recipes?.categories?.let {
                recipeCategoryTypeAdapter.fillData(it)
            }
        }
    }

    private fun setupCategoryAdapter() {
        // Kept as a field because manageSelectedCategory and categoryScrollToSelectedPosition
        // query its visible range and scroll it.
        layoutManagerCategories = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recipeCategoryAdapter = RecipeCategoryAdapter(this)
        binding.rvCategory.layoutManager = layoutManagerCategories
        binding.rvCategory.adapter = recipeCategoryAdapter
        // Without an item animator, refills and selection changes redraw at once instead of
        // cross-fading.
        binding.rvCategory.itemAnimator = null
        binding.rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each time a scroll settles, the hint stops for good and the visibility of the
                // selected chip is checked again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (binding.imHintScroll.animation != null) {
                        binding.imHintScroll.animation.cancel()
                        binding.imHintScroll.visibility = View.GONE
                    }
                    manageSelectedCategory()
                }
            }
        })
    }

    private fun setupCategoryTypeAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        recipeCategoryTypeAdapter = RecipeCategoryTypeAdapter(this)
        // Seeds the adapter with the current subscription state before any data arrives;
        // onShopResult can later switch it to true.
        recipeCategoryTypeAdapter.sethHasSubscription(mAuthViewModel.getSubscriptionExistence())
        binding.rvCategoryType.layoutManager = linearLayoutManager
        binding.rvCategoryType.adapter = recipeCategoryTypeAdapter
        binding.rvCategoryType.itemAnimator = null
        binding.rvCategoryType.enforceSingleScrollDirection()
    }

    /**
     * The bounds use until, so if the first visible position is 2 and the last is 5, the range
     * covers 2 to 5. A selected position of 7 falls outside it, so the tag fades in and
     * selectedCategory is set straight away. A selected position of 3 lies inside it, so the tag
     * fades out and selectedCategory is cleared only after the fade ends.
     */
    fun manageSelectedCategory() {
        // the selected tag is shown only while the selected category is scrolled out of view
        val visibleItemStart = layoutManagerCategories.findFirstVisibleItemPosition()
        val visibleItemEnd = layoutManagerCategories.findLastVisibleItemPosition() + 1
        val hasRealPosition = recipeCategoryAdapter.getSelectedItemPosition() in visibleItemStart until visibleItemEnd
        val visibleSubcategory = if (hasRealPosition) null else recipeCategoryAdapter.getSelectedItem()

        // Cancelling any running fade first lets the new one start from the current alpha instead
        // of competing with the previous animator.
        _binding?.selectedTag?.apply {
            animate().cancel()
        }
        if (visibleSubcategory != null) {
            // The fade-in branch publishes the category before animating, while the fade-out
            // branch waits for the end.
            viewModel.selectedCategory.value = visibleSubcategory
            _binding?.selectedTag?.apply {

                val selectedTagAnimator = animate().alpha(1f).setDuration(400).setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        // A view's animate() returns the same animator each time, so the listener
                        // is removed here to keep it from running again on later fades.
                        override fun onAnimationEnd(animation: Animator) {
                            _binding?.selectedTag?.apply {
                                animate().setListener(null)
                                animate().cancel()
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    }
                )
                selectedTagAnimator.start()
            }
        } else {

            // Here visibleSubcategory is null, so this branch hides the tag.
            _binding?.selectedTag?.apply {
                val selectedTagAnimator = animate().alpha(0f).setDuration(400).setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            _binding?.selectedTag?.apply {
                                animate().setListener(null)
                                animate().cancel()
                            }
                            // Clearing the value only after the fade keeps the old category
                            // showing while the tag fades out.
                            viewModel.selectedCategory.value = visibleSubcategory
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    }
                )
                selectedTagAnimator.start()
            }
        }
    }

    /**
     * A null view matches no branch. Each navigation branch hides the bottom navigation, because
     * the pushed screens show without it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvBookmark.id -> {
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                findNavController().safeNavigate(RecipeFragmentDirections.actionRecipesFragmentToRecipeFavFragment())
            }
            binding.cvSearch.id -> {
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                findNavController().safeNavigate(
                    RecipeFragmentDirections.actionRecipesFragmentToRecipeSearchFragment()
                )
            }
            binding.cvShoppingList.id -> {
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                findNavController().safeNavigate(
                    RecipeFragmentDirections.actionRecipesFragmentToShoppingListGraph()
                )
            }
            // Nothing happens if no suggested recipe is loaded yet. A free recipe or an active
            // subscription opens the detail screen; otherwise the shop opens.
            binding.containerSuggestRecipe.clSuggestRecipe.id -> {
                val recipe = viewModel.suggestedRecipe.value
                if (recipe != null) {
                    if (recipe.free || mAuthViewModel.getSubscriptionExistence()) {
                        findNavController().safeNavigate(
                            RecipeFragmentDirections.actionRecipesFragmentToRecipeDetailFragment2(
                                recipe._id,
                                recipe.image,
                                recipe.name
                            )
                        )
                        mainActionViewModel.bottomNavigationLiveData.value =
                            MainActionViewModel.BottomNavigationStatus.HIDE
                    } else {
                        goToShop()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recipe,
            container,
            false
        )

        // Binding LiveData to the view's lifecycle stops layout updates once the view is
        // destroyed, even though the view model lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are detached while binding is still usable, which is before _binding is
        // nulled on the next line.
        binding.rvCategory.adapter = null
        binding.rvCategoryType.adapter = null
        _binding = null
    }

    /**
     * The tag is the class name of the adapter that was clicked, and each branch expects the
     * clicked model in data[0]; a model of another type fails the as? cast and is ignored.
     */
    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            RecipeCategoryAdapter::class.java.name -> {
                (data[0] as? CategoryModel)?.let {
                    RecipeAnalytics.categoryOpened(it.name)
                    TelranixEventLogger.log(
                        "recipe_category_visited",
                        hashMapOf("category" to it.name)
                    )
                    // Loads the types for the tapped category, then re-evaluates whether the
                    // selected tag should show for the new selection.
                    viewModel.getCategoryTypeRecipes(it._id)
                    manageSelectedCategory()
                }
            }
            RecipeCategoryTypeAdapter::class.java.name -> {
                (data[0] as? CategoryRecipeModel)?.let {
                    findNavController().safeNavigate(
                        RecipeFragmentDirections.actionRecipesFragmentToRecipeCategoryTypeFragment(
                            viewModel.getSelectedCategoryId() ?: "-",
                            it.type,
                            it.name
                        )
                    )
                    mainActionViewModel.bottomNavigationLiveData.value =
                        MainActionViewModel.BottomNavigationStatus.HIDE
                }
            }
            RecipeAdapter::class.java.name -> {
                (data[0] as? RecipeModel)?.let {
                    // Uses the same rule as the suggested recipe: a free recipe or an active
                    // subscription opens the detail screen, and anything else sends the user to
                    // the shop.
                    if (it.free || mAuthViewModel.getSubscriptionExistence()) {
                        findNavController().safeNavigate(
                            RecipeFragmentDirections.actionRecipesFragmentToRecipeDetailFragment2(
                                it._id,
                                it.image,
                                it.name
                            )
                        )
                        mainActionViewModel.bottomNavigationLiveData.value =
                            MainActionViewModel.BottomNavigationStatus.HIDE
                    } else {
                        goToShop()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading this on every resume picks up subscription changes made on other screens, not
        // only through the shop result.
        viewModel.hasSubscription.value = mAuthViewModel.getSubscriptionExistence()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TelranixEventLogger.log("recipe_tab_visited")
        RudderEventLogger.screen("Recipe")

        navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Shows the bottom navigation again, since every screen this fragment opens hides it.
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.BRING_FRONT

        // Order matters: observeData attaches observers that fill the two lateinit adapters, so
        // both adapters have to be set up first.
        initViews()
        setupCategoryAdapter()
        setupCategoryTypeAdapter()
        observeData()

        // When categories are already cached in the shared view model, only missing sub-categories
        // are fetched again; if both are present, the observers just replay the cached LiveData
        // values.
        if (viewModel.categoryIsEmpty()) {
            viewModel.getRecipeWorkoutType()
        } else {
            if (viewModel.subCategoryIsEmpty()) {
                viewModel.getCategoryTypeRecipes(viewModel.selectedCategoryId.value)
            }
        }
    }
}
