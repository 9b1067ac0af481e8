/*
 * Deletes one exercise log and reports the outcome through two single-fire events. The caller goes
 * through deleteLog, which picks the delete use case by log type. Each of the two private helpers
 * launches its own coroutine in viewModelScope.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.DeleteExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.DeleteQuickExerciseLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ExerciseLogActionsViewModel(
    private val deleteExerciseLog: DeleteExerciseLog,
    private val deleteQuickExerciseLog: DeleteQuickExerciseLog,
) : BaseViewModel() {

    /**
     * Both delete paths fire these same events, so an observer cannot tell which log type was
     * removed.
     */
    val onSuccessDelete = SingleLiveEvent<Unit>()
    val onFailedDelete = SingleLiveEvent<String>()

    private fun deleteExerciseLog(exerciseLogId: String) = viewModelScope.launch(
        coroutineExceptionHandler
    ) {

        // run fires the success event for any non-null result. A null result falls through the
        // elvis to the failure event, and thrown exceptions go to coroutineExceptionHandler
        // instead.
        deleteExerciseLog.executeUseCase(DeleteExerciseLog.RequestValues(exerciseLogId))?.run {
            onSuccessDelete.call()
        } ?: onFailedDelete.call()
    }

    private fun deleteQuickExerciseLog(exerciseLogId: String) = viewModelScope.launch(
        coroutineExceptionHandler
    ) {

        deleteQuickExerciseLog.executeUseCase(DeleteQuickExerciseLog.RequestValues(exerciseLogId))?.run {
            onSuccessDelete.call()
        } ?: onFailedDelete.call()
    }

    /**
     * Returns before the deletion finishes, and the outcome arrives later on onSuccessDelete or
     * onFailedDelete.
     */
    fun deleteLog(exerciseLogId: String, exerciseLogType: ExerciseLogType) {
        when (exerciseLogType) {
            ExerciseLogType.EXERCISE_LOG -> {
                deleteExerciseLog(exerciseLogId)
            }
            ExerciseLogType.QUICK_LOG -> {
                deleteQuickExerciseLog(exerciseLogId)
            }
        }
    }
}
