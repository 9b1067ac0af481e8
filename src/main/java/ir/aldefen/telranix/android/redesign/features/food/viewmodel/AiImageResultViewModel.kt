/*
 * Drives the screen that shows foods recognized from a meal photo, lets the user add foods found
 * through search, and registers the combined list as one AI food analysis. Foods live in two
 * lists: aiFoods, from recognition or a saved analysis, and regularFoods, search-added logs whose
 * current values are re-read through regularFoodRefs; publishFoods merges them into the exposed
 * list, calorie total and canRegister flag. getRecognizedFood or getSavedAnalysis sets
 * currentAnalysisId, which reloadFoods needs. registerFoodFacts sends everything to the server and
 * removes temporary data, while cancelAndDeleteSavedFoods throws away an unregistered flow; after
 * a cancel, recognition, registration and further cancels are ignored.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodAnalysisByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByAnalysisIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetRecognizedFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UpdateAiFoodAnalysisUseCase
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class AiImageResultViewModel(
    private val getRecognizedFoodUseCase: GetRecognizedFoodUseCase,
    private val createAiFoodLogUseCase: CreateAiFoodLogUseCase,
    private val saveAiFoodLogUseCase: SaveAiFoodLogUseCase,
    private val deleteAiFoodLogUseCase: DeleteAiFoodLogUseCase,
    private val syncAiFoodLogsUseCase: SyncAiFoodLogsUseCase,
    private val getAiFoodLogsByAnalysisIdUseCase: GetAiFoodLogsByAnalysisIdUseCase,
    private val getAiFoodAnalysisByIdUseCase: GetAiFoodAnalysisByIdUseCase,
    private val updateAiFoodAnalysisUseCase: UpdateAiFoodAnalysisUseCase,
    private val getAllFoodLogByDateAndMeal: GetAllFoodLogByDateAndMeal,
    private val deleteFoodLog: DeleteFoodLog
) : BaseViewModel() {

    /**
     * Holds aiFoods followed by regularFoods; it is set only by publishFoods, or emptied on
     * cancel.
     */
    private val _recognizedFoods = MutableLiveData<List<FoodLogWithFoodData>>()
    val recognizedFoods: LiveData<List<FoodLogWithFoodData>> = _recognizedFoods

    /**
     * Sum of the calories of the merged list, added as Double and published as Float; for example,
     * foods of 120 and 80.5 calories publish 200.5.
     */
    private val _totalCalories = MutableLiveData<Float>()
    val totalCalories: LiveData<Float> = _totalCalories

    private val _isLoading = MutableLiveData<Boolean>()
    private val isLoading: LiveData<Boolean> = _isLoading

    /**
     * True while registerFoodFacts runs. It is reset in that method's finally block, so a failed
     * or thrown registration still allows another try, and cancel is refused while it is true.
     */
    private val _isRegistering = MutableLiveData(false)
    val isRegistering: LiveData<Boolean> = _isRegistering

    /**
     * True exactly when the last published list was non-empty, and forced to false on cancel.
     */
    private val _canRegister = MutableLiveData(false)
    val canRegister: LiveData<Boolean> = _canRegister

    val mError = SingleLiveEvent<String>()
    val registerSuccess = SingleLiveEvent<Unit>()
    val cancelComplete = SingleLiveEvent<Unit>()
    val resultEmptied = SingleLiveEvent<Unit>()

    /**
     * Copied into the foodImage of each local draft item at recognition time and of each
     * registration param at send time.
     */
    private var imageUrl: String? = null
    /**
     * Key under which the analysis's items are stored locally: a random UUID for a fresh
     * recognition, or the given id for a loaded analysis. reloadFoods reads by it, and
     * registration or cancel clears it.
     */
    private var currentAnalysisId: String? = null
    // Server id of a loaded analysis. Selects update over create in [registerFoodFacts] and
    // skips the cleanup in [cancelAndDeleteSavedFoods].
    private var serverAnalysisId: String? = null
    /**
     * Set only by cancelAndDeleteSavedFoods and never reset, so after a cancel this instance
     * ignores further recognition, registration and cancel calls.
     */
    private var discardRequested = false
    /**
     * The last recognition coroutine, kept so that overlapping requests are rejected and cancel
     * can join it before cleaning up.
     */
    private var recognitionJob: Job? = null

    // Foods recognized from the image.
    private var aiFoods: List<FoodLogWithFoodData> = emptyList()

    // Foods added via search: regular food logs, so we only keep the reference and
    // resolve their current values on demand.
    private var regularFoods: List<FoodLogWithFoodData> = emptyList()
    /**
     * Search-added logs keyed by foodLogId. reloadFoods uses them to re-resolve current values,
     * and registration or cancel uses them to delete those logs.
     */
    private val regularFoodRefs = mutableMapOf<String, RegularFoodRef>()

    /**
     * Fetches the recognition result for requestId and turns each item into a gram-based AI food
     * log for the given meal and date. It then replaces both lists with these foods and saves the
     * same items as a local draft. Calls made while an earlier recognition is active, or after a
     * cancel, are ignored.
     */
    fun getRecognizedFood(requestId: String, meal: Meal, relatedDate: Long) {
        if (discardRequested) return
        val activeJob = recognitionJob
        if (activeJob?.isActive == true) return
        recognitionJob = viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.value = true
            val result = getRecognizedFoodUseCase.executeUseCase(
                GetRecognizedFoodUseCase.RequestValues(requestId)
            )
            _isLoading.value = false
            // This is checked again after the suspension. A cancel that arrives while the request
            // is in flight is joining this job, so it must not get a repopulated screen or a new
            // draft after its cleanup starts.
            if (discardRequested) return@launch

            when (result) {
                is BaseResult.Success -> {
                    val date = Date(relatedDate)
                    // Null data counts as an empty recognition, which still replaces the lists and
                    // saves an empty draft. For example, gramsTarget 0 with a 100 to 200 gram
                    // range gives 150 grams, used for both amount and gram.
                    val items = (result.data ?: emptyList()).map { item ->
                        val logId = UUID.randomUUID().toString()
                        // Prefer the grams target; otherwise use the midpoint of the gram range.
                        val grams = if (item.gramsTarget > 0.0) {
                            item.gramsTarget
                        } else {
                            (item.quantityGramMax + item.quantityGramMin) / 2.0
                        }
                        // Each item's fresh UUID is both its food log id and its food fact id, and
                        // foodId is empty, so nothing links it to a standard food.
                        FoodLogWithFoodData(
                            foodLogId = logId,
                            packageId = null,
                            foodLogAmount = grams.toFloat(),
                            relatedDate = date,
                            meal = meal,
                            foodId = "",
                            foodName = item.name,
                            unitName = "گرم",
                            isGram = true,
                            gram = grams.toFloat(),
                            foodFact = item.toFoodFact(logId),
                            foodLogType = FoodLogType.AI_FOOD_LOG,
                            source = FoodLogSource.AI_IMAGE
                        )
                    }
                    aiFoods = items
                    // A fresh recognition starts from scratch: the image's foods and nothing else.
                    regularFoods = emptyList()
                    regularFoodRefs.clear()
                    publishFoods()

                    // Persist a local draft of the recognized foods under a client-generated id.
                    val localId = UUID.randomUUID().toString()
                    currentAnalysisId = localId
                    // Nullable nutrients are stored as 0, the amount is the gram value, and the
                    // meal is stored by its enum name, which toFoodLogWithData parses back.
                    val aiItems = items.map { food ->
                        AiFoodLogItem(
                            objectId = food.foodLogId,
                            relatedDate = food.relatedDate.time,
                            analysisId = localId,
                            foodName = food.foodName,
                            calories = food.foodFact.calorie,
                            protein = food.foodFact.protein ?: 0f,
                            fat = food.foodFact.fat ?: 0f,
                            carbs = food.foodFact.carbohydrate ?: 0f,
                            sugar = food.foodFact.sugar ?: 0f,
                            fiber = food.foodFact.fiber ?: 0f,
                            sodium = food.foodFact.sodium ?: 0f,
                            potassium = food.foodFact.potassium ?: 0f,
                            calcium = food.foodFact.calcium ?: 0f,
                            magnesium = food.foodFact.magnesium ?: 0f,
                            iron = food.foodFact.iron ?: 0f,
                            cholesterol = food.foodFact.cholesterol ?: 0f,
                            phosphorus = food.foodFact.phosphorus ?: 0f,
                            saturatedFat = food.foodFact.saturatedFat ?: 0f,
                            polyunsaturatedFat = food.foodFact.polyunsaturatedFat ?: 0f,
                            transFat = food.foodFact.transFat ?: 0f,
                            monounsaturatedFat = food.foodFact.monounsaturatedFat ?: 0f,
                            foodImage = imageUrl ?: "",
                            amount = food.foodLogAmount.toDouble(),
                            unit = "gram",
                            meal = meal.name
                        )
                    }
                    saveAiFoodLogUseCase.executeUseCase(
                        SaveAiFoodLogUseCase.RequestValues(aiItems)
                    )
                }
                is BaseResult.Error -> {
                    // A failure leaves the current lists and currentAnalysisId unchanged.
                    mError.setValue(result.message ?: defaultError)
                }
                else -> {
                    mError.setValue(defaultError)
                }
            }
        }
    }

    /**
     * Loads a previously saved analysis with its food logs.
     *
     * The analysis must have saved items, exist, not be deleted and have a server objectId;
     * otherwise a generic error is shown.
     */
    fun getSavedAnalysis(analysisId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.value = true
            val saved = getAiFoodLogsByAnalysisIdUseCase.executeUseCase(
                GetAiFoodLogsByAnalysisIdUseCase.RequestValues(analysisId)
            ).orEmpty()
            val analysis = getAiFoodAnalysisByIdUseCase.executeUseCase(
                GetAiFoodAnalysisByIdUseCase.RequestValues(analysisId)
            )
            _isLoading.value = false

            // The objectId check requires exactly 24 hexadecimal characters. An analysis known
            // only by a 36-character UUID is therefore rejected.
            val safeToOpen = saved.isNotEmpty() &&
                analysis != null &&
                !analysis.isDeleted &&
                analysis.objectId.isMongoObjectId()
            if (!safeToOpen) {
                mError.value = defaultError
                return@launch
            }

            // A loaded analysis uses its id as the local key and its objectId as the server id, so
            // registration later updates it and cancel leaves it alone.
            currentAnalysisId = analysisId
            serverAnalysisId = analysis.objectId
            // Restore the image url from the saved items.
            imageUrl = saved.first().foodImage
            // Split the saved items into AI foods and search-added foods.
            val items = saved.map { it.toFoodLogWithData() }
            aiFoods = items.filter { it.source != FoodLogSource.SEARCH }
            regularFoods = items.filter { it.source == FoodLogSource.SEARCH }
            // Search logs tracked before this load are forgotten here, so they are neither
            // re-resolved nor deleted afterwards.
            regularFoodRefs.clear()
            publishFoods()
        }
    }

    /**
     * Adds a food log created through search. It tracks the log's reference and reads its current
     * values among the regular logs of that day and meal; if the log is not found, the reference
     * is dropped and a generic error is shown.
     */
    fun addRegularFoodLog(foodLogId: String, relatedDate: Long, meal: Meal) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val ref = RegularFoodRef(
                foodLogId = foodLogId,
                relatedDate = Date(relatedDate),
                meal = meal
            )
            // Tracked before the query, so the reload that the add's refresh starts meanwhile resolves
            // it too; dropped again when the log is missing. Keyed by foodLogId, so adding the same
            // log twice replaces the earlier entry in both the map and the list.
            regularFoodRefs[foodLogId] = ref
            val resolved = getRegularFood(ref)
            if (resolved == null) {
                regularFoodRefs.remove(foodLogId)
                mError.value = defaultError
                return@launch
            }
            // Any earlier copy of the same log is removed before appending, so the list holds the
            // log once, at the end.
            regularFoods = regularFoods.filterNot { it.foodLogId == foodLogId } + resolved
            publishFoods()
        }
    }

    /**
     * Sends all shown foods, AI foods first, as one analysis for the given meal, updating the
     * loaded server analysis or creating a new one. On success it deletes the temporary search
     * logs and a new analysis's local draft, syncs AI logs over a date window and fires
     * registerSuccess. On failure it emits mError and keeps all state.
     */
    fun registerFoodFacts(meal: Meal) {
        // The flag is set synchronously before the coroutine starts, so a repeated call returns
        // here instead of registering twice.
        if (_isRegistering.value == true || discardRequested) return
        // With nothing to register, no request is made and no event fires.
        if (aiFoods.isEmpty() && regularFoods.isEmpty()) return
        _isRegistering.value = true
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                val foods = aiFoods + regularFoods
                // Every param takes the meal passed in, not each food's own meal.
                val params = foods.map { food ->
                    CreateAiFoodLogParams(
                        type = AiFoodLogType.IMAGE,
                        relatedDate = food.relatedDate.time,
                        foodName = food.foodName,
                        calories = food.foodFact.calorie,
                        meal = meal.name,
                        protein = food.foodFact.protein ?: 0f,
                        fat = food.foodFact.fat ?: 0f,
                        carbs = food.foodFact.carbohydrate ?: 0f,
                        sugar = food.foodFact.sugar ?: 0f,
                        fiber = food.foodFact.fiber ?: 0f,
                        sodium = food.foodFact.sodium ?: 0f,
                        potassium = food.foodFact.potassium ?: 0f,
                        calcium = food.foodFact.calcium ?: 0f,
                        magnesium = food.foodFact.magnesium ?: 0f,
                        iron = food.foodFact.iron ?: 0f,
                        cholesterol = food.foodFact.cholesterol ?: 0f,
                        phosphorus = food.foodFact.phosphorus ?: 0f,
                        saturatedFat = food.foodFact.saturatedFat ?: 0f,
                        polyunsaturatedFat = food.foodFact.polyunsaturatedFat ?: 0f,
                        transFat = food.foodFact.transFat ?: 0f,
                        monounsaturatedFat = food.foodFact.monounsaturatedFat ?: 0f,
                        foodImage = imageUrl ?: "",
                        // Search items send their amount in their own unit; image items send grams.
                        amount = if (food.source == FoodLogSource.SEARCH) {
                            food.foodLogAmount.toDouble()
                        } else {
                            // Image items are sent with at least 1 gram; for example, a gram value
                            // of 0.4 is sent as 1.0.
                            food.gram.toDouble().coerceAtLeast(1.0)
                        },
                        // Search items register in their own unit; image items stay in grams.
                        unit = if (food.source == FoodLogSource.SEARCH) {
                            food.unitName
                        } else {
                            "gram"
                        },
                        // Standard-food references are sent only for search items.
                        standardFoodId = if (food.source == FoodLogSource.SEARCH) food.foodId else null,
                        standardFoodFactId = if (food.source == FoodLogSource.SEARCH) food.foodFact.objectId else null,
                        standardUnitId = if (food.source == FoodLogSource.SEARCH) food.foodFact.foodUnitId else null,
                        standardSize = if (food.source == FoodLogSource.SEARCH) {
                            food.foodLogAmount
                        } else null
                    )
                }
                // Update the analysis on the server when it already exists there; otherwise create it.
                val result = if (serverAnalysisId != null) {
                    updateAiFoodAnalysisUseCase.executeUseCase(
                        UpdateAiFoodAnalysisUseCase.RequestValues(serverAnalysisId!!, params)
                    )
                } else {
                    createAiFoodLogUseCase.executeUseCase(
                        CreateAiFoodLogUseCase.RequestValues(params)
                    )
                }
                when (result) {
                    is BaseResult.Success -> {
                        // The food logs added via search were temporary; delete them now.
                        regularFoodRefs.keys.forEach { logId ->
                            deleteFoodLog.executeUseCase(DeleteFoodLog.RequestValues(logId))
                        }
                        regularFoodRefs.clear()
                        // A newly created analysis no longer needs its local draft.
                        if (serverAnalysisId == null) {
                            currentAnalysisId?.let { localId ->
                                deleteAiFoodLogUseCase.executeUseCase(
                                    DeleteAiFoodLogUseCase.RequestValues(localId, deleteRemoteAnalysis = false)
                                )
                            }
                        }
                        val now = System.currentTimeMillis()
                        // Sync at least the last 30 days, widened to include the dates of
                        // the registered foods.
                        val monthAgo = now - 2592000000L
                        // For example, with now at day 100 and foods dated day 60 and day 101,
                        // from is day 60 and to is day 101. Foods all dated within the past month
                        // give a window from now minus 30 days (2,592,000,000 ms) to now.
                        val from = minOf(monthAgo, foods.minOfOrNull { it.relatedDate.time } ?: now)
                        val to = maxOf(now, foods.maxOfOrNull { it.relatedDate.time } ?: now)
                        syncAiFoodLogsUseCase.executeUseCase(
                            SyncAiFoodLogsUseCase.RequestValues(from, to)
                        )
                        // Clearing both ids ends the flow: reloadFoods becomes a no-op, and a
                        // later registration would create a new analysis.
                        currentAnalysisId = null
                        serverAnalysisId = null
                        registerSuccess.call()
                    }
                    is BaseResult.Error -> mError.setValue(result.message ?: defaultError)
                    else -> mError.setValue(defaultError)
                }
            } finally {
                // Runs on success, error and exception alike, so the registering flag cannot stay
                // stuck at true.
                _isRegistering.value = false
            }
        }
    }

    /**
     * Returns the server analysis id when [foodLogId] is the only remaining food; null
     * otherwise or when the analysis has no server id.
     */
    fun analysisIdForFinalItemDeletion(foodLogId: String): String? {
        val analysisId = serverAnalysisId ?: return null
        val all = aiFoods + regularFoods
        // For example, with one AI food and no search foods, passing that food's id returns the
        // server id; with two foods, either id returns null.
        return if (all.size == 1 && all.single().foodLogId == foodLogId) analysisId else null
    }

    /**
     * Discards an unregistered flow: deletes the temporary search logs and the local draft,
     * empties every list and LiveData, and then fires cancelComplete. It does nothing during
     * registration, after an earlier cancel, or for a loaded server analysis; in those cases
     * cancelComplete never fires.
     */
    fun cancelAndDeleteSavedFoods() {
        if (_isRegistering.value == true || discardRequested) return
        // An analysis that exists on the server is not cleaned up here.
        if (serverAnalysisId != null) return
        // Recognition may still be in flight, so mark the flow discarded and do the cleanup
        // only after that job has stopped.
        discardRequested = true
        // The ids are copied before launching, so only logs tracked at the moment of the cancel
        // are deleted.
        val temporaryRegularFoodIds = regularFoodRefs.keys.toList()
        viewModelScope.launch(coroutineExceptionHandler) {
            recognitionJob?.join()
            temporaryRegularFoodIds.forEach { logId ->
                deleteFoodLog.executeUseCase(DeleteFoodLog.RequestValues(logId))
            }
            // The server-id condition is checked again after the join, so a draft is deleted only
            // while no server id is set.
            currentAnalysisId?.takeIf { serverAnalysisId == null }?.let { analysisId ->
                deleteAiFoodLogUseCase.executeUseCase(
                    DeleteAiFoodLogUseCase.RequestValues(analysisId, deleteRemoteAnalysis = false)
                )
            }
            // State is reset only after the deletions finish, so observers see the emptied screen
            // just before cancelComplete.
            currentAnalysisId = null
            serverAnalysisId = null
            _recognizedFoods.value = emptyList()
            _totalCalories.value = 0f
            _canRegister.value = false
            aiFoods = emptyList()
            regularFoods = emptyList()
            regularFoodRefs.clear()
            cancelComplete.call()
        }
    }

    /**
     * Re-reads the stored items of the current analysis, re-resolves the tracked search logs and
     * republishes. It does nothing before an id is set or after registration or cancel has cleared
     * it.
     */
    fun reloadFoods() {
        val analysisId = currentAnalysisId ?: return
        viewModelScope.launch(coroutineExceptionHandler) {
            val items = getAiFoodLogsByAnalysisIdUseCase.executeUseCase(
                GetAiFoodLogsByAnalysisIdUseCase.RequestValues(analysisId)
            )
            // Captured before the lists are replaced, so resultEmptied fires only on a change from
            // some foods to none, not when an empty list reloads empty.
            val hadFoods = aiFoods.isNotEmpty() || regularFoods.isNotEmpty()
            val aiItems = items.map { it.toFoodLogWithData() }
            aiFoods = aiItems.filter { it.source != FoodLogSource.SEARCH }
            val searchItems = aiItems.filter { it.source == FoodLogSource.SEARCH }
            // Search-added foods are resolved again from their references.
            val resolved = regularFoodRefs.values.mapNotNull { getRegularFood(it) }
            regularFoods = searchItems + resolved
            publishFoods()
            // Notify when the last remaining food is gone.
            if (hadFoods && aiFoods.isEmpty() && regularFoods.isEmpty()) resultEmptied.call()
        }
    }

    /**
     * Must be set before recognition for the draft items to store the url; registration reads the
     * value current at send time.
     */
    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    /**
     * Looks for the ref's log among all logs of its meal between the start and end of its day,
     * accepting only FOOD_LOG entries. It returns null when the log is gone or no longer matches
     * that day and meal.
     */
    private suspend fun getRegularFood(ref: RegularFoodRef): FoodLogWithFoodData? {
        return getAllFoodLogByDateAndMeal.executeUseCase(
            GetAllFoodLogByDateAndMeal.RequestValues(
                endDate = DateHelper.getEndOfDayDateTime(ref.relatedDate),
                startDate = DateHelper.getStartOfDayDateTime(ref.relatedDate),
                meal = ref.meal
            )
        ).find { it.foodLogId == ref.foodLogId && it.foodLogType == FoodLogType.FOOD_LOG }
    }

    /**
     * Must run after every change to aiFoods or regularFoods, because the exposed list, total and
     * flag are not derived automatically.
     */
    private fun publishFoods() {
        val foods = aiFoods + regularFoods
        _recognizedFoods.value = foods
        _totalCalories.value = foods.sumOf { it.foodFact.calorie.toDouble() }.toFloat()
        _canRegister.value = foods.isNotEmpty()
    }

    /**
     * Converts a stored item back into a food log. A meal name that matches no Meal constant after
     * uppercasing falls back to LUNCH, while "lunch" parses to LUNCH. gram uses weightInGrams when
     * it is positive and the amount otherwise, and a blank foodFactId falls back to the item's
     * objectId.
     */
    private fun AiFoodLogItem.toFoodLogWithData(): FoodLogWithFoodData {
        return FoodLogWithFoodData(
            foodLogId = objectId,
            packageId = null,
            foodLogAmount = amount.toFloat(),
            relatedDate = Date(relatedDate),
            meal = runCatching { Meal.valueOf(meal.uppercase()) }.getOrDefault(Meal.LUNCH),
            foodId = foodId,
            foodName = foodName,
            unitName = unit.toDisplayUnit(),
            isGram = unit.isGramUnit(),
            gram = (weightInGrams.takeIf { it > 0.0 } ?: amount).toFloat(),
            foodFact = FoodFact(
                foodFactId.ifBlank { objectId },
                false,
                foodId = foodId,
                foodUnitId = unitId,
                calorie = calories,
                protein = protein,
                carbohydrate = carbs,
                fat = fat,
                sugar = sugar,
                sodium = sodium,
                cholesterol = cholesterol,
                calcium = calcium,
                iron = iron,
                fiber = fiber,
                transFat = transFat,
                potassium = potassium,
                phosphorus = phosphorus,
                monounsaturatedFat = monounsaturatedFat,
                polyunsaturatedFat = polyunsaturatedFat,
                saturatedFat = saturatedFat,
                magnesium = magnesium
            ),
            foodImage = foodImage,
            foodLogType = FoodLogType.AI_FOOD_LOG,
            // Items that refer to a standard food are treated as search items.
            source = if (isStandardFood) FoodLogSource.SEARCH else source
        )
    }
}

