/*
 * Loads the foods a user can mark as hated and keeps the ids they picked. Local storage is read
 * first, and a null or empty result falls back to the remote use case, whose non-null data is
 * shown and then saved locally. Before a list is published, manageSelected sets each item's
 * selected flag from the ids in selectedHateFoods, so setSelectedHatedFoods should run before
 * loading. Progress, error text and error-view state are exposed as LiveData.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseSaveHatedFoodLocal
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class DietSelectHatedFoodViewModel(
    private val useCaseGetHatedFoodLocal: UseCaseGetHatedFoodLocal,
    private val useCaseGetHatedFoodRemote: UseCaseGetHatedFoodRemote,
    private val useCaseSaveHatedFoodLocal: UseCaseSaveHatedFoodLocal
) : BaseViewModel() {
    /**
     * Holds the last published list; manageSelected rewrites the selected flags on these same item
     * objects.
     */
    val hatedFoods = SingleLiveEvent<List<HatedFoodDomain>>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _errorMessage = SingleLiveEvent<String>()
    private val _showErrorView = SingleLiveEvent<Boolean>()
    val selectedHateFoods = SingleLiveEvent<MutableList<String>>()

    fun setSelectedHatedFoods(ids: MutableList<String>?) {
        // Null becomes an empty list so later upserts have a list to add to; before this runs, the
        // value is null and upserts change nothing.
        selectedHateFoods.value = ids ?: arrayListOf()
    }

    fun getErrorMessage(): LiveData<String> {
        return _errorMessage
    }

    fun getShowErrorView(): LiveData<Boolean> {
        return _showErrorView
    }

    fun getShowProgress(): LiveData<Boolean> {
        return _showProgress
    }

    fun getHatedFoodLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = useCaseGetHatedFoodLocal.executeUseCase(UseCaseGetHatedFoodLocal.RequestValues())
            // Null and empty results both take the remote path; only a non-empty local list is
            // published directly.
            if (result != null) {
                if (result.isEmpty()) {
                    getHatedFoodRemote()
                } else {
                    manageSelected(result)
                    _showErrorView.value = false
                    _showProgress.value = false
                }
            } else {
                getHatedFoodRemote()
            }
        }
    }

    private fun getHatedFoodRemote() {
        // Once a list has been published, this re-marks and republishes it instead of calling the
        // network again, so the error button only refetches while nothing is shown.
        if (!hatedFoods.value.isNullOrEmpty()) {
            manageSelected(hatedFoods.value ?: arrayListOf())
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            _showProgress.value = true
            _showErrorView.value = false
            val result = useCaseGetHatedFoodRemote.executeUseCase(UseCaseGetHatedFoodRemote.RequestValues())
            _showProgress.value = false
            when (result) {
                is BaseResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        manageSelected(data)
                        // Only successful, non-null data is cached, so a later local read can skip
                        // the network.
                        saveHatedFoodLocal(data)
                    } else {
                        _errorMessage.value = defaultError
                        _showErrorView.value = true
                    }
                }
                is BaseResult.Error -> {
                    _errorMessage.value = result.message ?: defaultError
                    _showErrorView.value = true
                }
            }
        }
    }

    // Marks the foods whose ids are already selected, then publishes the list.
    private fun manageSelected(it: List<HatedFoodDomain>) {
        // Every flag is cleared first, then matching items have their flag set to true.
        it.forEach { it.selected = false }
        // Each selected id is matched against every item. For example, ids ["a"] with items a and
        // b leave only a flagged.
        selectedHateFoods.value?.forEach { selectedItem ->
            it.forEach {
                if (it._id == selectedItem) {
                    it.selected = true
                }
            }
        }
        hatedFoods.value = it
    }

    private fun saveHatedFoodLocal(it: List<HatedFoodDomain>) {
        // Saving runs in its own coroutine, so the remote load does not wait for it.
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseSaveHatedFoodLocal.executeUseCase(UseCaseSaveHatedFoodLocal.RequestValues(it))
        }
    }

    fun upsertSelectedHatedFoods(model: HatedFoodDomain) {
        // A null list or an absent id gives -1 and appends the id, while any found index removes
        // it. For example, ["x","y"] toggled with y becomes ["x"].
        when (val position = selectedHateFoods.value?.indexOf(model._id) ?: -1) {
            in 0..Int.MAX_VALUE -> {
                selectedHateFoods.value?.removeAt(position)
            }
            else -> {
                selectedHateFoods.value?.add(model._id)
            }
        }
        // The list was changed in place, so setting the same object again is what notifies
        // observers.
        selectedHateFoods.value = selectedHateFoods.value
    }

    val onClickErrorButton = View.OnClickListener { getHatedFoodRemote() }
}
