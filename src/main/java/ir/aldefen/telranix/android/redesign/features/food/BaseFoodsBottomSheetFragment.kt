/*
 * Bottom-sheet food picker that combines a toggle-driven nested navigation host of food sections
 * with a debounced text search, a per-meal search history kept in preferences, favorite marking,
 * and an optional AI text search mode that swaps the result list's adapter. Typing cancels any
 * pending search job, waits 400 ms, then asks AllFoodViewModel for matches, whose LiveData feeds
 * createRecyclerViewSearchResult; that method builds the shared adapter once and afterwards fills
 * or appends pages. Opening search loads the history ids for the shared meal, fetches those foods,
 * then fetches favorites, and only then sortResults orders and shows them. Subclasses supply the
 * toggle labels, the placeholder text and the AI hooks, while callers push in the meal, time and
 * option actions through the setters.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentBaseFoodsBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.food.ai.AiImageProcessingState
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodResultAdapter
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.FavoriteFoodHelper
import ir.aldefen.telranix.android.redesign.features.food.util.SearchFoodPreferenceManager
import ir.aldefen.telranix.android.redesign.features.food.util.SearchHistoryFoodId
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent
import ir.aldefen.telranix.android.redesign.widget.components.search.GeneralSearchResultAdapter
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements four listener interfaces so the search component, the toggle, plain view clicks and
 * the result adapter all call back into this one object.
 */
