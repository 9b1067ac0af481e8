/*
 * Loads one AI food log by id and saves edits to it, and reports each outcome to the screen
 * through one-shot events. getAiFoodLog stores the analysis id of the item it loads. editAiFoodLog
 * sends that stored id with the edited item, or the item's own analysisId when nothing has been
 * loaded yet. A null result from either use case emits onError, and exceptions thrown inside the
 * coroutines go to the base class's coroutineExceptionHandler.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.usecase.EditAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogByIdUseCase
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class EditAiFoodLogViewModel(
    private val getAiFoodLogByIdUseCase: GetAiFoodLogByIdUseCase,
    private val editAiFoodLogUseCase: EditAiFoodLogUseCase
) : BaseViewModel() {

    val mAiFoodLog = SingleLiveEvent<AiFoodLogItem>()
    val onSuccessEdit = SingleLiveEvent<Unit>()
    val onError = SingleLiveEvent<String>()
    /**
     * Set only after a successful getAiFoodLog and null until then. A later load replaces it.
     */
    private var currentAnalysisId: String? = null

    fun editAiFoodLog(item: AiFoodLogItem) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = editAiFoodLogUseCase.executeUseCase(
                EditAiFoodLogUseCase.RequestValues(item, currentAnalysisId ?: item.analysisId)
            )
            // Only a null result counts as failure here, so any non-null value from the use case
            // is treated as a successful edit.
            if (result != null) {
                onSuccessEdit.call()
            } else {
                onError.call()
            }
        }
    }

    fun getAiFoodLog(id: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getAiFoodLogByIdUseCase.executeUseCase(
                GetAiFoodLogByIdUseCase.RequestValues(id)
            )
            if (result != null) {
                currentAnalysisId = result.analysisId
                mAiFoodLog.value = result!!
            } else {
                onError.call()
            }
        }
    }
}
