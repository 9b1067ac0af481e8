/*
 * Shows the foods recognized from one AI photo request and lets the user edit, add, delete and
 * register them. The arguments pick the mode. A non-blank analysisId loads a saved analysis (Flow
 * 2). Otherwise foods are loaded from requestId for a meal and date (Flow 1). LiveData from
 * AiImageResultViewModel drives the list adapter, the register button and navigation, while
 * fragment results and shared MainActionViewModel events from child screens trigger reloads.
 * Discarding in Flow 1 marks the request, deletes the saved foods and closes only once
 * cancelComplete fires; a three-step tooltip tutorial disables the controls until its finish
 * handler restores them.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiImageResultBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragmentArgs
import ir.aldefen.telranix.android.redesign.features.food.ai.AiImageProcessingState
import ir.aldefen.telranix.android.redesign.features.food.ai.AiResultTracker
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.TutorialHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiImageResultFragment : TelranixFragment(), View.OnClickListener {

    private var _binding: FragmentAiImageResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; posted and deferred callbacks read
     * _binding instead so they can bail out after the view is gone.
     */
    private val binding get() = _binding!!
    private val viewModel: AiImageResultViewModel by viewModel()
    private val mainActionsViewModel: MainActionViewModel by sharedViewModel()
    /**
     * Created with the fragment rather than the view, so the same adapter instance survives view
     * recreation; it receives showFoodItemActions and openAddFoodBottomSheet as its two callbacks.
     */
    private val foodFactAdapter = AiImageResultAdapter(
        ::showFoodItemActions,
        ::openAddFoodBottomSheet
    )
    /**
     * An empty string means the argument was absent; a blank analysisId selects Flow 1 everywhere
     * in this class.
     */
    private var requestId: String = ""
    private var analysisId: String = ""
    private var imageUrl: String? = null
    /**
     * -1 means no date was passed; any value not above zero is replaced by the current time in
     * loadData and left out of the add-food bundle.
     */
    private var resultRelatedDate: Long = -1L
    /**
     * Mirrors the view model's isRegistering and canRegister; updateRegisterButtonState combines
     * the two.
     */
    private var isRegistering = false
    private var hasRegisterableFoods = false
    /**
     * Stays null when the meal argument is missing or is not a Meal constant, so getMealFromPrefs
     * falls back further.
     */
    private var selectedMeal: Meal? = null
    private var tooltipQueue: TooltipQueue? = null
    private var isTutorialShowing = false
    private var tutorialShownThisSession = false
    /**
     * Set only when the last item was deleted, so cancelComplete finishes the activity instead of
     * popping back.
     */
    private var returnToDashboardAfterEmpty = false
    /**
     * recognizedFoods re-emits after every reload, so this keeps the resultViewed event to one per
     * fragment instance.
     */
    private var resultViewedLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiImageResultBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismiss any active tooltip before the view is destroyed
        tooltipQueue?.finish()
        tooltipQueue = null
        super.onDestroyView()
        // Cleared after super so teardown still sees the binding; from here on, binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitFullScreen()

        // Applies the system-bar top and bottom insets as padding while keeping the horizontal
        // padding, and returns the insets so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRoot) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                systemBarsInsets.top,
                v.paddingRight,
                systemBarsInsets.bottom
            )
            insets
        }

        arguments?.let { args ->
            requestId = args.getString("requestId", "")
            analysisId = args.getString("analysisId", "")
            imageUrl = args.getString("imageUrl")
            resultRelatedDate = args.getLong("relatedDate", -1L)
            args.getString("meal")?.let { meal ->
                selectedMeal = try {
                    // valueOf is case-sensitive and throws on unknown names, so "LUNCH" gives
                    // Meal.LUNCH while "lunch" gives null.
                    Meal.valueOf(meal)
                } catch (_: Exception) {
                    null
                }
            }
        }
        // Adding foods is allowed only in Flow 1.
        foodFactAdapter.setAddFoodEnabled(analysisId.isBlank())
        // Bound to viewLifecycleOwner, so the callback is removed with the view; back press
        // follows the same rules as the close button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleCloseClick()
                }
            }
        )
        setupViews()
        setupRecyclerView()
        observeViewModel()

        viewModel.setImageUrl(imageUrl)
        loadData()
        // Registered on the activity's fragment manager, where the edit and add screens post their
        // results; an edit result just reloads the list.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_ai_food_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.reloadFoods()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ai_result_food_added_request",
            viewLifecycleOwner
        ) { _, bundle ->
            val foodLogId = bundle.getString("ai_result_food_log_id") ?: ""
            // getLong returns 0 when the key is missing.
            val relatedDate = bundle.getLong("ai_result_food_related_date")
            // Fall back to the current meal when the result carries no valid meal
            val meal = bundle.getString("ai_result_food_meal")
                ?.let { runCatching { Meal.valueOf(it) }.getOrNull() }
                ?: getMealFromPrefs()
            // A result with a blank food log id is ignored.
            if (foodLogId.isNotBlank()) {
                viewModel.addRegularFoodLog(foodLogId, relatedDate, meal)
            }
        }
    }

    private fun setupViews() {
        binding.btnClose.setOnClickListener(this)
        binding.btnInfo.setOnClickListener(this)
        binding.btnRegisterFoodFacts.setOnClickListener(this)

        // Flow 2 (saved-result view): hide tutorial, show "Save Changes"
        val isFlow2 = analysisId.isNotBlank()
        // Flow 2 has no tutorial button and labels the action as saving changes.
        binding.btnInfo.visibility = if (isFlow2) View.GONE else View.VISIBLE
        binding.btnRegisterFoodFacts.setText(
            if (isFlow2) R.string.save_changes else R.string.submit
        )

        // Loads only when a URL was passed; the placeholder shows while Glide loads.
        imageUrl?.let { url ->
            Glide.with(requireContext())
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.challenge_place_holder)
                .into(binding.ivFoodImage)
        }
    }

    private fun setupRecyclerView() {
        binding.rvMenuItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMenuItems.adapter = foodFactAdapter
    }

    private fun observeViewModel() {
        viewModel.recognizedFoods.observe(viewLifecycleOwner) { foods ->
            onRecognizedFoodsChanged(foods)
        }
        viewModel.resultEmptied.observe(viewLifecycleOwner) {
            // Last food item deleted.
            // In Flow 1 mark the request as dismissed and delete the saved foods.
            // In Flow 2 (saved analysisId) just finish.
            returnToDashboardAfterEmpty = true
            // In Flow 1 the request is marked and the saved foods deleted first; the activity
            // finishes later, when cancelComplete fires with the flag set above.
            if (analysisId.isNotBlank()) {
                requireActivity().finish()
            } else {
                AiAnalytics.resultAbandoned("photo")
                markRequestAsDismissed()
                viewModel.cancelAndDeleteSavedFoods()
            }
        }
        viewModel.cancelComplete.observe(viewLifecycleOwner) {
            // cancelAndDeleteSavedFoods() completed — now navigate away.
            if (returnToDashboardAfterEmpty) {
                requireActivity().finish()
            } else {
                close()
            }
        }
        viewModel.mError.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }
        viewModel.registerSuccess.observe(viewLifecycleOwner) {
            // Counts the currently listed foods, or 0 if none were ever loaded, then marks the
            // request as actioned before closing.
            FoodLogAnalytics.logged(
                "photo",
                getMealFromPrefs(),
                "ai_result",
                viewModel.recognizedFoods.value?.size ?: 0
            )
            markRequestAsRegistered()
            Toast.makeText(
                requireContext(),
                "غذاها با موفقیت ثبت شدند",
                Toast.LENGTH_SHORT
            ).show()
            close()
        }
        viewModel.isRegistering.observe(viewLifecycleOwner) { isLoading ->
            onRegisteringChanged(isLoading)
        }
        viewModel.canRegister.observe(viewLifecycleOwner) { can ->
            onRegisterableFoodsChanged(can)
        }
        mainActionsViewModel.refreshDashboardLiveData.observe(viewLifecycleOwner) {
            // Pop back to this fragment and reload the foods.
            findNavController().popBackStack(R.id.aiImageResultFragment, false)
            viewModel.reloadFoods()
        }
        mainActionsViewModel.foodLogEdited.observe(viewLifecycleOwner) {
            // Same as refreshDashboardLiveData above.
            findNavController().popBackStack(R.id.aiImageResultFragment, false)
            viewModel.reloadFoods()
        }
    }

    /**
     * Called when user clicks "Add food" in the RecyclerView.
     * Opens the foods screen so user can browse and add foods.
     */
    fun openAddFoodBottomSheet() {
        val meal = getMealFromPrefs()
        // Uses the same meal fallback as registration; the date is passed only when a positive
        // relatedDate exists.
        TelranixEventLogger.log("food_log_started", hashMapOf("meal" to meal.name))

        val bundle = FoodsBottomSheetFragmentArgs(meal).toBundle()
        // These flags tell the foods screen it was opened from the AI result.
        bundle.putBoolean("hideShortcutCards", true)
        bundle.putBoolean("useGenericFoodTitle", true)
        bundle.putBoolean("fromAiResult", true)
        resultRelatedDate.takeIf { it > 0 }?.let {
            bundle.putLong("time", it)
        }
        // Navigate to FoodsFragment
        findNavController().navigate(R.id.action_aiImageResultFragment_to_foodsFragment, bundle)
    }

    /**
     * Sizes the tutorial anchor to cover the food items above the list footer and
     * calls [onReady] after its next layout. Used by the tutorial's first step.
     */
    fun prepareFoodItemsTutorialAnchor(onReady: () -> Unit) {
        // If the view is already gone, onReady is never called.
        val b = _binding ?: return
        // Posted so the list and footer have been laid out and their heights are valid.
        b.rvMenuItems.post {
            val current = _binding ?: return@post
            val rv = current.rvMenuItems
            val footerView = foodFactAdapter.footerView
            val anchorHeight = if (footerView != null) {
                // Clamped to at least 1 and at most the list height; a footer top of 420 in a 600
                // px list gives 420, a footer top of 0 gives 1, and a list height of 0 gives 1.
                footerView.top.coerceIn(1, rv.height.coerceAtLeast(1))
            } else {
                rv.height.coerceAtLeast(1)
            }
            // The listener is attached before the height changes, so the layout caused by that
            // change triggers onReady.
            current.tutorialFoodItemsAnchor.doOnNextLayout { onReady() }
            current.tutorialFoodItemsAnchor.updateLayoutParams<ViewGroup.LayoutParams> {
                height = anchorHeight
            }
        }
    }

    /**
     * Scrolls to the last item in the RecyclerView (the "Add food" button).
     * Used by the tutorial's second step.
     */
    fun scrollToAddFoodButton(onReady: () -> Unit) {
        // With an empty adapter this is -1, which scrollToFoodPosition answers by calling onReady
        // at once.
        val lastIndex = foodFactAdapter.itemCount - 1
        scrollToFoodPosition(lastIndex, onReady)
    }

    /** Smoothly scrolls to [position] and calls [onReady] once, when scrolling has settled. */
    private fun scrollToFoodPosition(position: Int, onReady: () -> Unit) {
        val rv = binding.rvMenuItems
        // An out-of-range target calls onReady at once, so the tutorial never waits on a missing
        // item.
        if (position < 0 || position >= foodFactAdapter.itemCount) {
            onReady()
            return
        }

        // Shared by the idle listener and the posted edge check, so onReady runs at most once, and
        // not at all after the view is destroyed.
        var completed = false

        fun completeOnce() {
            if (!completed && _binding != null) {
                completed = true
                // Posted so onReady runs after the current scroll or layout pass ends.
                rv.post { onReady() }
            }
        }

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle means the smooth scroll has settled; the listener removes itself so it
                // cannot fire for later scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rv.removeOnScrollListener(this)
                    completeOnce()
                }
            }
        }

        rv.addOnScrollListener(scrollListener)
        rv.smoothScrollToPosition(position)
        // If the list is already at the target edge no scroll happens, so complete right away
        rv.post {
            // Checks upward for position 0 and downward otherwise; a target of 0 with the list
            // already at the top cannot scroll up, so it completes here.
            if (!rv.canScrollVertically(if (position == 0) -1 else 1)) {
                rv.removeOnScrollListener(scrollListener)
                completeOnce()
            }
        }
    }

    private fun loadData() {
        if (analysisId.isNotBlank()) {
            // Flow 2: saved analysis
            viewModel.getSavedAnalysis(analysisId)
        } else {
            // Flow 1: fresh analysis — get foods from request
            val dateMillis = resultRelatedDate.takeIf { it > 0 } ?: System.currentTimeMillis()
            // A missing or non-positive relatedDate falls back to the current time.
            viewModel.getRecognizedFood(requestId, getMealFromPrefs(), dateMillis)
        }
    }

    private fun onRecognizedFoodsChanged(foods: List<FoodLogWithFoodData>) {
        foodFactAdapter.submitFoods(foods)
        if (foods.isNotEmpty() && !resultViewedLogged) {
            resultViewedLogged = true
            AiAnalytics.resultViewed("photo", foods.size, analysisId.isBlank())
        }
        if (foods.isNotEmpty()) {
            // Posted so the tutorial starts after the adapter's update is laid out; the guard
            // skips it if the fragment was detached meanwhile.
            binding.rvMenuItems.post {
                if (_binding != null && isAdded) {
                    showFirstTimeTutorialIfNeeded()
                }
            }
        }
    }

    private fun showFirstTimeTutorialIfNeeded() {
        // Never shown in Flow 2, and this path shows it at most once per fragment instance.
        if (analysisId.isNotBlank() || tutorialShownThisSession) return

        val helper = TutorialHelper(requireContext())

        if (!helper.getAiImageResultTutorialShown()) return

        helper.setAiImageResultTutorialShown()
        tutorialShownThisSession = true
        showTutorial()
    }

    /**
     * Handles the close button and back press the same way.
     */
    private fun handleCloseClick() {
        // While a registration is running, both close and back are ignored, so the screen stays
        // until registerSuccess or an error arrives.
        if (isRegistering) {
            return
        }
        if (analysisId.isNotBlank()) {
            // Flow 2: saved analysis already exists — just close
            close()
        } else {
            // Flow 1: unsaved result — confirm permanent discard
            showDiscardConfirmDialog()
        }
    }

    /**
     * Show confirmation dialog for discarding unsaved AI result.
     */
    private fun showDiscardConfirmDialog() {
        // The tag check stops repeated back presses from stacking several dialogs.
        if (childFragmentManager.findFragmentByTag(AI_DISCARD_DIALOG_TAG) != null) {
            return // Dialog already showing
        }
        // Only the primary action discards. After the deletion, cancelComplete calls close(),
        // unless an emptied result already set returnToDashboardAfterEmpty.
        val dialog = BaseDualOptionsBottomSheetFragment.newInstance(
            primaryText = R.string.understood1,
            secondaryText = R.string.close_page,
            title = getString(R.string.dialog_discard_ai_result),
            bottomSheetTitle = R.string.attention,
            bottomSheetIcon = R.drawable.ic_danger,
            onPrimary = {
                AiAnalytics.resultAbandoned("photo")
                markRequestAsDismissed()
                viewModel.cancelAndDeleteSavedFoods()
            }
        )
        dialog.show(childFragmentManager, AI_DISCARD_DIALOG_TAG)
    }

    companion object {
        private const val AI_DISCARD_DIALOG_TAG = "ai_discard_dialog"
    }

    private fun close() {
        // popBackStack returns false when nothing is left to pop, so the activity is finished
        // instead.
        val navigated = findNavController().popBackStack()
        if (!navigated) {
            activity?.finish()
        }
    }

    /**
     * User is closing the result page without registering.
     * Marked the same way as a registered result.
     */
    private fun markRequestAsDismissed() {
        markRequestAsRegistered()
    }

    /**
     * Marks the current request as actioned and dismissed.
     */
    private fun markRequestAsRegistered() {
        // Writes the shared AiImageProcessingState and the tracker for this requestId; register
        // and dismiss produce the same marks.
        AiImageProcessingState.resultActioned = true
        AiImageProcessingState.actionedRequestId = requestId
        AiResultTracker.markDismissed(requireContext(), requestId)
    }

    private fun getMealFromPrefs(): Meal {
        // Priority is the meal argument, then AiImageProcessingState.selectedMeal, then the hour
        // of day; at 09:59 that gives BREAKFAST, at 16:00 SNACK and at 22:00 DINNER.
        selectedMeal?.let { return it }
        // Check if AiImageProcessingState has a selected meal
        AiImageProcessingState.selectedMeal?.let { return it }
        // Try to determine from current time
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 0..9 -> Meal.BREAKFAST
            in 10..14 -> Meal.LUNCH
            in 15..17 -> Meal.SNACK
            else -> Meal.DINNER
        }
    }

