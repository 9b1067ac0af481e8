/*
 * Shows a bottom sheet for picking a food to log against one meal at one time, and sends each way
 * of picking to the matching add-log screen: catalog result, personal food, quick food, barcode
 * lookup, voice, suggestion or AI text search. onCreate fixes the log time from the arguments, and
 * onViewCreated sets the meal once, sets up the header and option buttons, listens for fragment
 * results and observes the shared view models. An AI text search is held as a pending query and
 * meal until the subscription state is known. continueAiTextSearch then runs the analysis, shows a
 * one-time trial guide or opens the shop, reading flags in the "ai_processing_prefs" preferences
 * that markAiTextTrialUsed writes. Barcode lookups fall back from catalog food to personal food,
 * then to a form for a new food.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import app.koin.registry.CommonUtils

import ir.aldefen.telranix.android.data.service.util.NewRequestListener
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImageUploadError
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.properties.Delegates

/**
 * Listens for the three request keys registered in initialView, so picked foods from child lists
 * come back through onFragmentResult.
 */
class FoodsBottomSheetFragment : BaseFoodsBottomSheetFragment(), FragmentResultListener {

    /**
     * Shared with the activity; its subscriptionExistence LiveData is what resumes a pending AI
     * text search in continueAiTextSearch.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * A null value means no AI text search is waiting. It is set on each ask and cleared when the
     * query changes, when the view or picker goes away, and in every branch of
     * continueAiTextSearch except the one that opens the trial guide, where it stays until the
     * guide's button is pressed.
     */
    private var pendingAiTextSearch: Pair<String, Meal>? = null
    /**
     * Set just before navigating to the AI text confirmation sheet so that the picker dismissal
     * caused by that navigation does not reset the shared search view model; it is cleared again
     * on every dismissal.
     */
    private var handingOffToAiTextConfirmation = false

    private companion object