/**
 * Trims and lowercases before matching, so spellings such as " G " or "grams" count as grams.
 */
internal fun String.isGramUnit(): Boolean = toDisplayUnit() == "گرم"
/**
 * A 24-character hexadecimal id passes, and uppercase A to F pass too because each character is
 * lowercased. A 36-character UUID, or a 24-character string containing g, fails.
 */
internal fun String.isMongoObjectId(): Boolean =
    length == 24 && all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }

/**
 * The food and unit ids are left empty and isDeleted is false. Only the nutrients come from the
 * recognised food.
 */
internal fun RecognizedFood.toFoodFact(id: String) = FoodFact(
    objectId = id,
    isDeleted = false,
    foodId = "",
    foodUnitId = "",
    calorie = nutrientInfo.calorie,
    protein = nutrientInfo.protein,
    carbohydrate = nutrientInfo.carbohydrate,
    fat = nutrientInfo.fat,
    sugar = nutrientInfo.sugar,
    sodium = nutrientInfo.sodium,
    cholesterol = nutrientInfo.cholesterol,
    calcium = nutrientInfo.calcium,
    iron = nutrientInfo.iron,
    fiber = nutrientInfo.fiber,
    transFat = nutrientInfo.transFat,
    potassium = nutrientInfo.potassium,
    phosphorus = nutrientInfo.phosphor,
    monounsaturatedFat = nutrientInfo.monounsaturatedFat,
    polyunsaturatedFat = nutrientInfo.polyunsaturatedFat,
    saturatedFat = nutrientInfo.saturatedFat,
    magnesium = nutrientInfo.magnesium,
)

/**
 * Maps English and already-localized unit names to one display form per unit, matching
 * case-insensitively after trimming. Any other unit is returned trimmed with its case kept, for
 * example " Piece " gives "Piece".
 */
internal fun String.toDisplayUnit(): String = when (trim().lowercase()) {
    "g", "gr", "gram", "grams", "گرم" -> "گرم"
    "cup", "cups", "glass", "glasses", "لیوان" -> "لیوان"
    "spoon", "spoons", "tablespoon", "tablespoons", "tbsp", "قاشق" -> "قاشق"
    "plate", "plates", "بشقاب" -> "بشقاب"
    else -> trim()
}