abstract class BaseFoodsBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    TelranixGeneralSearchComponent.OnSearchListener,
    TelranixToggleButtonComponent.OnToggleClickListener,
    View.OnClickListener,
    GeneralSearchResultAdapter.OnItemClickListenerItemList {

    /**
     * Holds the inflated view binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBaseFoodsBottomSheetBinding? = null

    /**
     * The !! makes any access outside the view lifecycle throw a NullPointerException instead of
     * touching stale views.
     */
    val binding
        get() = _binding!!
    /**
     * Scoped to this fragment; it serves query results, history lookups by id, paging counts and
     * errors.
     */
    private val mViewModel: AllFoodViewModel by viewModel()

    private val mViewModelFavorite: FavoriteFoodViewModel by viewModel()
    /**
     * Shared with the host activity through Koin's sharedViewModel; its getMeal() is the key that
     * separates search history per meal.
     */
    private val mShareViewModel: FoodViewModel by sharedViewModel()

    /**
     * Lazy so requireContext() runs only on first use, after the fragment is attached.
     */
    private val searchPrefManager by lazy { SearchFoodPreferenceManager(requireContext().applicationContext) }
    /**
     * Last food list loaded for the history ids; sortResults only displays anything when it is
     * non-empty.
     */
    private var foodModelList: List<FoodModel> = ArrayList()

    private var favoriteFoodList: List<FoodModel> = emptyList()

    private var parentMeal: Meal? = null

    /**
     * History ids for the current meal, oldest first, rebuilt by getFoodListFromSearchSharedPref
     * and read back by sortResults to order the fetched foods.
     */
    private val foodIds = ArrayList<String>()
    /**
     * Starts at -1 until setParentTime; it is handed to the search adapter only when that adapter
     * is first built.
     */
    private var time: Long = -1L

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var searchAdapter: GeneralSearchResultAdapter
    /**
     * Keeps the scroll listener from requesting another page until a result or an error resets it
     * to false.
     */
    private var isLoading: Boolean = false

    /**
     * Click actions default to no-ops, so a tap before a setter runs does nothing.
     */
    private var optionOneAction = {}
    private var optionTwoAction = {}
    private var optionThreeAction = {}
    private var layoutSuggestionAction = {}
    private var onQuickAddClicked = {}
    private var onAiAnalyzeClicked = {}
    /**
     * The single pending debounced search; each keystroke cancels it before launching a new one.
     */
    private var searchJob: Job? = null
    /**
     * While true, incoming search results are dropped so they cannot replace the AI result list.
     */
    private var isAiTextResultMode: Boolean = false
    open val isAiTextSearchEnabled: Boolean = false
    open val tracksFoodSearch: Boolean = false
    /**
     * Runs on the main dispatcher and is not tied to the view lifecycle; pending work is cancelled
     * only by a new keystroke or in onDetach.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)
    /**
     * Returns the typed text only while the component's recyclerViewSearch1 has no child views,
     * and null as soon as it shows any.
     */
    val searchText: String?
        get() {

            return if (binding.foodLogSearch.binding.recyclerViewSearch1.childCount == 0) {
                binding.foodLogSearch.getSearchText()
            } else {
                null
            }
        }

    /**
     * Created once and reused for both the AI loading state and the AI results; a tapped candidate
     * goes to onAiTextFoodSelected.
     */
    private val aiTextResultAdapter: AiTextFoodResultAdapter by lazy {
        AiTextFoodResultAdapter(::onAiTextFoodSelected)
    }

    /**
     * Labels for the section toggle; their count also decides the index shift applied in
     * onItemClick.
     */
    abstract val toggleButtonItems: List<String>

    /**
     * Format string resource that receives the current query as its single argument in the
     * no-result suggestion.
     */
    abstract val suggestionPlaceholderResource: Int

    @get:StringRes
    open val noResultTitleResource: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        _binding = FragmentBaseFoodsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners are set up first, then the query listener, then the observers, since
        // the observers write to views that initialView prepares.
        initialView()
        searchFoodLog()
        observeLiveData()
    }

    override fun onDestroyView() {
        // The toggle is disposed while the binding still exists; the binding is then dropped so no
        // view is held after destruction.
        binding.foodToggleBtn.dispose()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels a search still waiting out its delay so it cannot touch views after the fragment
        // leaves.
        searchJob?.cancel()
        searchJob = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The subclass hook runs before the dialog's own dismiss handling.
        onFoodPickerDismissed()
        super.onDismiss(dialog)
    }

    open fun onFoodPickerDismissed() = Unit

    private fun observeLiveData() {
        // Query search results; each page goes through the empty or non-empty handling below.
        mViewModel.mResponse.observe(viewLifecycleOwner, { foodList ->
            createRecyclerViewSearchResultFood(foodList)
        })

        // History foods arrive here first; they are stored and a favorites fetch is started, and
        // display waits for that fetch to finish.
        mViewModel.mResponseFoodList.observe(viewLifecycleOwner, { foodList ->
            mViewModelFavorite.getFavoriteFood()
            foodModelList = foodList
        })

        // Once favorites arrive, the stored history list is ordered, marked and shown.
        mViewModelFavorite.mResponseGetFavoriteFood.observe(viewLifecycleOwner, { favoriteList ->
            favoriteFoodList = favoriteList
            sortResults(foodModelList)
        })

        // On failure the loading flag is reset so scrolling can request a page again, and every
        // spinner is hidden.
        mViewModel.mError.observe(viewLifecycleOwner, {
            setLoadingSate(false)
            Toast.makeText(context, "خطا در دریافت اطلاعات", Toast.LENGTH_LONG).show()
            KeyboardHelper.hideKeyboardFrom(context, view)
            binding.progressbarLoadMore.visibility = View.GONE
            binding.foodLogSearch.showProgress(false)
        })
    }

    private fun createRecyclerViewSearchResultFood(modelList: List<FoodModel>) {
        // Ignores normal search results while the AI result list is on screen.
        if (isAiTextResultMode) return

        // A non-empty page hides the no-result, suggestion and ask-AI views, marks favorites on
        // the items through FavoriteFoodHelper, and hands a mutable copy to the list.
        if (modelList.isNotEmpty()) {
            binding.layoutAskAiFoodSearch.root.visibility = View.GONE
            binding.foodLogSearch.changeNoResultViewVisibility(View.GONE)
            binding.foodLogSearch.changeSuggestionLayoutVisibility(View.GONE)
            FavoriteFoodHelper.getFavoriteFood(favoriteFoodList, modelList)
            createRecyclerViewSearchResult(modelList.toMutableList())
            return
        }

        // Empty result: show the no-result state, track the query, and report "empty" with a count
        // of 0 and the query length.
        showNoResultSearchState()
        mViewModel.trackEmptySearchResult(binding.foodLogSearch.getSearchText())
        if (tracksFoodSearch) {
            FoodLogAnalytics.searched(
                parentMeal,
                "empty",
                0,
                binding.foodLogSearch.getSearchText().length
            )
        }
        // An empty list clears the adapter; with AI search enabled the list is hidden too, so the
        // ask-AI card is what remains visible.
        createRecyclerViewSearchResult(ArrayList())
        if (isAiTextSearchEnabled) {
            binding.recyclerViewSearch.visibility = View.GONE
        }
    }

    /**
     * Rebuilds foodIds from preferences: keeps entries whose stored JSON meal matches the shared
     * meal, maps each key to its updatedAt, and sorts ascending. Example: A at 300, B at 100, C at
     * 200 gives [B, C, A]. The ids are then requested, and the reply comes back through
     * mResponseFoodList.
     */
    private fun getFoodListFromSearchSharedPref() {
        foodIds.clear()
        val mapByDate = HashMap<String, Long>()
        val mapSearchFood = searchPrefManager.getAllListOfSearchFood()
        val gsonParser = Gson()

        val filteredMap = mapSearchFood.filterValues {
            gsonParser.fromJson(
                it as String,
                SearchHistoryFoodId::class.java
            ).meal == mShareViewModel.getMeal()
        }

        for ((key, value) in filteredMap) {
            mapByDate[key] = gsonParser.fromJson(
                value as String,
                SearchHistoryFoodId::class.java
            ).updatedAt
        }

        // toMap keeps the sorted order because it builds an insertion-ordered map.
        val mapByDateSorted = mapByDate.toList().sortedBy { (_, value) -> value }.toMap()
        for (items in mapByDateSorted) {
            foodIds.add(items.key)
        }
        mViewModel.getFoodListById(foodIds)
    }

    /**
     * Only records analytics for the chosen item together with the query.
     */
    override fun onSearchViewResultClicked(itemName: String) {
        mViewModel.trackGoToAddFoodLogBySearch(itemName, binding.foodLogSearch.getSearchText())
    }

    /**
     * Sends the chosen id and name to the activity's fragment manager under "food_log_request"
     * with the keys food_id_key and food_name_key, then updates the search history for the shared
     * meal.
     */
    override fun onSearchHistoryClicked(itemId: String?, itemName: String?) {
        val bundle = bundleOf(
            "food_id_key" to itemId,
            "food_name_key" to itemName
        )
        // Use the Fragment Result API
        requireActivity().supportFragmentManager.setFragmentResult(
            "food_log_request",
            bundle
        )

        // Three cases: an id already stored is removed and saved again, which refreshes its entry;
        // a meal with fewer than 10 entries simply gains it; otherwise one entry is evicted first.
        itemId?.let {
            try {
                if (searchPrefManager.containsSearchFood(itemId)) {
                    searchPrefManager.removeValueFromSearchFoods(itemId)
                    searchPrefManager.saveFoodId(mShareViewModel.getMeal(), itemId)
                } else if (searchPrefManager.getSizeOfList(mShareViewModel.getMeal()) < 10) {
                    searchPrefManager.saveFoodId(mShareViewModel.getMeal(), itemId)
                } else {
                    // History is full: evict the entry with the oldest add date
                    val allListOfSearchFood = searchPrefManager.getAllListOfSearchFood().filterValues {
                        Gson().fromJson(
                            it as String,
                            SearchHistoryFoodId::class.java
                        ).meal == mShareViewModel.getMeal()
                    }
                    // The candidate starts as the first entry, and each entry's date is compared
                    // with the one before it. Example: dates 50, 20, 30 in map order: at 20 the
                    // previous 50 is later and 50 > 20, so 20 becomes the candidate; at 30 the
                    // previous 20 is earlier, so nothing changes. The entry dated 20 is evicted.
                    var key = allListOfSearchFood.entries.iterator().next().key
                    var first = searchPrefManager.getAddDateSearchFood(key)
                    var previousKey = key
                    for ((k, _) in allListOfSearchFood) {
                        val firstValue = searchPrefManager.getAddDateSearchFood(previousKey)
                        val lastValue = searchPrefManager.getAddDateSearchFood(k)
                        if (firstValue > lastValue) {
                            if (first > lastValue) {
                                key = k
                                first = lastValue
                            }
                        }
                        previousKey = k
                    }
                    searchPrefManager.removeValueFromSearchFoods(key)
                    searchPrefManager.saveFoodId(mShareViewModel.getMeal(), itemId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adapter favorite callbacks are routed to the same handlers the search view uses.
     */
    override fun onFavoriteClickedDelete(itemModel: ItemModel) {
        onSearchViewFavoriteIconClickedDelete(itemModel)
    }

    override fun onFavoriteClickedSave(itemModel: ItemModel) {
        onSearchViewFavoriteIconClickedSave(itemModel)
    }

    override fun onSearchViewFavoriteIconClickedDelete(itemModel: ItemModel) {
        // objectId must be non-null; a null id throws here.
        mViewModelFavorite.deleteFavoriteFood(itemModel.objectId!!)
    }

    override fun onSearchViewFavoriteIconClickedSave(itemModel: ItemModel) {
        // Saving stamps the favorite with the current time.
        mViewModelFavorite.saveFavoriteFood(itemModel.objectId!!, Date())
    }

    private fun initialView() {
        binding.foodToggleBtn.apply {
            // Buttons are added in label order and the last one starts selected.
            toggleButtonItems.forEachIndexed { index, title ->
                addExtraButton(title, index)
            }
            setCurrentIndex(toggleButtonItems.size - 1)
        }

        // The section host is a child NavHostFragment whose graph is set here in code; the cast
        // throws if that container holds another fragment type.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.foodsFragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.section_food_graph)

        // The minimum height keeps the sheet at full-screen height even when its content is short.
        binding.foodsFragmentConstraintLayout.minHeight =
            DimensionHelper.getFullScreenBottomSheetHeight(requireContext())

        //fix bottom sheet dialog state to fully expanded without any drags
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.foodToggleBtn.setToggleClickListener(this)

        // Each card and icon goes through a single-click guard into onClick.
        binding.voiceCard.setOnSingleClickListener(this)
        binding.quickAddCard.setOnSingleClickListener(this)
        binding.imgFoodOptionOne.setOnSingleClickListener(this)
        binding.imgFoodOptionTwo.setOnSingleClickListener(this)
        binding.imgFoodOptionThree.setOnSingleClickListener(this)
        binding.imgCloseBottomSheet.setOnSingleClickListener(this)
        binding.foodLogSearch.setOnSuggestionClickListener(this)
        binding.foodLogSearch.onSearchListener = this
        noResultTitleResource?.let { titleRes ->
            binding.foodLogSearch.setNoResultTitle(getString(titleRes))
        }
        // The ask-AI button is wired only when AI text search is on; a tap without a meal or with
        // a blank query is ignored.
        if (isAiTextSearchEnabled) {
            binding.layoutAskAiFoodSearch.btnAskAiFoodSearch.setOnClickListener {
                val query = binding.foodLogSearch.getSearchText()
                val meal = parentMeal
                if (meal != null && query.isNotBlank()) {
                    KeyboardHelper.hideKeyboardFrom(context, view)
                    onAskAiTextSearch(query, meal)
                }
            }
        }
        binding.quickAddCard.setOnSingleClickListener(this)
        binding.aiCard.setOnSingleClickListener(this)

        // The shortcut cards are hidden only when the argument is present and true; with no
        // arguments they stay visible.
        val shouldHideShortcuts = arguments?.getBoolean("hideShortcutCards", false) == true
        if (shouldHideShortcuts) {
            binding.quickAddCard.visibility = View.GONE
            binding.cardviewNew1.visibility = View.GONE
            binding.cardviewNew2.visibility = View.GONE
            binding.voiceCard.visibility = View.GONE
            binding.aiCard.visibility = View.GONE
        }
    }

    fun setHeaderImageAndTitle(
        mealName: String,
        mealImage: Int,
        applyPadding: Boolean = false
    ) {
        // The useGenericFoodTitle argument replaces the meal-specific title with a fixed one.
        val useGenericTitle = arguments?.getBoolean("useGenericFoodTitle", false) == true

        binding.tvBottomSheetTitle.text =
            if (useGenericTitle) getString(R.string.add_food_log)
            else getString(R.string.add_food_place_holder, mealName)
        binding.imgBottomSheetIcon.setImageResource(mealImage)
        if (applyPadding) {
            // setPadding takes pixels, so this adds an 8 px left inset rather than 8 dp.
            binding.imgBottomSheetIcon.setPadding(8, 0, 0, 0)
        }
    }

    private fun searchFoodLog() {
        binding.foodLogSearch.queryTextListener = object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since searching
            // is driven by text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }


            override fun onQueryTextChange(newText: String?): Boolean {
                // Each change first tells the subclass and leaves AI result mode, so a stale AI
                // list never sits under new typing.
                onAiTextSearchQueryChanged(newText.orEmpty())
                hideAiTextSearchResults()
                // Clearing the text cancels the pending search and empties the list.
                if (newText.isNullOrEmpty()) {
                    searchJob?.cancel()
                    binding.foodLogSearch.changeSuggestionLayoutVisibility(View.GONE)
                    binding.layoutAskAiFoodSearch.root.visibility = View.GONE
                    createRecyclerViewSearchResult(ArrayList())
                } else {
                    // A non-empty query hides the sections and restarts the 400 ms debounce, so
                    // typing five letters quickly sends one request for the final text.
                    binding.foodToggleBtn.visibility = View.GONE
                    binding.foodsFragmentContainer.visibility = View.GONE
                    searchJob?.cancel()
                    searchJob = coroutineScope?.launch {
                        delay(400L)
                        // The adapter is emptied before the request so that the first page fills
                        // the list instead of being appended to the old results.
                        binding.foodLogSearch.showProgress(true)
                        clearSearchAdapter()
                        // Normalize Arabic kaf and yeh to their Persian forms
                        mViewModel.getFoodItemByQuery(
                            newText.replace("\u0643", "\u06a9").replace("\u064a", "\u06cc").trim(),
                            true
                        )
                    }
                }
                // Returning false lets the SearchView also apply its own handling of the change.
                return false
            }
        }
    }

    /**
     * Shortcut cards stay hidden in AI mode and also when the hideShortcutCards argument is set,
     * so leaving AI mode restores them only when that argument is absent.
     */
    private fun setAiTextResultMode(enabled: Boolean) {
        isAiTextResultMode = enabled
        val shouldHideShortcuts = enabled || arguments?.getBoolean("hideShortcutCards", false) == true
        val visibility = if (shouldHideShortcuts) View.GONE else View.VISIBLE
        binding.quickAddCard.visibility = visibility
        binding.voiceCard.visibility = visibility
        binding.aiCard.visibility = visibility
        binding.cardviewNew1.visibility = visibility
        binding.cardviewNew2.visibility = visibility
        binding.foodLogSearch.visibility = if (enabled) View.GONE else View.VISIBLE
        // Entering AI mode hides the toggle, the sections and the ask-AI card; leaving it does not
        // bring them back, which onCancelBtnClicked does.
        if (enabled) {
            binding.foodToggleBtn.visibility = View.GONE
            binding.foodsFragmentContainer.visibility = View.GONE
            binding.layoutAskAiFoodSearch.root.visibility = View.GONE
        }
    }

    private fun showNoResultSearchState() {
        // With AI search enabled, the ask-AI card replaces the suggestion and no-result views.
        if (isAiTextSearchEnabled) {
            binding.foodLogSearch.changeSuggestionLayoutVisibility(View.GONE)
            binding.foodLogSearch.changeNoResultViewVisibility(View.GONE)
            binding.layoutAskAiFoodSearch.root.visibility = View.VISIBLE
            return
        }

        binding.foodLogSearch.changeSuggestionLayoutVisibility(View.VISIBLE)
        binding.foodLogSearch.changeNoResultViewVisibility(View.VISIBLE)
        // The suggestion title embeds the current query through the subclass's placeholder format.
        binding.foodLogSearch.setFoodSuggestionTitle(
            getString(suggestionPlaceholderResource, binding.foodLogSearch.getSearchText())
        )
    }

    override fun onClick(v: View?) {
        // The voice and AI cards dismiss the sheet before navigating on the activity's nav host,
        // passing the parent meal or LUNCH when none is set.
        when (v?.id) {
            R.id.layoutFoodSuggestion -> layoutSuggestionAction()
            binding.voiceCard.id -> {
                this.dismissAllowingStateLoss()
                requireActivity().findNavController(R.id.nav_host_fragment).navigate(
                    R.id.action_go_to_voice_onboarding,
                    bundleOf("meal" to (parentMeal ?: Meal.LUNCH))
                )
            }
            // The quick-add card and option two both run optionTwoAction.
            binding.quickAddCard.id -> optionTwoAction()
            binding.imgFoodOptionOne.id -> optionOneAction()
            binding.imgFoodOptionTwo.id -> optionTwoAction()
            binding.imgFoodOptionThree.id -> optionThreeAction()
            binding.imgCloseBottomSheet.id -> this.dismissAllowingStateLoss()
            binding.quickAddCard.id -> onQuickAddClicked()
            binding.aiCard.id -> {
                // The selected meal is stored before dismissing so the AI flow can read it after
                // navigation.
                AiImageProcessingState.setSelectedMeal(parentMeal)
                this.dismissAllowingStateLoss()
                requireActivity().findNavController(R.id.nav_host_fragment).navigate(
                    R.id.action_go_to_ai_onboarding,
                    bundleOf("meal" to (parentMeal ?: Meal.LUNCH))
                )
                onAiAnalyzeClicked()
            }
        }
    }

    fun clearSearchAdapter() {
        // The adapter is lateinit and only exists after the first results arrive, so clearing
        // before then does nothing.
        if (::searchAdapter.isInitialized) {
            searchAdapter.clearItems()
        }
    }

    /**
     * Every result batch resets the loading flag and hides both spinners. The first call builds
     * the adapter, the layout manager and the paging listener. Later calls fill an empty adapter
     * or append to a filled one, so a 20-item page followed by another 20-item page shows 40
     * items.
     */
    fun createRecyclerViewSearchResult(modelList: List<ItemModel>) {
        setLoadingSate(false)
        binding.recyclerViewSearch.visibility = View.VISIBLE
        binding.progressbarLoadMore.visibility = View.GONE
        binding.foodLogSearch.showProgress(false)

        if (!::searchAdapter.isInitialized) {
            searchAdapter =
                GeneralSearchResultAdapter(modelList.toMutableList(), time, this@BaseFoodsBottomSheetFragment)
            val linearLayoutManager = LinearLayoutManager(context)
            binding.recyclerViewSearch.layoutManager = linearLayoutManager

            binding.recyclerViewSearch.adapter = searchAdapter

            binding.recyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Paging rule: when nothing is loading and the last item is fully visible, the
                // next page is requested only if fewer items are loaded than the server count. For
                // example, 20 of 45 triggers a request, while 45 of 45 does not.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && layoutManager != null) {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == searchAdapter.itemCount - 1) {
                            // Missing counts read as 0, so no page is requested until the server
                            // count is known.
                            val loaded = mViewModel.serverSearchLoadedCount.value ?: 0
                            val total = mViewModel.serverSearchCount.value ?: 0
                            if (loaded < total) {
                                setLoadingSate(true)
                                binding.progressbarLoadMore.visibility = View.VISIBLE
                                searchFoodRemote(binding.foodLogSearch.getSearchText())
                            }
                        }
                    }
                }
            })
        } else {
            if (searchAdapter.itemCount == 0) {
                searchAdapter.fillItems(modelList.toMutableList())
            } else {
                searchAdapter.addItems(modelList)
            }
        }

        // The adapter is reattached because the AI views may have replaced it on the same list.
        binding.recyclerViewSearch.adapter = searchAdapter
        // An empty batch always clears the list, whatever it held before.
        if (modelList.isEmpty()) {
            searchAdapter.clearItems()
        }
    }

    fun searchFoodRemote(text: String) {
        // Passes false where the debounced search passes true; this call is the one used for
        // loading further pages.
        mViewModel.getFoodItemByQuery(text, false)
    }

    fun setParentTime(time: Long) {
        // Reaches the adapter only if this runs before the first results build it.
        this.time = time
    }

    fun setOptionTwoAction(optionTwoAction: () -> Unit) {
        this.optionTwoAction = optionTwoAction
    }

    fun setOptionThreeAction(optionThreeAction: () -> Unit) {
        this.optionThreeAction = optionThreeAction
    }

    fun setParentMeal(meal: Meal) {
        this.parentMeal = meal
    }

    override fun onItemClickedListSearchResult(
        holder: GeneralSearchResultAdapter.MyViewHolder,
        itemDetailModel: ItemModel, time: Long
    ) {
        // Reports "selected" with the current result count and the query length.
        if (tracksFoodSearch) {
            FoodLogAnalytics.searched(
                parentMeal,
                "selected",
                if (::searchAdapter.isInitialized) searchAdapter.itemCount else 0,
                binding.foodLogSearch.getSearchText().length
            )
        }
        // A tapped result is handled like a history pick, so it is sent to the activity and
        // recorded; the text is then cleared and the sheet returns to the sections.
        onSearchHistoryClicked(itemDetailModel.objectId, itemDetailModel.name)
        onSearchViewResultClicked(itemDetailModel.name.orEmpty())
        binding.foodLogSearch.clearText()
        onCancelBtnClicked()
    }

    fun setLoadingSate(loading: Boolean) {
        this.isLoading = loading
    }

    override fun onCancelBtnClicked() {
        // Restores the section view, hides every search view, and leaves AI mode with an empty
        // query passed to the subclass.
        KeyboardHelper.hideKeyboardFrom(requireContext(), view)
        binding.foodToggleBtn.visibility = View.VISIBLE
        binding.foodsFragmentContainer.visibility = View.VISIBLE
        binding.recyclerViewSearch.visibility = View.GONE
        binding.foodLogSearch.changeNoResultViewVisibility(View.GONE)
        binding.foodLogSearch.changeSuggestionLayoutVisibility(View.GONE)
        binding.layoutAskAiFoodSearch.root.visibility = View.GONE
        onAiTextSearchQueryChanged("")
        hideAiTextSearchResults()
    }

    override fun onItemClick(itemPosition: Int) {
        // With three or fewer labels the first destination is not shown, so indices shift up by
        // one: tab 0 opens the recent foods and tab 2 opens all foods. With four labels the
        // mapping is direct, and indices past 3 do nothing.
        val adjustedPosition = if (toggleButtonItems.size <= 3) itemPosition + 1 else itemPosition
        when (adjustedPosition) {
            0 -> navHostFragment.navController.navigate(R.id.action_go_to_PersonalFoodFragment)
            1 -> navHostFragment.navController.navigate(R.id.action_go_to_RecentFoodFragment)
            2 -> navHostFragment.navController.navigate(R.id.action_go_to_BookmarkedFoodFragment)
            3 -> navHostFragment.navController.navigate(R.id.action_go_to_AllFoodFragment)
        }

    }

    override fun onSearchClicked() {
        // Opening search hides the sections and starts loading the history list for the current
        // meal.
        binding.foodToggleBtn.visibility = View.GONE
        binding.foodsFragmentContainer.visibility = View.GONE
        getFoodListFromSearchSharedPref()
    }

    /**
     * Hooks for subclasses; by default they do nothing.
     */
    open fun onAiTextSearchQueryChanged(query: String) = Unit

    open fun onAskAiTextSearch(query: String, meal: Meal) = Unit

    open fun onAiTextFoodSelected(candidate: AiTextFoodCandidate) = Unit

    fun showAiTextSelectionLoading() {
        // Shows only the selection spinner while a chosen AI candidate is processed.
        setAiTextResultMode(true)
        binding.tvAiTextSearchStatus.visibility = View.GONE
        binding.recyclerViewSearch.visibility = View.GONE
        binding.aiTextSelectionLoading.visibility = View.VISIBLE
    }

    /**
     * Swaps the list to the AI adapter with its own layout manager and shows the loading rows and
     * the status text for the query.
     */
    fun showAiTextLoading(query: String) {
        setAiTextResultMode(true)
        binding.aiTextSelectionLoading.visibility = View.GONE
        binding.foodLogSearch.changeNoResultViewVisibility(View.GONE)
        binding.foodLogSearch.changeSuggestionLayoutVisibility(View.GONE)
        binding.layoutAskAiFoodSearch.root.visibility = View.GONE
        binding.tvAiTextSearchStatus.text = getString(R.string.ai_text_food_loading, query)
        binding.tvAiTextSearchStatus.visibility = View.VISIBLE
        binding.recyclerViewSearch.visibility = View.VISIBLE
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(binding.recyclerViewSearch.context)
        binding.recyclerViewSearch.adapter = aiTextResultAdapter
        aiTextResultAdapter.showLoading()
    }

    fun showAiTextResults(query: String, items: List<AiTextFoodCandidate>) {
        setAiTextResultMode(true)
        binding.aiTextSelectionLoading.visibility = View.GONE
        // The status text is formatted with the candidate count and the query.
        binding.tvAiTextSearchStatus.text = getString(R.string.ai_text_food_results, items.size, query)
        binding.tvAiTextSearchStatus.visibility = View.VISIBLE
        binding.recyclerViewSearch.visibility = View.VISIBLE
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(binding.recyclerViewSearch.context)
        binding.recyclerViewSearch.adapter = aiTextResultAdapter
        aiTextResultAdapter.submitItems(items)
    }

    fun hideAiTextSearchResults() {
        setAiTextResultMode(false)
        binding.aiTextSelectionLoading.visibility = View.GONE
        // The list is detached and hidden only if the AI adapter is attached, so normal search
        // results stay in place.
        if (binding.recyclerViewSearch.adapter === aiTextResultAdapter) {
            binding.recyclerViewSearch.adapter = null
            binding.recyclerViewSearch.visibility = View.GONE
        }
        binding.tvAiTextSearchStatus.visibility = View.GONE
    }

    private fun showSnackBar(message: String) {
        // The snackbar is anchored to the sheet's coordinator layout, so it appears inside the
        // sheet.
        TelranixSnackbar.make(requireActivity(), message, binding.foodsCoordinatorLayout).show()
    }

    fun showSnackBar(@StringRes messageSource: Int) {
        showSnackBar(getString(messageSource))
    }

    private fun sortResults(searchFoodModel: List<FoodModel>) {
        // Swaps items in place: for each history id at index i, the item at j with that id is
        // swapped with index i when i is in range, and each swap changes what later scans see.
        // Example: ids [B, C, A] on [A, B, C] give [B, A, C], then [B, C, A]. Reversed, this shows
        // A, C, B, newest first.
        if (foodModelList.isNotEmpty()) {
            // Ordering is applied in place on the given list
            val sort = searchFoodModel as MutableList<FoodModel>
            for (i in foodIds.indices) {
                for (j in searchFoodModel.indices) {
                    if (foodIds[i] == searchFoodModel[j].objectId) {
                        if (i < searchFoodModel.size) {
                            val temp = searchFoodModel[j]
                            sort[j] = searchFoodModel[i]
                            sort[i] = temp
                        }
                    }
                }
            }
            // Favorites are marked on the ordered items before a reversed copy is displayed.
            FavoriteFoodHelper.getFavoriteFood(favoriteFoodList, searchFoodModel)
            createRecyclerViewSearchResult(sort.asReversed().toMutableList())
        }
    }

    /**
     * Runs when the suggestion layout is tapped inside onClick.
     */
    fun setLayoutSuggestionAction(layoutSuggestionAction: () -> Unit) {
        this.layoutSuggestionAction = layoutSuggestionAction
    }

    companion object

}
