/*
 * Hosts a two-tab teaching screen whose content is shown by a child NavHostFragment, with a search
 * field and toolbar above it. onViewCreated wires the views, the toggle and search listeners, and
 * toast observation. The toggle navigates the child graph. Typed text is normalized and sent to
 * the search view model for the selected tab, or the full list is reloaded when the text is
 * cleared. Search focus and close animate the toolbar and tell the shared HomepageViewModel
 * whether to hide the bottom bar or bring it to the front. Between onResume and onPause, a global
 * layout listener adjusts the container's bottom margin from the keyboard height and that bottom
 * bar state.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.CategoryViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.ExerciseInstructionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeTeachingViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.utils.KeyboardUtils
import ir.aldefen.telranix.android.redesign.utils.UiUtils
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.widget.message.toast.ToastHelper
import kotlinx.android.synthetic.main.fragment_teaching.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeachingFragment : BaseFragment(),
    TelranixGeneralSearchComponent.OnSearchListener,
    TelranixToggleButtonComponent.ToggleClickListener {
    private lateinit var toolbarComponent: TelranixFullToolbarComponent
    private lateinit var searchComponent: TelranixGeneralSearchComponent
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var toggleButton: TelranixToggleButtonComponent
    /**
     * All five view models come from Koin's sharedViewModel, so they are scoped to the host
     * activity rather than to this fragment's view and keep their state when the view is
     * recreated.
     */
    private val homepageViewModel : HomepageViewModel by sharedViewModel()
    private val recipeViewModel : RecipeTeachingViewModel by sharedViewModel()
    private val exerciseViewModel : ExerciseInstructionViewModel by sharedViewModel()
    private val listViewModel : CategoryViewModel by sharedViewModel()
    private val searchViewModel : RecipeCategoryViewModel by sharedViewModel()

    /**
     * Kept on the fragment instance rather than the view, so handleViews can restore the toggle
     * position after the view is recreated.
     */
    private var selectedTab : Int = RECIPE_BUTTON
    /**
     * Holds the last normalized query; while it is non-empty, handleViews leaves the view models'
     * queries untouched.
     */
    private var searchQuery = ""
    /**
     * Holds the exact listener added in onResume so onPause can remove it; it is null whenever the
     * fragment is not resumed.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    companion object {
        private const val EXERCISE_BUTTON = 0
        private const val RECIPE_BUTTON = 1
        /**
         * Used as the 500 ms animation duration and, divided by five, as a 100 ms start delay.
         */
        private const val SHOW_TIME = 500L
        private const val BUTTON_HEIGHT_LONG = 100f
        private const val BUTTON_HEIGHT_SHORT = 56f
        private const val BUTTON_HEIGHT_NEGATIVE = -100
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_teaching, container, false)

    override fun onResume() {
        super.onResume()
        attachKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        // Without this removal, each resume would stack another layout listener on the same view
        // tree.
        keyboardListener?.let { teachingFragmentContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while the fragment is attached; when it is detached, the lateinit views
        // stay uninitialized.
        if(context != null){
            handleViews(view)
            handleListeners()
            observeMessages()
        }
    }

    private fun handleViews(view: View) {
        toolbarComponent = view.findViewById(R.id.toolbar_teaching)
        searchComponent = view.findViewById(R.id.search_teaching)
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.teachingNavHostFragment) as NavHostFragment
        toggleButton = view.findViewById(R.id.toggleBtn_teaching)
        // Labels are added in list order, so the first gets index 0 (EXERCISE_BUTTON) and the
        // second index 1 (RECIPE_BUTTON), matching the destinations in onTabChanged.
        listOf(
            "\u062a\u0645\u0631\u06cc\u0646 \u0647\u0627\u06cc \u0648\u0631\u0632\u0634\u06cc",
            "\u062f\u0633\u062a\u0648\u0631 \u067e\u062e\u062a \u0631\u0698\u06cc\u0645\u06cc"
        ).forEachIndexed { index, name ->
            toggleButton.addItem(name = name, index = index)
        }
        toggleButton.setCurrentIndex(selectedTab)
        // With no retained query, both query holders receive null so neither list starts from an
        // older filter.
        if(searchQuery.isEmpty()){
            searchViewModel.query.n(null)
            listViewModel.query.n(null)
        }
    }

    private fun handleListeners() {
        toggleButton.setToggleClickListener(this)
        searchComponent.setOnSearchListener(this)
        setupSearchListener()
    }

    private fun setupSearchListener() {
        searchComponent.setQueryTextListener(object : SearchView.OnQueryTextListener{

            override fun onQueryTextChange(newText: String?): Boolean {
                AnalyticsTracker.track("teaching_search_typed")
                // Clearing the field resets both queries and reloads the unfiltered content of the
                // current tab only.
                if(newText.isNullOrEmpty()){
                    searchQuery = ""
                    searchViewModel.query.n(null)
                    listViewModel.query.n(null)
                    // Any tab index other than EXERCISE_BUTTON is handled as the recipe tab.
                    if(selectedTab != EXERCISE_BUTTON) {
                        recipeViewModel.loadRecipes(requestOwner())
                    }else{
                        exerciseViewModel.loadCategories()
                    }
                }else {
                    // normalize Arabic kaf and yeh to their Persian forms
                    val editedQuery = newText.replace("\u0643", "\u06a9").replace("\u064a", "\u06cc").trim()
                    // Trimming happens after the character replacement, so an input of "  x " is
                    // stored and searched as "x".
                    searchQuery = editedQuery
                    // Both view models receive the query, but only the one for the active tab runs
                    // a search; the other keeps it for when its tab is shown.
                    searchViewModel.query.n(editedQuery)
                    listViewModel.query.n(editedQuery)
                    if(selectedTab != EXERCISE_BUTTON){
                        searchViewModel.search(requestOwner(), query = editedQuery)
                    }else{
                        listViewModel.search(requestOwner(), query = editedQuery)
                    }
                }
                // Returning true marks the text change as handled by this listener.
                return true
            }

            // Returning false on submit leaves the SearchView to its default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean = false
        })
    }

    private fun observeMessages() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // toasts never use a stale view.
        homepageViewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            ToastHelper.show(activity = requireActivity(), messageRes = it)
        })
    }

    /**
     * Closing animates from the current measured height toward -100 and applies each animated
     * value with the toolbar GONE. Opening ignores the animated value and sets the height to 56 dp
     * in pixels with the toolbar VISIBLE on every frame. The bottom bar state is sent at once,
     * before the 100 ms delayed animation starts.
     */
    private fun animateToolbar(isClosed: Boolean) {
        val valueAnimator = ValueAnimator.ofInt(
            toolbarComponent.measuredHeight,
            if (isClosed) BUTTON_HEIGHT_NEGATIVE else BUTTON_HEIGHT_LONG.toInt()
        )

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = toolbarComponent.layoutParams
            layoutParams.height = if (isClosed) value
            else
                UiUtils.dpToPx(
                    BUTTON_HEIGHT_SHORT,
                    context
                )
            toolbarComponent.layoutParams = layoutParams
            toolbarComponent.visibility = if (isClosed) View.GONE else View.VISIBLE
        }
        valueAnimator.duration = SHOW_TIME
        valueAnimator.startDelay = SHOW_TIME / 5
        valueAnimator.start()

        if (isClosed) {
            homepageViewModel.bottomBarVisibility.n(HomepageViewModel.BottomBarVisibility.HIDE)
        } else {
            homepageViewModel.bottomBarVisibility.n(HomepageViewModel.BottomBarVisibility.BRING_FRONT)
        }
    }

    /**
     * The listener runs on every layout pass of the window, so the margin follows the keyboard as
     * it opens and closes.
     */
    private fun attachKeyboardListener() {
        //get the parent layout
        teachingFragmentContainer?.also { teachingContainer ->
            val listener = object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    //get the visible area of the parent layout
                    teachingContainer.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = teachingContainer.rootView.height
                    // calculate the keyboard height
                    val keypadHeight = screenHeight - rect.bottom
                    // Treats the keyboard as open when more than 15% of the root height is hidden.
                    // For a 2000 px root with the visible frame ending at 1500, 500 is greater
                    // than 300, so the margins are cleared.
                    if ((keypadHeight > screenHeight * 0.15)) {
                        val layoutParams =
                            teachingContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // keyboard is active so remove margins under the fragment
                        layoutParams.setMargins(0, 0, 0, 0)
                        teachingContainer.layoutParams = layoutParams
                    } else {
                        val layoutParams =
                            teachingContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // If the keyboard is not active, set the margin based on the bottom navigation bar visibility
                        val visibility =
                            homepageViewModel.bottomBarVisibility.value
                        // A null bottom bar state counts as shown, so the 56 dp margin applies
                        // until HIDE is received.
                        val bottomMargin = if (visibility == HomepageViewModel.BottomBarVisibility.HIDE) {
                            0
                        } else {
                            UiUtils.dpToPx(
                                BUTTON_HEIGHT_SHORT,
                                context
                            )
                        }
                        layoutParams.setMargins(0, 0, 0, bottomMargin)
                        teachingContainer.layoutParams = layoutParams
                    }
                }
            }
            keyboardListener = listener
            teachingContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onSearchTextChanged(query: String?) {

    }

    override fun onItemNameSelected(itemName: String) {

    }

    /**
     * Only indices 0 and 1 navigate; any other index changes selectedTab but moves nowhere.
     */
    override fun onTabChanged(selectedIndex: Int) {
        selectedTab = selectedIndex
        when (selectedIndex) {
            EXERCISE_BUTTON -> navHostFragment.navController.navigate(
                R.id.action_go_to_ExerciseInstructionCategoryListFragment
            )

            RECIPE_BUTTON -> navHostFragment.navController
                .navigate(R.id.action_go_to_RecipesFragment)

        }
        // Every index other than EXERCISE_BUTTON, including ones that did not navigate, is tracked
        // as the recipes event.
        if (selectedTab == EXERCISE_BUTTON) {
            AnalyticsTracker.track(
               "teaching_tabbar_exercise_button"
            )
        } else {
            AnalyticsTracker.track(
               "teaching_tabbar_recipes_button"
            )
        }
    }

    override fun onItemModelSelected(itemModel: ItemModel) {

    }

    override fun onItemModelClicked(itemModel: ItemModel) {

    }


    /**
     * The toolbar opens before the keyboard is hidden. requireContext throws IllegalStateException
     * when the fragment is detached, and that case is caught here so focus handling does not
     * crash.
     */
    override fun onSearchFocused() {
        animateToolbar(isClosed = false)
        try {
            KeyboardUtils.hideKeyboard(
                context = requireContext(),
                view = view
            )
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    override fun onSearchClosed() {
        animateToolbar(isClosed = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
