/*
 * Runs a text-based food lookup in three steps: analyze turns a typed query into candidates,
 * select turns the chosen candidate into nutrition foods, and addAnalyzedFoods logs the first food
 * and then syncs that day's logs. Each step publishes its progress through the state LiveData, and
 * the foodAdded and nutritionReady events fire once per completion. The steps share activeQuery,
 * activeAnalysis and three jobs. They must run in order because select requires a Results state
 * and addAnalyzedFoods requires a ReadyToAdd state. reset cancels every job and returns to Idle.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodAnalysis
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextNutritionFood
import ir.aldefen.telranix.android.domain.food.ai.text.AnalyzeFoodTextUseCase
import ir.aldefen.telranix.android.domain.food.ai.text.SelectAiTextFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Error code reported to analytics when an analysis succeeds but is neither marked not-found nor
 * has any candidates.
 */
private const val ERROR_EMPTY_RESULT = "empty_result"

/**
 * Food creation and syncing are optional; if either is null, addAnalyzedFoods returns without
 * doing anything.
 */
class AiTextFoodSearchViewModel(
    private val analyzeFoodText: AnalyzeFoodTextUseCase,
    private val selectAiTextFood: SelectAiTextFoodUseCase,
    private val createAiFoodLog: CreateAiFoodLogUseCase? = null,
    private val syncAiFoodLogs: SyncAiFoodLogsUseCase? = null
) : ViewModel() {

    /**
     * The usual flow is Idle, Loading, Results, Selecting, ReadyToAdd, Adding, and any step can
     * end in Error or NotFound. Every state except Idle carries the normalized query that produced
     * it.
     */
    sealed class UiState {
        object Idle : UiState()
        data class Loading(val query: String) : UiState()
        data class Results(val query: String, val items: List<AiTextFoodCandidate>) : UiState()
        data class Selecting(val query: String) : UiState()
        data class ReadyToAdd(val query: String, val foods: List<AiTextNutritionFood>) : UiState()
        data class Adding(val query: String, val foods: List<AiTextNutritionFood>) : UiState()
        data class NotFound(val query: String, val message: String?) : UiState()
        data class Error(val query: String, val errorCode: String? = null) : UiState()
    }

    private val _state = MutableLiveData<UiState>(UiState.Idle)
    val state: LiveData<UiState> = _state
    val foodAdded = SingleLiveEvent<Unit>()
    val nutritionReady = SingleLiveEvent<Unit>()

    /**
     * A job that is still active blocks a new call of the same kind instead of being queued.
     */
    private var requestJob: Job? = null
    private var selectionJob: Job? = null
    private var registrationJob: Job? = null
    /**
     * The query whose results are currently accepted; reset sets it to null, so results that
     * arrive after a reset are dropped.
     */
    private var activeQuery: String? = null
    private var activeAnalysis: AiTextFoodAnalysis? = null

    /**
     * Replaces Arabic kaf and yeh with their Persian forms and trims the text, so " كي" and "کی"
     * compare as equal queries.
     */
    private fun normalize(value: String): String = value
        .replace('ك', 'ک')
        .replace('ي', 'ی')
        .trim()

    fun analyze(query: String, meal: Meal) {
        val normalizedQuery = normalize(query)
        // A blank query is ignored, and so is a second call while a request is running, even if
        // the query differs.
        if (normalizedQuery.isBlank()) return
        if (requestJob?.isActive == true) return

        // Set before launching so onQueryChanged and the result checks below compare against this
        // query.
        activeQuery = normalizedQuery
        requestJob = viewModelScope.launch {
            _state.value = UiState.Loading(normalizedQuery)
            AiAnalytics.requestSubmitted("text_ai", meal, source = "search_fallback", queryLength = normalizedQuery.length)
            try {
                when (val result = analyzeFoodText.executeUseCase(AnalyzeFoodTextUseCase.RequestValues(normalizedQuery, meal))) {
                    is BaseResult.Success -> {
                        // Drops the result if the query was reset or replaced while the request
                        // was in flight.
                        if (activeQuery != normalizedQuery) return@launch
                        val analysis = result.data
                        activeAnalysis = analysis
                        val candidates = analysis?.candidates.orEmpty()
                        if (analysis?.isFoodNotFound == true) AiAnalytics.requestFailed("text_ai", null, "result", "not_found")
                        else if (candidates.isNotEmpty()) AiAnalytics.resultViewed("text_ai", itemCount = candidates.size)
                        else AiAnalytics.requestFailed("text_ai", null, "result", ERROR_EMPTY_RESULT)
                        // A not-found flag takes priority over candidates, a blank message becomes
                        // null, and a success with no candidates becomes an Error with no code.
                        this@AiTextFoodSearchViewModel._state.value = when {
                            analysis?.isFoodNotFound == true -> UiState.NotFound(normalizedQuery, analysis.message?.takeIf { it.isNotBlank() })
                            candidates.isNotEmpty() -> UiState.Results(normalizedQuery, candidates)
                            else -> UiState.Error(normalizedQuery)
                        }
                    }
                    is BaseResult.Error -> {
                        if (activeQuery == normalizedQuery) {
                            AiAnalytics.requestFailed("text_ai", errorCode = result.errorCode, stage = "upload")
                            this@AiTextFoodSearchViewModel._state.value = UiState.Error(normalizedQuery, result.errorCode)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by reset is not turned into an Error state by the
                // general catch.
                throw e
            } catch (exception: Exception) {
                if (activeQuery == normalizedQuery) _state.value = UiState.Error(normalizedQuery)
            }
        }
    }

    /**
     * Resets only when a query is active and the edited text normalizes to something different;
     * retyping the same text keeps the current results.
     */
    fun onQueryChanged(query: String) {
        val normalizedQuery = normalize(query)
        val currentQuery = activeQuery
        if (currentQuery != null && currentQuery != normalizedQuery) reset()
    }

    /**
     * Clears activeQuery before cancelling the jobs, so any result already being delivered fails
     * its query check.
     */
    fun reset() {
        activeQuery = null
        requestJob?.cancel()
        requestJob = null
        selectionJob?.cancel()
        selectionJob = null
        registrationJob?.cancel()
        registrationJob = null
        activeAnalysis = null
        _state.value = UiState.Idle
    }

    /**
     * Requires the Results state, an active query and a non-blank requestId from the last
     * analysis; otherwise the call does nothing.
     */
    fun select(candidate: AiTextFoodCandidate) {
        if (state.value !is UiState.Results) return
        val currentQuery = activeQuery ?: return
        val requestId = activeAnalysis?.requestId?.takeIf { it.isNotBlank() } ?: return
        if (selectionJob?.isActive == true) return

        selectionJob = viewModelScope.launch {
            _state.value = UiState.Selecting(currentQuery)
            try {
                when (val result = selectAiTextFood.executeUseCase(
                    SelectAiTextFoodUseCase.RequestValues(requestId, candidate.selectionName)
                )) {
                    is BaseResult.Success -> {
                        // A success with no nutrition foods is treated as an Error without a code.
                        val foods = result.data?.nutritionFoods.orEmpty()
                        if (foods.isEmpty()) _state.value = UiState.Error(currentQuery)
                        else {
                            _state.value = UiState.ReadyToAdd(currentQuery, foods)
                            // Fires after the state is set, so an observer of the event already
                            // sees ReadyToAdd.
                            nutritionReady.call()
                        }
                    }
                    is BaseResult.Error -> {
                        _state.value = UiState.Error(currentQuery, result.errorCode)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (exception: Exception) {
                _state.value = UiState.Error(currentQuery)
            }
        }
    }

    /**
     * Scales the food's values by consumptionAmount divided by the food's own amount. For example,
     * with amount 2 and consumption 3 the ratio is 1.5, so 50 gramsPerUnit gives 150 g, or 200
     * totalGrams gives 300 g. If neither gram value is positive, the consumption amount itself is
     * used as grams. If amount is not positive, the ratio is 1.0 and the nutrients are left
     * unscaled.
     */
    private fun AiTextNutritionFood.toCreateParams(meal: Meal, relatedDate: Long, consumptionAmount: Double): CreateAiFoodLogParams {
        val ratio = if (amount > 0) consumptionAmount / amount else 1.0
        val grams = when {
            gramsPerUnit > 0 -> gramsPerUnit * consumptionAmount
            amount > 0 && totalGrams > 0 -> totalGrams * ratio
            else -> consumptionAmount
        }
        // The Float value is multiplied by the Double ratio, and the Double result is narrowed
        // back to Float.
        fun scaled(value: Float): Float = (value * ratio).toFloat()
        return CreateAiFoodLogParams(
            type = AiFoodLogType.TEXT,
            relatedDate = relatedDate,
            foodName = name,
            calories = scaled(foodFact.calories),
            meal = meal.name,
            protein = scaled(foodFact.protein), fat = scaled(foodFact.fat), carbs = scaled(foodFact.carbs),
            sugar = scaled(foodFact.sugar), fiber = scaled(foodFact.fiber), sodium = scaled(foodFact.sodium),
            potassium = scaled(foodFact.potassium), calcium = scaled(foodFact.calcium), magnesium = scaled(foodFact.magnesium),
            iron = scaled(foodFact.iron), cholesterol = scaled(foodFact.cholesterol), phosphorus = scaled(foodFact.phosphorus),
            saturatedFat = scaled(foodFact.saturatedFat), polyunsaturatedFat = scaled(foodFact.polyunsaturatedFat),
            transFat = scaled(foodFact.transFat), monounsaturatedFat = scaled(foodFact.monounsaturatedFat),
            foodImage = "", amount = consumptionAmount.coerceAtLeast(0.0), unit = unit, weightInGrams = grams.coerceAtLeast(0.0)
        )
    }

    /**
     * Works only from ReadyToAdd with a non-empty food list. It takes that list from the state it
     * captured, so later state changes do not affect this call.
     */
    fun addAnalyzedFoods(meal: Meal, relatedDate: Long, consumptionAmount: Double) {
        val readyState = _state.value as? UiState.ReadyToAdd ?: return
        val createUseCase = createAiFoodLog ?: return
        val syncUseCase = syncAiFoodLogs ?: return
        if (readyState.foods.isEmpty()) return
        registrationJob = viewModelScope.launch {
            _state.value = UiState.Adding(readyState.query, readyState.foods)
            try {
                // Only the first analyzed food is logged
                val params = listOf(readyState.foods.first().toCreateParams(meal, relatedDate, consumptionAmount))
                // After a successful create, the state is left at Adding, and the foodAdded event
                // signals completion.
                when (val result = createUseCase.executeUseCase(CreateAiFoodLogUseCase.RequestValues(params))) {
                    is BaseResult.Success -> {
                        // The sync range runs from the start to the end of relatedDate's day, so
                        // the freshly created log is included.
                        val startOfDay = DateHelper.getStartOfDayDateTime(Date(relatedDate)).time
                        val endOfDay = DateHelper.getEndOfDayDateTime(Date(relatedDate)).time
                        syncUseCase.executeUseCase(SyncAiFoodLogsUseCase.RequestValues(startOfDay, endOfDay))
                        // params holds a single entry, so the logged count is 1.
                        FoodLogAnalytics.logged("text_ai", meal, "search_fallback", params.size)
                        foodAdded.call()
                    }
                    is BaseResult.Error -> _state.value = UiState.Error(readyState.query)
                }
            } catch (e: CancellationException) { throw e } catch (e: Exception) { _state.value = UiState.Error(readyState.query) }
        }
    }
}
