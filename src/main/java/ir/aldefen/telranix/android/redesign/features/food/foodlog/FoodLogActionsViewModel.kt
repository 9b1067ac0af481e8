/*
 * Deletes a food log of any of four kinds and reports the result through two one-shot events. A
 * caller passes the id and its FoodLogType to deleteLog, which routes it to the use case for that
 * kind. Each deletion runs in its own coroutine in viewModelScope. A non-null response fires
 * onSuccessDelete, and a null one fires onFailedDelete.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.DeletePersonalFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.DeleteQuickFoodLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class FoodLogActionsViewModel(
    private val deleteFoodLog: DeleteFoodLog,
    private var deleteQuickFoodLog: DeleteQuickFoodLog,
    private val deletePersonalFoodLog: DeletePersonalFoodLog,
    private val deleteAiFoodLogUseCase: DeleteAiFoodLogUseCase,
) : BaseViewModel() {

    /**
     * Fired once per successful deletion, whatever the log kind, and carries no payload.
     */
    val onSuccessDelete = SingleLiveEvent<Unit>()
    /**
     * Failure channel for a null use-case response; only the FOOD_LOG path sets a message
     * (defaultError), and the other three paths fire it through call().
     */
    val onFailedDelete = SingleLiveEvent<String>()


    private fun deleteAiFoodLog(foodLogId: String, deleteRemoteAnalysis: Boolean) {
        // If the use case throws, the rest of this block is skipped, so neither event fires from
        // here and the error goes to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = deleteAiFoodLogUseCase.executeUseCase(
                DeleteAiFoodLogUseCase.RequestValues(
                    objectId = foodLogId,
                    deleteRemoteAnalysis = deleteRemoteAnalysis
                )
            )
            // The response content is not inspected; any non-null value counts as a successful
            // delete.
            if (response != null) {
                onSuccessDelete.call()
            } else {
                onFailedDelete.call()
            }
        }
    }

    private fun deleteFoodLog(foodLogId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response =
                deleteFoodLog.executeUseCase(DeleteFoodLog.RequestValues(foodLogId = foodLogId))
            if (response != null) {
                onSuccessDelete.call()
            } else {
                onFailedDelete.value = defaultError
            }
        }
    }

    private fun deletePersonalFoodLog(personalFoodLog: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = deletePersonalFoodLog.executeUseCase(
                DeletePersonalFoodLog.RequestValues(
                    personalFoodLog = personalFoodLog
                )
            )
            if (response != null) {
                onSuccessDelete.call()
            } else {
                onFailedDelete.call()
            }
        }
    }

    private fun deleteQuickFoodLog(quickFoodLog: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = deleteQuickFoodLog.executeUseCase(
                DeleteQuickFoodLog.RequestValues(
                    quickFoodLog = quickFoodLog
                )
            )
            if (response != null) {
                onSuccessDelete.call()
            } else {
                onFailedDelete.call()
            }
        }
    }

    /**
     * The same id is handed to whichever use case matches foodLogType, and deleteRemoteAiAnalysis
     * matters only for AI_FOOD_LOG. Each call launches a separate coroutine, so repeated calls run
     * independently and each fires its own event.
     */
    fun deleteLog(foodLogId: String, foodLogType: FoodLogType, deleteRemoteAiAnalysis: Boolean) {
        when (foodLogType) {
            FoodLogType.FOOD_LOG -> deleteFoodLog(foodLogId)
            FoodLogType.PERSONAL_FOOD_LOG -> deletePersonalFoodLog(foodLogId)
            FoodLogType.QUICK_FOOD_LOG -> deleteQuickFoodLog(foodLogId)
            FoodLogType.AI_FOOD_LOG -> deleteAiFoodLog(foodLogId, deleteRemoteAiAnalysis)
        }
    }


}
