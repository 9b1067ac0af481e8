/*
 * Runs a bottom sheet where the user picks an exercise to log for the date passed in the
 * navigation arguments. A three-button toggle switches a nested navigation graph between recent,
 * bookmarked and all exercises. A search view sends a debounced query to ExerciseViewModel and
 * shows the results in a GeneralSearchResultAdapter, which loads further pages as the list is
 * scrolled. Opening search first loads previously chosen exercise ids from shared preferences,
 * then loads favorites, then reorders and shows that history. The date must be set in onCreate
 * before onViewCreated, and binding is only usable between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentExerciseBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.util.FavoriteExerciseHelper
import ir.aldefen.telranix.android.redesign.features.exercise.util.SearchExerciseSharePrefManager
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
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
 * Implements four listener interfaces, so the search component, toggle, result adapter and plain
 * click handlers all call back into this one fragment.
 */
class ExerciseBottomSheetFragment : RoundedBottomSheetDialogFragment(), TelranixGeneralSearchComponent.OnSearchListener,
    TelranixToggleButtonComponent.OnToggleClickListener, View.OnClickListener,
    GeneralSearchResultAdapter.OnItemClickListenerItemList {


    /**
     * The two viewModel delegates are scoped to this fragment, while the sharedViewModel delegates
     * below come from the host activity's scope, so their snackbar events can come from other
     * screens.
     */
    private val mViewModel by viewModel<ExerciseViewModel>()
    private val mViewModelFavorite by viewModel<FavoriteExerciseViewModel>()
    private val mShareViewModel by sharedViewModel<ExerciseLogHistoryShareViewModel>()
    private val foodSuggestionViewModel by sharedViewModel<SuggestionViewModel>()
    /**
     * Supplies the date that is copied into date in onCreate.
     */
    private val args: ExerciseBottomSheetFragmentArgs by navArgs()

    /**
     * Set in onCreate and read by every navigation call and by the search adapter, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var date: Date

    /**
     * Assigned in onViewCreated from the child fragment manager, and used by
     * goToRelatedPageByPosition for the toggle pages.
     */
    private lateinit var navHostFragment: NavHostFragment

    private var _binding: FragmentExerciseBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Ids from the search history, in the order the preference map iterates them; sortResults uses
     * this order to move matching results forward.
     */
    private val exerciseIds = ArrayList<String>()

    /**
     * Replaced by each favorites response and passed with result lists to FavoriteExerciseHelper.
     */
    private var favoriteExerciseList: List<ExerciseModel> = ArrayList()
    /**
     * Stays null until the first view is created. On a later view creation for the same instance,
     * it being non-null makes onViewCreated restore the last toggle page.
     */
    private var mRootView: View? = null
    /**
     * Selected toggle index: 0 recent, 1 bookmarked, 2 all. The default of 2 opens the
     * all-exercises page.
     */
    private var mLastPos = 2

    // ## searchBAr variables
    private var searchJob: Job? = null
    /**
     * Main dispatcher, so the debounced search block can touch views directly.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the last history lookup result until the favorites response arrives and triggers
     * sortResults on it.
     */
    private var exerciseModelList: MutableList<ExerciseModel> = ArrayList()
    private lateinit var searchAdapter: GeneralSearchResultAdapter
    /**
     * Stops the scroll listener from requesting the next page again while one is in flight. It is
     * cleared by createRecyclerViewSearchResult and by the error observer.
     */
    private var isLoading = false

    /**
     * Handles a query response. An empty list shows the not-found layout and a suggestion title
     * built from the typed text; a non-empty list resets the title and is displayed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createRecyclerViewSearchResultExercise(modelList: List<ExerciseModel>?) {

        // The safe call makes this true only for a non-null empty list.
        if (modelList?.size == 0) {
            binding.exerciseSearchView.binding.layoutResultListNotFound.root.visibility =
                VISIBLE
            binding.exerciseSearchView.changeSuggestionLayoutVisibility(VISIBLE)
            binding.exerciseSearchView.binding.layoutResultListNotFound.tvResultNotFoundTitle.text =
                getString(R.string.exercise_result_list_not_found)
            //set default title for suggest exercise layout
            binding.exerciseSearchView.setFoodSuggestionTitle(
                getString(
                    R.string.suggest_exercise_formatted,
                    binding.exerciseSearchView.getSearchText()
                )
            )

            // Passing an empty list makes createRecyclerViewSearchResult clear the adapter, so
            // stale rows from an earlier query disappear.
            createRecyclerViewSearchResult(ArrayList())
            return
        } else {
            binding.exerciseSearchView.binding.layoutResultListNotFound.root.visibility = GONE
            binding.exerciseSearchView.setFoodSuggestionTitle(getString(R.string.suggest_exercise))
            // The results go to FavoriteExerciseHelper together with the current favorites before
            // they reach the adapter.
            FavoriteExerciseHelper.getFavoriteExercise(favoriteExerciseList, modelList!!)
            createRecyclerViewSearchResult(modelList.toMutableList())
        }
    }


    /**
     * Collects every stored history id and asks the view model for those exercises; the answer
     * arrives through mResponseExerciseListSearch.
     */
    private fun getExerciseListFromSearchSharedPref() {
        exerciseIds.clear()
        val searchExerciseSharePrefManager =
            SearchExerciseSharePrefManager(AppController.mContext())
        for ((exerciseId, _) in searchExerciseSharePrefManager.getAllListOfSearchExercise()) {
            exerciseIds.add(exerciseId)
        }
        mViewModel.getExerciseListById(exerciseIds)

    }


    /**
     * Each index passes date along as a bundle argument; any value outside 0..2 navigates nowhere.
     */
    private fun goToRelatedPageByPosition() {
        when (mLastPos) {
            0 -> navHostFragment.navController.navigate(
                R.id.action_go_to_RecentExerciseFragment, bundleOf("date" to date)
            )
            1 -> navHostFragment.navController.navigate(
                R.id.action_go_to_BookmarkedExerciseFragment, bundleOf("date" to date)
            )
            2 -> navHostFragment.navController.navigate(
                R.id.action_go_to_AllExerciseFragment, bundleOf("date" to date)
            )
        }
    }

    /**
     * Suggestion clicks are routed to onClick, and search open/cancel events go to onSearchClicked
     * and onCancelBtnClicked.
     */
    private fun initialView() {
        binding.toggleBtnExercise.setToggleClickListener(this)

        binding.imgCloseBottomSheet.setOnClickListener(this)

        binding.imgFoodsBottomSheetQuickExercise.setOnClickListener(this)

        binding.exerciseSearchView.setOnSuggestionClickListener(this)
        binding.exerciseSearchView.onSearchListener = this

    }

    /**
     * Installs the text listener that drives live search; submitting the query does nothing extra.
     */
    private fun searchExerciseLog() {

        // Setting Search Listener for Search Edit Text
        binding.exerciseSearchView.queryTextListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Each change cancels the pending job and starts a new one that waits 400 ms. For
                // example, typing a second letter 100 ms after the first sends only the two-letter
                // query, 400 ms after the last key.
                if (newText != null && newText.isNotEmpty()) {

                    binding.toggleBtnExercise.visibility = GONE
                    binding.exerciseFragmentContainer.visibility = GONE
                    searchJob?.cancel()
                    searchJob = coroutineScope?.launch {
                        delay(400L)
                        binding.exerciseSearchView.showProgress(true)
                        // Clearing first makes the first page of the new query fill the adapter
                        // instead of being appended to the old results.
                        clearSearchAdapter()
                        // Replaces two characters with two others and trims the text, the same
                        // normalization searchExerciseRemote applies; the true flag is what
                        // distinguishes this call from the paging call.
                        mViewModel.getExerciseItemByQuery(
                            newText.replace("\u0643", "\u06a9").replace("\u064a", "\u06cc").trim(),
                            true
                        )
                    }
                } else {
                    // Empty text hides the suggestion layout and clears the results; the toggle
                    // and pages come back only through onCancelBtnClicked.
                    binding.exerciseSearchView.changeSuggestionLayoutVisibility(GONE)
                    createRecyclerViewSearchResult(ArrayList())
                }

                // Returning false leaves the SearchView's default handling in place.
                return false
            }
        }
    }

    /**
     * Mutates the given list in place. For each history index i up to the shorter length, any item
     * whose objectId equals exerciseIds[i] is swapped into position i. Example: ids [B, A] and
     * list [A, B, C] give [B, A, C], which is shown reversed as [C, A, B].
     */
    private fun sortResults(searchExerciseModel: MutableList<ExerciseModel>?) {
        for (i in 0 until minOf(exerciseIds.size, searchExerciseModel!!.size)) {
            for (j in searchExerciseModel.indices) {
                if (exerciseIds[i] == searchExerciseModel[j].objectId) {
                    val temp = searchExerciseModel[j]
                    searchExerciseModel[j] = searchExerciseModel[i]
                    searchExerciseModel[i] = temp
                }
            }
        }

        FavoriteExerciseHelper.getFavoriteExercise(
            favoriteExerciseList,
            searchExerciseModel!!
        )

        // The adapter is cleared first so createRecyclerViewSearchResult fills it rather than
        // appending to older rows.
        clearSearchAdapter()
        // asReversed is a reversed view of the list, and toMutableList copies it before it goes to
        // the adapter.
        createRecyclerViewSearchResult(searchExerciseModel.asReversed().toMutableList())
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops when the view is destroyed
     * and is registered again on the next onViewCreated.
     */
    private fun subscribeViews() {

        // Observing Exercise List
        mViewModel.mResponseExerciseListSearchByQuery.observe(viewLifecycleOwner) {
            // Query results, for both the first page and later pages, go through the
            // empty/not-found handling.
            createRecyclerViewSearchResultExercise(it)
        }

        // Observing Exercise List
        mViewModel.mResponseExerciseListSearch.observe(viewLifecycleOwner) {
            // The history list is only stored here; it is sorted and shown once the favorites
            // response below arrives.
            mViewModelFavorite.getFavoriteExercise()
            exerciseModelList = it.toMutableList()
        }

        // Observing Save Favorite Exercise Response
        mViewModelFavorite.mResponseSaveFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Save Favorite Exercise Successful")
        }

        // Observing Delete Favorite Exercise Response
        mViewModelFavorite.mResponseDeleteFavoriteExercise.observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "Delete Favorite Exercise Successful")
        }

        // Observing Favorite Exercise List
        mViewModelFavorite.mResponseGetFavoriteExercise.observe(viewLifecycleOwner) {
            // Every favorites response re-sorts and redisplays the most recent history list.
            favoriteExerciseList = it
            sortResults(exerciseModelList)
        }

        // Snackbars are anchored to this sheet's coordinator layout.
        mShareViewModel.showSnackbarForBottomSheetLiveData.observe(viewLifecycleOwner) {
            TelranixSnackbar.make(
                requireActivity(),
                it,
                binding.exerciseCoordinatorLayout
            ).show()
        }

        foodSuggestionViewModel.showSnackbar.observe(viewLifecycleOwner) {
            TelranixSnackbar.make(
                requireActivity(),
                R.string.your_suggestion_submitted,
                binding.exerciseCoordinatorLayout
            ).show()
        }

        // Resets both progress indicators and isLoading so scrolling can request the page again,
        // and hides the keyboard.
        mViewModel.mErrorSearch.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                Toast.LENGTH_LONG
            ).show()
            binding.progressbarLoadMore.visibility = GONE
            binding.exerciseSearchView.showProgress(false)
            setLoadingSate(false)
            KeyboardHelper.hideKeyboardFrom(context, view)
        }
    }


    /**
     * The toggle buttons are added with indexes 0..2, matching goToRelatedPageByPosition, and
     * mLastPos is selected afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.toggleBtnExercise.let { toggleBtn ->
            listOf(
                getString(R.string.toggle_button_frequent),
                getString(R.string.toggle_button_bookmark),
                getString(R.string.toggle_button_all)
            ).forEachIndexed { index, text ->
                toggleBtn.addExtraButton(text, index)
            }
            binding.toggleBtnExercise.setCurrentIndex(
                mLastPos
            )
        }
        // The nested host is looked up through the child fragment manager, and its graph starts
        // with date as its argument bundle.
        val nestedNavHostFragment =
            childFragmentManager.findFragmentById(R.id.exerciseFragmentContainer) as NavHostFragment
        navHostFragment = nestedNavHostFragment

        navHostFragment.navController.setGraph(
            R.navigation.add_exercise_graph,
            bundleOf("date" to date)
        )

        // On the first creation only the view is remembered; on a recreation the graph's start
        // page is replaced by the page saved in mLastPos.
        if (mRootView == null) {
            mRootView = view
        } else {
            goToRelatedPageByPosition()
        }

        // set bottomsheet height
        binding.exerciseFragmentConstraintLayout.minHeight =
            DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }


        // These run after binding exists because each one reaches views through it.
        searchExerciseLog()
        initialView()
        subscribeViews()
    }


    /**
     * Reading the arguments here guarantees date is set before onViewCreated builds the graph.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        _binding = FragmentExerciseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Toggle click: the chosen index is remembered so a recreated view can return to the same
     * page.
     */
    override fun onItemClick(itemPosition: Int) {
        mLastPos = itemPosition
        goToRelatedPageByPosition()
    }

    /**
     * Resets the loading state, shows the list, and fills, appends or clears the adapter depending
     * on its state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun createRecyclerViewSearchResult(modelList: List<ItemModel>) {
        setLoadingSate(false)
        binding.recyclerViewSearch.visibility = VISIBLE
        binding.progressbarLoadMore.visibility = GONE
        binding.exerciseSearchView.showProgress(false)

        // The adapter is reused only while it is still attached to the current RecyclerView. An
        // empty adapter is filled and a non-empty one gets the new page appended; for example, a
        // 20-row first page is filled, and the scroll-loaded second page is added after it.
        if (::searchAdapter.isInitialized && binding.recyclerViewSearch.adapter === searchAdapter) {
            if (searchAdapter.itemCount == 0) searchAdapter.fillItems(modelList.toMutableList()) else searchAdapter.addItems(modelList)
        } else {
            searchAdapter = GeneralSearchResultAdapter(modelList.toMutableList(), date.time, this)
            binding.recyclerViewSearch.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewSearch.adapter = searchAdapter
            // The scroll listener is added only when a new adapter is created, so each
            // RecyclerView gets a single listener.
            binding.recyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && layoutManager != null) {
                        val lastVisibleItem =
                            layoutManager.findLastCompletelyVisibleItemPosition()

                        // Paging starts when the last completely visible row is the final adapter
                        // row and the loaded count, with null read as 0, is below the server
                        // total.
                        if (lastVisibleItem == searchAdapter.itemCount - 1) {
                            val loadedCount = mViewModel.serverSearchLoadedCount.value ?: 0
                            val totalCount = mViewModel.serverSearchCount.value ?: 0

                            if (loadedCount < totalCount) {
                                // There are more results to load
                                setLoadingSate(true)
                                binding.progressbarLoadMore.visibility = VISIBLE
                                //sending search query
                                searchExerciseRemote(binding.exerciseSearchView.getSearchText())

                            }
                        }
                    }
                }
            })
        }
        // An empty list clears every row, including rows appended earlier.
        if (modelList.isEmpty()) {
            searchAdapter.clearItems()
        }
    }

    /**
     * Hides the toggle, pages and divider while search is open, and loads the history list.
     */
    override fun onSearchClicked() {
        binding.toggleBtnExercise.visibility = GONE
        binding.exerciseFragmentContainer.visibility = GONE
        binding.dividerExpandExercise.visibility = GONE
        getExerciseListFromSearchSharedPref()
    }

    /**
     * Undoes what onSearchClicked hid, and also hides the not-found and suggestion layouts.
     */
    override fun onCancelBtnClicked() {
        KeyboardHelper.hideKeyboardFrom(requireContext(), view)
        binding.toggleBtnExercise.visibility = VISIBLE
        binding.exerciseFragmentContainer.visibility = VISIBLE
        binding.exerciseSearchView.binding.layoutResultListNotFound.root.visibility =
            GONE
        binding.exerciseSearchView.changeSuggestionLayoutVisibility(GONE)
        binding.dividerExpandExercise.visibility = VISIBLE
    }

    override fun onSearchViewResultClicked(itemName: String) {
    }

    /**
     * The cast throws ClassCastException for any ItemModel that is not an ExerciseModel; the
     * favorite is saved with the current time.
     */
    override fun onSearchViewFavoriteIconClickedSave(itemModel: ItemModel) {
        mViewModelFavorite.saveFavoriteExercise(
            (itemModel as ExerciseModel).objectId,
            Date()
        )
    }

    override fun onSearchViewFavoriteIconClickedDelete(itemModel: ItemModel) {
        mViewModelFavorite.deleteFavoriteExercise((itemModel as ExerciseModel).objectId)
    }

    /**
     * Navigates to the add-log screen, then records the id in a history capped at 10 entries. An
     * id already present is removed and saved again with the current time; itemId!! throws for a
     * null id.
     */
    override fun onSearchHistoryClicked(itemId: String?, itemName: String?) {
        val foodsSearchSharePrefManager =
            SearchExerciseSharePrefManager(AppController.mContext())

        findNavController().navigate(
            ExerciseBottomSheetFragmentDirections.actionExerciseFragmentToAddExerciseLogFragment(
                itemId, date
            )
        )

        if (foodsSearchSharePrefManager.containsSearchExercise(itemId!!)) {
            foodsSearchSharePrefManager.removeValueFromSearchExercises(itemId)
            foodsSearchSharePrefManager.saveSearchExercise(itemId, System.currentTimeMillis())
        } else {
            if (foodsSearchSharePrefManager.getSizeOfList() < 10) {
                foodsSearchSharePrefManager.saveSearchExercise(itemId, System.currentTimeMillis())
            } else {
                //find minimum value of hash map
                val hashMap = foodsSearchSharePrefManager.getAllListOfSearchExercise()
                // Starts from the first entry and moves the candidate only when an entry's
                // timestamp is below both the previous entry's and the candidate's. Timestamps 5,
                // 3, 4 in iteration order pick 3.
                var minItemId = hashMap.entries.iterator().next().key
                var minTimestamp =
                    foodsSearchSharePrefManager.getUpdatedAtSearchExercise(minItemId)
                var previousItemId = minItemId
                for ((id, _) in hashMap) {
                    val previousTimestamp =
                        foodsSearchSharePrefManager.getUpdatedAtSearchExercise(previousItemId)
                    val timestamp = foodsSearchSharePrefManager.getUpdatedAtSearchExercise(id)
                    if (previousTimestamp > timestamp && minTimestamp > timestamp) {
                        minItemId = id
                        minTimestamp = timestamp
                    }
                    previousItemId = id
                }
                //find minimum value of hash map  remove it and add new value
                foodsSearchSharePrefManager.removeValueFromSearchExercises(minItemId)
                foodsSearchSharePrefManager.saveSearchExercise(itemId, System.currentTimeMillis())
            }
        }
    }

    /**
     * Records and opens the item, then clears the search text and restores the normal layout.
     */
    override fun onItemClickedListSearchResult(
        holder: GeneralSearchResultAdapter.MyViewHolder,
        itemDetailModel: ItemModel,
        time: Long
    ) {
        onSearchHistoryClicked(
            itemId = itemDetailModel.objectId,
            itemName = itemDetailModel.name
        )

        onSearchViewResultClicked(itemDetailModel.name ?: "")
        binding.exerciseSearchView.clearText()
        onCancelBtnClicked()
    }

    override fun onFavoriteClickedSave(itemModel: ItemModel) {
        onSearchViewFavoriteIconClickedSave(
            itemModel = itemModel
        )
    }

    override fun onFavoriteClickedDelete(itemModel: ItemModel) {
        onSearchViewFavoriteIconClickedDelete(
            itemModel = itemModel
        )
    }

    /**
     * Dispatches by view id; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        val mViewId = v?.id
        with(binding) {
            when (mViewId) {
                imgFoodsBottomSheetQuickExercise.id -> {
                    findNavController().safeNavigate(
                        ExerciseBottomSheetFragmentDirections.actionExerciseFragmentToQuickAddExerciseFragment(
                            date
                        )
                    )
                }
                imgCloseBottomSheet.id -> {
                    dismissAllowingStateLoss()
                }
                // The typed text is passed as the suggestion only when the inner result list shows
                // no rows; otherwise null is passed.
                R.id.layoutFoodSuggestion -> {
                    findNavController().safeNavigate(
                        ExerciseBottomSheetFragmentDirections.actionExerciseFragmentToSuggestNewExerciseBottomSheetFragment(
                            if (exerciseSearchView.binding.recyclerViewSearch1.childCount == 0)
                                exerciseSearchView.getSearchText()
                            else null
                        )
                    )

                }
            }
        }
    }

    /**
     * The toggle is disposed while binding is still readable, before _binding is cleared.
     */
    override fun onDestroyView() {
        binding.toggleBtnExercise.dispose()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The initialization check makes this a no-op before the first adapter is built.
     */
    fun clearSearchAdapter() {
        if (::searchAdapter.isInitialized) {
            searchAdapter.clearItems()
        }
    }

    /**
     * Cancels any pending debounced search.
     */
    override fun onDetach() {
        super.onDetach()
        searchJob?.cancel()
        searchJob = null
    }

    /**
     * Paging request: same normalization as live search, but with false.
     */
    fun searchExerciseRemote(text: String) {
        mViewModel.getExerciseItemByQuery(
            text.replace("\u0643", "\u06a9").replace("\u064a", "\u06cc").trim(),
            false
        )
    }

    /**
     * Called before and after each page request so the scroll listener does not request the same
     * page twice.
     */
    fun setLoadingSate(loading: Boolean) {
        isLoading = loading
    }
}
