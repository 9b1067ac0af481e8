package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseaseLocal
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseSaveDiseaseLocal
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Holds the disease list and the user's selected disease ids for the diet screen, fetching
 * diseases from local storage first and from the remote source when storage yields nothing, and
 * exposes progress and error state as LiveData.
 */
class DietSelectDiseaseViewModel(
    private val useCaseGetDiseaseLocal: UseCaseGetDiseaseLocal,
    private val useCaseGetDiseasesRemote: UseCaseGetDiseasesRemote,
    private val useCaseSaveDiseaseLocal: UseCaseSaveDiseaseLocal
) :
    BaseViewModel() {
    val diseases = MutableLiveData<List<DiseaseDomain>>()
    /**
     * Holds disease _id strings; the list is mutated in place, so observers are only notified when
     * the value is reassigned.
     */
    val selectedDiseases = MutableLiveData<MutableList<String>>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String?>()
    private val _showErrorView = MutableLiveData<Boolean>()

    val errorMessage: LiveData<String?>
        get() = _errorMessage

    val showErrorView: LiveData<Boolean>
        get() = _showErrorView

    val showProgress: LiveData<Boolean>
        get() = _showProgress

    fun setSelectedDisease(selected: MutableList<String>?) {
        // A null argument becomes an empty list; until this runs the value is null and
        // upsertSelectedDiseases changes nothing, since every call on the list is null-safe.
        selectedDiseases.value = selected ?: ArrayList()
    }

    // Toggles the disease id in the selected list
    fun upsertSelectedDiseases(model: DiseaseDomain) {
        // Example: with selection ["a","b"], toggling "b" finds index 1 and removes it, leaving
        // ["a"]; toggling "c" finds -1 and appends it.
        val index = selectedDiseases.value?.indexOfFirst { it == model._id }
        if (index != null && index >= 0) selectedDiseases.value?.removeAt(index)
        else selectedDiseases.value?.add(model._id)

        // Reassigns the same instance so observers fire after the in-place change.
        selectedDiseases.value = selectedDiseases.value
    }

    val onClickErrorButton: View.OnClickListener =
        View.OnClickListener {
            // Retry from the error view goes straight to the remote source, skipping local
            // storage.
            getDiseaseRemote()
        }

    private fun getDiseaseRemote() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Shows progress and hides any earlier error before the request; progress is cleared
            // before the result is inspected.
            _showProgress.value = true
            _showErrorView.value = false

            val requestParam = UseCaseGetDiseasesRemote.RequestValues()
            val result = useCaseGetDiseasesRemote.executeUseCase(requestParam)
            _showProgress.value = false

            when (result) {
                is BaseResult.Success -> {
                    val res = result.data

                    if (res != null) {
                        // Flags are applied before saving, so the stored items carry the current
                        // selection flags; the save runs in its own coroutine and the list is
                        // shown without waiting for it.
                        manageSelected(res)
                        saveDiseaseLocal(res)
                    } else {
                        _errorMessage.value = defaultError
                        _showErrorView.value = true
                    }
                }
                is BaseResult.Error -> {
                    // A null message falls back to defaultError.
                    _errorMessage.value = result.message ?: defaultError
                    _showErrorView.value = true
                }
            }
        }
    }

    private fun manageSelected(diseases: List<DiseaseDomain>) {
        // Sets selected to true for ids in the selection and false for every other item.
        val selected = selectedDiseases.value
        // Flags are written onto the passed items themselves, so a list already held in diseases
        // is updated in place.
        diseases.forEach { item ->
            item.selected = selected?.contains(item._id) == true
        }
        this.diseases.value = diseases
    }

    private fun saveDiseaseLocal(diseases: List<DiseaseDomain>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestName = UseCaseSaveDiseaseLocal.RequestValues(diseases)
            useCaseSaveDiseaseLocal.executeUseCase(requestName)
        }
    }

    // Uses the loaded list if present, else the local store, falling back to the remote source
    fun getDiseaseLocal() {
        // A non-empty list already loaded is only re-flagged against the current selection, with
        // no new load.
        if (!diseases.value.isNullOrEmpty()) {
            manageSelected(diseases.value ?: mutableListOf())
        } else {
            viewModelScope.launch(coroutineExceptionHandler) {
                val result =
                    useCaseGetDiseaseLocal.executeUseCase(UseCaseGetDiseaseLocal.RequestValues())

                // Both a null and an empty local result fall back to the remote fetch.
                if (result != null) {
                    if (result.isEmpty()) {
                        getDiseaseRemote()
                    } else {
                        manageSelected(result)
                        // The local path clears the error view and progress itself, since the
                        // remote request that would reset them does not run.
                        _showErrorView.value = false
                        _showProgress.value = false
                    }
                } else {
                    getDiseaseRemote()
                }
            }
        }
    }
}
