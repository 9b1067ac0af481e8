/*
 * Hosts the screen for adding foods to one meal: a toolbar, a search component, a four-way toggle
 * and a child navigation host that shows personal, recent, bookmarked or all foods. onCreate fixes
 * the log time and starts loading every food. The first onViewCreated registers view-model
 * observers whose results drive the search list, favorites, barcode lookups and navigation.
 * Search, barcode scanning and voice input all feed the view models, and their observers or
 * callbacks navigate to food detail screens carrying the same time. A per-meal store of recently
 * opened foods, capped at ten, orders the recent results. A two-step spotlight tutorial runs once.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsManager
import ir.aldefen.telranix.android.redesign.features.food.barcode.PortraitCaptureActivity
import ir.aldefen.telranix.android.redesign.features.food.util.ProfileUtil
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory.FoodModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.recent.FoodLogEntry
import ir.aldefen.telranix.android.redesign.features.foodlog.recent.FoodLogStore
import ir.aldefen.telranix.android.redesign.features.profile.helper.ProfileHelper
import ir.aldefen.telranix.android.redesign.helper.DialogNoClickListener
import ir.aldefen.telranix.android.redesign.helper.DialogShowListener
import ir.aldefen.telranix.android.redesign.helper.FontApplier
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.helper.OnboardingPrefs
import ir.aldefen.telranix.android.redesign.util.AdapterUtil
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixSearchComponent
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import kotlinx.android.synthetic.main.fragment_add_meal.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.Collator
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 */
class FoodsFragment : BaseFragment(),
    TelranixSearchComponent.SearchComponentListener,
    TelranixToggleButtonComponent.ToggleClickListener {
    /**
     * Log timestamp passed to every detail and child screen. Reading it before onCreate assigns it
     * throws, because of the notNull delegate.
     */
    private var time: Long by Delegates.notNull()


    private val foodLogViewModel by viewModel<FoodLogViewModel>()
    private val favoriteFoodViewModel by viewModel<FavoriteFoodViewModel>()
    /**
     * Activity-scoped through Koin's sharedViewModel, so it holds the meal and barcode state for
     * the whole activity rather than for this fragment alone.
     */
    private val foodViewModel: FoodViewModel by sharedViewModel()
    private lateinit var searchComponent: TelranixSearchComponent
    private lateinit var toolbarComponent: TelranixFullToolbarComponent
    private lateinit var toggleButton: TelranixToggleButtonComponent
    private lateinit var foodsFragmentContainer: FragmentContainerView
    private lateinit var navHostFragment: NavHostFragment
    private val navArgs: FoodFragmentArgs by navArgs()
    private val profileHelper by lazy { ProfileHelper(requireContext().applicationContext) }
    /**
     * Index of the selected toggle tab; 0 personal, 1 recent, 2 bookmarked, 3 all, matching both
     * the toggle titles order and navigateToMealList. It survives view recreation and reselects
     * that tab.
     */
    private var mealType: Int = 3

    /**
     * Latest favorite foods, passed with each result list to AdapterUtil.updateItemsToAdapter.
     */
    private var allFoods: List<FoodModel> = arrayListOf()

    /**
     * Every food from loadAllFoods; reorderFoods reorders it in place.
     */
    private var foodList: MutableList<FoodModel> = arrayListOf()
    /**
     * Recently opened food ids for the current meal, oldest first, filled by loadRecentFoods and
     * read by reorderFoods.
     */
    private val sortedKeys = arrayListOf<String>()

    /**
     * Set after the first onViewCreated, so later view recreations skip registering observers
     * again and only restore the child tab.
     */
    private var rootView: View? = null


    /**
     * Observers use the fragment as lifecycle owner, not the view, so onViewCreated calls this
     * only once per instance. Chains: all foods, then favorites, then reorder; search or recent
     * ids, then sort, filter and show; barcode, then lookup, then detail or a not-found dialog.
     */
    fun observeViewModels() {
        foodLogViewModel.foodListResult.observe(this) { foodList ->
            val coll = Collator.getInstance(Locale("fa", "IR"))
            val sortedList = foodList.sortedWith(object : Comparator<FoodModel> {
                override fun compare(o1: FoodModel?, o2: FoodModel?): Int {
                    return coll.compare(o1?.name, o2?.name)
                }
            })
            // Sorted order is kept inside each group that filterFoods forms.
            showResults(filterFoods(sortedList))

        }
        // Favorites are reloaded only after the full list arrives, so the favoriteFoods observer
        // always reorders a filled foodList.
        foodLogViewModel.allFoodListResult.observe(this) {
            favoriteFoodViewModel.loadFavorites(useCaseHandler)
            foodList = it
        }
        foodLogViewModel.throwable.observe(this) {
            Log.i("TAG_FOOD", "" + it)
        }
        favoriteFoodViewModel.saveResult.observe(this) {
            Log.i("TAG_FOOD", "Save Favorite Food Successful")
        }
        favoriteFoodViewModel.deleteResult.observe(this) {
            Log.i("TAG_FOOD", "Delete Favorite Food Successful")
        }
        // Final step of the load chain: the favorites are stored, then the full list is reordered
        // by recent use and pushed to the search component.
        favoriteFoodViewModel.favoriteFoods.observe(this) {
            allFoods = it
            reorderFoods(foodList)
        }
        foodViewModel.foodIdResult.observe(this) { title ->
            findNavController().navigate(
                FoodNavigationDirections.actionFor(
                    title,
                    time = time
                )
            )
        }

        // A scanned code only comes back through here and is then looked up; handleBarcode in
        // onActivityResult starts this chain.
        foodViewModel.barcodeResult.observe(this) { barcodeVal ->
            foodViewModel.searchBarcode(barcodeVal)
        }

        foodViewModel.productIdResult.observe(this) { key ->
            findNavController().navigate(FoodNavigationDirections.actionForDetail(key, time = time))

        }
        // Shown when a barcode lookup finds no product; confirming opens the add-food screen
        // prefilled with that barcode.
        foodViewModel.barcodeNotFound.observe(this) { barcode ->
            val ctx = requireContext()
            val message = getString(R.string.food_not_found)
            val builder = AlertDialog.Builder(ctx, R.style.AlertDialogCustom)
            builder.setMessage(message)
            builder.setPositiveButton(ctx.getString(R.string.yes)) { _, _ ->
                findNavController().navigate(FoodNavigationDirections.actionForAdd(barcode = barcode))

            }
            builder.setNegativeButton(ctx.getString(R.string.no), DialogNoClickListener)
            val dialog = builder.create()
            dialog.setOnShowListener(DialogShowListener(dialog))
            dialog.show()

            val messageView = dialog.findViewById<TextView>(android.R.id.message)
            // The typeface can only be set after show(), because the message view exists only once
            // the dialog is shown.
            messageView?.typeface = Typeface.createFromAsset(ctx.getAssets(), "vazir_regular.ttf")

        }
    }

    /**
     * Navigates to the food first, then records it in the meal's recent store: a known title is
     * removed and re-added so its entry is renewed, a new title is added while the meal has fewer
     * than 10 entries, and otherwise the oldest entry of that meal is evicted first.
     */
    override fun onFoodClicked(title: String?) {
        val dataSource =
            FoodLogStore(AppController.mContext, foodViewModel.meal!!)
        val foodAction = FoodNavigationDirections.actionFor(title, time = time)
        findNavController().navigate(foodAction)
        if (dataSource.contains(title!!)) {
            dataSource.remove(title)
            dataSource.add(foodViewModel.meal!!, title)
        } else {
            if (dataSource.count(foodViewModel.meal!!) < 10) {
                dataSource.add(foodViewModel.meal!!, title)
            } else {
                // Replace the entry that was used least recently
                val lruMap = dataSource.getAll().filter {
                    Gson().fromJson(it.value as String, FoodLogEntry::class.java).meal == foodViewModel.meal
                }
                // Starts from the first entry; this throws if no entry of this meal exists even
                // though count reached 10.
                var lru = lruMap.entries.iterator().next().key
                var lruValue = dataSource.getTimestamp(lru)
                var last = lru
                // Keeps the smallest timestamp seen. Timestamps 5, 3, 8 give: first key compares
                // with itself, no change; 3 is below both 5s, so it becomes lru; 8 is not below 3.
                // The key with 3 is evicted.
                for ((key, _) in lruMap.entries) {
                    val lastValue = dataSource.getTimestamp(last)
                    val value = dataSource.getTimestamp(key)
                    if (lastValue > value && lruValue > value) {
                        lru = key
                        lruValue = value
                    }
                    last = key
                }
                dataSource.remove(lru)
                dataSource.add(foodViewModel.meal!!, title)
            }
        }
    }

    /**
     * Favorite ids are required to be non-null; a null id throws here.
     */
    override fun onFavoriteAdded(foodModel: FoodModel) {
        favoriteFoodViewModel.saveFavorite(useCaseHandler, foodModel.id!!, Date())
    }

    override fun onFavoriteRemoved(foodModel: FoodModel) {
        favoriteFoodViewModel.deleteFavorite(useCaseHandler, foodModel.id!!)
    }


    /**
     * Restores the browse layout after search closes: the toolbar grows from its measured height,
     * or 56 if unmeasured, to 100 px over 500 ms after a 200 ms delay, and the toggle, child list
     * and expand divider return.
     */
    override fun onSearchClosed() {
        val heightAnimator = ValueAnimator.ofInt(
            toolbar_add_meal_fragment?.measuredHeight ?: 56,
            100
        )
        heightAnimator.addUpdateListener {
            val amountOfResult = it.animatedValue as Int
            val params = toolbar_add_meal_fragment?.layoutParams
            params?.height = amountOfResult
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56f,
                resources.displayMetrics
            )
            // Reassigning layoutParams is what makes the view request a new layout with the
            // changed height.
            toolbar_add_meal_fragment?.layoutParams = params
            toolbar_add_meal_fragment?.visibility = View.VISIBLE
        }
        heightAnimator.duration = 500
        heightAnimator.startDelay = 200
        heightAnimator.start()
        toggleButton.visibility = View.VISIBLE
        foodsFragmentContainer.visibility = View.VISIBLE

        layout_result_list_not_found_food?.visibility = View.GONE
        layout_result_add_personal_food?.visibility = View.GONE
        divider_expand_food?.visibility = View.VISIBLE
        divider_search_result?.visibility = View.GONE
    }

    /**
     * Collapses the toolbar toward -100 px while hiding it, hides the toggle and child list, then
     * loads recent foods, so the search list opens on this meal's recent items.
     */
    override fun onSearchOpened() {
        val heightAnimator =
            ValueAnimator.ofInt(toolbarComponent.measuredHeight, -100)
        heightAnimator.addUpdateListener {
            val amountOfResult = it.animatedValue as Int
            toolbarComponent.layoutParams.height = amountOfResult
            // Self-assignment is needed to trigger a relayout after changing the height in place.
            toolbarComponent.layoutParams = toolbarComponent.layoutParams
            toolbarComponent.visibility = View.GONE
        }
        heightAnimator.duration = 500
        heightAnimator.startDelay = 100
        heightAnimator.start()
        toggleButton.visibility = View.GONE
        foodsFragmentContainer.visibility = View.GONE
        divider_expand_food?.visibility = View.GONE
        divider_search_result?.visibility = View.VISIBLE
        loadRecentFoods()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_meal, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A time of -1 from the navigation arguments means none was given, and the current time is
        // used instead.
        val time = navArgs.time
        this.time = if (time == -1L) Date().time else time
        // Started here rather than in onViewCreated so a view recreation does not reload all
        // foods.
        foodLogViewModel.loadAllFoods(useCaseHandler)
    }

    override fun onStart() {
        super.onStart()
        showTutorial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchComponent = view.findViewById(R.id.food_log_search)
        toolbarComponent = view.findViewById(R.id.toolbar_add_meal_fragment)
        toggleButton = view.findViewById(R.id.foodToggleBtn)
        foodsFragmentContainer = view.findViewById(R.id.foodsFragmentContainer)
        val toggleTitles = listOf(
            getString(R.string.toggle_button_personal),
            getString(R.string.toggle_button_frequent),
            getString(R.string.toggle_button_bookmark),
            getString(R.string.toggle_button_all)
        )
        // Toggle item indices match the mealType values handled in navigateToMealList.
        toggleTitles.withIndex().forEach { toggleButton.addItem(it.value, it.index) }
        toggleButton.setCurrentIndex(mealType)
        navHostFragment = childFragmentManager.findFragmentById(R.id.foodsFragmentContainer) as NavHostFragment
        // Graph is set with the time argument on every view creation, so child list screens get
        // the same log time.
        navHostFragment.navController.setGraph(R.navigation.add_food_graph, bundleOf(Pair("time", time)))
        // First creation stores the meal, loads data and registers observers; on later creations
        // the child host is moved to the tab held in mealType.
        if (rootView == null) {
            foodViewModel.meal = navArgs.meal
            foodViewModel.loadData(useCaseHandler)
            observeViewModels()
            rootView = view
        } else {
            navigateToMealList()
        }



        setupToggleListeners()
        setupSearchListener()
        setupSecondLeftButton()
        setupBarcodeButton()
        setupThirdLeftButton()
        setupPersonalFoodButton()
        setupToolbarRightButton()

        var selectedMeal = ""
        // Breakfast and lunch titles come from the profile through ProfileUtil; dinner and snack
        // use fixed strings; any other meal gives an empty title.
        selectedMeal = when (navArgs.meal) {
            Meal.BREAKFAST -> {
                ProfileUtil.getMealTitle(
                    requireContext(), profileHelper.getProfile(), Meal.BREAKFAST
                )
            }
            Meal.LUNCH -> {
                ProfileUtil.getMealTitle(
                    requireContext(), profileHelper.getProfile(), Meal.LUNCH
                )
            }
            Meal.DINNER -> getString(R.string.dinner)
            Meal.SNACK -> getString(R.string.snack)
            else -> ""
        }


        val title = getString(R.string.add_food_log_bottom_sheet_title, selectedMeal)
        toolbar_add_meal_fragment.setToolbarTitle(title)


    }

    /**
     * Reads every store entry for the current meal, maps key to its stored time, sorts ascending
     * so the oldest comes first, and asks for those foods by id. The result arrives through
     * foodListResult, while sortedKeys keeps the order for reorderFoods.
     */
    private fun loadRecentFoods() {
        sortedKeys.clear()
        val sortedMap = hashMapOf<String, Long>()
        val dataSource =
            FoodLogStore(AppController.mContext, foodViewModel.meal!!)
        dataSource.getAll().filter {
            Gson().fromJson(it.value as String, FoodLogEntry::class.java).meal == foodViewModel.meal
        }.forEach {
            sortedMap[it.key] = Gson().fromJson(
                it.value as String,
                FoodLogEntry::class.java
            ).time
        }
        sortedMap.entries.sortedBy {
            it.value
        }.forEach {
            sortedKeys.add(it.key)
        }
        foodLogViewModel.loadFoodsByIds(useCaseHandler, sortedKeys)
    }

    /**
     * Uses only the first hypothesis, which RecognizerIntent lists as the most confident.
     * requireContext throws IllegalStateException when the fragment is detached, which the catch
     * absorbs.
     */
    private fun handleSpeechResults(result: ArrayList<String>) {
        try {
            val mContext = requireContext()
            if (result.isNotEmpty()) {
                val queryText = result[0]
                foodViewModel.recognizeFood(queryText, object : NewRequestListener<RecognizedFoodLog> {
                    override fun onSuccess(response: RecognizedFoodLog) {
                        val direction = FoodNavigationDirections.actionForRecognizedFood(
                            response.foodId,
                            response.size ?: -1f,
                            time
                        )
                        findNavController().navigate(direction)
                    }

                    override fun onError(message: String) {
                        Toast.makeText(mContext, getString(R.string.ai_cant_find_message), Toast.LENGTH_LONG).show()
                    }
                })

            } else {
                val message = getString(R.string.ai_cant_understand_message)
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
            }
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }

    }

    /**
     * Request code 13 is what onActivityResult checks to tell speech results from scanner results.
     * A missing recognizer makes startActivityForResult throw, which shows a toast instead.
     */
    private fun startVoiceRecognition() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.voice_example)
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa-IR")
            startActivityForResult(intent, 13)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                getString(R.string.voice_recognization_disabled),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Speech results need request code 13 and RESULT_OK. Any other result is offered to the ZXing
     * parser, which returns null for results that are not its own; those go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val result = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                result?.let { handleSpeechResults(it) }
            }
        } else {
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null) {
                // Null contents means the scan was backed out of without a code.
                if (scanResult.contents == null) {
                    Toast.makeText(activity, "Cancelled", Toast.LENGTH_LONG).show()
                } else {
                    foodViewModel.handleBarcode(scanResult.contents)


                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun openBarcodeScanner() {
        // forSupportFragment sends the scan result to this fragment's onActivityResult instead of
        // the activity's.
        val integrator = IntentIntegrator.forSupportFragment(this@FoodsFragment)
        integrator.setOrientationLocked(false)
        integrator.setBeepEnabled(false)
        integrator.setPrompt("بارکد را اسکن کنید.")
        integrator.setCaptureActivity(PortraitCaptureActivity::class.java)
        integrator.initiateScan()
    }


    /**
     * Moves each recently opened food to the front slot matching its rank in sortedKeys by
     * swapping. Keys [b] on list [a, b, c] swap positions 0 and 1, giving [b, a, c]. The list is
     * changed in place, then shown through the search component.
     */
    private fun reorderFoods(foodList: MutableList<FoodModel>) {
        sortedKeys.indices.forEach { i ->
            foodList.indices.forEach { j ->
                if (sortedKeys[i] == foodList[j].id) {
                    val foodLogEntry = foodList[j]
                    foodList[j] = foodList[i]
                    foodList[i] = foodLogEntry
                }
            }
        }
        AdapterUtil.updateItemsToAdapter(allFoods, foodList)
        searchComponent.setFoodResults(
            foodList.toList(),
            time
        )

    }

    /**
     * Foods whose name contains the search text come first, the rest after, then foods with
     * portions move ahead of those without. sortedBy is stable, so with query "ab" the list [x,
     * ab1 (no portions), ab2] becomes [ab2, x, ab1]. Null names throw.
     */
    private fun filterFoods(result: Collection<FoodModel>): ArrayList<FoodModel> {
        val filteredFoodList = arrayListOf<FoodModel>()
        filteredFoodList.addAll(result.filter {
            it.name!!.contains(searchComponent.getSearchText())
        })
        filteredFoodList.addAll(result.filterNot {
            it.name!!.contains(searchComponent.getSearchText())
        })
        return ArrayList(filteredFoodList.sortedBy {
            it.portions.isNullOrEmpty()
        })
    }

    /**
     * An empty list shows the not-found and add-personal-food rows, reports the query and clears
     * results. A non-empty list hides those rows and is shown.
     */
    private fun showResults(result: List<FoodModel>?) {
        if (result != null && result.isEmpty()) {
            layout_result_list_not_found_food?.visibility = View.VISIBLE
            layout_result_add_personal_food?.visibility = View.VISIBLE
            foodLogViewModel.reportNotFoundSearch(
                useCaseHandler,
                searchComponent.getSearchText()
            )
            searchComponent.setFoodResults(null, time)

        } else {
            layout_result_list_not_found_food?.visibility = View.GONE
            layout_result_add_personal_food?.visibility = View.GONE
            AdapterUtil.updateItemsToAdapter(allFoods, result!!)
            searchComponent.setFoodResults(result, time)

        }
    }


    /**
     * This fragment listens for toggle clicks and for all search component events: open, close,
     * food click, favorite add and remove, and food name click.
     */
    private fun setupToggleListeners() {
        toggleButton.setToggleClickListener(this)
        TelranixSearchComponent.setOnSearchOpenListener(this)
        TelranixSearchComponent.setOnSearchCloseListener(this)
        TelranixSearchComponent.setOnFoodClickListener(this)
        TelranixSearchComponent.setOnFavoriteAddListener(this)
        TelranixSearchComponent.setOnFavoriteRemoveListener(this)
        TelranixSearchComponent.setOnFoodNameClickListener(this)
    }

    private fun setupSearchListener() {
        searchComponent.setQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false without searching means results change only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {

                // An empty submit clears results. Otherwise the browse views are hidden and the
                // query is searched after changing Arabic yeh and kaf to their Persian forms and
                // trimming spaces, so both keyboard layouts match the same names.
                if (query.isNullOrEmpty()) {
                    searchComponent.setFoodResults(null, time)
                } else {
                    toggleButton.visibility = View.GONE
                    foodsFragmentContainer.visibility = View.GONE
                    foodLogViewModel.searchFoods(
                        useCaseHandler,
                        query.replace("ي", "ی").replace("ك", "ک").trim()
                    )

                }
                return false
            }

        })
    }


    private fun setupSecondLeftButton() {
        toolbar_add_meal_fragment.setSecondLeftOnclickListener {
            findNavController().navigate(
                FoodNavigationDirections.actionToBarcode(
                    time
                )
            )
        }
    }

    /**
     * Each tab index opens its child list with the time argument; indices other than 0 to 3 do
     * nothing.
     */
    private fun navigateToMealList() {
        val args = bundleOf(Pair("time", time))
        when (mealType) {
            0 -> {
                navHostFragment.navController.navigate(R.id.action_go_to_PersonalFoodFragment, args)
            }
            1 -> {
                navHostFragment.navController.navigate(R.id.action_go_to_RecentFoodFragment, args)
            }
            2 -> {
                navHostFragment.navController.navigate(R.id.action_go_to_BookmarkedFoodFragment, args)
            }
            3 -> {
                navHostFragment.navController.navigate(R.id.action_go_to_AllFoodFragment, args)
            }
        }

    }

    /**
     * Storing the position first lets a later view recreation reopen the same tab.
     */
    override fun onToggleClicked(position: Int) {
        mealType = position
        navigateToMealList()
    }

    private fun setupBarcodeButton() {
        toolbar_add_meal_fragment.setLeftOnclickListener {
            AnalyticsManager.logEvent("foodlog_dashboard_logs_barcode_button")
            openBarcodeScanner()
        }
    }

    private fun setupThirdLeftButton() {
        toolbar_add_meal_fragment.setThirdLeftOnClickListener {
            startVoiceRecognition()
        }
    }

    /**
     * Reports the tapped food name together with the current search text.
     */
    override fun onFoodNameClicked(foodName: String) {
        foodLogViewModel.reportFoodName(useCaseHandler, foodName, searchComponent.getSearchText())
    }

    /**
     * Confirming clears the search, restores the browse layout, hides the keyboard and opens an
     * empty add-food form. The dialog is not cancelable and has only a positive button.
     */
    private fun setupPersonalFoodButton() {
        layout_result_add_personal_food?.setOnClickListener {
            try {
                val mContext = requireContext()
                val message = getString(R.string.personal_fragment_show_dialog_personal_food)
                val builder = AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
                builder.setMessage(message)
                builder.setPositiveButton(mContext.getString(R.string.alert_dialog_positive_button_text)) { _, _ ->
                    searchComponent.clearText()
                    onSearchClosed()
                    KeyboardHelper.hide(requireContext(), view)
                    findNavController().navigate(FoodNavigationDirections.actionForAdd())

                }
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()

                val messageView = dialog.findViewById<TextView>(android.R.id.message)
                messageView?.typeface =
                    Typeface.createFromAsset(mContext.getAssets(), "vazir_regular.ttf")

            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }

    private fun setupToolbarRightButton() {
        toolbarComponent.setRightOnclickListener {
            findNavController().navigateUp()
        }

    }

    /**
     * Runs on every onStart but shows only while OnboardingPrefs allows it. It is marked shown as
     * soon as the sequence starts, so an interrupted tutorial does not come back.
     */
    fun showTutorial() {
        activity?.let { activity ->
            if (OnboardingPrefs(activity).shouldShowFoodTutorial()) {
                val typeface = Typeface.createFromAsset(activity.assets, "vazir_regular.ttf")
                val target = activity.findViewById<View>(R.id.food_log_search)
                // Waits for the next pre-draw so the search view is measured before its width
                // sizes the highlight.
                OneShotPreDrawListener.add(target) {
                    val searchFirstTargetOverlay = FrameLayout(activity)
                    val searchOverlay = layoutInflater.inflate(
                        R.layout.tutorial_food_search_overlay,
                        searchFirstTargetOverlay
                    )
                    FontApplier.applyFont(searchOverlay, typeface)
                    val spotlightBuilder = Target.Builder().apply {
                        setAnchor(activity.findViewById<View>(R.id.food_log_search))
                        // Highlight is 150 high, 20 narrower than the search view, with corner
                        // radius 25.
                        setShape(
                            RoundedRectangle(
                                150f,
                                food_log_search.width.toFloat() - 20,
                                25f
                            )
                        )
                        setOverlay(searchOverlay)
                        setOnTargetListener(object : OnTargetListener {
                            override fun onStarted() {
                                AnalyticsManager.logEvent("food_list_search_help_show")

                            }

                            override fun onEnded() {}
                        })
                    }

                    val searchSpotlight = spotlightBuilder.build()

                    val secondSpotlightView = FrameLayout(activity)
                    val secondSpotlightViewOverlay = layoutInflater.inflate(
                        R.layout.tutorial_food_tools_overlay,
                        secondSpotlightView
                    )
                    FontApplier.applyFont(secondSpotlightViewOverlay, typeface)
                    val secondTargetSpotlight = Target.Builder().apply {
                        // The second step circles the toolbar's second left button, the one that
                        // opens the barcode screen.
                        setAnchor(activity.findViewById<View>(R.id.action_bar_second_left_imgbtn))
                        setShape(Circle(200F))
                        setOverlay(secondSpotlightViewOverlay)
                        setOnTargetListener(object : OnTargetListener {
                            override fun onStarted() {
                                AnalyticsManager.logEvent("food_list_tools_help_show")
                            }

                            override fun onEnded() {}
                        })
                    }.build()

                    val builderSpotlightSequence =
                        Spotlight.Builder(activity)
                            .setTargets(searchSpotlight, secondTargetSpotlight).apply {
                                setBackgroundColorRes(R.color.green_1_transparent)
                                setDuration(1000L)
                                setAnimation(DecelerateInterpolator(2f))
                            }
                    val spotlightSequence = builderSpotlightSequence.build()

                    val closeTarget =
                        searchOverlay.findViewById<View>(R.id.close_target)
                    // Button on the first overlay advances to the second target; each overlay's
                    // close button ends the whole sequence.
                    closeTarget.setOnClickListener {
                        spotlightSequence.next()
                        AnalyticsManager.logEvent("food_list_search_help_next")
                    }

                    val closeTarget2 =
                        searchOverlay.findViewById<View>(R.id.close_spotlight)
                    closeTarget2.setOnClickListener {
                        spotlightSequence.finish()
                        AnalyticsManager.logEvent("food_list_search_help_close")
                    }

                    val closeTarget3 =
                        secondSpotlightViewOverlay.findViewById<View>(R.id.close_spotlight)
                    closeTarget3.setOnClickListener {
                        spotlightSequence.finish()
                        AnalyticsManager.logEvent("food_list_tools_help_close")
                    }

                    spotlightSequence.start()
                    OnboardingPrefs(activity).setFoodTutorialShown()
                }

            }
        }
    }

    companion object {
        /**
         * Stores the time under the "TIME" key in a new instance's arguments.
         */
        fun newInstance(time: Long): FoodsFragment =
            FoodsFragment().apply {
                arguments = Bundle().apply {
                    putLong("TIME", time)
                }
            }
    }
}
