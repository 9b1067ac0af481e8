/*
 * Loads the special-type list for diet generation, first from local storage and, when that is null
 * or empty, from the remote use case, whose results are then saved locally. Every list that
 * reaches the UI goes through manageSelected, which sets each item's selected flag from the held
 * selection and then publishes to specialTypes. Progress, error text and error-view visibility are
 * exposed as read-only LiveData, and the error button's listener retries the remote fetch. The
 * selection should be set with setSelectedSpecialType before getSpecialTypeLocal, because the
 * flags are applied only when a list is published.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseSaveSpecialTypeLocal
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.ArrayList
import kotlinx.coroutines.launch

class DietSelectSpecialTypeViewModel(
    private val useCaseGetSpecialTypeLocal: UseCaseGetSpecialTypeLocal,
    private val useCaseGetSpecialTypeRemote: UseCaseGetSpecialTypeRemote,
    private val useCaseSaveSpecialTypeLocal: UseCaseSaveSpecialTypeLocal
) : BaseViewModel() {

    /**
     * Doubles as the in-memory cache: getSpecialTypeLocal checks its value to decide whether
     * storage needs to be read at all.
     */
    val specialTypes: SingleLiveEvent<List<SpecialTypeModel>> = SingleLiveEvent()
    /**
     * A null selection makes manageSelected leave every item's selected flag as its source
     * delivered it.
     */
    private var selectedSpecialType: MutableLiveData<SpecialTypeModel> = MutableLiveData()
    private var _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    private var _errorMessage: MutableLiveData<String> = MutableLiveData()
    private var _showErrorView: MutableLiveData<Boolean> = MutableLiveData()

    private fun getSpecialTypeRemote() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Progress goes on and the error view is hidden before the call; each result branch
            // below turns progress off again.
            _showProgress.value = true
            _showErrorView.value = false
            when (val result: BaseResult<List<SpecialTypeModel>?, String> =
                useCaseGetSpecialTypeRemote.executeUseCase(UseCaseGetSpecialTypeRemote.RequestValues())) {
                is BaseResult.Success -> {
                    _showProgress.value = false
                    val data = result.data
                    // A successful result carrying null data is handled like an error and shows
                    // defaultError.
                    if (data != null) {
                        manageSelected(data)
                        // Saving runs in its own coroutine after the list is published, so the UI
                        // does not wait for the write.
                        saveSpecialTypeLocal(data)
                    } else {
                        _errorMessage.value = defaultError
                        _showErrorView.value = true
                    }
                }
                is BaseResult.Error -> {
                    _showProgress.value = false
                    // An `Error` with no message still shows text, through `defaultError`.
                    _errorMessage.value = result.message ?: defaultError
                    _showErrorView.value = true
                }
            }
        }
    }

    private fun manageSelected(newList: List<SpecialTypeModel>) {
        // For example, with the selection's _id equal to b and items a, b and c, only b ends up
        // selected.
        selectedSpecialType.value?.let {
            newList.forEach {
                // The models are changed in place, so the objects already held by specialTypes
                // change as well.
                it.selected = it._id == selectedSpecialType.value?._id
            }
        }
        // The list is published even when there is no selection, so observers always receive it.
        specialTypes.value = newList
    }

    private fun saveSpecialTypeLocal(result: List<SpecialTypeModel>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseSaveSpecialTypeLocal.executeUseCase(UseCaseSaveSpecialTypeLocal.RequestValues(result))
        }
    }

    val onClickErrorButton = View.OnClickListener { getSpecialTypeRemote() }

    fun getErrorMessage(): LiveData<String> {
        return _errorMessage
    }

    fun getShowErrorView(): LiveData<Boolean> {
        return _showErrorView
    }

    fun getShowProgress(): LiveData<Boolean> {
        return _showProgress
    }

    fun getSpecialTypeLocal() {
        // Storage is read only while nothing is loaded; otherwise the held list is re-marked and
        // emitted again for new observers.
        if (specialTypes.value.isNullOrEmpty()) {
            viewModelScope.launch(coroutineExceptionHandler) {
                when (val result: List<SpecialTypeModel>? =
                    useCaseGetSpecialTypeLocal.executeUseCase(UseCaseGetSpecialTypeLocal.RequestValues())) {
                    // A null result and an empty list both fall back to the remote fetch, which
                    // manages progress itself.
                    null -> getSpecialTypeRemote()
                    else -> {
                        if (result.isEmpty()) {
                            getSpecialTypeRemote()
                        } else {
                            manageSelected(result)
                            _showErrorView.value = false
                            // Progress was never set on this path; setting it false clears any
                            // flag left from an earlier remote attempt.
                            _showProgress.value = false
                        }
                    }
                }
            }
        } else {
            manageSelected(specialTypes.value ?: ArrayList())
        }
    }

    /**
     * The selection is only stored here; the list's flags change at the next manageSelected call.
     */
    fun setSelectedSpecialType(selected: SpecialTypeModel?) {
        selectedSpecialType.value = selected
    }

    /**
     * If nothing has been loaded yet, this publishes an empty list.
     */
    fun updateSelectedSpecialType(model: SpecialTypeModel) {
        selectedSpecialType.value = model
        manageSelected(specialTypes.value ?: ArrayList())
    }

}
