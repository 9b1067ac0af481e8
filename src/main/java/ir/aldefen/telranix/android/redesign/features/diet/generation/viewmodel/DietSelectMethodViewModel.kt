/*
 * Loads diet types for the given difficulty params through GetDietTypes, then exposes the chosen
 * method's calories, first diet type and preview to observers as live data. setSelectedMethods
 * reads the loaded list and returns early while it is null, so it only has an effect after
 * getDietTypeList has succeeded. A null payload and an error result both end with an error message
 * and the error view shown, and each result branch clears progress.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel
import ir.aldefen.telranix.android.domain.diet.usecase.changepackage.GetDietTypes
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.notifyData
import kotlinx.coroutines.launch

class DietSelectMethodViewModel(
	private val getDietTypes: GetDietTypes
) : BaseViewModel() {
	/**
	 * Last loaded list. It is private, so the public selection state is filled only through
	 * setSelectedMethods.
	 */
	private val dietTypes = SingleLiveEvent<List<DietTypeMethodsModel>>()
	val lastPreviewMethods = SingleLiveEvent<DietTypeMethodsModel>()
	val lastSelectedTabPosition = MutableLiveData<Int>(0)
	val personalDiet = MutableLiveData<DietTypeInfoModel>()
	val selectedMethod = MutableLiveData<DietMethod>()
	val selectedCalories = MutableLiveData<List<DifficultyDomain>>()


	private val _errorMessage = SingleLiveEvent<String>()
	val errorMessage: LiveData<String> get() = _errorMessage

	private val _showErrorView = SingleLiveEvent<Boolean>()
	val showErrorView: LiveData<Boolean> get() = _showErrorView

	val dietWeightFixCalorie = SingleLiveEvent<Int>()
	val calorieMeterWeightFixCalorie = SingleLiveEvent<Int>()

	private val _showProgress = MutableLiveData<Boolean>()
	val showProgress: LiveData<Boolean> get() = _showProgress

	fun getDietTypeList(params: DifficultyParams) {
		viewModelScope.launch(coroutineExceptionHandler) {
			_showProgress.value = true
			_showErrorView.value = false

			when (val result = getDietTypes.request(params)) {
				is BaseResult.Success -> {
					if (result.data != null) {
						dietTypes.value = result.data
						// lastOrNull takes the last entry with the DIET method, so among
						// duplicates the later one wins; if none matches, the value becomes null.
						dietWeightFixCalorie.value =
							dietTypes.value?.lastOrNull { it.method == DietMethod.DIET }?.weightFixCalorie
						calorieMeterWeightFixCalorie.value =
							dietTypes.value?.lastOrNull { it.method == DietMethod.CALORIE_METER }?.weightFixCalorie
						// Selects DIET by default after each load. If no DIET entry exists, the
						// selection fields keep their previous values.
						setSelectedMethods(DietMethod.DIET)
						_showProgress.value = false
					} else {
						_errorMessage.value = defaultError
						_showErrorView.value = true
						_showProgress.value = false
					}
				}

				is BaseResult.Error -> {
					// Uses defaultError when the error carries no message.
					_errorMessage.value = result.message ?: defaultError
					_showErrorView.value = true
					_showProgress.value = false
				}
			}
		}
	}

	fun setSelectedMethods(dietMethod: DietMethod) {
		val methods = dietTypes.value ?: return
		val method = methods.lastOrNull { it.method == dietMethod } ?: return
		selectedMethod.value = dietMethod
		selectedCalories.value = method.calories
		// Needs the method to have at least one category holding at least one diet type, because
		// first() throws on an empty list.
		personalDiet.value = method.categories.first().dietTypes.first()
		personalDiet.notifyData()
		lastPreviewMethods.value = method
	}
}
