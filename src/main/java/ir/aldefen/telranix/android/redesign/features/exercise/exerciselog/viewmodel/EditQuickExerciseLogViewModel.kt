/*
 * Loads one quick exercise log by id and saves edits to it. Each call runs a use case in
 * viewModelScope and reports back through single-fire events: the loaded log, an edit-done signal,
 * or an error signal.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.EditQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsById
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class EditQuickExerciseLogViewModel(
    private var getQuickExerciseLogsById: GetQuickExerciseLogsById,
    private var editQuickExerciseLog: EditQuickExerciseLog
) : BaseViewModel() {

    val mQuickLog = SingleLiveEvent<QuickExerciseLog>()
    val mQuickFoodLogResponseEdit = SingleLiveEvent<Unit>()
    val mQuickFoodLogError = SingleLiveEvent<String>()
    /**
     * A non-null result from the edit use case fires the completion event, and a null result fires
     * the error event instead. Exceptions thrown inside the coroutine go to
     * coroutineExceptionHandler, not to either event.
     */
    fun editQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            editQuickExerciseLog.executeUseCase(EditQuickExerciseLog.RequestValues(quickExerciseLog))
                ?.let {
                    mQuickFoodLogResponseEdit.call()
                } ?: mQuickFoodLogError.call()
        }
    }
    fun getQuickLog(id: String) {
        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            getQuickExerciseLogsById.executeUseCase(GetQuickExerciseLogsById.RequestValues(id))
                ?.let {
                    // The log is assigned through value so observers receive it, while a null
                    // lookup result fires the error event instead.
                    mQuickLog.value = it
                } ?: mQuickFoodLogError.call()
        }
    }
}