    // Activity result launcher for AI text shop navigation
    private val aiTextShopLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Refresh the subscription state on return from the shop
        authViewModel.fetchSubscriptionExistence()
    }

    /**
     * The time and meal values come from here, and args.time of -1 means "now".
     */
    private val args: FoodsBottomSheetFragmentArgs by navArgs()
    /**
     * Assigned in onCreate; any read before that throws IllegalStateException because of the
     * notNull delegate.
     */
    private var time by Delegates.notNull<Long>()
    /**
     * Becomes non-null on the first onViewCreated, so the meal is pushed into the shared view
     * model only once per fragment instance, not each time the view is recreated from the back
     * stack.
     */
    private var mRootView: View? = null
    private val mViewModel: AllFoodViewModel by viewModel()
    private val mShareViewModel: FoodViewModel by sharedViewModel()
    private val mNewFoodShareViewModel: NewFoodLogHistoryShareViewModel by sharedViewModel()
    private val foodSuggestionViewModel: SuggestionViewModel by sharedViewModel()
    private val aiTextFoodSearchViewModel: AiTextFoodSearchViewModel by sharedViewModel()

    override val isAiTextSearchEnabled: Boolean = true
    override val tracksFoodSearch: Boolean = true

    /**
     * Registered at construction like the other launchers, because activity-result registration
     * must happen before the fragment is started; startBarcodeScanner launches it.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            result.contents?.let {
                // The scanned contents are not used here
            }
        }

    override val suggestionPlaceholderResource: Int
        get() = R.string.suggest_food_formatted

    /**
     * Only forwards the choice; when the view model later emits nutritionReady, the observer in
     * subscribeViews opens the confirmation sheet.
     */
    override fun onAiTextFoodSelected(candidate: AiTextFoodCandidate) {
        aiTextFoodSearchViewModel.select(candidate)
    }

    /**
     * A new query makes any held ask stale, so the pending pair is dropped before the view model
     * sees the text.
     */
    override fun onAiTextSearchQueryChanged(query: String) {
        pendingAiTextSearch = null
        aiTextFoodSearchViewModel.onQueryChanged(query)
    }

    /**
     * The pair is stored before the check so the subscription observer can finish the request
     * later. Example: with state not loaded, the call fetches and returns; when the observer later
     * receives true, continueAiTextSearch reads this pair and runs analyze.
     */
    override fun onAskAiTextSearch(query: String, meal: Meal) {
        pendingAiTextSearch = query to meal

        val subscriptionExistence = authViewModel.getSubscriptionExistenceOrNull()
        if (subscriptionExistence == null) {
            // Subscription state not loaded yet — trigger a fetch.
            // The observer below will continue processing once state arrives.
            authViewModel.fetchSubscriptionExistence()
            return
        }

        continueAiTextSearch(subscriptionExistence)
    }

    /**
     * Called both directly and on every subscription emission, so it returns at once when nothing
     * is pending. Decision table: not subscribed with the trial used opens the shop; subscribed
     * runs analyze; not subscribed with the trial unused but the guide already shown runs analyze
     * as the free try; not subscribed with neither flag shows the guide.
     */
    private fun continueAiTextSearch(hasSubscription: Boolean) {
        val (query, meal) = pendingAiTextSearch ?: return
        val prefs = requireContext().getSharedPreferences(
            "ai_processing_prefs",
            Context.MODE_PRIVATE
        )

        // Free users who already used their trial → shop popup
        if (!hasSubscription && prefs.getBoolean("text_trial_used", false)) {
            pendingAiTextSearch = null
            navigateToAiTextShopPopup()
            return
        }

        // Subscribed users or users who already saw the guide → call API
        if (hasSubscription || prefs.getBoolean("text_trial_guide_shown", false)) {
            pendingAiTextSearch = null
            aiTextFoodSearchViewModel.analyze(query, meal)
            return
        }

        // Free + unused + guide not shown → show trial guide popup
        if (childFragmentManager.findFragmentByTag("ai_text_trial_guide") == null) {
            BaseOneOptionBottomSheetFragment.newInstance(
                R.string.goal_pop_up_button_text,
                R.string.attention,
                getString(R.string.ai_text_error_trial_limit),
                R.drawable.ic_daily_tip,
            ) {
                // Remember that the guide was shown, then open the shop
                prefs.edit().putBoolean("text_trial_guide_shown", true).apply()
                pendingAiTextSearch = null
                navigateToAiTextShopPopup()
            }.show(childFragmentManager, "ai_text_trial_guide")
        }
    }

    /**
     * The result comes back through aiTextShopLauncher, which refetches the subscription state; by
     * then the pending pair is null, so the observer does nothing more.
     */
    private fun navigateToAiTextShopPopup() {
        aiTextShopLauncher.launch(
            Intent(requireContext(), ShopActivity::class.java)
                .putExtra("shopFeatureType", ShopFeatureType.ASK_AI)
                .putExtra("from", TrackingSource.Unknown)
                .putExtra("isPremiumPopup", true)
        )
    }

    /**
     * Setup runs on every view creation, but the meal is set only the first time (see mRootView).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mRootView == null) {
            mShareViewModel.setMeal(args.meal)
            mRootView = view
        }
        initialView()
        subscribeViews()

        // LiveData delivers its latest value when the view lifecycle becomes active, so a state
        // loaded earlier reaches continueAiTextSearch right away. Without a pending pair, that
        // call has no effect.
        authViewModel.subscriptionExistence.observe(viewLifecycleOwner) { hasSubscription ->
            continueAiTextSearch(hasSubscription)
        }
    }

    /**
     * Dropping the pending ask stops the observer on a recreated view from resuming a search the
     * user started on the old one.
     */
    override fun onDestroyView() {
        pendingAiTextSearch = null
        super.onDestroyView()
    }

    /**
     * A normal dismissal clears the AI search state. When the dismissal comes from handing off to
     * the confirmation sheet, the state is kept for that sheet, and the flag is reset in both
     * cases.
     */
    override fun onFoodPickerDismissed() {
        pendingAiTextSearch = null
        if (!handingOffToAiTextConfirmation) {
            aiTextFoodSearchViewModel.reset()
        }
        handingOffToAiTextConfirmation = false
    }

    /**
     * Breakfast and lunch titles come from MealHelper with false as the second argument; meals not
     * listed get an empty title and a 0 image resource. The result listeners are tied to the view
     * lifecycle on the activity's fragment manager, so they are removed with the view and pick up
     * results set under those keys by any fragment on that manager.
     */
    private fun initialView() {
        setParentMeal(args.meal)
        val (title, imageRes) = when (args.meal) {
            Meal.BREAKFAST
                -> MealHelper.getRamadanMealName(
                    requireContext(),
                    false,
                    Meal.BREAKFAST
                ) to R.drawable.ic_breakfast_row
            Meal.LUNCH
                -> MealHelper.getRamadanMealName(requireContext(), false, Meal.LUNCH) to R.drawable.ic_lunch_row
            Meal.DINNER
                -> getString(R.string.dinner) to R.drawable.ic_dinner_row
            Meal.SNACK1,
            Meal.SNACK2,
            Meal.SNACK3,
            Meal.SNACK,
                -> getString(R.string.snack) to R.drawable.ic_snack_row
            else
                -> "" to 0
        }
        setHeaderImageAndTitle(title, imageRes)
        setOptionTwoAction {
            addQuickFoodBottomSheet()
        }
        setOptionThreeAction {
            startBarcodeScanner()
        }
        setLayoutSuggestionAction {
            addSuggestionFood()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "food_log_request",
            viewLifecycleOwner,
            this
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "personal_food_log_request",
            viewLifecycleOwner,
            this
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "new_personal_food_request",
            viewLifecycleOwner,
            this
        )
    }

    /**
     * Example: args.time of -1 logs at the current clock time, while 1700000000000 is used as
     * given. Either value is passed to the base sheet before any view exists, and the entrance is
     * tracked once per fragment creation, not per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        time =
            if (args.time == -1L) CommonUtils.currentTimeMillis()
            else args.time
        setParentTime(time)
        mViewModel.trackFoodsEntrance()
    }

    /**
     * Every branch reads the food id under "food_id_key", which may be null if the sender left it
     * out. Only the catalog-food branch passes fromAiResult, read from the raw arguments bundle
     * with false as default, and only the two log branches carry the time and source.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "food_log_request"
                -> findNavController().safeNavigate(
                    FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddFoodLogBottomSheetFragment(
                        foodId = result.getString(
                            "food_id_key"
                        ), time = time, from = args.from,
                        // A result screen (AI photo or voice) that opened this sheet lists the food once it is logged.
                        fromAiResult = arguments?.getBoolean("fromAiResult", false) == true
                    )
                )

            "personal_food_log_request"
                -> findNavController().safeNavigate(
                    FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddPersonalFoodLogBottomSheetFragment(
                        foodId = result.getString(
                            "food_id_key"
                        ), time = time, from = args.from
                    )
                )

            "new_personal_food_request"
                -> findNavController().safeNavigate(
                    FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddPersonalNewFoodFragment(
                        foodId = result.getString(
                            "food_id_key"
                        )
                    )
                )
        }
    }

    /**
     * Opens quick entry with the same time and source as this sheet, with no food id.
     */
    private fun addQuickFoodBottomSheet() {
        findNavController().safeNavigate(
            FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddQuickFoodLogBottomSheetFragment(
                time = time,
                from = args.from
            )
        )
    }

    /**
     * Prefills the suggestion form with the base sheet's current search text.
     */
    private fun addSuggestionFood() {
        findNavController().safeNavigate(
            FoodsBottomSheetFragmentDirections.actionFoodsFragmentToSuggestNewFoodBottomSheetFragment(
                searchText
            )
        )
    }

    /**
     * Read from resources on each access, so the labels follow the current locale and
     * configuration.
     */
    override val toggleButtonItems: List<String>
        get() = resources.getStringArray(R.array.food_toggle_items).toList()

    /**
     * Only a RESULT_OK with data and a results list reaches processSpeech; cancelled or empty
     * returns are ignored without feedback.
     */
    private val speechLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.let { recognizedSpeech ->
                        processSpeech(recognizedSpeech)
                    }
            }
        }
    }

    /**
     * Only the first recognized phrase is sent to the AI lookup. On success the add-log screen
     * opens with the recognized food id, its size or -1f when absent, and the VOICE source. The
     * context is taken before the request so the error toast has one to use, and the catch covers
     * requireContext failing when the fragment is detached.
     */
    private fun processSpeech(recognizedSpeech: ArrayList<String>) {
        try {
            val context = requireContext()
            if (recognizedSpeech.isNotEmpty()) {
                mShareViewModel.requestFoodAi(
                    recognizedSpeech[0],
                    object : NewRequestListener<RecognizedFoodLog> {
                        override fun onSuccess(response: RecognizedFoodLog) {
                            findNavController().safeNavigate(
                                FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddFoodLogBottomSheetFragment(
                                    response.foodId,
                                    response.size ?: -1f,
                                    time,
                                    args.from,
                                    foodLogSource = FoodLogSource.VOICE
                                )
                            )
                        }

                        override fun onError(message: String) {
                            Toast.makeText(
                                context,
                                getString(R.string.ai_cant_find_message),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.ai_cant_understand_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on recreation.
     */
    private fun subscribeViews() {
        aiTextFoodSearchViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                AiTextFoodSearchViewModel.UiState.Idle
                    -> hideAiTextSearchResults()

                is AiTextFoodSearchViewModel.UiState.Loading
                    -> showAiTextLoading(state.query)

                is AiTextFoodSearchViewModel.UiState.Results
                    -> {
                    // Both Results and NotFound set the trial flag, so a free user's single
                    // request counts as used whether or not a food is found.
                    markAiTextTrialUsed()
                    showAiTextResults(
                        query = state.query,
                        items = state.items,
                    )
                }

                is AiTextFoodSearchViewModel.UiState.Selecting -> showAiTextSelectionLoading()

                is AiTextFoodSearchViewModel.UiState.ReadyToAdd -> Unit

                is AiTextFoodSearchViewModel.UiState.Adding -> Unit

                is AiTextFoodSearchViewModel.UiState.NotFound -> {
                    markAiTextTrialUsed()
                    hideAiTextSearchResults()
                    showAiTextFoodNotFoundDialog(state.message)
                }

                is AiTextFoodSearchViewModel.UiState.Error -> showAiTextFoodErrorDialog(state.errorCode)
            }
        }
        // The flag is set before navigating so that the picker dismissal caused by this navigation
        // keeps the view model's state for the confirmation screen.
        aiTextFoodSearchViewModel.nutritionReady.observe(viewLifecycleOwner) {
            handingOffToAiTextConfirmation = true
            findNavController().safeNavigate(
                FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAiTextAddFoodLogBottomSheetFragment(
                    time = time,
                    from = args.from,
                    fromAiText = true,
                )
            )
        }
        // A catalog barcode match opens the normal add-log screen with the returned id.
        mShareViewModel.foodBarcodeIdResponse.observe(viewLifecycleOwner) {
            this.findNavController().safeNavigate(
                FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddFoodLogBottomSheetFragment(
                    it, time = time, from = args.from
                )
            )
        }
        // A catalog miss emits the barcode, which starts the personal-food lookup as the second
        // step of the chain.
        mShareViewModel.foodBarcodeIdError.observe(viewLifecycleOwner) { barcode ->
            mShareViewModel.findPersonalFoodByBarcode(barcode)
        }
        // A personal-food match opens the personal add-log screen with the same time and source.
        mShareViewModel.personalFoodBarcodeIdResponse.observe(viewLifecycleOwner) {
            this.findNavController().safeNavigate(
                FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddPersonalFoodLogBottomSheetFragment(
                    it, time = time, from = args.from
                )
            )
        }
        // When both lookups miss, a warning is shown and, on confirm, the new-food form opens with
        // the barcode filled in.
        mShareViewModel.personalFoodBarcodeIdError.observe(viewLifecycleOwner) { barcode ->
            DialogHelper.showWarningWithMessage(
                requireContext(),
                getString(R.string.food_not_found)
            ) {
                this.findNavController().safeNavigate(
                    FoodsBottomSheetFragmentDirections.actionFoodsFragmentToAddPersonalNewFoodFragment(
                        foodBarcode = barcode
                    )
                )
            }
        }
        // Snackbar messages posted by the shared food-log view model are shown on this sheet.
        mNewFoodShareViewModel.getShowSnackbarForBottomSheetLiveData().observe(viewLifecycleOwner) {
            showSnackBar(it)
        }
        // Any emission shows the fixed confirmation text, and the emitted value itself is not
        // used.
        foodSuggestionViewModel.showSnackbar.observe(viewLifecycleOwner) {
            showSnackBar(R.string.your_suggestion_submitted)
        }
    }

    /**
     * After this flag is set, continueAiTextSearch sends free users straight to the shop on their
     * next ask.
     */
    private fun markAiTextTrialUsed() {
        requireContext()
            .getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("text_trial_used", true)
            .apply()
    }

    /**
     * Results are hidden and the ask-AI layout is shown again so the user can retry. Example: a
     * code for which shouldNavigateToShop is true marks the trial used and shows the
     * trial-exhausted text; a code that only needs the bottom sheet shows its own message, or the
     * token-limit text when it has none; any other code shows the generic "check the food name"
     * sheet. Each sheet tag is checked first so repeated errors do not stack dialogs.
     */
    private fun showAiTextFoodErrorDialog(errorCode: String?) {
        hideAiTextSearchResults()
        binding.layoutAskAiFoodSearch.root.isVisible = true

        val shouldNavigateToShop = AiImageUploadError.shouldNavigateToShop(errorCode)
        val shouldShowUsageLimit = shouldNavigateToShop ||
            AiImageUploadError.shouldShowBottomSheet(errorCode)

        if (shouldNavigateToShop) {
            markAiTextTrialUsed()
        }

        if (shouldShowUsageLimit) {
            if (parentFragmentManager.findFragmentByTag("ai_text_usage_limit") != null) return
            val messageRes = if (shouldNavigateToShop) {
                R.string.ai_text_trial_exhausted
            } else {
                AiImageUploadError.messageRes(errorCode) ?: R.string.ai_image_error_token_limit_system
            }
            BaseOneOptionBottomSheetFragment.newInstance(
                R.string.goal_pop_up_button_text,
                R.string.attention,
                getString(messageRes),
                R.drawable.ic_danger,
            ).show(parentFragmentManager, "ai_text_usage_limit")
        } else {
            if (parentFragmentManager.findFragmentByTag("ai_text_food_error") != null) return
            BaseOneOptionBottomSheetFragment.newInstance(
                R.string.goal_pop_up_button_text,
                R.string.error_detecting_food,
                getString(R.string.make_sure_to_enter_correct_name_for_food),
                R.drawable.ic_danger,
            ).show(parentFragmentManager, "ai_text_food_error")
        }
    }

    /**
     * The message from the state is shown when present, else the default hint; the tag check stops
     * duplicates.
     */
    private fun showAiTextFoodNotFoundDialog(message: String?) {
        if (parentFragmentManager.findFragmentByTag("ai_text_food_not_found") != null) return
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.goal_pop_up_button_text,
            R.string.error_detecting_food,
            message ?: getString(R.string.make_sure_to_enter_correct_name_for_food),
            R.drawable.ic_danger,
        ).show(parentFragmentManager, "ai_text_food_not_found")
    }

    /**
     * Builds the scan options with a prompt, and launches them through barcodeLauncher.
     */
    private fun startBarcodeScanner() {
        val options = ScanOptions().apply {
            setPrompt(getString(R.string.barcode_promp_text))
            setOrientationLocked(false) // Allow orientation changes
            setBeepEnabled(false) // Disable beep sound
        }
        barcodeLauncher.launch(options)
    }
}
