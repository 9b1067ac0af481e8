/*
 * Builds a quick exercise log entry from an optional name, a calorie amount and a chosen date,
 * saves it through the use case in viewModelScope, and fires addExerciseResponse when the use case
 * returns non-null.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.CreateQuickExerciseLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class QuickExerciseLogViewModel(private val createQuickExerciseLog: CreateQuickExerciseLog) : BaseViewModel() {

    val addExerciseResponse: SingleLiveEvent<Unit> =  SingleLiveEvent()
    val addExerciseError: SingleLiveEvent<String> =  SingleLiveEvent()

    fun saveQuickExerciseLog(name : String?, calorie: Float, date: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A fresh random UUID becomes the entry id, the boolean is always false, and the
            // current time from Date() is passed alongside the caller's date.
            val task = createQuickExerciseLog.executeUseCase(CreateQuickExerciseLog.RequestValues(QuickExerciseLog(UUID.randomUUID().toString(),false, Date(), date, name, calorie)))
            // A null task sends no event.
            task?.let {
                addExerciseResponse.call()
            }
        }
    }
}
