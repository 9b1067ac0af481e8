/*
 * Hosts a two-page ViewPager of exercise and recipe fragments under a toggle bar, with a search
 * box that sends submitted queries to the fragment for the selected tab. onViewCreated builds the
 * toggle buttons, pager and adapter from a lazily built repository, and each page change updates
 * selectedTab, which the search submit handler reads. Opening or closing the search hides or
 * restores the toolbar through animators and posts HIDE or BRING_FRONT to a MainActionViewModel
 * shared with the activity. A layout listener, added in onResume and removed in onPause, sets the
 * container's bottom margin from keyboard visibility and that same HIDE state.
 */
package ir.aldefen.telranix.android.redesign.teaching

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.foodlog.fragments.search.result.food.model.FoodDetailModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel.MainActionType
import ir.aldefen.telranix.android.redesign.ui.components.search.TelranixSearchComponent
import ir.aldefen.telranix.android.redesign.ui.components.togglebutton.TelranixToggleButtonComponent
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DimensionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeachingFragment: BaseFragment(), TelranixSearchComponent.SearchListener {

    private lateinit var toggleButton: TelranixToggleButtonComponent
    private lateinit var mViewPager: ViewPager
    private lateinit var toolbarComponent: TelranixFullToolbarComponent
    private lateinit var searchComponent: TelranixSearchComponent
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_teaching, container, false)
    }

    override fun onResume() {
        super.onResume()
        setupKeyboardListener()
    }

    /**
     * Holds the listener registered in onResume so onPause can remove exactly that instance;
     * onResume registers a fresh one each time.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onPause() {
        super.onPause()
        keyboardLayoutListener?.let {
            findCachedView(R.id.teachingFragmentContainer)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            toolbarComponent = view.findViewById(R.id.toolbar_teaching)
            searchComponent = view.findViewById(R.id.search_teaching)
            toggleButton = view.findViewById(R.id.toggleBtn_teaching)
            // One toggle button per repository item, labelled with its title and keyed by its
            // index.
            fragmentRepository.items.forEach {
                toggleButton.addExtraButton(it.title, it.index)
            }
            mViewPager = view.findViewById(R.id.viewpager_teaching)
            val listAdaptor = ExerciseListAdaptor(childFragmentManager)
            listAdaptor.setItems(fragmentRepository.items)
            toggleButton.setViewPager(mViewPager)

            mViewPager.adapter = listAdaptor
            // ViewPager clamps an item at or past the count to count - 1, so with a count of 2
            // this opens page 1, the last page.
            mViewPager.currentItem = (mViewPager.adapter as ExerciseListAdaptor).count
            mViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(position: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Position 0 logs the exercise event; any other position logs the recipes event.
                // The toggle button and selectedTab then follow the page.
                override fun onPageSelected(position: Int) {
                    when(position) {
                        0 -> {
                            Analytics.logEvent("teaching_tabbar_exercise_button")
                        } else -> {
                            Analytics.logEvent("teaching_tabbar_recipes_button")
                        }
                    }
                    toggleButton.setSelectedItem(position)
                    selectedTab = position
                }

            })
            // Marks the last item selected so the toggle bar matches the page opened above.
            toggleButton.setSelectedItem(fragmentRepository.items.size - 1)
            // The search component keeps its listeners at class level, and this fragment registers
            // for both search and history callbacks.
            TelranixSearchComponent.addSearchListener(this)
            TelranixSearchComponent.addHistoryListener(this)
            setupSearchListener()
            mViewPager.offscreenPageLimit = 1
        }
    }

    private
    /**
     * Resolved from the activity's ViewModelStore, so other screens of that activity share the
     * same HIDE and BRING_FRONT state.
     */
    val mainActionViewModel by viewModel<MainActionViewModel>(from = { activity!! as ViewModelStoreOwner })

    /**
     * Starts at 1, matching the last page shown first; queries go to ExerciseFragment only when
     * this is 0 and to RecipeFragment only when it is 1.
     */
    private var selectedTab = 1

    /**
     * Built on first access, with two entries at indexes 0 and 1 that supply both the toggle
     * labels and the pager pages.
     */
    private val fragmentRepository: TeachingFragmentRepository by lazy {
        val itemList = TeachingFragmentRepository()
        itemList.add("\u062a\u0645\u0631\u06cc\u0646 \u0647\u0627\u06cc \u0648\u0631\u0632\u0634\u06cc", ExerciseFragment.newInstance(), 0)
        itemList.add("\u062f\u0633\u062a\u0648\u0631 \u067e\u062e\u062a \u0631\u0698\u06cc\u0645\u06cc", RecipeFragment.newInstance(), 1)
        return@lazy itemList
    }

    class ExerciseListAdaptor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private var items: List<TeachingFragmentRepository.IngredientItem> = emptyList()

        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }

        fun setItems(fragment: List<TeachingFragmentRepository.IngredientItem>) {
            items = fragment
        }

        /**
         * The count is fixed at two whatever setItems received, so getItem is asked for positions
         * 0 and 1 only.
         */
        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * Each update frame sets the toolbar height to 56dp in pixels rather than the animated value,
     * so the animator shows the toolbar once frames start, 200 ms after start, and resets it for
     * 500 ms. Both child queries are then cleared.
     */
    override fun onQueryClosed() {
        val anim = ValueAnimator.ofInt(toolbarComponent.measuredHeight, 100)
        anim.addUpdateListener { animation ->
            val layoutParams = toolbarComponent.layoutParams
            layoutParams.height = DimensionUtils.dpToPx(56f, context)
            toolbarComponent.layoutParams = layoutParams
            toolbarComponent.visibility = View.VISIBLE
        }
        anim.duration = 500
        anim.startDelay = 200
        anim.start()
        ExerciseFragment.newInstance().setSearchQuery(null)
        RecipeFragment.newInstance().setSearchQuery(null)
        mainActionViewModel.actionLiveData.value = MainActionType.BRING_FRONT
    }

    /**
     * The height follows the animated value from the measured height toward -100 over 500 ms after
     * a 100 ms delay, and the first frame already sets GONE. HIDE is posted at once, before the
     * animation runs.
     */
    override fun onQueryOpened() {
        val anim = ValueAnimator.ofInt(toolbarComponent.measuredHeight, -100)
        anim.addUpdateListener { valueAnimator ->
            val value: Int = valueAnimator.animatedValue as Int
            val layoutParams = toolbarComponent.layoutParams
            layoutParams.height = value
            toolbarComponent.layoutParams = layoutParams
            toolbarComponent.visibility = View.GONE
        }
        anim.duration = 500
        anim.startDelay = 100
        anim.start()
        mainActionViewModel.actionLiveData.value = MainActionType.HIDE
    }

    private fun setupSearchListener() {
        searchComponent.setQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both branches replace the same two characters with two others before trimming, so
            // equivalent spellings give the same query. Returning true marks the submit as
            // handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                Analytics.logEvent("teaching_search_typed")
                if (selectedTab == 0) {
                    ExerciseFragment.newInstance().setSearchQuery(query?.replace("\u0643","\u06a9")?.replace("\u064a","\u06cc")?.trim())
                } else if (selectedTab == 1) {
                    RecipeFragment.newInstance().setSearchQuery(query?.replace("\u0643","\u06a9")?.replace("\u064a","\u06cc")?.trim())
                }

                return true
            }
            // Returning false leaves text changes to the SearchView's default handling; nothing is
            // filtered while typing.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    override fun onHistoryQuery(query: String) {

    }

    override fun onFavoriteSaved(foodModel: FoodDetailModel) {
    }

    override fun onFavoriteDeleted(foodModel: FoodDetailModel) {
    }

    override fun onResultSelected(foodName: String) {
    }

    /**
     * Adjusts the container's bottom margin when the soft keyboard opens or closes.
     */
    private fun setupKeyboardListener() {
        // If the view is gone or the container is not a ConstraintLayout, no listener is
        // registered and onPause has nothing to remove.
        val container = findCachedView(R.id.teachingFragmentContainer) as? ConstraintLayout
        container?.apply {
            val listener = object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    container.getWindowVisibleDisplayFrame(r)
                    val screenHeight =
                        container.rootView.height

                    // The same params object is changed in place and then set again, which asks
                    // the container to lay out again.
                    val hp = container.layoutParams as ViewGroup.MarginLayoutParams

                    // r.bottom is the position above the soft keypad
                    val keypadHeight = screenHeight - r.bottom

                    // Example: a 2000 px root with r.bottom at 1200 gives a keypad of 800 px,
                    // above 300 px (15%), so the bottom margin becomes 0.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        hp.setMargins(0, 0, 0, 0)
                        container.layoutParams = hp
                    } else {
                        // keyboard is closed

                        hp.setMargins(
                            0, 0, 0,
                            if (mainActionViewModel.actionLiveData.value == MainActionType.HIDE)
                                0
                            else DimensionUtils.dpToPx(56f, this@TeachingFragment.context))
                        // With the keyboard closed, the margin is 0 while HIDE is posted and 56dp
                        // otherwise.
                        container.layoutParams = hp
                    }
                }
            }
            keyboardLayoutListener = listener
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }


    }

    private var cachedViews: HashMap<Int, View?>? = null
    /**
     * Creates the map on first use and looks up the root view only on a miss. A stored null is
     * looked up again on the next call, and with no root view the call returns null without
     * caching.
     */
    fun findCachedView(id: Int): View? {
        val views = cachedViews ?: HashMap<Int, View?>().also { cachedViews = it }
        var cached = views[id]
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById(id)
            views[id] = cached
        }
        return cached
    }

    /**
     * Emptying the cache here stops findCachedView from returning views of the destroyed hierarchy
     * once the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun clearCachedViews() {
        cachedViews?.clear()
    }

}
