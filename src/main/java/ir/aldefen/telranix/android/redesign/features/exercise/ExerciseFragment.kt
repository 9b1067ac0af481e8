/*
 * Hosts the exercise picker screen: a three-tab toggle that swaps child destinations inside a
 * nested navigation host, and a search component fed by view models. Focusing the search hides the
 * tabs and loads the exercises named in the history store. Those exercises are bound in history
 * order once favorites arrive. Typing sends a query whose results come back sorted by name, with
 * matching names first, and are marked against the favorites. Picking a history entry opens the
 * exercise detail and updates a timestamped history store that holds at most 10 entries.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.animation.ValueAnimator
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger
import ir.aldefen.telranix.android.redesign.features.exercise.fragments.AllExerciseFragment
import ir.aldefen.telranix.android.redesign.features.exercise.fragments.BookmarkedExerciseFragment
import ir.aldefen.telranix.android.redesign.features.exercise.fragments.RecentExerciseFragment
import ir.aldefen.telranix.android.redesign.features.exercise.history.ExerciseHistoryManager
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.FavoriteViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.FavoriteUtils
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixExerciseSearchComponent
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import java.text.Collator
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_exercise_list.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for tab, favorite, history, focus and collapse events; each callback
 * changes view visibility or calls a view model, and results return through the observers set in
 * observeViewModels.
 */
