/*
 * Connects the personal-food and food-unit use cases to the UI through one-shot SingleLiveEvent
 * streams. Each public method launches a coroutine in viewModelScope with the shared
 * coroutineExceptionHandler and runs one use case. A non-null result is posted to its event; a
 * null result puts defaultError on onError. Delete and edit reload the whole list through
 * getAllPersonalFood, while add updates the held list in place. personalFoodListLiveData therefore
 * serves as both an output and the cached list that savePersonalFood reads back.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetV2FoodUnits
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.AddPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.DeletePersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.EditPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetAllPersonalFoodUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIdUseCase
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.has
import ir.aldefen.telranix.android.redesign.util.toArrayList
import kotlinx.coroutines.launch

class PersonalFoodViewModel(
        private val addPersonalFoodUseCase: AddPersonalFoodUseCase,
        private val deletePersonalFood: DeletePersonalFoodUseCase,
        private val editPersonalFoodUseCase: EditPersonalFoodUseCase,
        private val getAllPersonalFoodUseCase: GetAllPersonalFoodUseCase,
        private val getPersonalFoodById: GetPersonalFoodByIdUseCase,
        private val getFoodUnitByIds: GetFoodUnitByIds,
        private val getV2FoodUnits: GetV2FoodUnits) : BaseViewModel() {
    /**
     * Carries no payload and fires only after a successful add, delete or edit.
     */
    val actionDone = SingleLiveEvent<Unit>()
    val onError = SingleLiveEvent<String>()
    val personalFoodListLiveData = SingleLiveEvent<List<PersonalFood>>()
    val onGetByIdLiveData = SingleLiveEvent<PersonalFood>()
    private val onGetFoodUnit = SingleLiveEvent<List<FoodUnit>>()
    val onGetV2FoodUnit = SingleLiveEvent<List<FoodUnit>>()
    val onReceiveFoodUnits = SingleLiveEvent<Boolean>()
    val foodUnitLiveData = SingleLiveEvent<List<FoodUnit>>()

    private fun savePersonalFood(model: PersonalFood) {
        viewModelScope.launch(coroutineExceptionHandler) {
            addPersonalFoodUseCase.executeUseCase(AddPersonalFoodUseCase.RequestValues(model))?.let {
                // Copies the current list, or starts empty when nothing has been loaded, and
                // appends the model unless has finds it already there. Saving the same item twice
                // does not duplicate it. Assigning a new list notifies observers.
                personalFoodListLiveData.value = (personalFoodListLiveData.value?.toArrayList() ?: arrayListOf()).apply {
                    if (!has(model)) add(model)
                }
                actionDone.call()
            } ?: run { onError.value = defaultError }
        }
    }

    /**
     * Uses the same in-place list update as savePersonalFood, with no reload from the use case.
     */
    fun addPersonalFood(model: PersonalFood) = savePersonalFood(model)

    fun deletePersonalFood(personalFoodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            deletePersonalFood.executeUseCase(DeletePersonalFoodUseCase.RequestValues(personalFoodId))?.let {
                // getAllPersonalFood starts its own coroutine, so actionDone fires before the
                // reloaded list is posted.
                getAllPersonalFood()
                actionDone.call()
            } ?: run { onError.value = defaultError }
        }
    }

    fun editPersonalFood(model: PersonalFood) {
        viewModelScope.launch(coroutineExceptionHandler) {
            editPersonalFoodUseCase.executeUseCase(EditPersonalFoodUseCase.RequestValues(model))?.let {
                getAllPersonalFood()
                actionDone.call()
            } ?: run { onError.value = defaultError }
        }
    }

    fun getAllPersonalFood() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getAllPersonalFoodUseCase.executeUseCase(GetAllPersonalFoodUseCase.RequestValues())?.let {
                personalFoodListLiveData.value = it
            } ?: run { onError.value = defaultError }
        }
    }

    fun getFoodUnitByIds(id: List<String>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Posts whatever the use case returns, including null, and never routes a null result
            // to onError.
            foodUnitLiveData.value = getFoodUnitByIds.executeUseCase(
                    GetFoodUnitByIds.RequestValues(id))
        }
    }

    fun getFoodUnits() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getV2FoodUnits.executeUseCase(GetV2FoodUnits.RequestValues())?.let {
                onGetV2FoodUnit.value = it
            } ?: run { onError.value = defaultError }
            // Runs after either branch, so observers learn the request finished whether it
            // returned units or an error. An exception caught by coroutineExceptionHandler skips
            // this line.
            onReceiveFoodUnits.value = true
        }
    }

    fun getPersonalFoodById(personalFoodId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Posts the single item for this id, or defaultError when the use case returns null.
            getPersonalFoodById.executeUseCase(GetPersonalFoodByIdUseCase.RequestValues(personalFoodId))?.let {
                onGetByIdLiveData.value = it
            } ?: run { onError.value = defaultError }
        }
    }
}
