/*
 * Displays the foods an AI voice analysis produced and lets the user edit, add, discard or
 * register them. It runs in one of two modes. With a non-blank analysisId it loads and edits an
 * already saved analysis through AiImageResultViewModel. Otherwise it polls the voice request by
 * requestId through VoiceLogViewModel, converts the analyzed foods into food logs and saves them
 * locally after each change. Every result, reload and manual add lands in the shared foods list,
 * which renderFoods pushes to the adapter. The loading and registering flags decide whether the
 * register button is enabled.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceAnalyzedFood
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiVoiceResultBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragmentArgs
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultAdapter
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

class AiVoiceResultFragment : Fragment() {
    private var _binding: FragmentAiVoiceResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: VoiceLogViewModel by viewModel()
    /**
     * Only used when analysisId is non-blank, apart from the deletion lookup in
     * showFoodItemActions, which is also guarded by analysisId.
     */
    private val savedResultViewModel: AiImageResultViewModel by viewModel()
    /**
     * Shared with the activity, so a dashboard refresh posted by screens opened from here reaches
     * this fragment.
     */
    private val mainActionsViewModel: MainActionViewModel by sharedViewModel()

    /**
     * Starts true so the register button and the calorie header stay off until the first result or
     * error arrives.
     */
    private var loading = true
    /**
     * Mirrors whichever view model is registering; it disables the register button and suppresses
     * the discard dialog.
     */
    private var registering = false
    /**
     * The Success state can be delivered again, for example after view recreation, so resultViewed
     * is sent at most once per fragment instance.
     */
    private var resultViewedLogged = false
    /**
     * Working list behind the adapter. Results and reloads replace it wholesale, and a manual add
     * upserts one entry by foodLogId.
     */
    private val foods = mutableListOf<FoodLogWithFoodData>()

    /**
     * A missing argument yields an empty string, which the blank checks below treat as absent.
     */
    private val requestId: String
        get() = arguments?.getString("requestId").orEmpty()

    private val analysisId: String
        get() = arguments?.getString("analysisId").orEmpty()

    /**
     * Accepts either a Meal value or its name; anything else falls back to LUNCH. Meal.valueOf is
     * case-sensitive, so "dinner" also becomes LUNCH.
     */
    private val meal: Meal
        get() =
            when (val value = arguments?.getSerializable("meal")) {
                is Meal -> value
                is String -> runCatching { Meal.valueOf(value) }.getOrDefault(Meal.LUNCH)
                else -> Meal.LUNCH
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAiVoiceResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Polling is stopped before the view goes away so no further states are posted into a dead
        // view.
        viewModel.stopPolling()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(analysisId.isBlank()) {
                override fun handleOnBackPressed() {
                    showDiscardConfirmDialog()
                }
            },
        )

        binding.btnClose.setOnClickListener {
            // Routing the close button through the dispatcher makes it behave exactly like system
            // back, including the discard dialog.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnRegisterFoodFacts.setOnClickListener {
            // The two modes register through different view models. Saved mode registers with the
            // fragment's meal, while polling mode sends the current foods list.
            if (analysisId.isNotBlank()) {
                savedResultViewModel.registerFoodFacts(meal)
            } else {
                viewModel.registerResult(requestId, foods, meal)
            }
        }
        binding.rvMenuItems.layoutManager = LinearLayoutManager(requireContext())
        // foodAdapter is initialized when the fragment is constructed, so it already exists here
        // and outlives view recreation.
        binding.rvMenuItems.adapter = foodAdapter
        observeManualFoodSelection()
        observeFoodEdits()
        observeFoodActionChanges()

        if (analysisId.isNotBlank()) {
            observeSavedResult()
            // In saved mode adding foods is disabled and the button is relabeled as saving
            // changes.
            binding.btnRegisterFoodFacts.setText(R.string.save_changes)
            foodAdapter.setAddFoodEnabled(false)
            showLoading(true)
            savedResultViewModel.getSavedAnalysis(analysisId)
            return
        }

        observeRequest()
        // Without a request id there is nothing to poll: the empty list is rendered, loading ends
        // and a toast explains why.
        if (requestId.isBlank()) {
            showLoading(false)
            renderFoods()
            requireContext().toast(getString(R.string.voice_request_id_missing))
            return
        }
        viewModel.startPolling(requestId, VoicePollingTarget.ANALYZED_RESULT)
    }

    fun navigateToVoiceOnboarding() {
        // popBackStack returns false when the onboarding screen is not on the back stack; in that
        // case a fresh instance is opened with the same meal.
        if (!findNavController().popBackStack(R.id.voiceOnboardingFragment, false)) {
            findNavController().navigate(
                R.id.voiceOnboardingFragment,
                bundleOf("meal" to meal),
            )
        }
    }

    private fun observeFoodActionChanges() {
        mainActionsViewModel.refreshDashboardLiveData.observe(viewLifecycleOwner) {
            // Pops everything above this screen (this screen stays, inclusive is false), then
            // reloads so edits made there are reflected.
            findNavController().popBackStack(R.id.aiVoiceResultFragment, false)
            reloadFoods()
        }
    }

    private fun observeFoodEdits() {
        // Registered on the activity's fragment manager so results set there by other screens
        // reach this fragment. The listener is removed with the view lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_ai_food_result",
            viewLifecycleOwner,
        ) { _, _ ->
            reloadFoods()
        }
    }

    private fun observeManualFoodSelection() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ai_result_food_added_request",
            viewLifecycleOwner,
        ) { _, bundle ->
            val foodLogId = bundle.getString("ai_result_food_log_id").orEmpty()
            // getLong returns 0 when the key is absent.
            val relatedDate = bundle.getLong("ai_result_food_related_date")
            val mealName = bundle.getString("ai_result_food_meal")
            // A missing or unknown meal name falls back to this screen's meal.
            val selectedMeal =
                mealName
                    ?.let { name -> runCatching { Meal.valueOf(name) }.getOrNull() }
                    ?: meal
            if (foodLogId.isNotBlank()) {
                viewModel.addRegularFoodLog(foodLogId, relatedDate, selectedMeal)
            }
        }

        viewModel.regularFoodAdded.observe(viewLifecycleOwner) { food ->
            foods.removeAll { item -> item.foodLogId == food.foodLogId }
            foods.add(food)
            renderFoods()
            // Each change is persisted so the local copy always matches what is shown.
            viewModel.saveResultLocally(foods, meal)
        }
    }

    private fun observeRequest() {
        viewModel.pollState.observe(viewLifecycleOwner) { state ->
            when (state) {
                VoiceLogViewModel.State.Idle,
                VoiceLogViewModel.State.Loading,
                -> showLoading(true)
                is VoiceLogViewModel.State.Success -> {
                    // noSpeech is checked before the food list, so a no-speech result never
                    // renders foods.
                    if (state.request.noSpeech) {
                        showLoading(false)
                        showNoSpeechBottomSheet()
                    } else if (state.request.analyzedFoods.isEmpty()) {
                        // Success with no foods and no noSpeech flag is treated as not ready yet,
                        // and the loader keeps showing.
                        showLoading(true)
                    } else {
                        showLoading(false)
                        foods.clear()
                        // toFoodLog generates new random ids on every conversion, so a repeated
                        // Success produces entries with different foodLogIds.
                        foods.addAll(state.request.analyzedFoods.map { food -> food.toFoodLog() })
                        if (!resultViewedLogged) {
                            resultViewedLogged = true
                            AiAnalytics.resultViewed("voice", foods.size)
                        }
                        renderFoods()
                        viewModel.saveResultLocally(foods, meal)
                    }
                }
                is VoiceLogViewModel.State.Error -> {
                    AiAnalytics.requestFailed(
                        inputMethod = "voice",
                        errorCode = state.errorCode,
                        stage = "result",
                    )
                    showLoading(false)
                    renderFoods()
                    requireContext().toast(state.message)
                }
            }
        }

        viewModel.registerSuccess.observe(viewLifecycleOwner) {
            FoodLogAnalytics.logged(
                inputMethod = "voice",
                meal = meal,
                source = "ai_result",
                itemCount = foods.size,
            )
            requireContext().toast(getString(R.string.food_registration_was_done_successfully))
            // Registration ends the whole flow by finishing the hosting activity.
            requireActivity().finish()
        }

        viewModel.registerError.observe(viewLifecycleOwner) { error ->
            requireContext().toast(error)
        }

        // Reached after discardLocalResult, either from the discard dialog or from the empty-list
        // case below.
        viewModel.discardComplete.observe(viewLifecycleOwner) {
            AiAnalytics.resultAbandoned("voice")
            requireActivity().finish()
        }

        viewModel.savedResult.observe(viewLifecycleOwner) { items ->
            // Every food was removed from a non-empty result: drop the local copy.
            if (foods.isNotEmpty() && items.isEmpty()) {
                viewModel.discardLocalResult()
                return@observe
            }
            // Any other emission, including an empty list when nothing was shown, replaces the
            // list and ends loading.
            foods.clear()
            foods.addAll(items)
            showLoading(false)
            renderFoods()
        }

        viewModel.savedResultError.observe(viewLifecycleOwner) { error ->
            showLoading(false)
            renderFoods()
            requireContext().toast(error)
        }

        viewModel.isRegistering.observe(viewLifecycleOwner) { isRegistering ->
            registering = isRegistering
            updateRegisterButtonState()
        }
    }

    private fun observeSavedResult() {
        // Saved-mode counterpart of savedResult: the list is replaced wholesale on each emission.
        savedResultViewModel.recognizedFoods.observe(viewLifecycleOwner) { items ->
            foods.clear()
            foods.addAll(items)
            showLoading(false)
            renderFoods()
        }

        // The saved analysis lost its last food, so the flow closes.
        savedResultViewModel.resultEmptied.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        savedResultViewModel.registerSuccess.observe(viewLifecycleOwner) {
            requireContext().toast(getString(R.string.edit_food_log_successful))
            requireActivity().finish()
        }

        // Unlike the polling error path, this does not re-render, so the list keeps its previous
        // contents.
        savedResultViewModel.mError.observe(viewLifecycleOwner) { error ->
            showLoading(false)
            requireContext().toast(error)
        }

        savedResultViewModel.isRegistering.observe(viewLifecycleOwner) { isRegistering ->
            registering = isRegistering
            updateRegisterButtonState()
        }
    }

    fun openAddFoodBottomSheet() {
        TelranixEventLogger.log("food_log_started", hashMapOf("meal" to meal.name))
        val args =
            FoodsBottomSheetFragmentArgs(
                meal = meal,
            ).toBundle()
        // Extra flags are added to the generated args bundle. They are not part of
        // FoodsBottomSheetFragmentArgs itself.
        args.putBoolean("hideShortcutCards", true)
        args.putBoolean("fromAiResult", true)
        findNavController().navigate(
            R.id.action_aiVoiceResultFragment_to_foodsFragment,
            args,
        )
    }

    private fun reloadFoods() {
        // Reload follows the active mode so the correct source is re-read.
        if (analysisId.isNotBlank()) {
            savedResultViewModel.reloadFoods()
        } else {
            viewModel.reloadResultAfterEdit("")
        }
    }

    private fun renderFoods() {
        // The adapter is updated first, then the total and button state, which both read the same
        // foods list.
        foodAdapter.submitFoods(foods)
        updateTotalCalories()
        updateRegisterButtonState()
    }

    private fun showDiscardConfirmDialog() {
        // Skipped while a registration is in flight, or when a dialog with this tag is already
        // showing, so taps never stack dialogs.
        if (registering || childFragmentManager.findFragmentByTag(DIALOG_TAG_DISCARD) != null) return

        BaseDualOptionsBottomSheetFragment.newInstance(
            R.string.understood1,
            R.string.close_page,
            getString(R.string.dialog_discard_ai_result),
            R.string.attention,
            R.drawable.ic_danger,
            {},
            {
                viewModel.discardLocalResult()
            },
            false,
        ).show(childFragmentManager, DIALOG_TAG_DISCARD)
    }

    fun showFoodItemActions(food: FoodLogWithFoodData) {
        findNavController().safeNavigate(
            AiVoiceResultFragmentDirections.actionAiVoiceResultFragmentToFoodLogActionsGraph(
                foodLogId = food.foodLogId,
                foodLogType = food.foodLogType,
                aiItemOnly = food.foodLogType == FoodLogType.AI_FOOD_LOG,
                aiAnalysisIdOnLastItem = if (analysisId.isBlank()) "" else savedResultViewModel.analysisIdForFinalItemDeletion(food.foodLogId).orEmpty(),
            ),
        )
    }

    private fun showLoading(isLoading: Boolean) {
        loading = isLoading
        // Called after loading is set because it reads that flag to decide whether the header is
        // shown.
        updateTotalCalories()
        // Margins drop to 0 while loading so the loader spans the full width; 24dp margins return
        // once results show.
        val horizontalMargin = if (isLoading) 0 else resources.getDimensionPixelSize(R.dimen.margin_24)
        binding.rvMenuItems.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = horizontalMargin
            rightMargin = horizontalMargin
        }
        binding.loadingHeader.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (isLoading) View.GONE else View.VISIBLE
        foodAdapter.setLoading(isLoading)
        binding.btnRegisterFoodFacts.visibility = if (isLoading) View.GONE else View.VISIBLE
        updateRegisterButtonState()
    }

    private fun showNoSpeechBottomSheet() {
        // Reported on every call, even when the sheet is already showing from an earlier Success.
        AiAnalytics.requestFailed(
            inputMethod = "voice",
            errorCode = null,
            stage = "result",
            errorType = "no_speech",
        )
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_NO_SPEECH) != null) return
        // Polling stops so no later state replaces the no-speech sheet.
        viewModel.stopPolling()
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.try_again_message,
            R.string.attention,
            getString(R.string.voice_speech_not_recognized),
            R.drawable.ic_danger,
            {
                navigateToVoiceOnboarding()
            },
        ).show(childFragmentManager, DIALOG_TAG_NO_SPEECH)
    }

    /**
     * Each item gets a fresh UUID, reused as the FoodFact objectId. Nutrients the voice result
     * does not provide are set to 0, and relatedDate is the conversion time.
     */
    private fun AiVoiceAnalyzedFood.toFoodLog(): FoodLogWithFoodData {
        val foodLogId = UUID.randomUUID().toString()
        // A blank unit falls back to a fixed default unit string.
        val displayUnit = voiceDisplayUnit(unit).ifBlank { "گرم" }
        val displayAmount = voiceDisplayAmount(amount, displayUnit, estimatedGrams)
        val gramSize = voiceWeightInGrams(displayAmount, displayUnit, estimatedGrams)
        return FoodLogWithFoodData(
            foodLogId = foodLogId,
            packageId = null,
            foodLogAmount = displayAmount.toFloat(),
            relatedDate = Date(),
            meal = meal,
            foodId = "",
            foodName = name,
            unitName = displayUnit,
            isGram = isVoiceGramUnit(displayUnit),
            gram = gramSize.toFloat(),
            foodFact =
                FoodFact(
                    objectId = foodLogId,
                    isDeleted = false,
                    foodId = "",
                    foodUnitId = "",
                    calorie = foodFact.calorie.toFloat(),
                    protein = foodFact.protein.toFloat(),
                    carbohydrate = foodFact.carbohydrate.toFloat(),
                    fat = foodFact.fat.toFloat(),
                    sugar = foodFact.sugar.toFloat(),
                    sodium = foodFact.sodium.toFloat(),
                    calcium = 0f,
                    iron = 0f,
                    transFat = 0f,
                    fiber = foodFact.fiber.toFloat(),
                    potassium = 0f,
                    phosphorus = 0f,
                    monounsaturatedFat = 0f,
                    polyunsaturatedFat = 0f,
                    magnesium = 0f,
                    saturatedFat = foodFact.saturatedFat.toFloat(),
                    cholesterol = 0f,
                ),
            foodLogType = FoodLogType.AI_FOOD_LOG,
            source = FoodLogSource.VOICE,
        )
    }

    private fun updateRegisterButtonState() {
        // Enabled only when not loading, not registering and at least one food exists; an empty
        // result cannot be registered.
        binding.btnRegisterFoodFacts.isEnabled = !loading && !registering && foods.isNotEmpty()
    }

    private fun updateTotalCalories() {
        binding.totalCaloriesHeader.visibility = if (!loading && foods.isNotEmpty()) View.VISIBLE else View.GONE
        // Summed as doubles and rounded once, so 120.4 + 80.3 = 200.7 shows as 201 rather than 200
        // from rounding each item.
        val totalCaloriesInt = foods.sumOf { it.foodFact.calorie.toDouble() }.roundToInt()
        binding.tvTotalCaloriesValue.text = getString(R.string.calorie_amount_int, totalCaloriesInt)
    }

    /**
     * The bound method references tie item taps to item actions and the add tile to the food
     * picker.
     */
    private val foodAdapter: AiImageResultAdapter =
        AiImageResultAdapter(
            onFoodClick = ::showFoodItemActions,
            onAddFoodClick = ::openAddFoodBottomSheet,
        )

    companion object {
        // Tags let findFragmentByTag detect an already visible sheet before a second one is shown.
        private const val DIALOG_TAG_DISCARD = "voice_result_discard"
        private const val DIALOG_TAG_NO_SPEECH = "voice_no_speech"
    }
}
