/*
 * Loads a personal food log, the personal food and the food units by id, and saves an edited log.
 * Each runs in its own coroutine on viewModelScope. Results reach the UI as one-shot
 * SingleLiveEvent values, and a null result from most use cases becomes an error event instead.
 * The calls share no state except these events, so the screen may call them in any order and react
 * to each as its event fires.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIdUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.AddPersonalFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogById
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class EditPersonalFoodLogViewModel(
    private val getPersonalFoodLogById: GetPersonalFoodLogById,
    internal val getPersonalFoodByIdUseCase: GetPersonalFoodByIdUseCase,
    private val getFoodUnitByIds: GetFoodUnitByIds,
    private val addPersonalFoodLog: AddPersonalFoodLog
) : BaseViewModel() {

    val onAddSuccess = SingleLiveEvent<Unit>()
    val onDelete = SingleLiveEvent<Unit>()
    val onError = SingleLiveEvent<String>()
    val personalFoodLogModel = SingleLiveEvent<PersonalFoodLogModel>()
    val personalFood = SingleLiveEvent<PersonalFood>()
    val foodUnitLiveData = SingleLiveEvent<List<FoodUnit>>()
    val onPersonalFoodLogError = SingleLiveEvent<String>()

    /**
     * Posts the found log to personalFoodLogModel; a null result calls onPersonalFoodLogError with
     * no message instead.
     */
    fun getLogById(id: String) {
        // Exceptions thrown by the use case go to coroutineExceptionHandler, so neither event
        // fires in that case.
        viewModelScope.launch(coroutineExceptionHandler) {
            getPersonalFoodLogById.executeUseCase(
                GetPersonalFoodLogById.RequestValues(
                    personalFoodLogId = id,
                )
            ).also {
                if (it != null) personalFoodLogModel.value = it
                else onPersonalFoodLogError.call()
            }
        }
    }

    fun getPersonalFoodById(personalFoodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getPersonalFoodByIdUseCase.executeUseCase(
                GetPersonalFoodByIdUseCase.RequestValues(
                    personalFoodId = personalFoodId
                )
            ).run {
                if (this != null) {
                    personalFood.value = this
                } else {
                    // Unlike the other failure paths, this one sends a message text, defaultError,
                    // instead of calling the event bare.
                    onError.value = defaultError
                }
            }
        }
    }

    /**
     * Edits are saved through the add use case, so success and failure arrive on onAddSuccess and
     * onError, just as for a new log.
     */
    fun editFoodLog(personalFoodLog: PersonalFoodLogModel) {
        insertLog(personalFoodLog)
    }


    fun getFoodUnitByIds(id: List<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The result is posted as it is, with no null check, unlike the other loaders.
            getFoodUnitByIds.executeUseCase(
                GetFoodUnitByIds.RequestValues(
                    id
                )
            ).also { value -> foodUnitLiveData.value = value }

        }
    }

    private fun insertLog(log: PersonalFoodLogModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            addPersonalFoodLog.executeUseCase(
                AddPersonalFoodLog.RequestValues(
                    log
                )
            ).also {
                // A non-null result counts as success; null calls onError without a message text.
                if (it != null)
                    onAddSuccess.call()
                else
                    onError.call()
            }
        }
    }

}