class ExerciseFragment : BaseFragment(), TelranixExerciseSearchComponent.ExerciseListener,
    TelranixToggleButtonComponent.ToggleClickListener {

    private lateinit var searchComponent: TelranixExerciseSearchComponent
    private lateinit var toolbarComponent: TelranixFullToolbarComponent
    private lateinit var toggleBtn: TelranixToggleButtonComponent
    /**
     * Set from the navigation args in onCreate, before onViewCreated needs it; it is passed to
     * every child destination and every search binding.
     */
    private lateinit var date: Date
    private lateinit var exerciseFragmentContainer: FragmentContainerView

    /**
     * Null only until the first onViewCreated of this fragment instance, so it tells a first view
     * creation from a later one.
     */
    private var rootView: View? = null

    /**
     * Index into the tab titles (0 frequent, 1 bookmark, 2 all); as a field it outlives view
     * recreation, and it starts on the all tab.
     */
    private var selectedTab: Int = 2

    /**
     * Keys of the history store, refilled on each search focus; their order decides which
     * exercises sortExercises moves to the front.
     */
    private val exerciseNames = ArrayList<String>()
    /**
     * Latest favorites list, used by FavoriteUtils.markFavorites; it stays empty until the first
     * favorites load.
     */
    private var originalExercises: List<ExerciseModel> = ArrayList()
    /**
     * Exercises loaded for the history names; the favorites observer sorts and binds it.
     */
    private var exerciseList: MutableList<ExerciseModel> = ArrayList()

    val exerciseViewModel by viewModel<ExerciseViewModel>()
    private val favoriteViewModel by viewModel<FavoriteViewModel>()
    /**
     * Obtained from the activity scope, so other fragments using this view model see the logs
     * loaded here.
     */
    private val sharedViewModel by sharedViewModel<ExerciseLogViewModel>()

    private val args: ExerciseArgs by navArgs()

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        date = args.exerciseDate


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_exercise_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchComponent = view.findViewById(R.id.exercise_search_view)
        toolbarComponent = view.findViewById(R.id.toolbar_add_exercise_list_fragment)
        toggleBtn = view.findViewById(R.id.toggleBtn)
        exerciseFragmentContainer = view.findViewById(R.id.exerciseFragmentContainer)

        // tab titles in order
        val tabTitles = listOf(
            getString(R.string.toggle_button_frequent),
            getString(R.string.toggle_button_bookmark),
            getString(R.string.toggle_button_all),

            )

        // set toggle button tabs
        tabTitles.forEachIndexed { index, title ->
            toggleBtn.addItem(title, index)
        }

        //initialize toggleBtn
        toggleBtn.setCurrentIndex(selectedTab)

        // The cast throws if the container does not hold a NavHostFragment.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.exerciseFragmentContainer) as NavHostFragment

        val navController = navHostFragment.navController
        // The date goes to the start destination under the key "date", the same key that
        // navigateToSelectedTab uses.
        navController.setGraph(
            R.navigation.add_exercise_graph,
            bundleOf("date" to date)
        )

        // On the first view creation the exercise logs are loaded. On a later one, setGraph has
        // just reset the nested host to its start destination, so it navigates back to the
        // remembered tab.
        if (rootView == null){
            sharedViewModel.loadExerciseLogs()
            rootView = view
        } else {
            navigateToSelectedTab()
        }


        // Runs on every view creation, so the toggle and the component's static registry call back
        // into the current view of this fragment.
        registerSearchListeners()
        setupSearchListener()


        // set button click listeners
        setupLeftButton()
        setupRightButton()

        observeViewModels()

    }



    private fun setupRightButton() {
        // navigateUp uses this fragment's own controller, not the nested host's, so it leaves the
        // whole picker screen.
        toolbar_add_exercise_list_fragment
            .setRightOnclickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AnalyticsLogger.logEvent(
                        "exerciselog_navbar_close_button"
                    )
                    findNavController().navigateUp()
                }
            })
    }

    private fun showExercises(exercises: List<ExerciseModel>?) {
        // An empty list shows the not-found layout and clears the bound results; any other list is
        // marked against the current favorites before binding.
        if (exercises?.size == 0) {
            layout_result_list_not_found_exercise
                .setVisibility(View.VISIBLE)
            searchComponent.bindExercises(null, date)
        } else {
            layout_result_list_not_found_exercise
                ?.setVisibility(View.GONE)
            FavoriteUtils.markFavorites(originalExercises, exercises!!)
            searchComponent.bindExercises(exercises, date)
        }
    }

    private fun loadExerciseNames() {
        exerciseNames.clear()

        // Only the keys are used, in the map's iteration order.
        for ((key, _) in ExerciseHistoryManager(AppController.mContext).getAll()) {
            exerciseNames.add(key)
        }
        // The loaded exercises arrive in the getExercisesByNames observer.
        exerciseViewModel.loadExercisesByNames(getUseCaseHandler(),exerciseNames)
    }

    private fun navigateToSelectedTab() {
        // Each index navigates the nested controller to its child with the date; an index outside
        // 0..2 does nothing.
        when (selectedTab) {
            0 -> {
                val navController = navHostFragment.navController
                navController.navigate( R.id.action_go_to_RecentExerciseFragment,
                    bundleOf("date" to date))

            }

            1 -> {
                val navController = navHostFragment.navController
                navController.navigate( R.id.action_go_to_BookmarkedExerciseFragment,
                    bundleOf("date" to date))
            }
            2 -> {
                val navController = navHostFragment.navController
                navController.navigate( R.id.action_go_to_AllExerciseFragment,
                    bundleOf("date" to date))
            }
        }
    }

    private fun registerSearchListeners() {
        toggleBtn.setToggleClickListener(this)
        // The registry belongs to the component class, not to the searchComponent instance.
        TelranixExerciseSearchComponent.listenerRegistry.setSaveFavoriteListener(this)
        TelranixExerciseSearchComponent.listenerRegistry.setDeleteFavoriteListener(this)
        TelranixExerciseSearchComponent.listenerRegistry.setHistoryListener(this)
        TelranixExerciseSearchComponent.listenerRegistry.setFocusListener(this)
        TelranixExerciseSearchComponent.listenerRegistry.setCollapseListener(this)
    }

    private fun setupLeftButton() {
        toolbar_add_exercise_list_fragment
            .setLeftOnclickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AnalyticsLogger.logEvent(
                        "exerciselog_navbar_quick_button"
                    )
                    // Navigates on the outer controller, leaving the nested tab host unchanged.
                    findNavController()
                        .navigate(ExerciseFragmentDirections.actionGoToAddTabsFragment(date))

                }
            })
    }

    private fun setupSearchListener() {
        searchComponent.setQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(text: String?): Boolean {
                AnalyticsLogger.logEvent(
                    "exerciselog_navbar_search_typed"
                )

                // an empty query clears the search results
                if (text.isNullOrEmpty()) {
                    searchComponent.bindExercises(null, date)

                } else {
                    // hide the tabs and search with Persian forms of kaf and yeh
                    toggleBtn.setVisibility(View.GONE)
                    exerciseFragmentContainer.setVisibility(View.GONE)
                    // The tabs stay hidden until onExerciseButtonClick restores them, even if the
                    // query is later cleared. Results arrive in the getSearchResults observer.
                    exerciseViewModel.searchExercises(getUseCaseHandler(),
                        text.replace("\u0643", "\u06a9")
                            .replace("\u064a", "\u06cc").trim())
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets SearchView perform its default submit action.
                return false
            }
        })
    }

    /**
     * Swaps each history exercise into the next front slot; a history name missing from the list
     * takes no slot. Example: history [b, a] and list [a, c, b]: b swaps with slot 0 giving
     * [b, c, a], then a swaps with slot 1 giving [b, a, c].
     */
    private fun sortExercises(exercises: MutableList<ExerciseModel>?){
            // move exercises from the history to the front, in history order
            var front = 0
            // History names are compared with packageName. front advances only on a match, so the
            // moved exercises fill slots 0, 1, 2… in history order.
            for (i in exerciseNames.indices) {
                for (j in exercises!!.indices) {
                    if (exerciseNames[i] == exercises[j].packageName) {
                        val temp = exercises[j]
                        exercises[j] = exercises[front]
                        exercises[front++] = temp
                    }
                }
            }
            // Runs from the favorites observer, so originalExercises has just been refreshed.
            FavoriteUtils.markFavorites(originalExercises, exercises!!)
            // A new list is bound, so the component does not hold exerciseList itself.
            searchComponent.bindExercises(exercises.toMutableList(), date)
    }

    /**
     * Splits the input into items whose name contains the search text and items whose name does
     * not, keeping input order within each part. Example: the text "run" with [cycling, running,
     * run fast] gives [running, run fast, cycling].
     */
    private fun filterByQuery(exercises: List<ExerciseModel>):List<ExerciseModel>{
        val filteredExercises = ArrayList<ExerciseModel>()

        // Filter exercises that match searchText (They'd be shown first)
        val matchedList = ArrayList<ExerciseModel>()
        exercises.forEach { exerciseItem ->
            val normalizedExerciseName =  exerciseItem.name!!
            if (normalizedExerciseName.contains(
                    searchComponent.getSearchText()
                )
            ) {
                matchedList.add(exerciseItem)
            }
        }
        filteredExercises.addAll(matchedList)

        // Exercises that don't match searchText (They'd be shown last)
        val notMatchedList = ArrayList<ExerciseModel>()
        exercises.forEach { exerciseItem ->
            val normalizedExerciseName =  exerciseItem.name!!
            if (!normalizedExerciseName.contains(
                    searchComponent.getSearchText()
                )
            ) {
                notMatchedList.add(exerciseItem)
            }
        }
        filteredExercises.addAll(notMatchedList)

        return filteredExercises
    }

    private fun observeViewModels() {

        exerciseViewModel.getSearchResults().observe(viewLifecycleOwner, object : Observer<List<ExerciseModel>> {
            override fun onChanged(result: List<ExerciseModel>?) {
                // Orders by name with the fa-IR collator; filterByQuery then keeps this order
                // inside its matched and unmatched groups.
                val sortedItems = result!!.sortedWith(compareBy(Collator
                                    .getInstance(Locale("fa", "IR")),
                                    { it.name })
                                ).toList()

                                showExercises(filterByQuery(sortedItems))
                            }
                        })


        exerciseViewModel.getExercisesByNames().observe(viewLifecycleOwner, object : Observer<MutableList<ExerciseModel>> {
            override fun onChanged(list: MutableList<ExerciseModel>?) {
                // reload favorites once the exercises are loaded
                favoriteViewModel.loadFavorites(getUseCaseHandler())
                exerciseList = list!!

            }
        })

        // Both observers only write a log line.
        favoriteViewModel.getSaveFavoriteResult().observe(viewLifecycleOwner, SaveSuccessObserver)
        favoriteViewModel.getDeleteFavoriteResult().observe(viewLifecycleOwner, DeleteSuccessObserver)
        favoriteViewModel.getFavorites().observe(viewLifecycleOwner, object : Observer<List<ExerciseModel>> {
            override fun onChanged(favorites: List<ExerciseModel>?) {
                originalExercises = favorites!!
                // Every later favorites update also re-sorts and rebinds exerciseList.
                sortExercises(exerciseList)
            }
        })
    }

    override fun onTabSelected(index: Int) {
        // Stored before navigating so that a view recreation returns to this tab.
        selectedTab = index
        navigateToSelectedTab()
    }

    override fun onSaveFavorite(exerciseModel: ExerciseModel) {
        // Saves with the current time; this local shadows the screen's date field.
        val date = Date()
        favoriteViewModel.saveFavorite(getUseCaseHandler(), exerciseModel.packageName,date)
    }

    override fun onHistorySelected(pkgName: String?) {
        val exerciseLogger = ExerciseHistoryManager(AppController.mContext)
        // Navigation happens first; the history update below runs in the same call.
        val directions = ExerciseFragmentDirections.actionGoToExerciseDetailFragment(pkgName, date)
        findNavController().navigate(directions)

        // history handling
        // Add the item to the history with its timestamp:
        if (exerciseLogger.contains(pkgName!!)) {
            // Remove it
            exerciseLogger.remove(pkgName)
            // Add it again with a new timestamp:
            exerciseLogger.put(pkgName, System.currentTimeMillis())
        } else {
            // Keep at most 10 items, replacing the oldest visited item when the history is full
            if (exerciseLogger.getCount() < 10) {
                // The history is not full yet, so the entry is added without eviction.
                exerciseLogger.put(pkgName, System.currentTimeMillis())
            } else {
                // Starts with the first entry as candidate and takes an entry only if its
                // timestamp is below both its predecessor's and the candidate's, which ends on the
                // lowest timestamp, the first one on ties. Example: timestamps [5, 3, 4, 1] give
                // candidates 5, then 3, then 1.
                val historyMap = exerciseLogger.getAll()
                var iterator = historyMap.entries.iterator()

                // Find oldest visited item
                var oldest = iterator.next().key
                var lowestTimeStamp: Long = exerciseLogger.getTimestamp(oldest)
                var shadowIterator = historyMap.entries.iterator()
                var temp = oldest
                while (shadowIterator.hasNext()) {
                    val key = shadowIterator.next().key
                    val prev: Long = exerciseLogger.getTimestamp(temp)
                    val curr: Long = exerciseLogger.getTimestamp(key)
                    if (prev > curr) {
                        if (lowestTimeStamp > curr ) {
                            oldest = key
                            lowestTimeStamp = curr
                        }
                    }
                    temp = key
                }
                // The removal keeps the count at 10 after the new entry is added.
                exerciseLogger.remove(oldest)
                exerciseLogger.put(pkgName, System.currentTimeMillis())
            }
        }
    }

    override fun onDeleteFavorite(exerciseModel: ExerciseModel) {
        favoriteViewModel.deleteFavorite(getUseCaseHandler(), exerciseModel.packageName)
    }

    override fun onSearchFocused() {
        // Each frame sets the animated height and hides the toolbar, so the toolbar is gone from
        // the first frame, which comes after the 100 ms start delay.
        val animator =
            ValueAnimator.ofInt(toolbarComponent.getMeasuredHeight(), -100)

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val value = valueAnimator.getAnimatedValue() as Int
                val layoutParams: ViewGroup.LayoutParams = toolbarComponent.getLayoutParams()
                layoutParams.height = value
                toolbarComponent.setLayoutParams(layoutParams)
                toolbarComponent.setVisibility(View.GONE)
            }
        })
        animator.setDuration(500)
        animator.setStartDelay(100)
        animator.start()

        // The tabs and child list make way for the search results until onExerciseButtonClick
        // restores them; afterwards the history names are loaded for the results list.
        toggleBtn.setVisibility(View.GONE)
        exerciseFragmentContainer.setVisibility(View.GONE)

        divider_expand_exercise.setVisibility(View.GONE)
        divider_search_result?.setVisibility(View.VISIBLE)

        // load exercise names from the history
        loadExerciseNames()
    }


    override fun onExerciseButtonClick() {
        // animating toolbar back into view
        val animator = ValueAnimator.ofInt(
            toolbarComponent.getMeasuredHeight(), 100)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val layoutParams: ViewGroup.LayoutParams = toolbarComponent.getLayoutParams()
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    56f,
                    resources.displayMetrics
                ).roundToInt()
                toolbarComponent.setLayoutParams(layoutParams)
                toolbarComponent.setVisibility(View.VISIBLE)
            }
        })
        animator!!.setDuration(500)
        animator.setStartDelay(200)
        animator.start()


        // Restores the views that were hidden by focusing the search and by typing.
        toggleBtn.setVisibility(View.VISIBLE)
        exerciseFragmentContainer.setVisibility(View.VISIBLE)

        layout_result_list_not_found_exercise
            .setVisibility(View.GONE)
        divider_expand_exercise.setVisibility(View.VISIBLE)
        divider_search_result?.setVisibility(View.GONE)

        // Refreshes the visible tab's list through its static instance; if that instance is null,
        // nothing happens.
        when (selectedTab) {
            0 -> {
                RecentExerciseFragment.getInstance()?.refreshRecentList()
            }

            1 -> {
                BookmarkedExerciseFragment.getInstance()?.refreshBookmarkedList()
            }

            2 -> {
                AllExerciseFragment.getInstance()?.refreshAllList()
            }
        }
    }

    /**
     * As singleton objects they hold no reference to the fragment; each one only logs a successful
     * save or delete.
     */
    private object SaveSuccessObserver : Observer<Unit> {
        override fun onChanged(res: Unit?) {
            Log.i("TAG_EXERCISE","Save Favorite Exercise Successful")
        }
    }
    private object DeleteSuccessObserver : Observer<Unit> {
        override fun onChanged(res: Unit?) {
            Log.i("TAG_EXERCISE","Delete Favorite Exercise Successful")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
