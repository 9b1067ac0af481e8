/*
 * Drives the dashboard screen. It binds a data-binding layout to DashboardViewModel2, routes
 * clicks and card callbacks to navigation or view-model calls, and copies view-model LiveData onto
 * the cards and adapters. A second flow tracks AI food-image uploads. Pending state is kept both
 * in the static AiImageProcessingState and in the "ai_processing_prefs" shared preferences. From
 * that state the fragment builds tiles, stores the date and meal of each finished result under
 * per-request keys, and rebuilds tiles from those keys later. onViewCreated wires listeners and
 * observers before data is requested, and onResume reconciles tiles, polling, the diet day and the
 * subscription. The binding is nulled in onDestroyView, so delayed work reaches the view only
 * through _binding.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.step.counter.helper.Extension
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterDataReceiver
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentDashboard2Binding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiImageTileAdapter
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardDietDayMealsAdapter
import ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2
import ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet.PermittedAgeBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.exercise.DashboardActivityView
import ir.aldefen.telranix.android.redesign.features.food.ai.AiImageProcessingState
import ir.aldefen.telranix.android.redesign.features.food.ai.AiResultTracker
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiProcessedPlatesBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.profile.util.ProfileSharedPreferences
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.features.step.DashboardStepView
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.notifyData
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithId
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Acts as the layout's click listener, as the listener for the water, activity and step cards, and
 * as the GeneralBindingListener that receives taps on campaign items.
 */
