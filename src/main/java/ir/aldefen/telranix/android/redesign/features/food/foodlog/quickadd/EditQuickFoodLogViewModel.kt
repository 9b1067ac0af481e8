/*
 * Loads one quick food log by id and saves edits to it, reporting outcomes through one-shot
 * SingleLiveEvent fields that the screen observes. Each method launches a coroutine in
 * viewModelScope with the base class's coroutineExceptionHandler and runs one use case. It then
 * fires either a result event or mQuickFoodLogError. Both methods treat a null use-case result as
 * failure.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.EditQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogById
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class EditQuickFoodLogViewModel(
    private val getQuickFoodLogById: GetQuickFoodLogById,
    private val editQuickFoodLog: EditQuickFoodLog
) : BaseViewModel() {

    /**
     * This is set with the loaded log only when getQuickLog finds one.
     */
    val mQuickLog: SingleLiveEvent<QuickFoodLog> = SingleLiveEvent()

    val mQuickFoodLogResponseDelete: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mQuickFoodLogResponseEdit: SingleLiveEvent<Unit> = SingleLiveEvent()
    val mQuickFoodLogError: SingleLiveEvent<String> = SingleLiveEvent()

    fun getQuickLog(id: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null result means no log was found for this id, so the error event fires and
            // mQuickLog is left untouched.
            val foodLog = getQuickFoodLogById.executeUseCase(GetQuickFoodLogById.RequestValues(id))

            if (foodLog != null) {
                mQuickLog.value = foodLog
            } else
                mQuickFoodLogError.call()
        }
    }

    fun editQuickFoodLog(quickFoodLog: QuickFoodLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val foodLog = editQuickFoodLog.executeUseCase(EditQuickFoodLog.RequestValues(quickFoodLog))
            // Success is signalled by an empty call on mQuickFoodLogResponseEdit, and the returned
            // log itself is not published.
            if (foodLog!=null){
                mQuickFoodLogResponseEdit.call()
            }else
                mQuickFoodLogError.call()
        }
    }
}
