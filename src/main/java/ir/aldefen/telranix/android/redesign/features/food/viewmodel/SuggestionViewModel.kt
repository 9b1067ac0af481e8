/*
 * Turns a user's suggestion for a new food, food fact, exercise or food unit into a tracking log
 * entry and reports whether storing it worked. Each submit method starts a coroutine on
 * viewModelScope with the inherited coroutineExceptionHandler. It fills a string map with a type
 * key plus its own fields, serializes the map as a JSON object, and stamps it with
 * CommonUtils.currentTimeMillis(). InsertTrackingLog then receives the log, and the outcome is
 * published through one-shot events. All four methods share the same success and failure events,
 * so an observer cannot tell which kind of suggestion finished.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.koin.registry.CommonUtils

class SuggestionViewModel(private val insertTrackingLog: InsertTrackingLog) : BaseViewModel() {

    /**
     * Fired by every submit method when the use case returns a non-null result; onFailureSubmit
     * below is its null-result counterpart.
     */
    val onSuccessfulSubmit = SingleLiveEvent<Unit>()
    val onFailureSubmit = SingleLiveEvent<Unit>()
    val showSnackbar = SingleLiveEvent<Unit>()
    val showSnackbarInFoodReportBottomSheet = SingleLiveEvent<Unit>()

    fun submitNewFoodSuggestion(newFoodName: String, newFoodDescription: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Each parameter key appears once per method, so no entry overwrites another. HashMap
            // gives no key order, so field order in the JSON text is not fixed. For example,
            // ("Soup", "Hot") yields a JSON object with three entries: type, name and description.
            val map = HashMap<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.SuggestionNewFood.key
            map[TrackingParameter.NewFoodName.key] = newFoodName
            map[TrackingParameter.NewFoodDescription.key] = newFoodDescription
            // The map is copied with toMap() before JSONObject wraps it, and the JSON string
            // becomes the log payload.
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            // A null result counts as failure. If executeUseCase throws, control passes to the
            // exception handler and neither event is fired here.
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log)).also {
                if (it != null) onSuccessfulSubmit.call() else onFailureSubmit.call()
            }
        }
    }

    /**
     * Builds five entries: the type plus fact id, fact description, food name and food id.
     */
    fun submitNewFoodFactSuggestion(suggestionFoodFactId: String, suggestionFoodFactDescription: String, suggestionFoodName: String, suggestionFoodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = HashMap<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.SuggestionNewFoodFact.key
            map[TrackingParameter.SuggestionFoodFactId.key] = suggestionFoodFactId
            map[TrackingParameter.SuggestionFoodFactDescription.key] = suggestionFoodFactDescription
            map[TrackingParameter.SuggestionFoodName.key] = suggestionFoodName
            map[TrackingParameter.SuggestionFoodId.key] = suggestionFoodId
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log)).also {
                if (it != null) onSuccessfulSubmit.call() else onFailureSubmit.call()
            }
        }
    }

    /**
     * Same flow as the new-food suggestion, but with the exercise type and exercise name and
     * description fields.
     */
    fun submitNewExerciseSuggestion(newExerciseName: String, newExerciseDescription: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = HashMap<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.SuggestionNewExercise.key
            map[TrackingParameter.NewExerciseName.key] = newExerciseName
            map[TrackingParameter.NewExerciseDescription.key] = newExerciseDescription
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log)).also {
                if (it != null) onSuccessfulSubmit.call() else onFailureSubmit.call()
            }
        }
    }

    /**
     * Builds six entries: the type plus unit id, unit name, unit description, food name and food
     * id.
     */
    fun submitNewFoodUnitSuggestion(newFoodUnitId: String, newFoodUnitName: String, suggestionFoodUnitDescription: String, suggestionFoodName: String, suggestionFoodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val map = HashMap<String, String>()
            map[TrackingParameter.Type.key] = TrackingType.SuggestionNewFoodUnit.key
            map[TrackingParameter.NewFoodUnitId.key] = newFoodUnitId
            map[TrackingParameter.NewFoodUnitName.key] = newFoodUnitName
            map[TrackingParameter.SuggestionFoodUnitDescription.key] = suggestionFoodUnitDescription
            map[TrackingParameter.SuggestionFoodName.key] = suggestionFoodName
            map[TrackingParameter.SuggestionFoodId.key] = suggestionFoodId
            val log = TrackingLog(CommonUtils.currentTimeMillis(), JSONObject(map.toMap()).toString())
            insertTrackingLog.executeUseCase(InsertTrackingLog.RequestValues(log)).also {
                if (it != null) onSuccessfulSubmit.call() else onFailureSubmit.call()
            }
        }
    }

}
