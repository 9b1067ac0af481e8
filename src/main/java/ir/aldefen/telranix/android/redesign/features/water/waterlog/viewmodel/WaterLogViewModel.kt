/*
 * Runs the fetch-by-date, create and edit water log use cases and turns each outcome into a
 * one-shot event. Each method launches its own coroutine in viewModelScope with the inherited
 * coroutineExceptionHandler, so thrown failures go to that handler instead of these events. A
 * non-null use-case result counts as success, and a null result fires an error event.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class WaterLogViewModel(
        private val createWaterLog: CreateWaterLog,
        private val editWaterLog: EditWaterLog,
        private val getWaterLogByDate: GetWaterLogByDate
) : BaseViewModel() {

    val mResponseGetByDate = SingleLiveEvent<WaterLog>()
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mResponseEdit = SingleLiveEvent<Unit>()

    /**
     * Insert and edit failures both fire this event through call(), so no message text is set here
     * and observers can't tell which operation failed.
     */
    val mError = SingleLiveEvent<String>()
    val mErrorByDate = SingleLiveEvent<String>()

    fun getWaterLogByDate(date: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // This resolves to the injected use-case property, not this method, because Kotlin
            // keeps function and property names in separate namespaces.
            getWaterLogByDate.executeUseCase(GetWaterLogByDate.RequestValues(date)).let {
                if (it != null) {
                    mResponseGetByDate.value = it
                } else {
                    mErrorByDate.call()
                }
            }
        }
    }

    fun insertWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The returned value is discarded; only whether it is null decides between success and
            // error.
            createWaterLog.executeUseCase(CreateWaterLog.RequestValues(waterLog)).let {
                if (it != null) {
                    mResponseInsert.call()
                } else {
                    mError.call()
                }
            }
        }
    }

    fun editWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            editWaterLog.executeUseCase(EditWaterLog.RequestValues(waterLog)).let {
                if (it != null) {
                    mResponseEdit.call()
                } else {
                    mError.call()
                }
            }
        }
    }

}
