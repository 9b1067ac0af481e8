/*
 * Shows a recipe's detail screen: the recipe id, name and image come from the navigation arguments
 * in onCreate, go to the view model in onViewCreated, and then the detail request is made. A
 * three-tab TabLayout linked to a ViewPager2 drives one shared RecyclerView. The pages are empty
 * fragments used only for swiping and tab sync, and each page change swaps the list adapter and
 * sets the view-model flags for the bottom buttons. The tabs are wired each time showProgress
 * emits false. Bottom sheets are opened only after a result listener is registered on the
 * activity's fragment manager. onFragmentResult handles the answer and removes that listener. Both
 * the back card and the system back button publish a "recipe_detail_request" result before
 * navigating up.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail

import android.animation.Animator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeDetail2Binding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter.RecipeFoodFactAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter.RecipeIngredientAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter.RecipeInstructionAdapter
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for every data-bound button through setViewOnClick. It also receives
 * the bottom-sheet results registered in setFragmentResultListener.
 */
class RecipeDetailFragment : TelranixFragment(), View.OnClickListener,
    FragmentResultListener {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so late callbacks check _binding instead.
     */
    private var _binding: FragmentRecipeDetail2Binding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModel<RecipeDetailViewModel>()
    /**
     * Array size sets both the tab count and the page count. Index i is the title for page i,
     * which setAdapter maps to the ingredient, instruction and food-fact lists in that order.
     */
    private val tabTitles = arrayOf(
        "مواد لازم",
        "دستورپخت",
        "ارزش غذایی"
    )
    /**
     * Stays 0 until the posted block in checkTabLayout measures the tab layout, so scroll events
     * before then give a margin of 0.
     */
    private var indicatorWidth = 0
    private var recipeId = ""
    private var recipeImage = ""
    private var recipeName = ""
    /**
     * Kept so onDestroyView can cancel a delayed navigation that is still pending, and so a second
     * tap on the snackbar action replaces the first job.
     */
    private var shoppingListNavigationJob: Job? = null

    /**
     * Lazy fields live as long as the fragment, not its view, so each adapter keeps its data while
     * setAdapter swaps between them. onDestroyView detaches the current one from the RecyclerView.
     */
    private val recipeIngredientAdapter by lazy {
        RecipeIngredientAdapter()
    }

    private val recipeInstructionAdapter by lazy {
        RecipeInstructionAdapter()
    }

    private val recipeFoodFactAdapter by lazy {
        RecipeFoodFactAdapter()
    }

    /**
     * Leaves all three values as empty strings when the fragment has no arguments. Each call to
     * fromBundle parses the same bundle again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recipeId = RecipeDetailFragmentArgs.fromBundle(it).id
            recipeName = RecipeDetailFragmentArgs.fromBundle(it).name
            recipeImage = RecipeDetailFragmentArgs.fromBundle(it).image
        }

    }

    /**
     * Slides the bottom card 300 px down over 200 ms. It returns early only when the card is
     * already exactly at 300. A half-finished move is cancelled and restarted from its current
     * spot. The _binding check matters because snackbar actions can call this after the view is
     * gone.
     */
    private fun hideButtons() {
        if (_binding != null) {
            if (binding.materialCardViewBottom.translationY == 300F) {
                return
            }

            binding.materialCardViewBottom.animate().cancel()
            binding.materialCardViewBottom.animate().translationY(300F)
                .setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // animate() hands back the same animator object on every call, and its
                    // listener stays attached. Clearing it here stops this listener from firing on
                    // a later, unrelated animation of the card.
                    override fun onAnimationEnd(animation: Animator) {

                        _binding?.materialCardViewBottom?.animate()?.setListener(null)
                        _binding?.materialCardViewBottom?.animate()?.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        }
    }

    /**
     * Mirror of hideButtons: brings the card back to translation 0, with the same early return,
     * the same 200 ms duration and the same listener cleanup.
     */
    private fun showButtons() {
        if (_binding != null) {
            if (binding.materialCardViewBottom.translationY == 0F) {
                return
            }
            binding.materialCardViewBottom.animate().cancel()
            binding.materialCardViewBottom.animate()?.translationY(0F)
                ?.setDuration(200)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        _binding?.materialCardViewBottom?.animate()?.setListener(null)
                        _binding?.materialCardViewBottom?.animate()?.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })?.start()
        }

    }

    /**
     * Sets a new pager adapter, links the tabs with TabLayoutMediator, restores the tab saved in
     * the view model (0 when none), and then adds the typeface, indicator and page listeners. Each
     * call adds another set of listeners.
     */
    private fun checkTabLayout() {
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this@RecipeDetailFragment)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) {
                tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.viewPager.currentItem = (viewModel.lastSelectedTabPosition.value ?: 0)
        binding.tabLayout.getTabAt(viewModel.lastSelectedTabPosition.value ?: 0)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTypeface(
                        it.position,
                        Typeface.createFromAsset(context?.assets, "vazir_bold_number.ttf")
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTypeface(
                        it.position,
                        Typeface.createFromAsset(context?.assets, "vazir_number.ttf")
                    )
                }
            }

            // Reaches into TabLayout's own view tree: child 0 is the tab strip and its child at
            // position is one tab. Every TextView inside that tab gets the typeface.
            private fun setTabTypeface(position: Int, typeface: Typeface) {
                val tabLayout = binding.tabLayout as ViewGroup
                val tabLayoutChild = tabLayout.getChildAt(0) as ViewGroup
                val tabTextContainer = tabLayoutChild.getChildAt(position) as ViewGroup

                tabTextContainer.let {
                    for (i in 0 until it.childCount) {
                        val tabTextView = it.getChildAt(i)
                        if (tabTextView is TextView) {
                            tabTextView.typeface = typeface
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Posted so it runs after layout, when width is non-zero. For example, 900 px wide with 3
        // tabs gives an indicator 300 px wide.
        binding.tabLayout.post({
            indicatorWidth = binding.tabLayout.width / binding.tabLayout.tabCount
            val params = binding.vIndicator.layoutParams as RelativeLayout.LayoutParams
            params.width = indicatorWidth
            binding.vIndicator.layoutParams = params
        })

        // Moves the indicator by setting its right margin to indicatorWidth × (position + offset).
        // With 300 px tabs, halfway from page 1 to page 2 gives 300 × 1.5 = 450 px.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val params = binding.vIndicator.layoutParams as RelativeLayout.LayoutParams
                val margin = (indicatorWidth * (position + positionOffset))
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    margin.toInt(), params.bottomMargin
                )
                binding.vIndicator.layoutParams = params
                binding.vIndicator.requestLayout()
            }

            // Swaps the list only when the page differs from the saved position, or when none is
            // saved yet. Reselecting the restored tab therefore leaves the current adapter alone.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (viewModel.lastSelectedTabPosition.value == null ||
                    viewModel.lastSelectedTabPosition.value != position
                ) {
                    setAdapter(position)
                }
            }
        })
        // The selection listener fires only on changes, so the starting typefaces are applied here
        // by hand.
        setCustomFont()
    }

    /**
     * Walks the same internal tab views as setTabTypeface. The saved tab gets the bold asset and
     * every other tab the regular one. When nothing is saved, all tabs are regular.
     */
    private fun setCustomFont() {
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        for (j in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(j) as ViewGroup
            for (i in 0 until tabView.childCount) {
                val tabChild = tabView.getChildAt(i)
                if (tabChild is TextView) {
                    if (viewModel.lastSelectedTabPosition.value == null || j != viewModel.lastSelectedTabPosition.value!!) {
                        tabChild.typeface = Typeface.createFromAsset(context?.assets, "vazir_number.ttf")
                    } else {
                        tabChild.typeface = Typeface.createFromAsset(context?.assets, "vazir_bold_number.ttf")
                    }
                }
            }
        }
    }

    /**
     * Installs the ingredient adapter first as the default list for tab 0. Every observer uses
     * viewLifecycleOwner, so it is dropped together with the view.
     */
    private fun observeData() {
        binding.recyclerView.adapter = recipeIngredientAdapter

        viewModel.instructions.observe(viewLifecycleOwner) {
            recipeInstructionAdapter.fillData(it)
        }

        viewModel.foodFacts.observe(viewLifecycleOwner) {
            recipeFoodFactAdapter.fillData(it)
        }

        viewModel.ingredients.observe(viewLifecycleOwner) {
            recipeIngredientAdapter.fillData(it)
        }
        viewModel.errorMessageBookMark.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.successBookmark.observe(viewLifecycleOwner) {
            activity?.let {
                TelranixSnackbar.make(it, R.string.add_to_fav_successfully).show()
            }
        }
        // Analytics fire on every category emission, including null ones, before the chip is
        // built.
        viewModel.recipeCategory.observe(viewLifecycleOwner) {
            recipeName.let { name: String ->
                RecipeAnalytics.opened(name, recipeId)
                TelranixEventLogger.log("recipe_detail_visited", hashMapOf("recipe_name" to name))
            }
            try {
                it?.let {
                    val chip = Chip(context)
                    chip.setText(it.name)
                    chip.setChipBackgroundColorResource(R.color.gray_placeholder)
                    chip.isCloseIconVisible = false
                    chip.isCheckable = false
                    chip.isFocusable = false
                    chip.setTextAppearance(R.style.ChipTextAppearance)
                    chip.setTypeface(
                        Typeface.createFromAsset(
                            context?.assets,
                            "vazir_regular.ttf"
                        )
                    )
                    // Clearing first keeps a single chip, however many times the category emits.
                    // Any exception while building the chip hides the whole group instead.
                    binding.cgCategories.removeAllViews()
                    binding.cgCategories.addView(chip)
                }
            } catch (e: Exception) {
                binding.cgCategories.visibility = View.INVISIBLE
                e.printStackTrace()
            }
        }
        // Each false value wires the tabs again through checkTabLayout, giving a fresh pager
        // adapter and an extra set of listeners.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (!it) {
                checkTabLayout()
            }
        }
    }

    /**
     * Gives the binding viewLifecycleOwner so LiveData expressions in the layout stay current. It
     * also hands over the view model and this fragment as the click handler.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_detail2, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setViewOnClick(this)
        return binding.root
    }

    /**
     * setData must come before getRecipeDetailInfo so the request uses this recipe's id. The back
     * callback is tied to viewLifecycleOwner, so it is removed with the view. Until then it
     * replaces the default back handling with setResultCallback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setData(recipeId, recipeName, recipeImage)
        initViews()
        setupRecyclerView()
        observeData()
        viewModel.getRecipeDetailInfo()
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultCallback()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Forces portrait when the screen is found in landscape on resume.
     */
    override fun onResume() {
        super.onResume()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The job is cancelled before the binding is dropped, so its delayed navigation cannot run
     * against a dead view. The adapter is detached because the lazy adapters outlive the
     * RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shoppingListNavigationJob?.cancel()
        shoppingListNavigationJob = null
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun initViews() {

        // res runs from 0 (fully expanded) to 1 (fully collapsed). For example, a scroll range of
        // 600 and an offset of -300 give 0.5, so the banner and play button are half transparent.
        // Above 0.99, the toolbar shows its title with elevation and a background color; otherwise
        // it is untitled and transparent.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, pos ->
            val totalHeight = appBarLayout?.totalScrollRange
            val res: Float = Math.abs(pos).toFloat() / totalHeight!!
            binding.imgBanner.alpha = 1.0f - res
            binding.cvPlay.alpha = 1.0f - res
            if (res > 0.99) {
                binding.tvToolbarTitle.visibility = View.VISIBLE
                viewModel.showBottomViewShadow.value = true
                binding.mcvToolbar.cardElevation = resources.getDimension(R.dimen.dimen_2)
                binding.mcvToolbar.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background
                    )
                )
            } else {

                binding.tvToolbarTitle.visibility = View.INVISIBLE
                binding.mcvToolbar.cardElevation = resources.getDimension(R.dimen.dimen_0)
                binding.mcvToolbar.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                viewModel.showBottomViewShadow.value = true
            }
        })
    }

    /**
     * Dispatches on view id. cvMenu has an empty branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cvBack.id -> {
                setResultCallback()
            }
            binding.cvMenu.id -> {}
            binding.cvPlay.id -> {
                RecipeAnalytics.videoPlayed(recipeName, recipeId)
                TelranixEventLogger.log("recipe_video_play_button", hashMapOf("recipe_name" to recipeName))
                // Sends "-" as the video when the detail has none.
                findNavController().safeNavigate(
                    RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToRecipeVideoPlayerFragment(
                        recipeImage,
                        viewModel.recipeDetail.value?.recipe?.video ?: "-"
                    ,recipeName)
                )
            }
            binding.cvFav.id -> {
                viewModel.bookmark()
            }
            binding.cvMinusServing.id -> {
                viewModel.minusServingCount()
            }
            binding.btnAddFood.id -> {
                navigateToAddRecipeFoodToMeal()
            }
            binding.clAddToShoppingList.id -> {
                navigateToAddIngredientsToShoppingList()
            }
            binding.cvPlusServing.id -> {
                viewModel.plusServingCount()
            }
            binding.llEditUnitAndAmount.id -> {
                navigateToChangeFactAmount()
            }
            binding.btnStartCooking.id -> {
                RecipeAnalytics.cookingStarted(recipeName, recipeId)
                TelranixEventLogger.log("recipe_cooking_started", hashMapOf("recipe_name" to recipeName))
                // The video may be null here. The instructions fall back to an empty array and the
                // bookmark flag to false.
                findNavController().safeNavigate(
                    RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToRecipeCookingFragment(
                        viewModel.recipeDetail.value?.recipe?.video,
                        viewModel.recipeDetail.value?.recipe?.instructions?.toTypedArray() ?: arrayOf(),
                        recipeImage,
                        recipeName,
                        recipeId,
                        viewModel.bookmarked.value ?: false
                    )
                )
            }
        }
    }

    /**
     * Sets only the vertical layout manager. The adapter is chosen by observeData and setAdapter.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager

        }
    }

    /**
     * Detaches the old adapter, saves the position, then attaches the tab's list and sets the
     * bottom-area flags. Tab 2 hides the card and does not touch showAddFoodButton or
     * showStartCookingButton, so those keep their earlier values.
     */
    private fun setAdapter(position: Int) {
        binding.recyclerView.adapter = null
        viewModel.lastSelectedTabPosition.value = position
        when (position) {
            0 -> {
                binding.recyclerView.adapter = recipeIngredientAdapter
                viewModel.showBottomView.value = true
                showButtons()
                viewModel.showFoodFactUnitView.value = false
                viewModel.showAddFoodButton.value = true
                viewModel.showAddToShoppingList.value = true
                viewModel.showStartCookingButton.value = false
            }
            1 -> {
                RecipeAnalytics.detailTabChanged(recipeName, recipeId, "instructions")
                TelranixEventLogger.log("recipe_instruction_visited", hashMapOf("recipe_name" to recipeName))
                binding.recyclerView.adapter = recipeInstructionAdapter
                viewModel.showBottomView.value = true
                showButtons()
                viewModel.showAddFoodButton.value = false
                viewModel.showAddToShoppingList.value = false
                viewModel.showStartCookingButton.value = true
                viewModel.showFoodFactUnitView.value = false
            }
            2 -> {
                RecipeAnalytics.detailTabChanged(recipeName, recipeId, "facts")
                TelranixEventLogger.log("recipe_facts_visited", hashMapOf("recipe_name" to recipeName))
                binding.recyclerView.adapter = recipeFoodFactAdapter
                viewModel.showBottomView.value = false
                hideButtons()
                viewModel.showFoodFactUnitView.value = true
                viewModel.showAddToShoppingList.value = false

            }
        }
    }

    /**
     * Registers on the activity's fragment manager, tied to viewLifecycleOwner. A result set there
     * under resultKey reaches onFragmentResult. Each navigate helper calls this before opening its
     * bottom sheet.
     */
    private fun setFragmentResultListener(resultKey: String) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            resultKey, viewLifecycleOwner, this
        )
    }

    /**
     * Converts the current ingredients into shopping-list models and passes them to the bottom
     * sheet as an array.
     */
    private fun navigateToAddIngredientsToShoppingList() {
        RecipeAnalytics.shoppingListStarted("recipe")
        TelranixEventLogger.log("shopping_list_started", hashMapOf("scenario" to "recipe"))
        setFragmentResultListener("add_recipe_ingredient_to_shopping_list_request")
        val dataList = viewModel.convertIngredientsModelToShoppingListModel()
        findNavController().safeNavigate(
            RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToAddIngredientToShoppingListBottomSheetFragment(
                dataList.toTypedArray()
            )
        )
    }

    /**
     * Passes the unit ratios, food id and name, preview amount and unit, and the calorie value
     * truncated by toInt. For example, 245.9 becomes 245.
     */
    private fun navigateToAddRecipeFoodToMeal() {
        FoodLogAnalytics.loggingStarted("recipe")
        setFragmentResultListener("add_recipe_food_to_meal_request")

        TelranixEventLogger.log("food_log_started", hashMapOf("scenario" to "recipe"))
        findNavController().safeNavigate(
            RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToAddRecipeFoodToMealBottomSheetFragment(
                viewModel.getUnitRatioArray().toTypedArray(),
                viewModel.foodId,
                viewModel.foodName,
                viewModel.getPreviewFoodAmount(),
                viewModel.factCalorie.toInt(),
                viewModel.getPreviewUnitId()
            )
        )
    }

    /**
     * Sends the available units and the current preview unit, amount and unit name. The answer
     * comes back in the "edit_recipe_fact_amount_request" branch of onFragmentResult.
     */
    private fun navigateToChangeFactAmount() {
        setFragmentResultListener("edit_recipe_fact_amount_request")
        findNavController().safeNavigate(
            RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToChangeRecipeFactAmountBottomSheetFragment(
                viewModel.getUnitsArray().toTypedArray(),
                viewModel.getPreviewUnitId(),
                viewModel.getPreviewFoodAmount(),
                viewModel.getPreviewUnitName()
            )
        )
    }

    /**
     * Each branch clears its own listener after handling the result, so a later result with the
     * same key is ignored until the matching navigate helper registers again.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "add_recipe_food_to_meal_request" -> {
                (result.getSerializable("add_recipe_food_to_meal_key") as? Boolean)?.let {
                    activity?.let {
                        // The card is hidden while the snackbar is up. The action brings it back
                        // only on tabs 0 and 1, because the facts tab keeps it hidden.
                        hideButtons()
                        TelranixSnackbar.make(
                            it,
                            R.string.food_registration_was_done_successfully,
                            duration = -1,
                            actionText = R.string.close,
                            action = {
                                viewModel.lastSelectedTabPosition.value?.let { position ->
                                    if (position == 0 || position == 1) showButtons()
                                }
                            },
                            dismissOnAction = true
                        ).show()
                    }
                }
                requireActivity().supportFragmentManager.clearFragmentResultListener(
                    requestKey
                )
            }
            "add_recipe_ingredient_to_shopping_list_request" -> {
                (result.getSerializable("add_recipe_ingredient_to_shopping_list_key") as? Boolean)?.let {
                    activity?.let {
                        hideButtons()
                        TelranixSnackbar.make(
                            it,
                            R.string.add_to_shopping_list_was_done_successfully,
                            duration = -1,
                            actionText = R.string.go_to_shopping_list,
                            action = {
                                viewModel.lastSelectedTabPosition.value?.let { position ->
                                    if (position == 0 || position == 1) showButtons()
                                }
                                // Give the snackbar time to dismiss before leaving the screen
                                shoppingListNavigationJob?.cancel()
                                shoppingListNavigationJob = CoroutineScope(Dispatchers.Main).launch {
                                    // The scope is on the main thread but not tied to the
                                    // lifecycle, which is why onDestroyView cancels this job.
                                    delay(400)
                                    findNavController().safeNavigate(
                                        RecipeDetailFragmentDirections.actionRecipeDetailFragment2ToShoppingListGraph()
                                    )
                                }
                            },
                            dismissOnAction = false
                        ).show()
                    }
                }
                requireActivity().supportFragmentManager.clearFragmentResultListener(
                    requestKey
                )
            }
            "edit_recipe_fact_amount_request" -> {
                // Applies the amount only when it is a Float and the unit only when present, then
                // recomputes the facts with calcFoodFacts from whatever preview values are now
                // set.
                result.getSerializable("edit_recipe_fact_amount_amount_key")?.let {
                    if (it is Float) viewModel.setPreviewFoodAmount(it)
                }
                result.getString("edit_recipe_fact_amount_unit_key")?.let {
                    viewModel.setPreviewUnitId(it)
                }
                viewModel.calcFoodFacts()
                requireActivity().supportFragmentManager.clearFragmentResultListener(
                    requestKey
                )
            }

        }
    }

    /**
     * Used by both the back card and the system back callback. It publishes the recipe id and the
     * current bookmark value, which may be null, before leaving the screen.
     */
    private fun setResultCallback() {
        val bundle = bundleOf(
            "recipe_detail_id_key" to recipeId,
            "recipe_detail_bookmark_key" to viewModel.bookmarked.value
        )

        requireActivity().supportFragmentManager.setFragmentResult(
            "recipe_detail_request", bundle
        )
        findNavController().navigateUp()
    }

    /**
     * Pages are empty Fragment instances. The visible list lives in the shared RecyclerView, and
     * the pager only supplies swiping and tab sync. The class is inner so it can read tabTitles
     * for the page count.
     */
    inner class ViewPagerFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            return Fragment()
        }

    }
}