// ==================== Tutorial ====================

    private fun showTutorial() {
        // A second start while one tutorial runs is ignored.
        if (isTutorialShowing) return
        val activity = activity ?: return
        isTutorialShowing = true

        // Every control is disabled for the tutorial, and the adapter is told through its flag;
        // onFinish undoes all of these.
        binding.btnInfo.isEnabled = false
        binding.btnClose.isEnabled = false
        binding.btnRegisterFoodFacts.isEnabled = false
        binding.rvMenuItems.isEnabled = false
        foodFactAdapter.isTutorialShowing = true

        // Each handler gets a lambda returning the view to highlight and a preparation function
        // that takes a ready callback: sizing the anchor, scrolling to the add-food row, then
        // scrolling back to the first item.
        tooltipQueue = TooltipQueue.inside()
            .withHandlers(
                TooltipHandler.rounded(
                    activity,
                    tutorialItem(1, R.string.tutorial_step1_title, R.string.tutorial_step1_subtitle),
                    { _binding?.tutorialFoodItemsAnchor },
                    ::prepareFoodItemsTutorialAnchor
                ),
                TooltipHandler.rounded(
                    activity,
                    tutorialItem(2, R.string.tutorial_step2_title, R.string.tutorial_step2_subtitle),
                    { foodFactAdapter.addFoodButtonView },
                    ::scrollToAddFoodButton
                ),
                TooltipHandler.rounded(
                    activity,
                    tutorialItem(3, R.string.tutorial_step3_title, R.string.tutorial_step3_subtitle),
                    { binding.rvMenuItems.getChildAt(0) },
                    { ready -> scrollToFoodPosition(0, ready) }
                ),
            )
            .onFinish {
                isTutorialShowing = false
                _binding?.btnInfo?.isEnabled = true
                _binding?.btnClose?.isEnabled = true
                // The register button is not simply re-enabled; updateRegisterButtonState keeps it
                // disabled with no registerable foods or during registration.
                if (_binding?.btnRegisterFoodFacts != null) {
                    updateRegisterButtonState()
                }
                _binding?.rvMenuItems?.isEnabled = true
                foodFactAdapter.isTutorialShowing = false
                // Cleared so the next showTutorial builds a fresh queue.
                tooltipQueue = null
            }
        tooltipQueue?.startShowing()
    }

    /**
     * The type string is unique per step, and the total of 3 matches the three handlers in
     * showTutorial; the item reporting isLastInSeries gets a different button label.
     */
    private fun tutorialItem(order: Int, titleRes: Int, subtitleRes: Int): TooltipItem = TooltipItem(
        type = "ai_image_result_tutorial_step_$order",
        title = titleRes,
        message = subtitleRes,
        positiveTextRes = R.string.next_target,
        orderInSeries = order,
        totalTooltipsInSeries = 3,
    ).let { item ->
        if (item.isLastInSeries) {
            item.copy(
                positiveTextRes = R.string.understood,
            )
        } else item
    }

    // ==================== Button State ====================

    private fun updateRegisterButtonState() {
        val b = _binding ?: return
        // Enabled only when there are registerable foods and no registration is running; for
        // example, foods present while registering gives a disabled button.
        val enabled = hasRegisterableFoods && !isRegistering
        b.btnRegisterFoodFacts.isEnabled = enabled
    }

