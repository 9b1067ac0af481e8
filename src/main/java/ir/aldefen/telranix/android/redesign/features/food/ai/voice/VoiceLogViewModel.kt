/*
 * Drives voice food logging: it uploads a recording, polls the server request until a transcript
 * or analyzed foods arrive, lets the user load and submit a transcript, and finally registers the
 * foods as AI food logs. Each network step reports through its own LiveData of State, and one-off
 * outcomes go through SingleLiveEvent fields. Until registration, results are kept locally under
 * one localAnalysisId, and saves are chained through localSaveJob so that reads, discards and
 * registration wait for pending writes. Regular logs added meanwhile are tracked and deleted on
 * discard or after a successful registration, and discardRequested blocks later saves and
 * registrations.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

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
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams
import ir.aldefen.telranix.android.domain.food.ai.usecase.AcknowledgeFoodVoiceResultUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CancelFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByAnalysisIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceTranscriptionUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SubmitFoodVoiceTranscriptUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodVoiceUseCase
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VoiceLogViewModel(
    private val uploadFoodVoice: UploadFoodVoiceUseCase,
    private val checkFoodVoiceRequest: CheckFoodVoiceRequestUseCase,
    private val getFoodVoiceRequest: GetFoodVoiceRequestUseCase,
    private val getFoodVoiceTranscription: GetFoodVoiceTranscriptionUseCase,
    private val submitFoodVoiceTranscript: SubmitFoodVoiceTranscriptUseCase,
    private val cancelFoodVoiceRequest: CancelFoodVoiceRequestUseCase,
    private val saveAiFoodLog: SaveAiFoodLogUseCase,
    private val createAiFoodLog: CreateAiFoodLogUseCase,
    private val deleteAiFoodLog: DeleteAiFoodLogUseCase,
    private val syncAiFoodLogs: SyncAiFoodLogsUseCase,
    private val acknowledgeFoodVoiceResult: AcknowledgeFoodVoiceResultUseCase,
    private val getAllFoodLogByDateAndMeal: GetAllFoodLogByDateAndMeal,
    private val getAiFoodLogsByAnalysisId: GetAiFoodLogsByAnalysisIdUseCase,
    private val deleteFoodLog: DeleteFoodLog,
) : BaseViewModel() {

    companion object {}

    /**
     * Shared result type for upload, poll, submit and cancel. Success carries the server's voice
     * request, and Error keeps the message plus an optional server error code.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Success(
            val request: AiVoiceRequest,
        ) : State()

        data class Error(
            val message: String,
            val errorCode: String? = null,
        ) : State()
    }

    /**
     * Same shape as State, but Success carries the transcript text instead of a request.
     */
    sealed class TranscriptionState {
        object Idle : TranscriptionState()
        object Loading : TranscriptionState()
        data class Success(
            val text: String,
        ) : TranscriptionState()

        data class Error(
            val message: String,
        ) : TranscriptionState()
    }

    private val _uploadState = MutableLiveData<State>(State.Idle)
    val uploadState: LiveData<State> = _uploadState

    private val _pollState = MutableLiveData<State>(State.Idle)
    val pollState: LiveData<State> = _pollState

    private val _submitState = MutableLiveData<State>(State.Idle)
    val submitState: LiveData<State> = _submitState

    private val _requestState = MutableLiveData<State>(State.Idle)
    private val requestState: LiveData<State> = _requestState

    private val _cancelState = MutableLiveData<State>(State.Idle)
    val cancelState: LiveData<State> = _cancelState

    private val _transcriptionState = MutableLiveData<TranscriptionState>(TranscriptionState.Idle)
    val transcriptionState: LiveData<TranscriptionState> = _transcriptionState

    /**
     * Kept so that startPolling refuses a second loop while one is active and stopPolling can
     * cancel the running one.
     */
    private var pollingJob: Job? = null

    /**
     * Created by the first local save and reused by later ones, so every locally saved item shares
     * one analysis id. It is cleared after a discard or a successful registration.
     */
    private var localAnalysisId: String? = null
    /**
     * The newest local save job. Each save joins the one before it, so joining this field waits
     * for the whole chain of saves.
     */
    private var localSaveJob: Job? = null
    /**
     * Only ever set to true, by discardLocalResult. After that, saveResultLocally, registerResult
     * and further discards all return at once.
     */
    private var discardRequested = false
    val registerSuccess = SingleLiveEvent<Unit>()
    val registerError = SingleLiveEvent<String>()
    val discardComplete = SingleLiveEvent<Unit>()
    val regularFoodAdded = SingleLiveEvent<FoodLogWithFoodData>()
    val savedResult = SingleLiveEvent<List<FoodLogWithFoodData>>()
    val savedResultError = SingleLiveEvent<String>()
    /**
     * True while registerResult is working. discardLocalResult also checks it, so a discard cannot
     * start during a registration.
     */
    val isRegistering = MutableLiveData(false)
    /**
     * Ids of regular logs added during this screen's life. The set drops duplicate ids and deletes
     * them in the order they were added.
     */
    private val regularFoodLogIds = LinkedHashSet<String>()


    /**
     * Loads the meal's logs for the whole day containing relatedDate and looks for the given id.
     * Unlike the top-level variant, it accepts any log type, and when nothing matches it posts
     * nothing at all, not even an error.
     */
    fun addRegularFoodLog(foodLogId: String, relatedDate: Long, meal: Meal) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getAllFoodLogByDateAndMeal.executeUseCase(
                GetAllFoodLogByDateAndMeal.RequestValues(
                    DateHelper.getEndOfDayDateTime(Date(relatedDate)), DateHelper.getStartOfDayDateTime(Date(relatedDate)), meal
                )
            ).firstOrNull { foodLogWithData -> foodLogWithData.foodLogId == foodLogId }?.let { foodLog ->
                regularFoodLogIds.add(foodLog.foodLogId)
                regularFoodAdded.value = foodLog
            }
        }
    }

    /**
     * Does nothing while a registration runs or once a discard has started. Polling stops at once.
     * The coroutine then waits for pending local saves, so none can land after the deletion,
     * removes the tracked regular logs and the local AI items, and fires discardComplete.
     */
    fun discardLocalResult() {
        if (isRegistering.value == true || discardRequested) return
        discardRequested = true
        stopPolling()
        viewModelScope.launch(coroutineExceptionHandler) {
            localSaveJob?.join()
            deleteTemporaryRegularFoodLogs()
            // Without an analysis id nothing was saved locally, so this deletion is skipped.
            localAnalysisId?.let { analysisId ->
                deleteAiFoodLog.executeUseCase(
                    DeleteAiFoodLogUseCase.RequestValues(analysisId, false)
                )
            }
            localAnalysisId = null
            discardComplete.call()
        }
    }

    /**
     * Returns for an empty list or after a discard. The first call creates localAnalysisId, and
     * every call launches a save that first joins the previous one. For example, with saves A then
     * B, B's coroutine waits for A to finish before calling saveAiFoodLog.
     */
    fun saveResultLocally(
        foods: List<FoodLogWithFoodData>,
        meal: Meal,
    ) {
        if (foods.isEmpty()) return
        if (discardRequested) return
        val analysisId = localAnalysisId ?: UUID.randomUUID().toString().also {
            localAnalysisId = it
        }
        // Read before localSaveJob is replaced; otherwise the new coroutine could end up joining
        // itself and wait forever.
        val previousSaveJob = localSaveJob
        localSaveJob = viewModelScope.launch(coroutineExceptionHandler) {
            previousSaveJob?.join()
            saveAiFoodLog.executeUseCase(
                SaveAiFoodLogUseCase.RequestValues(
                    foodLogs = foods.map { it.toAiFoodLogItem(analysisId, meal) },
                )
            )
        }
    }

    /**
     * Deletes the tracked logs one after another, then empties the set so that a second call
     * deletes nothing.
     */
    private suspend fun deleteTemporaryRegularFoodLogs() {
        regularFoodLogIds.forEach { foodLogId ->
            deleteFoodLog.executeUseCase(DeleteFoodLog.RequestValues(foodLogId))
        }
        regularFoodLogIds.clear()
    }

    /**
     * Maps a displayed food to a locally stored AI item. Missing nutrients become 0 and a negative
     * amount is raised to 0.0. Weight and unit go through voiceWeightInGrams and voiceDisplayUnit.
     * The food, fact and unit ids are kept only for SEARCH foods; any other source stores empty
     * strings.
     */
    private fun FoodLogWithFoodData.toAiFoodLogItem(
        aiAnalysisId: String,
        meal: Meal,
    ) = AiFoodLogItem(
        objectId = foodLogId,
        relatedDate = relatedDate.time,
        analysisId = aiAnalysisId,
        source = source,
        foodName = foodName,
        calories = foodFact.calorie,
        protein = foodFact.protein ?: 0f,
        carbs = foodFact.carbohydrate ?: 0f,
        fat = foodFact.fat ?: 0f,
        sugar = foodFact.sugar ?: 0f,
        fiber = foodFact.fiber ?: 0f,
        sodium = foodFact.sodium ?: 0f,
        potassium = foodFact.potassium ?: 0f,
        calcium = foodFact.calcium ?: 0f,
        magnesium = foodFact.magnesium ?: 0f,
        iron = foodFact.iron ?: 0f,
        cholesterol = foodFact.cholesterol ?: 0f,
        phosphorus = foodFact.phosphorus ?: 0f,
        saturatedFat = foodFact.saturatedFat ?: 0f,
        polyunsaturatedFat = foodFact.polyunsaturatedFat ?: 0f,
        transFat = foodFact.transFat ?: 0f,
        monounsaturatedFat = foodFact.monounsaturatedFat ?: 0f,
        amount = foodLogAmount.toDouble().coerceAtLeast(0.0),
        weightInGrams = voiceWeightInGrams(foodLogAmount.toDouble(), unitName, gram.toDouble()),
        unit = voiceDisplayUnit(unitName),
        meal = meal.name,
        isStandardFood = source == FoodLogSource.SEARCH,
        foodId = foodId.takeIf { source == FoodLogSource.SEARCH }.orEmpty(),
        foodFactId = foodFact.objectId.takeIf { source == FoodLogSource.SEARCH }.orEmpty(),
        unitId = foodFact.foodUnitId.takeIf { source == FoodLogSource.SEARCH }.orEmpty(),
    )

    /**
     * Uses the in-memory analysis id first and falls back to savedAnalysisId unless it is blank.
     * With neither, it returns without posting. Once pending saves finish, the stored items are
     * read back, converted and posted to savedResult, and a null read posts an empty list.
     */
    fun reloadResultAfterEdit(savedAnalysisId: String) {
        val analysisId = localAnalysisId ?: savedAnalysisId.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch(coroutineExceptionHandler) {
            localSaveJob?.join()
            val localItems = getAiFoodLogsByAnalysisId.executeUseCase(
                GetAiFoodLogsByAnalysisIdUseCase.RequestValues(analysisId = analysisId)
            ).orEmpty()
            savedResult.value = localItems.map { it.toFoodLogWithData() }
        }
    }

    /**
     * Reverses toAiFoodLogItem for display. Nutrients come back as stored, so missing values stay
     * 0. A blank food fact id falls back to the item's own id, the type is AI_FOOD_LOG, and
     * isStandardFood restores the SEARCH source. The meal name is upper-cased with Locale.ROOT, so
     * "lunch" becomes LUNCH on any device locale.
     */
    private fun AiFoodLogItem.toFoodLogWithData(): FoodLogWithFoodData {
        // Unknown meal names fall back to lunch
        val mealType = runCatching { Meal.valueOf(meal.uppercase(Locale.ROOT)) }.getOrDefault(Meal.LUNCH)
        return FoodLogWithFoodData(
            objectId,
            null,
            foodLogAmount = amount.toFloat(),
            relatedDate = Date(relatedDate),
            meal = mealType,
            foodId = foodId,
            foodName = foodName,
            unitName = voiceDisplayUnit(unit),
            isGram = isVoiceGramUnit(unit),
            gram = weightInGrams.toFloat(),
            foodFact = FoodFact(
                objectId = foodFactId.ifBlank { objectId },
                isDeleted = false,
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
                magnesium = magnesium,
            ),
            foodImage = foodImage,
            foodLogType = FoodLogType.AI_FOOD_LOG,
            source = if (isStandardFood) FoodLogSource.SEARCH else source,
        )
    }

    /**
     * Returns while already registering, after a discard, or for an empty list. After pending
     * local saves finish, the foods go to createAiFoodLog. On success it deletes the temporary
     * regular logs and the local AI items, syncs AI logs, acknowledges the voice request when
     * requestId is not blank, and fires registerSuccess. Failures post the result's message, or
     * defaultError, to registerError.
     */
    fun registerResult(
        requestId: String,
        foods: List<FoodLogWithFoodData>,
        meal: Meal,
    ) {
        if (isRegistering.value == true) return
        if (discardRequested) return
        if (foods.isEmpty()) return
        viewModelScope.launch(coroutineExceptionHandler) {
            isRegistering.value = true
            localSaveJob?.join()
            // Built while localAnalysisId is still set, before it is cleared below; with no id the
            // items get an empty analysis id. They are handed to the sync as fallbackFoods.
            val aiFoodLogItems = foods.map { it.toAiFoodLogItem(localAnalysisId ?: "", meal) }
            val result = createAiFoodLog.executeUseCase(
                CreateAiFoodLogUseCase.RequestValues(
                    params = foods.map { it.toCreateParams(meal) }
                )
            )
            when (result) {
                is BaseResult.Success -> {
                    deleteTemporaryRegularFoodLogs()
                    localAnalysisId?.let { analysisId ->
                        deleteAiFoodLog.executeUseCase(
                            DeleteAiFoodLogUseCase.RequestValues(analysisId, false)
                        )
                    }
                    // The sync window always covers at least the last 30 days, 30 × 24 × 60 × 60 ×
                    // 1000 = 2,592,000,000 ms, up to now. It widens to include every food's date:
                    // a food dated 40 days ago moves startDate back to that date, and a
                    // future-dated food moves endDate forward.
                    val now = System.currentTimeMillis()
                    val minDate = foods.minOfOrNull { it.relatedDate.time } ?: now
                    val maxDate = foods.maxOfOrNull { it.relatedDate.time } ?: now
                    syncAiFoodLogs.executeUseCase(
                        SyncAiFoodLogsUseCase.RequestValues(
                            startDate = minOf(now - 30 * 24 * 60 * 60 * 1000L, minDate),
                            endDate = maxOf(now, maxDate),
                            fallbackFoods = aiFoodLogItems,
                        )
                    )
                    // Cleared only after the local items are deleted, so a later session starts a
                    // new analysis.
                    localAnalysisId = null
                    if (requestId.isNotBlank()) {
                        acknowledgeFoodVoiceResult.executeUseCase(
                            AcknowledgeFoodVoiceResultUseCase.RequestValues(requestId)
                        )
                    }
                    registerSuccess.call()
                }
                is BaseResult.Error -> registerError.value = result.message ?: defaultError
                null -> registerError.value = defaultError
            }
            isRegistering.value = false
        }
    }

    /**
     * Builds the server params. The amount is converted by voiceApiAmount and always sent with
     * unit "gram", and the image is empty. The standard food, fact and unit ids and the size are
     * set only for SEARCH foods and are null otherwise.
     */
    private fun FoodLogWithFoodData.toCreateParams(meal: Meal) =
        CreateAiFoodLogParams(
            type = AiFoodLogType.VOICE,
            relatedDate = relatedDate.time,
            foodName = foodName,
            foodImage = "",
            calories = foodFact.calorie,
            meal = meal.name,
            protein = foodFact.protein ?: 0f,
            carbs = foodFact.carbohydrate ?: 0f,
            fat = foodFact.fat ?: 0f,
            sugar = foodFact.sugar ?: 0f,
            fiber = foodFact.fiber ?: 0f,
            sodium = foodFact.sodium ?: 0f,
            potassium = foodFact.potassium ?: 0f,
            calcium = foodFact.calcium ?: 0f,
            magnesium = foodFact.magnesium ?: 0f,
            iron = foodFact.iron ?: 0f,
            cholesterol = foodFact.cholesterol ?: 0f,
            phosphorus = foodFact.phosphorus ?: 0f,
            saturatedFat = foodFact.saturatedFat ?: 0f,
            polyunsaturatedFat = foodFact.polyunsaturatedFat ?: 0f,
            transFat = foodFact.transFat ?: 0f,
            monounsaturatedFat = foodFact.monounsaturatedFat ?: 0f,
            amount = voiceApiAmount(foodLogAmount.toDouble(), unitName, gram.toDouble()),
            unit = "gram",
            weightInGrams = voiceWeightInGrams(foodLogAmount.toDouble(), unitName, gram.toDouble()),
            standardFoodId = foodId.takeIf { source == FoodLogSource.SEARCH },
            standardFoodFactId = foodFact.objectId.takeIf { source == FoodLogSource.SEARCH },
            standardUnitId = foodFact.foodUnitId.takeIf { source == FoodLogSource.SEARCH },
            standardSize = foodLogAmount.takeIf { source == FoodLogSource.SEARCH },
        )

    /**
     * A call while an upload is Loading returns early. The result becomes Success with the
     * request, or Error; a success without a request also counts as an error.
     */
    fun uploadVoice(audioPath: String, meal: Meal?) {
        if (_uploadState.value == State.Loading) return
        viewModelScope.launch(coroutineExceptionHandler) {
            _uploadState.value = State.Loading
            val result = uploadFoodVoice.executeUseCase(
                UploadFoodVoiceUseCase.RequestValues(audioPath = audioPath, meal = meal)
            )
            _uploadState.value = result.toState()
        }
    }

    /**
     * Returns if a loop is already running. Each round queries the request, by id or through the
     * check call when requestId is blank, and posts it. Polling ends on an error, on null data, or
     * when shouldStopPolling reports the target reached. Rounds are two seconds apart.
     */
    fun startPolling(requestId: String, target: VoicePollingTarget = VoicePollingTarget.TRANSCRIPT_OR_RESULT) {
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch(coroutineExceptionHandler) {
            _pollState.value = State.Loading
            var unchangedCount = 0
            while (isActive) {
                val result = if (requestId.isBlank()) {
                    checkFoodVoiceRequest.executeUseCase(CheckFoodVoiceRequestUseCase.RequestValues())
                } else {
                    getFoodVoiceRequest.executeUseCase(GetFoodVoiceRequestUseCase.RequestValues(requestId))
                }
                when (result) {
                    is BaseResult.Success -> {
                        val request = result.data
                        if (request == null) {
                            _pollState.value = State.Error(defaultError)
                            return@launch
                        }
                        _pollState.value = State.Success(request)
                        if (request.shouldStopPolling(target)) return@launch
                        // A completed request that still misses the target counts as unchanged.
                        // Fifteen such rounds in a row, about 30 seconds at the two-second delay,
                        // end polling with an error, and any non-completed response resets the
                        // count to 0.
                        if (request.isCompleted()) {
                            unchangedCount++
                            if (unchangedCount >= 15) {
                                _pollState.value = State.Error(defaultError)
                                return@launch
                            }
                        } else {
                            unchangedCount = 0
                        }
                    }
                    is BaseResult.Error -> {
                        _pollState.value = State.Error(result.message ?: defaultError)
                        return@launch
                    }
                    null -> {
                        _pollState.value = State.Error(defaultError)
                        return@launch
                    }
                }
                delay(2_000)
            }
        }
    }

    /**
     * Clearing the job lets the next startPolling launch a fresh loop. pollState keeps its last
     * value.
     */
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Uses the same Loading guard as uploadVoice and maps the outcome through toState.
     */
    fun cancelRequest(requestId: String) {
        if (_cancelState.value == State.Loading) return
        viewModelScope.launch(coroutineExceptionHandler) {
            _cancelState.value = State.Loading
            val result = cancelFoodVoiceRequest.executeUseCase(
                CancelFoodVoiceRequestUseCase.RequestValues(requestId)
            )
            _cancelState.value = result.toState()
        }
    }

    /**
     * A success without text is reported as an error with defaultError.
     */
    fun loadTranscription(requestId: String) {
        if (_transcriptionState.value == TranscriptionState.Loading) return
        viewModelScope.launch(coroutineExceptionHandler) {
            _transcriptionState.value = TranscriptionState.Loading
            val result = getFoodVoiceTranscription.executeUseCase(
                GetFoodVoiceTranscriptionUseCase.RequestValues(requestId)
            )
            _transcriptionState.value = when (result) {
                is BaseResult.Success -> {
                    val text = result.data
                    if (text != null) {
                        TranscriptionState.Success(text)
                    } else {
                        TranscriptionState.Error(defaultError)
                    }
                }
                is BaseResult.Error -> TranscriptionState.Error(result.message ?: defaultError)
                null -> TranscriptionState.Error(defaultError)
            }
        }
    }

    /**
     * A submit that arrives while another is Loading is ignored.
     */
    fun submitTranscript(requestId: String, text: String) {
        if (_submitState.value == State.Loading) return
        viewModelScope.launch(coroutineExceptionHandler) {
            _submitState.value = State.Loading
            val result = submitFoodVoiceTranscript.executeUseCase(
                SubmitFoodVoiceTranscriptUseCase.RequestValues(
                    requestId = requestId,
                    text = text,
                )
            )
            _submitState.value = result.toState()
        }
    }

    /**
     * Lets observers drop the previous submit outcome before a new submit.
     */
    fun resetSubmitState() {
        _submitState.value = State.Idle
    }

    /**
     * Shared mapping: a Success with data becomes State.Success, a Success without data and a null
     * result become Error(defaultError), and an Error keeps its message, or defaultError, plus its
     * error code.
     */
    private fun BaseResult<AiVoiceRequest?, String>?.toState(): State {
        return when (this) {
            is BaseResult.Success -> data?.let { State.Success(it) }
                ?: State.Error(defaultError)
            is BaseResult.Error -> State.Error(message ?: defaultError, errorCode)
            null -> State.Error(defaultError)
        }
    }
}

/**
 * For TRANSCRIPT_OR_RESULT, polling ends on no speech, on failure, on a transcript awaiting
 * confirmation, or on a completed request that has a transcript or analyzed foods. For
 * ANALYZED_RESULT, only no speech, failure or analyzed foods end it, so a transcript alone keeps
 * polling going.
 */
fun AiVoiceRequest.shouldStopPolling(
    target: VoicePollingTarget
): Boolean {
    return when (target) {
        VoicePollingTarget.TRANSCRIPT_OR_RESULT -> {
            noSpeech || isFailed() || needsTranscriptConfirmation() ||
                (isCompleted() && (transcript != null || analyzedFoods.isNotEmpty()))
        }

        VoicePollingTarget.ANALYZED_RESULT -> {
            noSpeech || isFailed() || analyzedFoods.isNotEmpty()
        }
    }
}
