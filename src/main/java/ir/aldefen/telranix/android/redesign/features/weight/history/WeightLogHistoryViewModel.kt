/*
 * Keeps the weight log list for the history screen and runs the load and delete use cases in
 * viewModelScope. Failures go to the base class's coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.weight.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.DeleteWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import kotlinx.coroutines.launch

class WeightLogHistoryViewModel(
    private val getAllWeightLogs: GetAllWeightLogs,
    private val deleteWeightLog: DeleteWeightLog
) : BaseViewModel() {

    /**
     * Delete mutates this list in place without setting value, so observers are not notified, and
     * the fragment updates its adapter itself.
     */
    val mWeightLogList = MutableLiveData<MutableList<WeightLog>>()

    fun deleteWeightLogList(weightLog: WeightLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The log leaves the cached list only when the use case returns a non-null result.
            // Removal matches the first element equal to weightLog.
            deleteWeightLog.executeUseCase(DeleteWeightLog.RequestValues(weightLog))?.let {
                mWeightLogList.value?.remove(weightLog)
            }
        }
    }

    fun fetchRelatedWeightLogList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A null result keeps the previous list. The result is copied into a mutable list so
            // that later deletes can remove from it.
            getAllWeightLogs.executeUseCase(GetAllWeightLogs.RequestValues())?.let {
                mWeightLogList.value = it.toMutableList()
            }
        }
    }

}
