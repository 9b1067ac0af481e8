/*
 * Saves a new personal food log through the add use case in a coroutine on viewModelScope and
 * reports the outcome to the UI as one-shot events.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.AddPersonalFoodLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PersonalFoodLogViewModel(
    private val addPersonalFoodLog: AddPersonalFoodLog
) : BaseViewModel() {

    val onAddSuccess = SingleLiveEvent<Unit>()
    val onError = SingleLiveEvent<String>()

    fun insertLog(log: PersonalFoodLogModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A non-null result fires onAddSuccess and null calls onError with no text. Thrown
            // exceptions go to coroutineExceptionHandler and fire neither event.
            addPersonalFoodLog.executeUseCase(
                AddPersonalFoodLog.RequestValues(log)
            ).also { if (it != null) onAddSuccess.call() else onError.call() }
        }
    }
}