// ==================== Food Actions ====================

    fun showFoodItemActions(model: FoodLogWithFoodData) {
        val controller = findNavController()
        // Passes the log id, its type, whether it is an AI food log, and the analysis id for
        // deleting the final item, or "" when the view model returns null.
        controller.safeNavigate(
            AiImageResultFragmentDirections.actionAiImageResultFragmentToFoodLogActionsGraph(
                model.foodLogId,
                model.foodLogType,
                model.foodLogType == FoodLogType.AI_FOOD_LOG,
                viewModel.analysisIdForFinalItemDeletion(model.foodLogId) ?: ""
            )
        )
    }

    private fun onRegisterableFoodsChanged(hasFoods: Boolean) {
        hasRegisterableFoods = hasFoods
        updateRegisterButtonState()
    }

    private fun onRegisteringChanged(loading: Boolean) {
        isRegistering = loading
        updateRegisterButtonState()
    }

    override fun onClick(view: View?) {
        // Matches against the three buttons wired in setupViews; other ids are ignored.
        when (view!!.id) {
            binding.btnClose.id -> handleCloseClick()
            binding.btnInfo.id -> showTutorial()
            // Registers with the same meal fallback used for loading.
            binding.btnRegisterFoodFacts.id -> viewModel.registerFoodFacts(getMealFromPrefs())
        }
    }
}