class DashboardFragment2 : TelranixFragment(), View.OnClickListener,
    DashboardWaterView.WaterViewCallbackListener,
    DashboardActivityView.ActivityViewCallbackListener,
    DashboardStepView.StepViewCallbackListener, GeneralBindingListener {

    /**
     * Scoped to this fragment through Koin's viewModel(). It is internal rather than private, so
     * other code in the same module can reach it.
     */
    internal val mDashboardViewModelNew: DashboardViewModel2 by viewModel()
    /**
     * Scoped to the host activity through sharedViewModel(), so the events set on it here (side
     * menu, bottom navigation status, goto* targets, back press) are shared with everything else
     * using that activity's instance.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    /**
     * Built on first use with the item_campaign layout and this fragment as listener, so a tapped
     * campaign reaches onHolderClicked.
     */
    private val adapterCampaigns: GeneralBindingAdapter<DashboardDataGenerator.DashboardItemModel> by lazy {
        GeneralBindingAdapter<DashboardDataGenerator.DashboardItemModel>(R.layout.item_campaign, this)
    }
    /**
     * Each of these preference helpers is built lazily. If requireContext throws
     * IllegalStateException because the fragment is detached, the helper becomes null. lazy caches
     * whatever the first access returns, null included, for the rest of the fragment's life, so
     * callers use ?. on these fields.
     */
    private val stepCounterPrefsHelper: StepCounterPrefsHelper? by lazy {
        try {
            StepCounterPrefsHelper.initWith(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    private val waterSharePrefManager: WaterSharePrefManager? by lazy {
        try {
            WaterSharePrefManager.init(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    private val exerciseSharePrefManager: ExerciseSharePrefManager? by lazy {
        try {
            ExerciseSharePrefManager.init(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    private val profileSharedPreferences: ProfileSharedPreferences? by lazy {
        try {
            ProfileSharedPreferences(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Local copies of the subscription state from AuthViewModel. initial() fills them, getData and
     * the meals adapter receive them, and onResume compares them with fresh values to detect a
     * change.
     */
    private var hasSubscription: Boolean = false
    internal var _binding: FragmentDashboard2Binding? = null
    /**
     * The !! throws whenever _binding is null, that is before onCreateView or after onDestroyView.
     * Code that can run after the view is gone (delayed posts, onDestroyView) reads _binding with
     * ?. instead.
     */
    private val binding: FragmentDashboard2Binding get() = _binding!!
    internal lateinit var navController: NavController
    private var subscriptionType: SubscriptionType = SubscriptionType.REGULAR
    /**
     * Created on the first dietDayMeals emission in setAdapterMeals. Other uses first check
     * ::dashboardDietDayMealsAdapter.isInitialized.
     */
    private lateinit var dashboardDietDayMealsAdapter: DashboardDietDayMealsAdapter
    private lateinit var aiImageTileAdapter: AiImageTileAdapter
    /**
     * Set only when the step counter is enabled in initial(). While it is null, onStart,
     * subscribeViews and onDestroyView skip every receiver step.
     */
    private var stepCounterDataReceiver: StepCounterDataReceiver? = null
    /**
     * Started in onCreate and stopped in onDestroy, so the trace spans the fragment's whole
     * lifetime rather than a single view.
     */
    private lateinit var firebaseTrace: Trace
    /**
     * Dispatches on the clicked view's id. Each branch shows an info sheet, sends an event through
     * the shared view model, navigates, or asks the dashboard view model to reload. Navigation to
     * full screens sets the bottom navigation status to HIDE first. A null view or an unknown id
     * matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgMenu.id -> {
                mainActionViewModel.sideMenuLiveData.call()
            }
            binding.viewCalorieAndFact.imgDietCalorieInfo.id -> {
                BaseOneOptionBottomSheetFragment.newInstance(
                    R.string.goal_pop_up_button_text,
                    R.string.message,
                    getString(R.string.diet_not_started_calorie_message),
                    R.drawable.ic_info
                ) {}.show(childFragmentManager, "dialog_tag")
            }
            binding.viewCalorieAndFact.imgCalendar.id -> {
                mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
                navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToCalorieNetReportFragment())
            }
            binding.viewCalorieAndFact.seekBarView.id -> {
                mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
                navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToCalorieNetReportFragment())
            }
            binding.cardDailyFasting.lockView.id -> {
                goToShop()
            }
            binding.cardHourlyFasting.lockView.id -> {
                goToShop()
            }
            binding.viewCalorieAndFact.goToShop.id -> {
                goToShop()
            }
            // The expand flag is flipped in place on the current model object. notifyData then
            // re-emits the same LiveData so observers redraw. If the model is null nothing is
            // flipped, but the notification and the scroll to the top still happen.
            binding.viewCalorieAndFact.imgExpand.id -> {
                mDashboardViewModelNew.dashboardCalorieAndFactsModel.value?.apply {
                    expand = !(mDashboardViewModelNew.dashboardCalorieAndFactsModel.value?.expand ?: false)
                }
                mDashboardViewModelNew.dashboardCalorieAndFactsModel.notifyData()
                binding.mNestedScrollView.scrollTo(0, 0)
            }
            binding.cardDietMethod.imgSetting.id -> {
                goToDietRegenerateFragment()
            }
            binding.cardDietMethod.cheatDayView.imgCheatDayHint.id -> {
                BaseOneOptionBottomSheetFragment.newInstance(
                    R.string.goal_pop_up_button_text,
                    R.string.cheatDay,
                    getString(R.string.select_cheat_day_hint),
                    R.drawable.ic_info
                ) {}.show(childFragmentManager, "dialog_tag")
            }
            // Cheat day slots are passed as indexes: 0 for the first slot, 1 for the second.
            binding.cardDietMethod.cheatDayView.flCheatDayFirst.id -> {
                mDashboardViewModelNew.cheatDayClicked(0)
            }
            binding.cardDietMethod.cheatDayView.flCheatDaySecond.id -> {
                mDashboardViewModelNew.cheatDayClicked(1)
            }
            // Moving a day changes the selected day and the start index together. For example,
            // selected day 3 with start index 5 requests day 4 with index 6, and the previous-day
            // button would request 2 with 4.
            binding.cardNavigation.imgNextDay.id -> {
                mDashboardViewModelNew.getActiveDietCalorieAndMealModel(mDashboardViewModelNew.getDietSelectedDay() + 1, mDashboardViewModelNew.getDietDayToStartIndex() + 1)
            }
            binding.cardNavigation.imgPreviousDay.id -> {
                mDashboardViewModelNew.getActiveDietCalorieAndMealModel(mDashboardViewModelNew.getDietSelectedDay() - 1, mDashboardViewModelNew.getDietDayToStartIndex() - 1)
            }
            binding.cardDietMethod.tvStartDay.id -> {
                // Passes the diet id, whether a daily fasting card model currently exists, and the
                // current start day. The callback reloads the active diet after the start day is
                // changed. This sheet uses parentFragmentManager, unlike the info sheets, which
                // use childFragmentManager.
                ChangeTortaTorDayBottomSheetFragment.newInstance(mDashboardViewModelNew.getDietId(), mDashboardViewModelNew.dailyFastingDietCardModel.value != null, mDashboardViewModelNew.getDietDayToStart()) {
                    mDashboardViewModelNew.getActiveDiet()
                }.show(parentFragmentManager, "dialog_tag")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Begins a performance trace named for this screen when the fragment is created.
        val myTrace = Firebase.performance.newTrace("dashboard_fragment_trace")
        firebaseTrace = myTrace
        myTrace.start()
    }

    override fun onDestroy() {
        // Stops the trace before super.onDestroy, matching the start in onCreate.
        firebaseTrace.stop()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as onCreateView requires. Setting
        // lifecycleOwner to viewLifecycleOwner makes the layout's LiveData bindings follow the
        // view, not the fragment. The fragment, the view model and DietHelper are exposed as
        // layout variables.
        _binding = FragmentDashboard2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        binding.setViewModel(mDashboardViewModelNew)
        binding.setMDietHelper(DietHelper)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. initial() sets navController and may create stepCounterDataReceiver,
        // both of which subscribeViews relies on. Observers are attached before getData starts
        // loading. initAiImageTiles creates aiImageTileAdapter and may add a pending tile before
        // observeAiImageStatus checks the tiles for work still in flight.
        TelranixEventLogger.log("dashboard_tab_visited")
        RudderEventLogger.screen("Dashboard")
        initial()
        getBackData()
        subscribeViews()
        mDashboardViewModelNew.getData(hasSubscription, subscriptionType)
        initAiImageTiles()
        observeAiImageStatus()
    }

    /**
     * Observes the AI image processing events of the view model and restores
     * finished tiles from the persisted results when nothing is pending.
     */
    private fun observeAiImageStatus() {
        // The dismissed request ids are read once. They are given to the view model and are also
        // reused below for every restoreFinishedTiles call.
        val dismissedIds = AiResultTracker.getDismissedIds(requireContext())
        mDashboardViewModelNew.setDismissedAiRequestIds(dismissedIds)

        // Resume polling while a tile is still in flight.
        val hasRestoredProcessing = mDashboardViewModelNew.aiTileItems.value?.any {
            it is AiTileItem.PendingItem ||
                (it is AiTileItem.ProcessingItem && !it.info.isCompleted())
        } == true
        if (hasRestoredProcessing) {
            mDashboardViewModelNew.startAiImagePolling()
        }

        // No upload is running anymore: restore the finished tiles from the pending data.
        mDashboardViewModelNew.noActivePendingUpload.observe(viewLifecycleOwner) {
            // The pending request id, date and meal are read before clearPendingUpload deletes
            // those keys. A stored date of -1 or any non-positive value becomes null. A meal name
            // that is not a Meal constant becomes null through runCatching instead of throwing.
            val prefs = context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            val requestId = prefs?.getString("pending_request_id", null)
            val relatedDate = prefs?.getLong("pending_related_date", -1L)
                ?.takeIf { it > 0 }
            val meal = prefs?.getString("selected_meal", null)
                ?.let { runCatching { Meal.valueOf(it) }.getOrNull() }
            clearPendingUpload()
            // Finished tiles are restored only into an empty list, so tiles already shown are
            // never replaced by this observer.
            if (mDashboardViewModelNew.aiTileItems.value.isNullOrEmpty()) {
                mDashboardViewModelNew.restoreFinishedTiles(
                    dismissedIds,
                    getPersistedResultDates(),
                    getPersistedResultMeals(),
                    requestId,
                    relatedDate,
                    meal
                )
            }
        }

        mDashboardViewModelNew.aiDetectionError.observe(viewLifecycleOwner) {
            clearPendingUpload()
            showAiDetectionErrorBottomSheet()
        }

        // Blank ids are skipped. Every other id is recorded as dismissed in AiResultTracker, the
        // same store read at the top of this method, and then the error sheet is shown.
        mDashboardViewModelNew.aiNonFoodImageDetected.observe(viewLifecycleOwner) { requestIds ->
            clearPendingUpload()
            requestIds
                .filter { id -> id.isNotBlank() }
                .forEach { requestId ->
                    AiResultTracker.markDismissed(requireContext(), requestId)
                }
            showAiDetectionErrorBottomSheet()
        }

        // With an upload pending, the view model loads finished tiles and restoration stops here.
        // Otherwise existing tiles are left as they are, and only an empty list is rebuilt from
        // the persisted dates and meals, with no request id, date or meal override.
        if (hasPendingUpload()) {
            mDashboardViewModelNew.loadFinishedTiles()
            return
        }

        val hasTiles = !mDashboardViewModelNew.aiTileItems.value.isNullOrEmpty()
        if (hasTiles) {
            return
        }

        mDashboardViewModelNew.restoreFinishedTiles(
            dismissedIds,
            getPersistedResultDates(),
            getPersistedResultMeals()
        )
    }

    /**
     * Decides in three steps. Any pending or unfinished tile gives true. Any other tile at all
     * gives false whatever the prefs say. Only with no tiles does the "upload_in_progress" flag
     * decide. For example, a list holding one completed tile returns false even while the flag is
     * still true.
     */
    private fun hasPendingUpload(): Boolean {
        val tiles = mDashboardViewModelNew.aiTileItems.value.orEmpty()
        val hasInFlightTile = tiles.any { item ->
            item is AiTileItem.PendingItem ||
                (item is AiTileItem.ProcessingItem && !item.info.isCompleted())
        }
        if (hasInFlightTile) {
            return true
        }

        val hasKnownResultTile = tiles.isNotEmpty()
        if (hasKnownResultTile) {
            return false
        }

        // A missing context makes prefs null, and null == true yields false.
        val prefs = context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        return prefs?.getBoolean("upload_in_progress", false) == true
    }

    /**
     * Resets the in-memory pending uri, request id and date, and removes the five pending keys
     * from the prefs. The per-result keys written by persistCompletedResultMetadata and
     * AiImageProcessingState.selectedMeal are left untouched. apply() writes the prefs change
     * asynchronously, and a null context skips the prefs part entirely.
     */
    private fun clearPendingUpload() {
        AiImageProcessingState.pendingImageUri = null
        AiImageProcessingState.pendingRequestId = null
        AiImageProcessingState.pendingRelatedDate = null
        context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            ?.edit()
            ?.remove("upload_in_progress")
            ?.remove("pending_image_uri")
            ?.remove("pending_request_id")
            ?.remove("selected_meal")
            ?.remove("pending_related_date")
            ?.apply()
    }

    /**
     * Turns pending upload state into one pending tile, preferring the in-memory
     * AiImageProcessingState value over the prefs copy for each field.
     */
    private fun loadPendingUploads() {
        val prefs = context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        val hasPendingOrResume = prefs?.getBoolean("upload_in_progress", false) ?: false
        val pendingImage = AiImageProcessingState.pendingImageUri
        val pendingRequestId = AiImageProcessingState.pendingRequestId

        // Nothing to add when there is neither an in-memory image uri nor the in-progress flag.
        if (pendingImage == null && !hasPendingOrResume) {
            return
        }

        // The prefs image uri is used only when the tile list is empty. With no in-memory uri and
        // tiles already present, the method returns. On first display, onViewCreated and then
        // onResume both call this: the first call adds the tile and clears memory, and the second
        // finds memory empty and tiles present, so it returns without adding a duplicate.
        val alreadyHasTiles = !mDashboardViewModelNew.aiTileItems.value.isNullOrEmpty()
        // imageUri can still be null here when the flag is set but no "pending_image_uri" was
        // stored. It is passed on unchanged.
        val imageUri = pendingImage ?: if (alreadyHasTiles) {
            return
        } else {
            prefs?.getString("pending_image_uri", null)
        }
        // The meal name from prefs is parsed as a Meal constant, and an unknown name gives null.
        val meal = AiImageProcessingState.selectedMeal
            ?: prefs?.getString("selected_meal", null)
                ?.let { runCatching { Meal.valueOf(it) }.getOrNull() }
        val requestId = pendingRequestId ?: prefs?.getString("pending_request_id", null)
        // A missing or non-positive stored date becomes null through the -1 default and takeIf.
        val relatedDate = AiImageProcessingState.pendingRelatedDate
            ?: prefs?.getLong("pending_related_date", -1L)
                ?.takeIf { it > 0 }

        mDashboardViewModelNew.addPendingTile(imageUri, meal, requestId, relatedDate)
        // After the tile is added, only the in-memory uri, request id and date are cleared. The
        // prefs copy stays until clearPendingUpload runs, and selectedMeal is not reset here.
        AiImageProcessingState.pendingImageUri = null
        AiImageProcessingState.pendingRequestId = null
        AiImageProcessingState.pendingRelatedDate = null
    }

    private fun initAiImageTiles() {
        // One callback opens the result of a single tile. The other opens a sheet listing several
        // processed tiles.
        aiImageTileAdapter = AiImageTileAdapter(
            { item -> navigateToAiResult(item) },
            { items -> showProcessedPlatesBottomSheet(items) }
        )
        binding.rcAiImageTiles.adapter = aiImageTileAdapter
        // Every emission updates the list and its visibility and stores metadata for completed
        // tiles. Once a non-empty list has nothing pending or unfinished, the pending upload state
        // is cleared. An empty list leaves that state alone, so a pending upload is not lost
        // before its tile appears.
        mDashboardViewModelNew.aiTileItems.observe(viewLifecycleOwner) { tiles ->
            val items = tiles.orEmpty()
            aiImageTileAdapter.submitList(items)
            binding.rcAiImageTiles.isVisible = items.isNotEmpty()
            persistCompletedResultMetadata(items)
            if (items.isNotEmpty()) {
                val hasInFlightTile = items.any {
                    it is AiTileItem.PendingItem || (it is AiTileItem.ProcessingItem && !it.info.isCompleted())
                }
                if (!hasInFlightTile) {
                    clearPendingUpload()
                }
            }
        }
        // Called after the observer is attached, so a tile added here flows through the observer
        // above.
        loadPendingUploads()
    }

    private fun navigateToAiResult(item: AiTileItem.ProcessingItem) {
        // Unpacks a tile into the request info, the meal and the date, and delegates to the
        // general overload.
        navigateToAiResult(
            info = item.info,
            selectedMeal = item.meal,
            relatedDate = item.relatedDate
        )
    }

    private fun navigateToAiResult(info: AiImageProcessingInfo, selectedMeal: Meal?, relatedDate: Long?) {
        // Falls back to the meal last selected in AiImageProcessingState when the tile has none. A
        // null image url is sent as an empty string. The date and meal are put into the bundle
        // only when present, and the request id travels under "aiRequestId".
        val meal = selectedMeal ?: AiImageProcessingState.selectedMeal
        val bundle = Bundle().apply {
            putBoolean("openAiResult", true)
            putString("aiRequestId", info.id)
            putString("aiImageUrl", info.imageUrl ?: "")
            relatedDate?.let { putLong("time", it) }
            meal?.let { putString("aiMeal", it.name) }
        }
        navController.safeNavigateWithId(R.id.action_go_to_ai_result, bundle)
    }

    internal fun navigateToSavedAiResult(model: FoodLogWithFoodData) {
        // Food logs whose source is AI_TEXT return without navigating. Other sources send the food
        // log id under "aiAnalysisId" rather than the "aiRequestId" used for live tiles.
        if (model.source == FoodLogSource.AI_TEXT) {
            return
        }
        val bundle = Bundle().apply {
            putBoolean("openAiResult", true)
            putString("aiAnalysisId", model.foodLogId)
            putString("aiImageUrl", model.foodImage)
            putString("aiMeal", model.meal.name)
            putString("aiSource", model.source.name)
        }
        navController.safeNavigateWithId(R.id.action_go_to_ai_result, bundle)
    }

    internal fun showFoodLogActions(model: FoodLogWithFoodData) {
        val isAiText = model.source == FoodLogSource.AI_TEXT
        // AI text logs are opened by their AI id, falling back to the food log id
        val logId = if (isAiText) {
            // For example, an AI text log with a blank aiFoodLogId uses its foodLogId as logId. In
            // that case foodLogId is also passed as the separate argument below, which is an empty
            // string for non-text logs. The boolean argument is true only for non-text logs.
            model.aiFoodLogId.ifBlank { model.foodLogId }
        } else {
            model.foodLogId
        }
        navController.safeNavigate(
            DashboardFragment2Directions.actionDashboardFragmentToFoodLogActionsGraph(
                logId,
                model.foodLogType,
                model.foodImage,
                model.meal.name,
                !isAiText,
                model.foodLogCount,
                if (isAiText) model.foodLogId else "",
                model.source.name
            )
        )
    }

    private fun showProcessedPlatesBottomSheet(items: List<AiTileItem.ProcessingItem>) {
        // A tap on a row of the sheet goes through the same tile navigation as a tap on a tile in
        // the list.
        val sheet = AiProcessedPlatesBottomSheetFragment.newInstance(items)
        sheet.setOnItemClick { item -> navigateToAiResult(item) }
        sheet.show(childFragmentManager, "AiProcessedPlatesBottomSheetFragment")
    }

    /**
     * Persists the related date and meal of completed tiles so that they can be
     * restored later.
     */
    private fun persistCompletedResultMetadata(items: List<AiTileItem>) {
        // Writes result_related_date_<id> and result_meal_<id> for each completed tile that has a
        // non-blank id and a date. The meal key is written only when a meal exists. The filter
        // guarantees relatedDate is non-null before the !!. apply() is called only if at least one
        // key was written, and a detached fragment writes nothing.
        val ctx = context ?: return
        val prefs = ctx.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit() ?: return
        var modified = false
        items.filterIsInstance<AiTileItem.ProcessingItem>()
            .filter { it.info.isCompleted() && !it.info.id.isNullOrBlank() && it.relatedDate != null }
            .forEach {
                editor.putLong("result_related_date_${it.info.id}", it.relatedDate!!)
                it.meal?.let { meal ->
                    editor.putString("result_meal_${it.info.id}", meal.name)
                }
                modified = true
            }
        if (modified) editor.apply()
    }

    /**
     * Rebuilds the request-id-to-date map by scanning every prefs entry. The id is the text after
     * the prefix, so "result_related_date_abc" maps "abc" to its stored Long. Entries whose value
     * is not a Long are dropped, and without a context the map is empty.
     */
    private fun getPersistedResultDates(): Map<String, Long> {
        val prefs = context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            ?: return emptyMap()
        return prefs.all
            .mapNotNull { (key, value) ->
                if (!key.contains("result_related_date_")) {
                    return@mapNotNull null
                }
                key.substringAfter("result_related_date_") to ((value as? Long) ?: return@mapNotNull null)
            }
            .toMap()
    }

    /**
     * Same scan for meals. A value that is not a String, or whose text is not a Meal constant
     * name, is dropped instead of failing the whole map.
     */
    private fun getPersistedResultMeals(): Map<String, Meal> {
        val prefs = context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            ?: return emptyMap()
        return prefs.all
            .mapNotNull { (key, value) ->
                if (!key.contains("result_meal_")) {
                    return@mapNotNull null
                }
                val requestId = key.substringAfter("result_meal_")
                val meal = (value as? String)?.let { mealName ->
                    mealName.runCatching { Meal.valueOf(this) }.getOrNull()
                } ?: return@mapNotNull null
                requestId to meal
            }
            .toMap()
    }

    /**
     * Shows an error bottom sheet when AI detection fails.
     */
    private fun showAiDetectionErrorBottomSheet() {
        // Shows a fixed title and message with a danger icon. The button callback does nothing
        // beyond closing the sheet.
        val message = getString(R.string.ai_detection_error_message)
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.goal_pop_up_button_text,
            R.string.ai_detection_error_title,
            message,
            R.drawable.ic_danger
        ) {}.show(childFragmentManager, "dialog_tag")
    }

    /**
     * The cast throws if a campaign item is of any other type. A null actionData does nothing. An
     * action whose name equals OPEN_URL's value opens the url and returns. Otherwise the page
     * string picks one shared LiveData event, tagged with the CampaignCard source, and an unknown
     * page is ignored.
     */
    override fun onHolderClicked(pos: Int, data: Any?) {
        data as DashboardDataGenerator.DashboardItemModel
        data.actionData?.let {
            if (it.name == DashboardDataGenerator.CampaignAction.OPEN_URL.value) {
                try {
                    IntentHelper.openWebUrl(requireContext(), it.url)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                return
            }
            when (it.page) {
                "WORKOUT" -> {
                    mainActionViewModel.gotoWorkoutLiveData.value = TrackingSource.CampaignCard
                }
                "RECIPE" -> {
                    mainActionViewModel.gotoRecipeLiveData.value = TrackingSource.CampaignCard
                }
                "SHOP" -> {
                    mainActionViewModel.gotoShopLiveData.value = TrackingSource.CampaignCard
                }
                "CHALLENGES" -> {
                    mainActionViewModel.gotoChallengeLiveData.value = TrackingSource.CampaignCard
                }
                "INVITE_FRIEND" -> {
                    mainActionViewModel.gotoInviteFriendLiveData.value = TrackingSource.CampaignCard
                }
            }
        }
    }

    internal fun goToShop() {
        // Opens the shop with the Dashboard source, the AFTER_REGISTER feature type and a true
        // flag.
        navController.safeNavigate(
            DashboardFragment2Directions.actionDashboardFragmentToShopActivity(
                TrackingSource.Dashboard,
                ShopFeatureType.AFTER_REGISTER,
                true
            )
        )
    }

    private fun goToDietRegenerateFragment() {
        // When the view model reports the age check as failing, the permitted-age sheet is shown
        // and no navigation happens.
        if (mDashboardViewModelNew.showPermittedAgeView()) {
            openPermittedAgeBottomSheet()
        } else {
            mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
            navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToReGenerateDietGraph())
        }
    }

    private fun openPermittedAgeBottomSheet() {
        PermittedAgeBottomSheetFragment.newInstance().show(parentFragmentManager, "dialog_tag")
    }

    private fun initial() {
        // The subscription values are read here, before onViewCreated passes them to getData.
        // navController is also set here, and every navigation in the fragment depends on it.
        hasSubscription = mAuthViewModel.getSubscriptionExistence()
        subscriptionType = mAuthViewModel.getSubscriptionType()
        navController = findNavController()

        // Bound to viewLifecycleOwner, so it is removed with the view. While present, back presses
        // are sent to the shared view model instead of the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainActionViewModel.dashboardBackPressed.call()
            }
        })

        initWaterView()
        initActivityLogView()
        initStepLogView()
        // The step counter state is published to the view model. If the counter is enabled, a
        // receiver is created and the service is started unless it is already running. From API 26
        // on the service is started with startForegroundService. A detached fragment makes
        // requireContext throw IllegalStateException, which is caught and printed.
        try {
            val context = requireContext()
            mDashboardViewModelNew.setStepCounterState(stepCounterPrefsHelper?.isStepCounterEnabled() == true)
            if (stepCounterPrefsHelper?.isStepCounterEnabled() == true) {
                stepCounterDataReceiver = StepCounterDataReceiver()
                if (!with(Extension) { context.isServiceRunning(StepCounterService::class.java) }) {
                    val intent = Intent(context, StepCounterService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun initWaterView() {
        binding.cardWater.setWaterViewCallbackListener(this)
        // Sets the card's water suggestion to a fixed value of 8.
        binding.cardWater.setWaterSuggestion(8)
    }

    private fun initActivityLogView() {
        binding.cardActivityLog.setActivityViewCallbackListener(this)
    }

    private fun initStepLogView() {
        binding.cardStepLog.setStepViewCallbackListener(this)
    }

    /**
     * Attaches every dashboard observer to viewLifecycleOwner, so they are dropped with the view
     * and attached again on the next onViewCreated.
     */
    fun subscribeViews() {
        mDashboardViewModelNew.dietTypeIsRamadan.observe(viewLifecycleOwner) {
            profileSharedPreferences?.setRamadan(it)
        }
        // A null or empty campaign list leaves the previous items shown. A non-empty list replaces
        // them, and the recycler is configured and given the adapter again.
        mDashboardViewModelNew.getCurrentCampaignListResponse.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapterCampaigns.clearItems()
                adapterCampaigns.addItems(it)
                binding.rcCampaigns.baseConfig().adapter = adapterCampaigns
            }
        }
        // LiveData replays its last value to new observers. Resetting the value to null before
        // acting makes a rebuilt view skip this one-time navigation, and the same pattern is used
        // for the notification, cheat-day and meal-notify events below.
        mDashboardViewModelNew.needAutoGenerateDiet.observe(viewLifecycleOwner) {
            it?.let { needAutoGenerate ->
                mDashboardViewModelNew.needAutoGenerateDiet.value = null
                if (needAutoGenerate) {
                    mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
                    navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToAutoGenerateCalorieMeterPlanFragment())
                }
            }
        }
        mDashboardViewModelNew.lastWeightLog.observe(viewLifecycleOwner) { weight ->
            FirebaseEventLogger.setUserWeightProperty(weight?.weightAmount)
        }
        mDashboardViewModelNew.profile.observe(viewLifecycleOwner) { profile ->
            FirebaseEventLogger.setUserProperty(profile)
        }
        mainActionViewModel.showSnackbarLiveData.observe(viewLifecycleOwner) {
            TelranixSnackbar.make(requireActivity(), it).apply {
                show()
            }
        }
        // Only the second component of the emitted value, the meals, is used. After the meals are
        // shown, the add views are enabled only when the selected diet day is today, the saved
        // scroll position is restored, and any pending deep link is handled now that the data is
        // present.
        mDashboardViewModelNew.dietDayMeals.observe(viewLifecycleOwner) { (_, meals) ->
            setAdapterMeals(meals)
            updateLogAddViews(mDashboardViewModelNew.dietDayIsToday())
            restoreScrollViewPosition()
            handelDeepLink()
        }
        // Asks the meals adapter to refresh a single meal, then clears the event.
        mDashboardViewModelNew.notifyDietDayMeal.observe(viewLifecycleOwner) {
            it?.let {
                dashboardDietDayMealsAdapter.notifyItem(it)
                mDashboardViewModelNew.notifyDietDayMeal.value = null
            }
        }
        // Reloads the currently selected diet day with the same day and start index.
        mainActionViewModel.refreshDashboardLiveData.observe(viewLifecycleOwner) {
            mDashboardViewModelNew.getActiveDietCalorieAndMealModel(mDashboardViewModelNew.getDietSelectedDay(), mDashboardViewModelNew.getDietDayToStartIndex())
        }
        // A missing water log is shown as an amount of 0.
        mDashboardViewModelNew.mWaterLog.observe(viewLifecycleOwner) {
            binding.cardWater.setWaterLogAmount(it?.waterAmount ?: 0)
        }
        mDashboardViewModelNew.mWaterGoal.observe(viewLifecycleOwner) {
            binding.cardWater.setWaterGoal(it)
        }
        mDashboardViewModelNew.mActivityGoal.observe(viewLifecycleOwner) {
            binding.cardActivityLog.setActivityGoal(it)
        }
        mDashboardViewModelNew.getActivityLogs().observe(viewLifecycleOwner) {
            binding.cardActivityLog.setActivityLogs(it)
        }
        mainActionViewModel.refreshDashboardActivityLogs.observe(viewLifecycleOwner) {
            mDashboardViewModelNew.getActivityLogsData()
        }
        // Reads when the close-to-goal and reach-goal notifications were last shown, using 0 when
        // the preference manager is null, and passes them to NotificationHelper. The two callbacks
        // store the current time as the new last-shown date for their kind.
        mDashboardViewModelNew.fireActivityLogNotification.observe(viewLifecycleOwner) {
            it?.let {
                mDashboardViewModelNew.fireActivityLogNotification.value = null
                try {
                    val context = requireContext()
                    val showInDay = exerciseSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L
                    val showNearToday = exerciseSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L
                    NotificationHelper.sendCloseOrReachToGoalsNotification(
                        context,
                        it,
                        showInDay,
                        showNearToday,
                        "1003",
                        context.getString(R.string.fragment_exercise_report_toolbar_title),
                        {
                            exerciseSharePrefManager?.setCloseToGoalLastShowingDate(Date().time)
                        },
                        { exerciseSharePrefManager?.setReachToGoalLastShowingDate(Date().time) }
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }
        }
        // Runs only when initial() created a receiver. Each step value it broadcasts is passed to
        // the view model's calorie calculation.
        stepCounterDataReceiver?.apply {
            stepBroadcastLiveData.observe(viewLifecycleOwner) {
                mDashboardViewModelNew.calcStepLogCalorie(it)
            }
        }
        mDashboardViewModelNew.dashboardStepModel.observe(viewLifecycleOwner) {
            binding.cardStepLog.setStepsData(it)
        }
        // Shows the string resource the view model emitted in an info sheet, then clears the
        // event.
        mDashboardViewModelNew.cheatDayMessage.observe(viewLifecycleOwner) {
            it?.let {
                val message = getString(it)
                BaseOneOptionBottomSheetFragment.newInstance(
                    R.string.goal_pop_up_button_text,
                    R.string.message,
                    message,
                    R.drawable.ic_info
                ) {}.show(childFragmentManager, "dialog_tag")
                mDashboardViewModelNew.cheatDayMessage.value = null
            }
        }
        // Same flow as the activity notification, but uses the water preference manager, its own
        // id string and the water title.
        mDashboardViewModelNew.fireWaterLogNotification.observe(viewLifecycleOwner) {

            it?.let {
                mDashboardViewModelNew.fireWaterLogNotification.value = null
                try {
                    val context = requireContext()
                    val showInDay = waterSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L
                    val showNearToday = waterSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L
                    NotificationHelper.sendCloseOrReachToGoalsNotification(
                        context,
                        it,
                        showInDay,
                        showNearToday,
                        "1001",
                        context.getString(R.string.water),
                        {
                            waterSharePrefManager?.setCloseToGoalLastShowingDate(Date().time)
                        },
                        { waterSharePrefManager?.setReachToGoalLastShowingDate(Date().time) }
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onWaterGlassClicked(count: Int) {
        // Hands the tapped glass count straight to the view model's water logging.
        mDashboardViewModelNew.handleWaterLog(count)
    }

    override fun onAddActivityClicked() {
        // Saves the current scroll position first, so restoreScrollViewPosition can bring the
        // dashboard back to the same place when it is rebuilt after returning.
        ExerciseAnalytics.activityAddStarted("dash_card")
        TelranixEventLogger.log("exercise_log_started", hashMapOf("scenario" to "dash_card"))
        mDashboardViewModelNew.nestedScrollViewYPosition.value = _binding?.mNestedScrollView?.scrollY
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToAddActivityLogGraph(Date()))
    }

    override fun onActivityGoalClicked() {
        // Logs the goal start, hides the bottom navigation and opens the activity goal screen.
        ProgressAnalytics.goalStarted("exercise", "dash_card")
        TelranixEventLogger.log(
            "exercise_goal_started",
            hashMapOf("scenario" to "dash_card")
        )
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToActivityGoalFragment())
    }

    override fun onActivityLogClicked(log: ExerciseLogWithDataModel) {
        // Opens the actions for the tapped exercise log, identified by its id and type.
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToExerciseLogActionsGraph(log.id, log.type))
    }

    override fun onAddStepClickedClicked() {
        // Only shows a short toast. No step is logged.
        Toast.makeText(context, "coming soon ...", Toast.LENGTH_SHORT).show()
    }

    override fun onGoToStepGoalFragment() {
        ProgressAnalytics.goalStarted("step", "dash_card")
        TelranixEventLogger.log("step_goal_started", hashMapOf("scenario" to "dash_card"))
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToStepGoalFragment())
    }

    override fun onGoToStepLogReportFragment() {
        // The step report callback opens the same step goal screen as onGoToStepGoalFragment,
        // analytics included.
        onGoToStepGoalFragment()
    }

    override fun onGoToObsaVexFragment() {
        // Same order as the other goal callbacks: analytics, hide bottom navigation, then navigate
        // to the water goal screen.
        ProgressAnalytics.goalStarted("water", "dash_card")
        TelranixEventLogger.log("water_goal_stared", hashMapOf("scenario" to "dash_card"))
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigate(DashboardFragment2Directions.actionDashboardFragmentToWaterGoalFragment())
    }

    /**
     * Acts only on an ACTION_VIEW intent of the activity that carries data, and branches on the
     * URI host.
     */
    private fun handelDeepLink() {
        activity?.intent?.apply {
            if (Intent.ACTION_VIEW == action && data != null) {
                data?.let { uri ->
                    uri.host?.let {
                        when (it) {
                            "log" -> {
                                // For host "log", the first path segment picks the target. For
                                // example, a URI with host log and path /food/lunch opens the
                                // add-food flow, with "lunch" resolved by
                                // MealHelper.getMealByString and the current time. An empty path
                                // or an unknown segment navigates nowhere.
                                uri.pathSegments?.takeIf { it.isNotEmpty() }?.first()?.let {
                                    when (it) {
                                        "exercise" -> {
                                            onAddActivityClicked()
                                        }
                                        "food" -> {
                                            navController.safeNavigate(
                                                DashboardFragment2Directions
                                                    .actionDashboardFragmentToAddFoodGraph(
                                                        MealHelper.getMealByString(uri.lastPathSegment ?: ""),
                                                        System.currentTimeMillis()
                                                    )
                                            )
                                        }
                                        "weight" -> {
                                            mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
                                            navController.safeNavigate(DashboardFragment2Directions.actionGoToWeightGraph())
                                        }
                                    }
                                }
                                // Clearing action and data on the activity intent consumes the
                                // link. Without this, every later dietDayMeals emission or the
                                // weight popup's dismiss callback would run it again. Hosts other
                                // than "log" and "diet" leave the intent unchanged.
                                action = null
                                data = null
                            }
                            "diet" -> {
                                // A diet link takes the same age-checked path as the settings
                                // button, then is consumed the same way.
                                goToDietRegenerateFragment()
                                action = null
                                data = null
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getBackData() {
        try {
            // Observes the dashboard's own back stack entry, where a returning destination can set
            // "load_data_request". The observer follows the view's lifecycle, so it is removed with the view.
            val navBackStackEntry = findNavController().currentBackStackEntry
            navBackStackEntry?.savedStateHandle?.getLiveData<String>("load_data_request")?.observe(viewLifecycleOwner, Observer { key ->
                mDashboardViewModelNew.getData(hasSubscription, subscriptionType)
                // The weight-fix popup flag is consumed by setting it to false only while fragment
                // state is not saved, so a sheet can still be shown safely.
                if (mainActionViewModel.openWeightFixPopup.value == true && !childFragmentManager.isStateSaved) {
                    mainActionViewModel.openWeightFixPopup.value = false
                    // Shows the sheet 1500 ms later, checking again that the fragment is still
                    // added and its state not saved. The sheet text is a fixed literal, and its
                    // dismiss callback runs handelDeepLink so a link can follow the popup.
                    Handler().postDelayed({
                        if (!isAdded || childFragmentManager.isStateSaved) return@postDelayed
                        BaseOneOptionBottomSheetFragment.newInstance(
                            R.string.goal_pop_up_button_text,
                            R.string.message,
                            "با توجه به اینکه اشتراک گلبرگ رو تهیه نکردین، کالری که برای شما محاسبه شده برای تثبیت وزن شماست. اگه می‌خواین کالری لاغری یا چاقی براتون حساب بشه یا برنامه غذایی شخصی بهتون داده بشه، باید اشتراک گلبرگ رو تهیه کنین.",
                            R.drawable.ic_info
                        ) {
                            handelDeepLink()
                        }.show(childFragmentManager, "dialog_tag")
                    }, 1500)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first emission builds the adapter with the subscription values. Later emissions push new
     * items into the existing adapter. The recycler is configured, given the adapter and given a
     * new DashboardMealsClickListener wrapping this fragment on every call.
     */
    private fun setAdapterMeals(items: List<DietMealAndFoodsModel>) {
        if (::dashboardDietDayMealsAdapter.isInitialized) {
            dashboardDietDayMealsAdapter.notifyData(items)
        } else {
            dashboardDietDayMealsAdapter = DashboardDietDayMealsAdapter(hasSubscription, subscriptionType, items)
        }
        binding.rcMeals.baseConfig().adapter = dashboardDietDayMealsAdapter
        dashboardDietDayMealsAdapter.setOnItemClickListener(DashboardMealsClickListener(this))
    }

    private fun updateLogAddViews(showAddView: Boolean) {
        // Enables or disables the add views of the water and activity cards together.
        binding.cardWater.setShowAddView(showAddView)
        binding.cardActivityLog.setShowAddView(showAddView)
    }

    override fun onResume() {
        super.onResume()
        // Failed tiles are cleared and pending uploads are turned into tiles before the checks
        // below, so those checks see the current tile list.
        mDashboardViewModelNew.clearFailedTiles()
        loadPendingUploads()

        // A result acted on elsewhere sets resultActioned and actionedRequestId. Both are consumed
        // here, that tile is removed, and the pending state is cleared if nothing is still in
        // flight. Only when no result was acted on does a pending upload trigger loading the
        // finished tiles.
        if (AiImageProcessingState.resultActioned) {
            AiImageProcessingState.resultActioned = false
            val actionedRequestId = AiImageProcessingState.actionedRequestId
            AiImageProcessingState.actionedRequestId = null
            actionedRequestId?.let(mDashboardViewModelNew::removeTile)
            if (mDashboardViewModelNew.aiTileItems.value
                    .orEmpty()
                    .none { it is AiTileItem.PendingItem || (it is AiTileItem.ProcessingItem && !it.info.isCompleted()) }
            ) {
                clearPendingUpload()
            }
        } else if (hasPendingUpload()) {
            mDashboardViewModelNew.loadFinishedTiles()
        }

        // Polling is started again on every resume while any tile is pending or unfinished.
        val hasInFlightTile = mDashboardViewModelNew.aiTileItems.value.orEmpty().any {
            it is AiTileItem.PendingItem ||
                (it is AiTileItem.ProcessingItem && !it.info.isCompleted())
        }
        if (hasInFlightTile) {
            mDashboardViewModelNew.startAiImagePolling()
        }
        // The current diet day is reloaded only when a diet id is known.
        if (mDashboardViewModelNew.getDietId().isNotEmpty()) {
            mDashboardViewModelNew.getActiveDietCalorieAndMealModel(mDashboardViewModelNew.getDietSelectedDay(), mDashboardViewModelNew.getDietDayToStartIndex())
        }
        // Refresh the subscription and reload the data if it changed.
        mAuthViewModel.fetchSubscriptionExistence()
        // After asking for a refresh, the cached subscription values are compared with
        // AuthViewModel's current ones. On any difference they are updated, the data is reloaded,
        // and the meals adapter is told, if it exists.
        if (hasSubscription != mAuthViewModel.getSubscriptionExistence() ||
            subscriptionType != mAuthViewModel.getSubscriptionType()
        ) {
            hasSubscription = mAuthViewModel.getSubscriptionExistence()
            subscriptionType = mAuthViewModel.getSubscriptionType()
            mDashboardViewModelNew.getData(hasSubscription, subscriptionType)
            if (::dashboardDietDayMealsAdapter.isInitialized) {
                dashboardDietDayMealsAdapter.notifySubscription(hasSubscription, subscriptionType)
            }
        }
    }

    private fun restoreScrollViewPosition() {
        try {
            // The post runs 500 ms later on rcMeals, so both the binding and the position are read
            // at that time. A null binding or a null saved position does nothing.
            _binding?.rcMeals?.postDelayed({
                mDashboardViewModelNew.nestedScrollViewYPosition.value?.let {
                    _binding?.mNestedScrollView?.scrollY = it
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // A detached fragment makes requireContext throw IllegalStateException, which is caught so
        // onStart does not crash.
        try {
            val context = requireContext()
            stepCounterDataReceiver?.let {
                // Registered in onStart and unregistered in onDestroyView, on the local broadcast
                // manager only, so only in-process broadcasts are received. Unregistered first so a
                // restart does not register it twice.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
                LocalBroadcastManager.getInstance(context).registerReceiver(it, IntentFilter("com.aldefen.stepcounter.STEP_COUNTER_ACTION"))
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        try {
            // Unregisters from the same local broadcast manager used in onStart.
            val context = requireContext()
            stepCounterDataReceiver?.let {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // Saved so the next view instance can scroll back here once its meals arrive.
        mDashboardViewModelNew.nestedScrollViewYPosition.value = _binding?.mNestedScrollView?.scrollY
        // Dropped with the view. initial() creates a new receiver for the next view only if the
        // step counter is still enabled.
        stepCounterDataReceiver = null
        // Cleared before super.onDestroyView, so later access through binding throws and access
        // through _binding sees null.
        _binding = null
        super.onDestroyView()
    }
}
